/*
 * Pairs a random string with its key as one immutable, non-null value.
 */
package com.pellerel.mylibra.bean

data class RandomBean(
        val random: String,
        val random_key: String
)
