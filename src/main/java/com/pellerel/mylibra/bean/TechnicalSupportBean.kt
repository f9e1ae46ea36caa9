/*
 * Immutable data class wrapping a single url string, compared by value.
 */
package com.pellerel.mylibra.bean

data class TechnicalSupportBean(val url: String)
