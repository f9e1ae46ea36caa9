package cn.com.privemex.bean.local

/**
 * 上传图片条目：path 为本地路径，pathUrl 为图片地址，isAdd 为添加按钮
 */
data class PhotoUploadBean(
    var path: String?,
    var pathUrl: String?,
    val isAdd: Boolean
)
