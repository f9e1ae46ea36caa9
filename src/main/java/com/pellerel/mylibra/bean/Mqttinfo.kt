/*
 * Carries five string fields; being a data class, it compares by value.
 */
package com.pellerel.mylibra.bean

data class Mqttinfo(
    val client_id: String,
    val device_id: String,
    val endpoint: String,
    val host: String,
    val path: String
)
