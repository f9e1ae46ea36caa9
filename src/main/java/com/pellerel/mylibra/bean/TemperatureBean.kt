/*
 * Mutable holder pairing an integer Value with Unit text and integer UnitType.
 */
package com.pellerel.mylibra.bean

data class TemperatureBean(var Value: Int, var Unit: String, var UnitType: Int)
