/*
 * Immutable holder for one vercode string; equality compares that string.
 */
package com.pellerel.mylibra.bean

data class ShareCodeBean (
    val vercode:String
)
