/*
 * Holds a location's key, type, and localized and English names.
 */
package com.pellerel.mylibra.bean

data class LocationBean(
    var location_key: String,
    var Type: String,
    var LocalizedName: String,
    var EnglishName: String
)
