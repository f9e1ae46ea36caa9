/*
 * Describes one panel's local cache record. Both paths are computed from modelName on every read,
 * so they follow any change to modelName. hasLocal requires the unzip flag, a stored mainPage and
 * that file still existing on disk.
 */
package com.pellerel.mylibra.plan

import com.pellerel.mylibra.base.appContext
import java.io.File

/**
 * 一个面板在本地的缓存：zip 存在 files/h5/<modelName>.zip，解压到 files/h5/<modelName>/
 */
class H5LocalCache {
    var modelName: String = ""
    var currentVerison: String = ""
    var unzipSucccess: Boolean = false
    //首页文件的路径
    var mainPage: String = ""

    /**
     * For modelName "a", the zip path is <filesDir>/h5/a.zip and the unzip directory below is
     * <filesDir>/h5/a.
     */
    val zipSavePath: String
        get() = File(File(appContext.filesDir, DIR), "$modelName.zip").absolutePath

    val modelDirectoryPath: String
        get() = File(File(appContext.filesDir, DIR), modelName).absolutePath

    /**
     * 解压成功且首页文件还在
     */
    fun hasLocal(): Boolean = unzipSucccess && mainPage.isNotEmpty() && File(mainPage).exists()

    companion object {
        private const val DIR = "h5"
    }
}
