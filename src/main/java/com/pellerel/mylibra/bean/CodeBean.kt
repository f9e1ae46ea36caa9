/*
 * A plain class rather than a data class, so instances compare by identity; code defaults to -1
 * when not passed.
 */
package com.pellerel.mylibra.bean

class CodeBean(var code: Int = -1, var message: String = "")
