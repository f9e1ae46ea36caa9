/*
 * Holds a single list of video entries as one data-class value.
 */
package com.pellerel.mylibra.bean

data class VideoBean(
    val list: kotlin.collections.List<VideoListBean>
)
