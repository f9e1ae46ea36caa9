/*
 * Wraps one non-null string in S; equality compares only that string.
 */
package com.pellerel.mylibra.bean

data class Rl_Sort(
        val S: String
)
