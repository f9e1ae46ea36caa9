/*
 * Holds one product record, including its tub size, as an immutable value whose nineteen non-null
 * fields are all set through the constructor.
 */
package com.pellerel.mylibra.bean

/**
 * Equality, hashCode and copy() use every field; product_series is typed Any, so callers must
 * check its runtime type.
 */
data class ProductTubListBean(
    val created_at: String,
    val created_by: String,
    val deleted_at: Boolean,
    val detail_image: String,
    val modified_by: String,
    val pk: String,
    val product_category: String,
    val product_category_pk: String,
    val product_image: String,
    val product_model: String,
    val product_name: String,
    val product_series: Any,
    val product_series_pk: String,
    val product_type_pk: String,
    val rl_sort: String,
    val shard: String,
    val sk: String,
    val updated_at: String,
    val tub_size: String
)
