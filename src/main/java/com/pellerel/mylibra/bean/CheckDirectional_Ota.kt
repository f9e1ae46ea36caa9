/*
 * A data class carrying one mutable Int field, directional_ota_status.
 */
package com.pellerel.mylibra.bean

data class  CheckDirectional_Ota(var directional_ota_status: Int )
