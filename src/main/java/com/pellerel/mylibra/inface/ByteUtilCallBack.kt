/*
 * Callback that receives a byte array together with a type string saying whether it is the first,
 * middle or last data.
 */
package com.pellerel.mylibra.inface

interface ByteUtilCallBack {

    companion object {
        val FIRSTDATA = "firstdata"
        val MIDDLEDATA = "middledata"
        val LASTDATA = "lastdata"
    }

    fun onResult(result: ByteArray, type: String)
}
