/*
 * Immutable record holding a user's identifiers, contact fields and token, all non-null Strings.
 */
package com.pellerel.mylibra.bean

data class VerCodeBean(
        val app_id: String,
        val enduser_id: String,
        val username:String,
        val mobile: String,
        val email: String,
        val token:String

)
