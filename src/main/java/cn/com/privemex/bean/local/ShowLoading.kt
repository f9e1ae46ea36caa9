package cn.com.privemex.bean.local

/**
 * 全局加载框的显示/隐藏
 */
data class ShowLoading(val show: Boolean)
