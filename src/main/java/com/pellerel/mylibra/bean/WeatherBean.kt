/*
 * Holds one weather reading in mutable fields, with two Boolean flags and a nested temperature
 * object.
 */
package com.pellerel.mylibra.bean

data class WeatherBean(
    var DateTime: String,
    var EpochDateTime: String,
    var WeatherIcon: String,
    var IconPhrase: String,
    var HasPrecipitation: Boolean,
    var IsDaylight: Boolean,
    var CloudCover: String,
    var MobileLink: String,
    var Link: String,
    var WeatherIconURL: String,
    var Temperature: TemperatureBean
)
