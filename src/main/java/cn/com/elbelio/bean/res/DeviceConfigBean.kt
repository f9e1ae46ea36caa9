/*
 * Groups five strings per device type, listed together by DeviceConfigRes.
 */
package cn.com.elbelio.bean.res

data class DeviceConfigBean(
    val check_text: String, val pairing_guide_image: String,
    val pairing_text: String, val type_image: String, val type_name: String
)
