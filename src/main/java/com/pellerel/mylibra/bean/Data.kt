/*
 * Holds an image, title and url, all reassignable after construction.
 */
package com.pellerel.mylibra.bean

data class Data(
    var image: String,
    var title: String,
    var url: String
)
