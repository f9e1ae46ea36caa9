/*
 * Wraps a share key and prefixes it with "device," for sharing.
 */
package cn.com.elbelio.bean.res

data class DeviceShareRes(val share_key: String) {
    fun shareKeyDevice():String="device,$share_key"
}
