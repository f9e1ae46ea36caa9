/*
 * Saves and loads panel cache records as Gson JSON in SPUtil under "h5_" plus the panel key. It
 * also locates the unzipped panel's index.html for a record.
 */
package com.pellerel.mylibra.plan

import com.google.gson.Gson
import com.pellerel.mylibra.sputils.SPUtil
import java.io.File

/**
 * 面板缓存记录存在 SPUtil 里，key 是 "h5_" 加面板 key
 */
object H5LocalCacheUtil {
    private const val KEY_PREFIX = "h5_"
    private const val MAIN_PAGE = "index.html"

    /**
     * 没有缓存时返回 null
     */
    fun getH5ModuleLocalCache(key: String?): H5LocalCache? {
        // A null key is concatenated as the text "null", so it reads the record stored under
        // "h5_null".
        val json = SPUtil.SPInstance.getSting(KEY_PREFIX + key)
        if (json.isNullOrEmpty()) return null
        return Gson().fromJson(json, H5LocalCache::class.java)
    }

    fun saveH5ModuleLocalCache(key: String, cache: H5LocalCache) {
        SPUtil.SPInstance.putSP(KEY_PREFIX + key, Gson().toJson(cache))
    }

    /**
     * 在解压目录里找首页 index.html（先找最浅的一层），找不到返回 ""
     */
    fun getH5MainUrl(cache: H5LocalCache): String {
        // The walk covers the whole tree, and the index.html with the fewest path separators wins.
        // For example, dir/index.html beats dir/dist/index.html, and on a tie the first one walked
        // is kept. A missing directory leaves nothing that passes the isFile filter, so the result
        // is "".
        val page = File(cache.modelDirectoryPath).walkTopDown()
            .filter { it.isFile && it.name == MAIN_PAGE }
            .minByOrNull { it.absolutePath.count { c -> c == File.separatorChar } }
        return page?.absolutePath ?: ""
    }
}
