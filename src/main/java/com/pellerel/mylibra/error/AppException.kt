/*
 * Exception carrying a numeric code, display message and log text.
 */
package com.pellerel.mylibra.error

class AppException : Exception {

    var errCode: Int
    var errorMsg: String
    var errorLog: String?

    constructor(errCode: Int, error: String, errorLog: String? = "") : super(error) {
        this.errorMsg = error
        this.errCode = errCode
        // A null log falls back to the message; the default empty string is kept as is.
        this.errorLog = errorLog ?: error
    }

    /**
     * No message reaches super here, so the inherited Throwable message stays null.
     */
    constructor(error: Error, e: Throwable?) {
        this.errCode = error.key
        this.errorMsg = error.value
        this.errorLog = e?.message
    }
}
