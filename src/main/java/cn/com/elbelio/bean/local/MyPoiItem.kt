/*
 * Serializable place holding a title and coordinates, which converts to a LatLng.
 */
package cn.com.elbelio.bean.local

import com.amap.api.maps2d.model.LatLng
import java.io.Serializable

class MyPoiItem(
    val title: String,
    val lat:Double,
    val long:Double
) : Serializable {

    fun latLon():LatLng = LatLng(lat, long)
}
