/*
 * Immutable data class wrapping one string S; equality compares only that string.
 */
package com.pellerel.mylibra.bean

data class Shard(
    val S: String
)
