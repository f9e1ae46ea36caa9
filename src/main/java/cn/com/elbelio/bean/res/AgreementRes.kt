package cn.com.elbelio.bean.res

/**
 * 协议/帮助文档：content 为文档地址，updated_at 用于判断文档是否更新
 */
data class AgreementRes(
    val title: String?,
    val content: String?,
    val updated_at: String?
)
