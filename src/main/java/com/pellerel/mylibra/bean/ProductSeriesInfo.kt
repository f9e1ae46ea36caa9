/*
 * Describes one product series record, giving its category and type both as product_category_pk
 * and product_type_pk and as product_category and product_type, alongside created and modified
 * fields and rl_sort, shard and sk.
 */
package com.pellerel.mylibra.bean

/**
 * Because this is a data class, equals, hashCode and copy use all fourteen constructor properties;
 * deleted_at is a Boolean, while created_at and updated_at are Strings.
 */
data class ProductSeriesInfo(val deleted_at: Boolean,
                             val created_at: String,
                             val created_by: String,
                             val modified_by: String,
                             val pk: String,
                             val product_category_pk: String,
                             val product_series: String,
                             val product_type_pk: String,
                             val rl_sort: String,
                             val shard: String,
                             val sk: String,
                             val updated_at: String,
                             val product_category: String,
                             val product_type: String)
