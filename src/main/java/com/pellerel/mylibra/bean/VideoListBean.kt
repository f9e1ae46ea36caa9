/*
 * Carries one video entry's five fields, each stored as a non-null String.
 */
package com.pellerel.mylibra.bean

data class VideoListBean(
    val video_type_id: String,
    val title: String,
    val pk: String,
    val content: String,
    val image: String
)
