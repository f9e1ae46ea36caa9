/*
 * Carries upgrade data and decides from it whether updating is forced or already done.
 */
package cn.com.elbelio.bean.res

import cn.com.privemex.util.SysUtil

/**
 * 描述: 版本信息
 */
data class UpgradeInfoRes(
    val version: String, // 最新版本
    val url: String, // 下载地址
    val remark: String, // 描述信息
    val version_code: Int,
    val upgrade_type: Int, // 1-强制更新
) {

    // 是否强制更新
    fun isForce(): Boolean {
        return upgrade_type == 1
    }

    // 是否是最新版本
    fun isLatestVersion(): Boolean {
        // Exact string equality, so a newer local version also counts as not latest.
        return version == SysUtil.getAppVersion()
    }

}
