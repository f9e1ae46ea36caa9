/*
 * Holds a device's identity together with its power, mode and set-temperature state, and can copy
 * that state into a fresh base object.
 */
package cn.com.elbelio.bean.res

import java.io.Serializable

open class HomeDeviceBase(
    var device_alias: String? = null,
    var device_id: String? = null,
    var product_id: String? = null,
    var SetT: Double? = null,
    var f_SetT: String? = null,
    var Mode: String? = null,
    var OnOf: Int? = null,
    var tem: Int? = null,
    var product_image: Int? = null,
    var productIdTemp: String? = null,
    var deviceIdTemp: String? = null
) : Serializable {

    fun createBase(): HomeDeviceBase {
        // Only an OnOf of exactly 0 drops SetT and Mode from the copy; a null OnOf keeps them.
        // f_SetT and the image and temp id fields are never copied.
        return if (OnOf != 0) {
            HomeDeviceBase(
                device_alias, device_id, product_id, SetT, null,
                Mode, OnOf, tem
            )
        } else {
            HomeDeviceBase(device_alias, device_id, product_id, null, null, null, OnOf)
        }
    }

    fun hadSet() = OnOf == 0 || Mode != null
}
