/*
 * Loads one device's properties and turns four of them into labelled rows for a detail list. It
 * also lets the home owner unbind or rename the device through confirm and edit dialogs. Each
 * network call runs inside requestNet and reports through LiveData posts: getDetail fills data and
 * then posts dataChanged and deviceRes, deleteDevice posts deleteSuccess, and updateDeviceName
 * posts nameChanged. Unbind and rename also post a RefreshMyDeviceEvent on EventBus. Renaming
 * reads the device id and alias from deviceRes, so it does nothing until a getDetail response has
 * been posted.
 */
package cn.com.elbelio.device.detail

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.elbelio.R
import cn.com.elbelio.bean.event.RefreshMyDeviceEvent
import cn.com.elbelio.bean.local.KeyValueBean
import cn.com.elbelio.bean.res.DeviceFullRes
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.bean.req.DeviceNameReq
import cn.com.elbelio.net.repository.DeviceRep
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.dialog.DialogEdit
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import org.greenrobot.eventbus.EventBus

/**
 * deviceInfo may be null; its ids then become empty strings in the detail and unbind requests.
 */
class DeviceDetailVM(private val deviceInfo: HomeDeviceBean?) : ViewModel() {

    private val rep = DeviceRep()

    val deviceRes = MutableLiveData<DeviceFullRes>()//设备详情
    val nameChanged = MutableLiveData<String>()//修改名称

    val deleteSuccess = MutableLiveData<Boolean>() //解绑成功

    /**
     * Rows for the detail list, rebuilt only by getDetail; dataChanged is the signal that its
     * contents were replaced.
     */
    val data = mutableListOf<KeyValueBean>()//接口数据
    val dataChanged = MutableLiveData<Boolean>()//列表更新

    fun getDetail() {
        requestNet {
            val res = rep.deviceFullProperties(deviceInfo?.device_id.orEmpty(), deviceInfo?.product_id.orEmpty())
            // A null response skips the whole block, leaving the previous rows and LiveData values
            // as they were.
            res?.apply {
                // Cleared before refilling, so repeated getDetail calls replace the four rows
                // instead of appending duplicates.
                data.clear()
                data.add(
                    KeyValueBean(
                        SysUtil.getString(R.string.device_id),
                        device_id
                    )
                )
                data.add(
                    KeyValueBean(
                        SysUtil.getString(R.string.device_csid),
                        csid
                    )
                )
                data.add(
                    KeyValueBean(
                        SysUtil.getString(R.string.device_mac),
                        mac
                    )
                )
                data.add(
                    KeyValueBean(
                        SysUtil.getString(R.string.device_wifi),
                        wifi_version
                    )
                )
                // Posted after all four rows are added, so observers of either value find the
                // complete list.
                dataChanged.postValue(true)
                deviceRes.postValue(this)
            }
        }
    }

    /**
     * 删除设备
     */
    fun deleteDevice(supportFragmentManager: FragmentManager) {
        val homeBean: HomeBean? = ServiceConfig.getHomeBean(HomeBean::class.java)
        val isOwner = homeBean?.isOwnerHome()
        // Only an explicit false blocks here: with no stored home bean, isOwner is null and the
        // dialog still opens.
        if (isOwner == false) {
            ToastPet.showShort(R.string.no_permission)
            return
        }

        DialogCommon(
            title = SysUtil.getString(R.string.device_delete),
            content = SysUtil.getString(R.string.device_delete_hint),
            cancelMsg = SysUtil.getString(R.string.cancel),
            ensureMsg = SysUtil.getString(R.string.delete),
            cancelColor = R.color.black_999,
            ensureColor = R.color.colorPrimary
        ) {
            requestNet {
                // The id comes from the loaded detail, or from deviceInfo until getDetail has
                // posted a response.
                val res = rep.deviceUnbind((deviceRes.value?.device_id ?: deviceInfo?.device_id).orEmpty())
                // Any non-null response counts as success; deleteSuccess is only ever posted true.
                res?.apply {
                    deleteSuccess.postValue(true)
                    EventBus.getDefault().post(RefreshMyDeviceEvent())
                }
            }

        }.show(supportFragmentManager, "deleteDevice")
    }

    /**
     * 修改设备名称
     */
    fun updateDeviceName(supportFragmentManager: FragmentManager) {
        val homeBean: HomeBean? = ServiceConfig.getHomeBean(HomeBean::class.java)
        val isOwner = homeBean?.isOwnerHome()
        if (isOwner == false) {
            ToastPet.showShort(R.string.no_permission)
            return
        }
        val homeId = ServiceConfig.homeId
        val deviceId = deviceRes.value?.device_id
        // Both ids are captured before the dialog opens; with no loaded detail or no home id, the
        // method returns without feedback.
        if (homeId.isNullOrEmpty() || deviceId.isNullOrEmpty()) return

        DialogEdit(
            title = SysUtil.getString(R.string.device_name),
            content = deviceRes.value?.device_alias,
            hint = SysUtil.getString(R.string.empty_name_hint),
            maxLength = 16,
            ensureCallback = { mName ->
                requestNet {
                    val res = rep.modifyDeviceName(
                        DeviceNameReq(
                            home_id = homeId,
                            device_id = deviceId,
                            device_alias = mName
                        )
                    )

                    res?.apply {
                        // nameChanged carries the entered name, not a value from the response, so
                        // deviceRes keeps the old alias until getDetail runs again.
                        nameChanged.postValue(mName)
                        EventBus.getDefault().post(RefreshMyDeviceEvent())
                    }
                }
            }
        ).show(supportFragmentManager, "updateDeviceName")
    }
}
