package cn.com.privemex.util.photo

import android.net.Uri

import cn.com.privemex.util.NewFileUtil
import cn.com.privemex.util.SysUtil

/**
 * uri 转成本地文件路径
 * A content uri is copied to a readable file when needed. When no file can be had, the uri text
 * itself is returned; a null uri gives "".
 */
fun Uri?.toPath(): String {
    this ?: return ""
    return NewFileUtil.getFileFromUri(this, SysUtil.getAppContext())?.absolutePath ?: toString()
}
