/*
 * Every field defaults to null, so one instance can carry any subset of profile changes, such as
 * only temp_unit.
 */
package cn.com.elbelio.bean.req

data class ModifyUserInfoReq(
    val nickname: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val registration_id: String? = null,
    val profile_photo: String? = null,
    val push_switch: Int? = null,
    val brand: String? = null,
    val temp_unit: String? = null,
    val lan_code: String? = null
)
