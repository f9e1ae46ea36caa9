/*
 * Holds an app upgrade record from the server and compares its dotted version_number with the
 * installed version from SysUtil.getAppVersion. isLatestVersion decides whether an upgrade is
 * needed, and versionImpl uses that answer to pick which version number goes into the version_des
 * text.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil

/**
 *
 * @Description: android app版本升级
 *
 */
data class AppVersionRes(
    val app_type:String,
    val id:String,
    val name:String,
    val updated_at:String,
    val version_description:String,
    val version_number:String?,
    val qr_url:String?,
    var isClickCheck:Boolean?=null)
{

    /**
     * 展示最新版本号
     */
    fun versionImpl():String{
        // When the app is already current, the installed version is shown instead of the server's,
        // so the shown number is never lower than the installed one.
        return if (isLatestVersion()){
            String.format(SysUtil.getString(R.string.version_des),SysUtil.getAppVersion())
        }else{
            String.format(SysUtil.getString(R.string.version_des),version_number)
        }
    }

    /**
     * return 判断服务器返回的版本号与本地安装APP的版本号的大小
     * - true 当前使用的APP已经是最新版本
     * - false 当前使用的APP不是最新版本，需要升级
     */
    fun isLatestVersion():Boolean{
        // A missing version, or one without any dot, counts as latest, so no upgrade is offered.
        if (version_number==null) return true
        if (!version_number.contains(".")) return true
        val newVersionList=version_number.split(".")
        // Only three-part versions are compared, and any other format is logged and treated as
        // latest.
        if (newVersionList.size!=3) {LogPet.e("version format exception");return true}
        val currentAppVersionList= SysUtil.getAppVersion().split(".")
        try {
            // Parts are compared in order, and the first unequal part decides: server 1.3.0
            // against installed 1.2.9 ties on 1, then 3 > 2 returns false.
            if (newVersionList[0].toInt() > currentAppVersionList[0].toInt()) return false
            if (newVersionList[0].toInt() < currentAppVersionList[0].toInt()) return true
            if (newVersionList[1].toInt() > currentAppVersionList[1].toInt()) return false
            if (newVersionList[1].toInt() < currentAppVersionList[1].toInt()) return true
            if (newVersionList[2].toInt() > currentAppVersionList[2].toInt()) return false
        }catch (e:Exception){
            e.printStackTrace()
            LogPet.e("version must contains . and Int")
        }
        // Equal versions, or a lower server patch, also end here as latest.
        return true
    }
}
