/*
 * Pairs a list of device messages with a nullable next value.
 */
package cn.com.elbelio.bean.res

data class MessageDeviceRes(
    val list: List<MessageDeviceBean>,
    val next: Next?
)
