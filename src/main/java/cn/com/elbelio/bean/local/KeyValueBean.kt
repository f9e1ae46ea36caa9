package cn.com.elbelio.bean.local

/**
 * 详情列表的一行：名称 + 值
 */
data class KeyValueBean(val key: String, val value: String?)
