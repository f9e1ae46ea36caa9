package cn.com.gartator.h5load

import cn.com.gartator.h5load.bean.H5LocalCache

/**
 * 面板缓存按产品 id 保存
 */
object H5LocalCacheUtil {

    /**
     * 没有缓存时返回空的缓存（mainPage 为空，hasLocal() 为 false）
     */
    fun getH5ModuleLocalCache(productId: String?): H5LocalCache =
        com.pellerel.mylibra.plan.H5LocalCacheUtil.getH5ModuleLocalCache(productId) ?: H5LocalCache()

    fun saveH5ModuleLocalCache(productId: String, cache: H5LocalCache) =
        com.pellerel.mylibra.plan.H5LocalCacheUtil.saveH5ModuleLocalCache(productId, cache)

    /**
     * 解压目录里首页的路径，找不到时为空
     */
    fun getH5MainUrl(cache: H5LocalCache): String =
        com.pellerel.mylibra.plan.H5LocalCacheUtil.getH5MainUrl(cache)
}
