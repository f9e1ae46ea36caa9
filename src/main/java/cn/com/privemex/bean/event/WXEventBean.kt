package cn.com.privemex.bean.event

/**
 * 微信授权结果，code 为授权 code（绑定手机时为 open_id）
 */
data class WXEventBean(val code: String)
