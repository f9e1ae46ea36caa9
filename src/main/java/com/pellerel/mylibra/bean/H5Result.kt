/*
 * Carries a load result code and an optional message. A new instance reports success until code is
 * set to another constant.
 */
package com.pellerel.mylibra.bean

/**
 * 面板加载结果
 */
class H5Result {
    var code: Int = SUCCESS
    var message: String? = null

    val isSuccess: Boolean
        get() = code == SUCCESS

    companion object {
        const val SUCCESS = 0
        const val ERROR = 1
        const val SAVE_ZIP_FAIL = 2
        const val UN_ZIP_FAIL = 3
        const val MAIN_PAGE_UNFOUND = 4
    }
}
