/*
 * Wraps a read-only list of DetailListBean entries in one object.
 */
package com.pellerel.mylibra.bean

data class DetailBean(
    val list: List<DetailListBean>
)
