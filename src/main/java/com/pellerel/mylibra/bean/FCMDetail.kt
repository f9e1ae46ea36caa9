package com.pellerel.mylibra.bean

/**
 * Every property is non-null and read-only, so equality, hashCode and copy() cover all twenty-one
 * fields.
 */
data class FCMDetail(
    val content: String,
    val created_at: String,
    val deleted_at: Boolean,
    val description: String,
    val email: String,
    val is_read: Boolean,
    val notice_center_pk: String,
    val notice_id: String,
    val notice_type_id: String,
    val phone: String,
    val pk: String,
    val rl_sort: String,
    val shard: String,
    val sk: String,
    val status: Int,
    val title: String,
    val detail: String,
    val ttl: Int,
    val user_id: String,
    val user_pk: String,
    val part: String
)
