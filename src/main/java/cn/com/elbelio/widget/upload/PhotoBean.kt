package cn.com.elbelio.widget.upload

/**
 * 已上传的图片/视频：localPath 为本地文件，urlPath 为上传后的地址
 */
data class PhotoBean(val localPath: String?, val urlPath: String?) {
    /**
     * 显示用：优先本地文件
     */
    fun path(): String? = if (localPath.isNullOrEmpty()) urlPath else localPath
}
