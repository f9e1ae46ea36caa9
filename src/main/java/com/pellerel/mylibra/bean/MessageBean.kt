/*
 * Holds one notice record with its device details, texts and keys; only is_read and selectState
 * can be changed.
 */
package com.pellerel.mylibra.bean

data class MessageBean(
    val created_at: String,
    val detail: String,
    val device_id: String,
    val device_image: String,
    val device_name: String,
    val error_code: String,
    var is_read: Boolean,
    val notice_id: String,
    val content: String,
    val description: String,
    val pk: String,
    var selectState:Boolean,
    val title: String,
)
