/*
 * Holds a grant_type plus optional share_key, home_id and device_id, each defaulting to null.
 */
package cn.com.elbelio.bean.req

data class DeviceGrantReq(
    val grant_type: String,//授权当前用户（grant）、取消授权（cancel）
    val share_key: String? = null,
    val home_id: String? = null,
    val device_id: String? = null,
)
