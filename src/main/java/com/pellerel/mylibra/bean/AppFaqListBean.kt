/*
 * Holds one FAQ entry as an immutable record of seventeen text fields plus a Boolean deleted_at
 * flag.
 */
package com.pellerel.mylibra.bean

/**
 * Every parameter is a non-null val with no default, so building an instance needs all eighteen
 * values, and data-class equality compares every one of them.
 */
data class AppFaqListBean(
    val Language: String,
    val app_pk: String,
    val content: String,
    val created_at: String,
    val detail: String,
    val created_by: String,
    val deleted_at: Boolean,
    val modified_by: String,
    val error_code: String,
    val pk: String,
    val product_series: String,
    val product_category_pk: String,
    val rl_sort: String,
    val product_series_pk: String,
    val shard: String,
    val sk: String,
    val title: String,
    val updated_at: String
)
