/*
 * Holds one websocket message about a device; every field is nullable and defaults to null.
 */
package cn.com.elbelio.bean.local

data class WebSocketBean(
    val device_id: String? = null,
    val device_topic: String? = null,
    val metadata: Metadata? = null,
    val product_id: String? = null,
    val state: State? = null,
    val timestamp: Int? = null,
    val version: Int? = null
)
