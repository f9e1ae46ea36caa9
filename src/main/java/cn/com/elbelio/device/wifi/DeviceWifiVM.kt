/*
 * Holds the Wi-Fi form state that DeviceWifiAty binds to. It also looks up a pairing image and
 * description for a found device. The lookup reads cached category JSON and matches a type derived
 * from the device's scan record.
 */
package cn.com.elbelio.device.wifi

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.local.DeviceFindBean
import cn.com.elbelio.bean.res.CategoryBean
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SpUtil
import com.google.gson.reflect.TypeToken
import com.belderix.locklib.utils.Utils

class DeviceWifiVM : ViewModel() {
    val canNext = MutableLiveData<Boolean>() //下一步是否可点击
    val wifiName = MutableLiveData<String>()
    val wifiPassword = MutableLiveData<String>()
    val imageUrl = MutableLiveData<String>()
    val wifiDes = MutableLiveData<String>()

    fun checkEnable(isAgree:Boolean) {
        // The password is not checked, so a null or "" name gives false, while "Home" with
        // agreement gives true.
        canNext.value = !wifiName.value.isNullOrEmpty()  && isAgree
    }

    fun getPairImage(bean: DeviceFindBean) {
        val categoryStr =
            SpUtil.getString("category")
        //没有分类信息就退出
        if (categoryStr.isNullOrEmpty()) return
        // An empty parsed list skips the lookup, leaving imageUrl and wifiDes unchanged.
        val cLs =
            JsonUtil.fromJson<List<CategoryBean>>(categoryStr,
                object : TypeToken<List<CategoryBean>>() {}.type
            )

        if (!cLs.isNullOrEmpty()) {
            //根据type类型和 categoryList数据,获取对应配网图
            val type = Utils.type(bean.bean?.scanResult?.scanRecord)
            // Only the first category with an equal type is used, and no match leaves both values
            // untouched.
            cLs.filter { TextUtils.equals(it.type, type) }
                .firstOrNull()?.let {
                    imageUrl.postValue(it.wifi_connection_image)
                    wifiDes.postValue(it.wifi_connection_description)
                }
        }

    }

}
