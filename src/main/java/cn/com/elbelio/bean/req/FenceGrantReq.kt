/*
 * Request for a fence grant, flattened by toMap into string parameters. home_id defaults to
 * ServiceConfig.homeId, read when each instance is built.
 */
package cn.com.elbelio.bean.req

import cn.com.privemex.config.ServiceConfig

data class FenceGrantReq(
    val grant_type: String?,
    val smart_fence_invite_key: String?,
    val home_id: String? = ServiceConfig.homeId
) {
    fun toMap(): Map<String, String> {
        return mapOf(
            "grant_type" to grant_type,
            "smart_fence_invite_key" to smart_fence_invite_key,
            "home_id" to home_id
        ).filter {
            // Both null and empty values are dropped, so a blank invite key or home_id is left out
            // of the map.
            !it.value.isNullOrEmpty()
        } as Map<String, String>
    }
}
