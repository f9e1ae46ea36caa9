/*
 * Four message categories; valueOf on any other string throws IllegalArgumentException.
 */
package cn.com.elbelio.bean.enum_

/**
 * 消息类型
 */
enum class MessageType {
    invite, smart_fence, device, remind
}
