/*
 * Holds the server's description of one smart fence: master, arrive and leave switches,
 * comma-separated device and user id lists, arrive and leave distances as text, coordinates, and
 * JSON device lists. The helpers turn these raw fields into permission flags, counts, localized
 * display strings and a FenceDistanceBean. needAddGeoFence checks that every input a geofence
 * needs is present, and leaveDistance and arriveDistance assume that check has passed.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.elbelio.bean.local.FenceDistanceBean
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SysUtil
import com.google.gson.reflect.TypeToken

/**
 * 服务端返回
 */

open class FenceDetailRes (
    var smart_fence_switch: Int? = null,
    var smart_fence_arrive_switch: Int? = null,
    var smart_fence_leave_switch: Int? = null,
    var smart_fence_device_id :String? = "",//设备id列表
    var smart_fence_enduser_id: String? = null,
    var smart_fence_arrive_distance: String? = null,
    var smart_fence_leave_distance: String? = null,
    var lat: String? = null,
    var lon: String? = null,
    var arrive_device :String?= null,//设备列表json
    var leave_device :String?= null,//设备列表json
    var home_id:String? = null,

    val enduser_count: Int? = null,
    val device_count: Int? = null,
    val is_in_smart_fence : Int? = null,    //本人是否在围栏内 1:有
    val home_role: Int? = null,  //1:房主


    var smart_fence_address: String? = ""

){

    /**
     * 是否是房主
     */
    fun isOwnerFence():Boolean{
        // A null role counts as not the owner.
        return this.home_role != null && this.home_role == 1

    }
    /**
     * 是否有围栏权限，isOwnerFence:房主 true.
     * 成员 此设备在围栏内才有围栏权限
     */
    fun hasFencePermission():Boolean{
        // && binds tighter than ||, so owners pass at once, while members need is_in_smart_fence
        // equal to 1.
        return isOwnerFence() || this.is_in_smart_fence != null && is_in_smart_fence == 1
    }

    /**
     * 到达设备数据
     */
    fun arriveDeviceData():List<HomeDeviceBean>?{
        if(null != arrive_device){
            // The anonymous TypeToken subclass keeps the full List<HomeDeviceBean> type for the
            // parser.
            val type = object : TypeToken<List<HomeDeviceBean>>() {}.type
            return JsonUtil.fromJson(arrive_device!!,type) as List<HomeDeviceBean>
        }
        // Null means no JSON was sent, which is not the same as an empty list.
        return null
    }

    /**
     * 离开设备数据
     */
    fun leaveDeviceData():List<HomeDeviceBean>?{
        if(null != leave_device){
            val type = object : TypeToken<List<HomeDeviceBean>>() {}.type
            return JsonUtil.fromJson(leave_device!!,type) as List<HomeDeviceBean>
        }
        return null
    }

    /**
     * 设备数,业务数据使用
     */
    fun deviceCount():Int{
        // Counts comma-separated ids, so "a,b" gives 2; null, empty or a lone "," gives 0.
        return if(smart_fence_device_id.isNullOrEmpty() || smart_fence_device_id == ",") 0 else smart_fence_device_id!!.split(",").size
    }

    /**
     * 页面显示数据使用
     */
    fun deviceCountImpl(): String {
        // count_stub is a format string that takes the computed device count.
        return String.format(SysUtil.getString(R.string.count_stub), deviceCount())
    }

    fun userIsEmpty():Boolean{
        return smart_fence_enduser_id.isNullOrEmpty() || smart_fence_enduser_id == ","
    }

    /**
     * 用户数,业务数据使用
     */
    fun userCount():Int{
        // With no user ids, the owner counts as 1 and anyone else as 0; otherwise this counts the
        // comma-separated ids.
        return if(userIsEmpty())  if(isOwnerFence()) 1 else 0 else smart_fence_enduser_id?.split(",")?.size?:0
    }
    /**
     * 用户数,页面显示使用
     */
    fun userCountImpl(): String {
        // Unlike userCount, this formats the server-sent enduser_count, which may be null.
        return String.format(SysUtil.getString(R.string.count_stub), enduser_count)
    }

    fun getDistance():FenceDistanceBean?{
        val arriveDistance = smart_fence_arrive_distance
        val leaveDistance = smart_fence_leave_distance
        val lat = lat
        val lon = lon
        // All four values must be non-null, and the address may still be empty or null.
        if(arriveDistance != null && leaveDistance != null && lat!= null && lon!=null){
            return FenceDistanceBean(arriveDistance,leaveDistance,lat,lon,smart_fence_address)
        }else return null
    }

    fun fenceSwitchRevers():Int{
        // Only 0 maps to 1; 1, null or any other value maps to 0.
        return if(smart_fence_switch == 0) 1 else 0
    }

    fun fenceSwitchOpen():Boolean{
        return smart_fence_switch == 1
    }
    fun arriveSwitch():Boolean{
        return smart_fence_arrive_switch == 1

    }
    fun leaveSwitch():Boolean{
        return smart_fence_leave_switch == 1
    }

    //围栏是否为空
    fun fenceIsNull():Boolean{
        return lat.isNullOrEmpty() || lon.isNullOrEmpty()
    }
    /**
     * 是否需要添加地理围栏
     */
    fun needAddGeoFence():Boolean{
        // A fence needs the master switch on, at least one of arrive or leave on, and non-empty
        // coordinates and distances.
        return (arriveSwitch() || leaveSwitch()) && !lat.isNullOrEmpty() && !lon.isNullOrEmpty() && fenceSwitchOpen()
                && !smart_fence_arrive_distance.isNullOrEmpty() && !smart_fence_leave_distance.isNullOrEmpty()
    }

    fun leaveDistance():Float{
        // Scales the stored text by 1000, so "0.5" becomes 500f; throws if the value is null or
        // not numeric.
        return smart_fence_leave_distance!!.toFloat() * 1000 //单位是米
    }

    fun arriveDistance():Float{
        // Same conversion as leaveDistance, and it has the same non-null requirement.
        return smart_fence_arrive_distance!!.toFloat() * 1000
    }
}
