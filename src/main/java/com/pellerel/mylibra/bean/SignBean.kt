/*
 * Immutable data class holding three strings: app_id, enduser_id and username.
 */
package com.pellerel.mylibra.bean

data class SignBean(
    val app_id: String,
    val enduser_id: String,
    val username: String
)
