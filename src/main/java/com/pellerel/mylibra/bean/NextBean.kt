/*
 * Groups four typed values into one immutable data class with value equality.
 */
package com.pellerel.mylibra.bean

data class NextBean(
    val rl_sort: Rl_Sort,
    val sk: SK,
    val pk: PK,
    val shard: Shard
)
