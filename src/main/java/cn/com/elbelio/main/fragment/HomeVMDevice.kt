/*
 * Loads the home screen's device list and a separate selection list through the two repositories.
 * Each list is a plain mutable list paired with a LiveData flag, and the flag is posted after the
 * list is rebuilt. homeData is a mixed list: a HomeTitleBean carrying the all-on switch state
 * comes first, followed by either a DeviceAddBean placeholder or the HomeDeviceBean items. Single
 * and batch switch commands are sent as device commands, and incoming socket messages patch
 * matching entries of homeData in place. openPanel prepares the device's H5 module before starting
 * the panel screen with the device bean.
 */
package cn.com.elbelio.main.fragment

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.enum_.PanelType
import cn.com.elbelio.bean.local.DeviceAddBean
import cn.com.elbelio.bean.local.HomeTitleBean
import cn.com.elbelio.bean.local.WebSocketBean
import cn.com.elbelio.bean.req.DeviceBatchReq
import cn.com.elbelio.bean.req.DeviceCommandReq
import cn.com.elbelio.bean.res.DeviceBatchSwitchRes
import cn.com.elbelio.bean.res.HomeDeviceBean
import cn.com.elbelio.bean.res.HomeDeviceRes
import cn.com.elbelio.device.panel.DevicePanelActivity
import cn.com.elbelio.net.repository.DeviceRep
import cn.com.elbelio.net.repository.HomeRep
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.dialog.DialogEdit
import cn.com.privemex.ext.dismissLoading
import cn.com.privemex.ext.requestNet
import cn.com.privemex.ext.runUI
import cn.com.privemex.ext.showLoading
import cn.com.privemex.net.RetrofitManager
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.gartator.h5load.CallBackH5
import cn.com.gartator.h5load.H5ModuleEntranceUtil
import cn.com.gartator.h5load.bean.H5Result
import com.blankj.utilcode.util.ToastUtils
import org.json.JSONObject
import java.io.Serializable

class HomeVMDevice: ViewModel(){
    private val homeRep: HomeRep = HomeRep()
    private val deviceRep: DeviceRep = DeviceRep()

    /**
     * Built only by getHomeDevice, which always puts the title bean first; setSwitch relies on
     * that to find a title whenever devices are present.
     */
    val homeData: MutableList<Any> = mutableListOf()// home page device list
    val homeDataChanged: MutableLiveData<Boolean> = MutableLiveData()       // device list changed
    val deviceIndexChanged: MutableLiveData<Int> = MutableLiveData()        // device list changed
    val deviceChanged: MutableLiveData<Boolean> = MutableLiveData()         // single device changed

    val deviceData: MutableList<HomeDeviceBean> = mutableListOf()// select device list
    val deviceDataChanged: MutableLiveData<Boolean> = MutableLiveData()           // select device list changed

    fun getHomeDevice(){
        requestNet(false, { _, _, _ ->
            // 处理错误逻辑,设置默认值
            homeData.run {
                clear()
                // On failure the list falls back to a default title and the add-device
                // placeholder, so the screen still has something to render.
                add(HomeTitleBean())
                add(DeviceAddBean())
                homeDataChanged.postValue(true)
            }
        }) {
            val deviceSwitch: DeviceBatchSwitchRes? = deviceRep.deviceBatchSwitch()
            // Without the batch switch state nothing is rebuilt and no change is posted, so the
            // previous list stays as it was.
            deviceSwitch ?: return@requestNet
            val homeDevice: HomeDeviceRes? = homeRep.getHomeDevice()
            homeDevice?.let {
                homeData.run {
                    clear()
                    // The title switch reads as on only when on_off equals 1; any other value,
                    // including 0, shows it as off.
                    add(HomeTitleBean(deviceSwitch.on_off==1))
                    val list = homeDevice.list
                    if(list.isNullOrEmpty()){
                        add(DeviceAddBean())
                    }else{
                        addAll(list)
                    }
                    homeDataChanged.postValue(true)
                }
            }
        }
    }

    fun tempUnitChanged(){
        // No data is refetched; posting the flag only makes observers redraw the existing list
        // with the new unit.
        homeDataChanged.postValue(true)
    }

    fun getDeviceData(deviceIds: String? = null){
        requestNet {
            val homeDevice: HomeDeviceRes? = homeRep.getHomeDevice()
            homeDevice?.let {
                deviceData.clear()
                val list = homeDevice.list
                if(!list.isNullOrEmpty()){
                    if(!deviceIds.isNullOrEmpty()){
                        list.forEach {
                            // When ids are given, each device is marked selected if its device_id
                            // occurs within the deviceIds text; with null or empty ids, the
                            // selected flags are left as the server returned them.
                            it.selected = deviceIds.contains(it.device_id!!)
                        }
                    }
                    deviceData.addAll(list)
                }
                deviceDataChanged.postValue(true)
            }
        }
    }

    fun setSwitchSingle(bean: HomeDeviceBean) {
        requestNet {
            deviceRep.deviceCommand(
                DeviceCommandReq(
                    bean.device_id,
                    bean.product_id,
                    JSONObject().put("state", JSONObject().put("desired", JSONObject().apply {
                            // Toggles the current state: an OnOf of 0 sends 1, while 1 or null
                            // sends 0.
                            put("OnOf", if (bean.OnOf != null && bean.OnOf == 0) 1 else 0)
                    })).toString()
                )
            )
        }
    }
    fun setSwitch(switchOn: Boolean) {
        // Only real device entries go into the batch, since the title and placeholder are filtered
        // out; with no devices, no request is made.
        val list = homeData.filterIsInstance<HomeDeviceBean>()
        if (list.isEmpty()) return
        val dataTitle: HomeTitleBean = homeData.filterIsInstance<HomeTitleBean>()[0]
        requestNet {
            val deviceCommandBatch = deviceRep.deviceBatchCommand(
                DeviceBatchReq(
                    list,
                    if (switchOn) 0 else 1
                )
            )
            deviceCommandBatch?.let {
                dataTitle.switch = !switchOn
                deviceChanged.postValue(true)
            }
        }
    }

    fun devicePropertiesChanged(properties: String?){
        if (properties != null) {
            try {
                // A cheap brace check, so that non-object messages are logged instead of going to
                // the JSON parser.
                if(properties.startsWith("{") && properties.endsWith("}")){
                    val bean: WebSocketBean = JsonUtil.fromJson(properties, WebSocketBean::class.java)
                    homeData.run {
                        forEach {
                            // Only the first entry with a matching device_id is patched, and only
                            // fields the message reports as non-empty overwrite the stored values.
                            if(it is HomeDeviceBean && TextUtils.equals(it.device_id, bean.device_id)) {
                                bean.state?.reported?.run {
                                    if(!OnOf.isNullOrEmpty()) it.OnOf = OnOf.toInt()
                                    if (!Mode.isNullOrEmpty()) it.Mode = Mode
                                    if(!SetT.isNullOrEmpty()) it.SetT = setTmpl()
                                    if(!ConnectType.isNullOrEmpty()) it.is_online = getOnline()
                                    deviceChanged.postValue(true)
                                }
                                // Leaves the run block on homeData, which ends the scan after the
                                // first match; the ConnectType check below still runs.
                                return@run
                            }
                        }
                    }
                    // a reported connection change reloads the whole device list
                    bean.state?.reported?.ConnectType?.let {
                        // Any non-null ConnectType triggers the reload, even an empty one, and
                        // this runs whether or not a matching device was found.
                        getHomeDevice()
                    }
                }else{
                    LogPet.e("web socket message isn't json")
                }
            }catch (e: Exception) {
                // Any exception from parsing or number conversion is printed and swallowed; fields
                // already assigned before it stay assigned.
                e.printStackTrace()
            }
        }
    }

    fun openPanel(context: Context, parentFragmentManager: FragmentManager, bean: HomeDeviceBean, panelType: Int? = PanelType.MAIN.type){
        requestNet {
            H5ModuleEntranceUtil.entranceH5(
                RetrofitManager.retrofit,
                bean.product_id,
                object : CallBackH5 {
                    override fun onBefore() {
                        // Loading is shown here and hidden again in onAfter or onError.
                        showLoading()
                    }

                    override fun onAfter() {
                        dismissLoading()
                    }

                    override fun onResponse(result: H5Result) {
                        if (result.isSuccess) {
                            runUI {
                                // With H5_DEBUG set, a non-cancelable dialog asks for a test URL.
                                // Confirming stores the typed text in testUrl, cancelling clears
                                // it, and both paths then open the panel.
                                if(ServiceConfig.H5_DEBUG) {
                                    DialogEdit(
                                        title = SysUtil.getString(R.string.device),
                                        hint = SysUtil.getString(R.string.panel_debug_input),
                                        content = "",
                                        ensureTxt = SysUtil.getString(R.string.panel_debug),
                                        cancelTxt = SysUtil.getString(R.string.panel_release),
                                        ensureCallback = {
                                            bean.testUrl = it
                                            context.navigateToPanel(bean, panelType)
                                        },
                                        cancelCallback = {
                                            bean.testUrl = null
                                            context.navigateToPanel(bean, panelType)
                                        }
                                    ).apply { isCancelable = false }.show(parentFragmentManager, "updateNickName")
                                }else{
                                    context.navigateToPanel(bean, panelType)
                                }
                            }
                        } else {
                            // 错误
                            ToastUtils.showShort(result.message)
                        }
                    }

                    override fun onError() {
                        dismissLoading()
                    }
                }
            )
        }
    }

    private fun Context.navigateToPanel(bean: HomeDeviceBean, panelType: Int? = PanelType.MAIN.type) {
        val intent = Intent(this, DevicePanelActivity::class.java)
        // The given Context may not be an Activity, and starting an activity from a non-Activity
        // context needs the new-task flag.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Casting to Serializable picks the Serializable overload of putExtra, so the whole bean,
        // including any testUrl set above, travels in the intent; panelType goes the same way and
        // may be null.
        intent.putExtra("bean", bean as Serializable)
        intent.putExtra("panelType", panelType as Serializable?)
        startActivity(intent)
    }
}
