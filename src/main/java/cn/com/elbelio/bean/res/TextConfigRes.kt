package cn.com.elbelio.bean.res

/**
 * 描述: 配置
 */
data class TextConfigRes(
    val content: String?,
    val created_at: String?,
    val created_by: String?,
    val data_type: String?,
    val is_allow_release: Boolean?,
    val is_deleted: Boolean?,
    val is_release: Boolean?,
    val pk: String?,
    val sk: String?,
    val title: String?,
    val updated_at: String?,
    val updated_by: String?
)
