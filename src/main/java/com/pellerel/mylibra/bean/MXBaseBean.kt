/*
 * Generic envelope: a code, a message and a nullable payload.
 */
package com.pellerel.mylibra.bean

import com.google.gson.Gson
import java.io.Serializable

data class MXBaseBean<T>(
    var code: Int = 0,
    var message: String="",
    var data: T?=null

) : Serializable {

    /**
     * Builds a new Gson on each call and serializes the whole wrapper, payload included.
     */
    fun getJson(): String {
        return Gson().toJson(this)
    }
}
