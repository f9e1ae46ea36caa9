/*
 * Holds one detail entry's fields as immutable, non-null strings.
 */
package com.pellerel.mylibra.bean

data class DetailListBean(
    val create_time: String,
    val life: String,
    val model: String,
    val name: String,
    val product_id: String,
    val url: String
)
