/*
 * Stores fence distances as text, along with coordinates and an address, and converts the
 * distances to usable float values.
 */
package cn.com.elbelio.bean.local

import java.io.Serializable

class FenceDistanceBean(
    var distanceBack:String?,
    var distanceLeave:String?,
    var lat:String,//纬度
    var long:String,//经度
    var address:String?
):Serializable{

    fun distanceBackImpl():Float {
        // Null, empty or zero text gives 0.5f, so "0" yields 0.5f and "2.5" yields 2.5f.
        return if(distanceBack.isNullOrEmpty()||distanceBack!!.toFloat()==0.0f)0.5f else distanceBack!!.toFloat()
    }

    fun distanceLeaveImpl():Float {
        return if(distanceLeave.isNullOrEmpty()||distanceLeave!!.toFloat()==0.0f)0.5f else distanceLeave!!.toFloat()
    }

    fun hasLatLong():Boolean{
        // True only when both the latitude and longitude strings are non-empty.
        return lat.length>0 && long.length>0
    }

}
