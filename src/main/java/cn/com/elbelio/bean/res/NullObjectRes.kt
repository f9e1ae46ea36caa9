package cn.com.elbelio.bean.res

/**
 * Declares no fields, so an instance carries no data.
 */
class NullObjectRes
