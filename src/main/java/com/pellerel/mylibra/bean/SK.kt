/*
 * Holds a single non-null string S, so instances with matching strings are equal.
 */
package com.pellerel.mylibra.bean

data class SK(
        val S: String
)
