/*
 * Builds a discovered-device record from a raw advertisement byte array. create slices the MAC
 * address and a two-character type code out of fixed offsets. The instance methods then map that
 * type to a DeviceType icon and a display label. The Bluetooth device and Wi-Fi fields are mutable
 * and may be assigned after construction.
 */
package cn.com.elbelio.bean.local

import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.DeviceType
import cn.com.privemex.util.LogPet

import com.google.gson.Gson
import com.pellerel.mylibra.utils.ByteUtils
import com.belderix.locklib.entity.DiscoveredBluetoothDevice

class DeviceFindBean(
    val address:String? = null,
    val type:String? = null,
    var bean:DiscoveredBluetoothDevice? = null,
    var wifiSSID:String? = null,//wifi名称
    var wifiPassword:String? = null
){

    fun isSupport() = DeviceType.values().map { it.name }.contains(type)

    /**
     * Falls back to the cabinet icon when type is null, empty or not the name of a DeviceType
     * constant.
     */
    fun icon() = if(type.isNullOrEmpty()||!isSupport())R.mipmap.icon_cabinet else DeviceType.valueOf(type!!).icon

    fun name():String {
        // The label is "JCH-" followed by the type and the address's last eight characters.
        val add = address?.substring(address.length - 8, address.length)
        return "JCH-${type}$add"
    }

    companion object{

        fun create(byteArray:ByteArray?):DeviceFindBean?{
            // bytes 18 and 19 are read below
            if (byteArray==null|| byteArray.size<=19)return null
            byteArray.copyOfRange(9,10)
            val vendorId = byteArray[11]
            val mac = byteArray.copyOfRange(12,18)
            val index1 = byteArray[18]
            val index2 = byteArray[19]
            // Bytes 18 and 19 each become one character, and together they form the type code that
            // isSupport matches against DeviceType names.
            val type = ByteUtils.hexToAscii(ByteUtils.bytesToHexString(byteArrayOf(index1)))+ByteUtils.hexToAscii(ByteUtils.bytesToHexString(byteArrayOf(index2)))

            val ab = DeviceFindBean(ByteUtils.bytesToHexString(mac), type)
            LogPet.e(Gson().toJson(ab))
            return ab
        }

    }

}
