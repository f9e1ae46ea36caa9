/*
 * Holds an end user id, a token and a language code.
 */
package com.pellerel.mylibra.bean

data class LoginToken(
    var enduser_id: String,
    var token: String,
    var lan_code: String
)
