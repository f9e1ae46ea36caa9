/*
 * Holds a device type's name, images, pairing text and check text.
 */
package com.pellerel.mylibra.bean

data class DeviceBeanConfig(
    val type_name: String,
    val type_image: String,
    val pairing_guide_image: String,//配网引导图
    val pairing_text: String,
    val check_text: String//设备认证文案
)
