/*
 * Holds one area's name in many languages, along with its numeric code, domain abbreviation and
 * pinyin, all as plain values.
 */
package com.pellerel.mylibra.bean

/**
 * Only name is declared var, so it alone can be reassigned after construction; equality still
 * compares every field.
 */
data class CountryListBean(
    var name: String,
    val Bulgarian: String,
    val Danish: String,
    val Dutch: String,
    val Finnish: String,
    val French: String,
    val German: String,
    val Italian: String,
    val Lithuanian: String,
    val Maltese: String,
    val Norwegian: String,
    val Polski: String,
    val Romanian: String,
    val ServerStation: String,
    val Slovak: String,
    val Spanish: String,
    val Swedish: String,
    val area_english_name: String,
    val area_name: String,
    val code: Int,
    val domain_abbreviation: String,
    val pinyin: String
)
