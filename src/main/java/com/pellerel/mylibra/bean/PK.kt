/*
 * Wraps one non-nullable String in an immutable, value-compared data class.
 */
package com.pellerel.mylibra.bean

data class PK (

	val S : String
)
