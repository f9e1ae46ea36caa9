/*
 * Wraps a list of Mqttinfo entries in one immutable data class.
 */
package com.pellerel.mylibra.bean

data class MqttBean(
    val mqttinfos: List<Mqttinfo>
)
