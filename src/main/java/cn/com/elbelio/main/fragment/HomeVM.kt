/*
 * Backs a home screen by loading the user's home list, choosing the current home, saving it
 * through ServiceConfig and publishing it as LiveData. It also fetches weather for the saved
 * home's coordinates, compares document timestamps with stored ones, and loads user info and
 * message statistics. Switching homes calls changeHome and then getHome, and a one-shot flag
 * carries over to that reload so needSeeFence can fire. A popup menu for adding a device, inviting
 * a member or scanning is built once, reused, and dropped when the activity is destroyed or the
 * model is cleared.
 */
package cn.com.elbelio.main.fragment

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.HomePopBean
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.bean.res.MessageStatisticsRes
import cn.com.elbelio.bean.res.UserInfoRes
import cn.com.elbelio.bean.res.WeatherInfoRes
import cn.com.elbelio.device.DeviceListAty
import cn.com.elbelio.family.dialog.FamilyChangeDialog
import cn.com.elbelio.family.invite.FamilyInviteAty
import cn.com.elbelio.main.fragment.adapter.HomeActionAdapter
import cn.com.elbelio.net.repository.DocRep
import cn.com.elbelio.net.repository.HomeRep
import cn.com.elbelio.net.repository.LoginRep
import cn.com.elbelio.net.repository.MessageRep
import cn.com.elbelio.scan.QrAty
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SpUtil
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class HomeVM : ViewModel() {
    val homeRep = HomeRep()

    val currentHome = MutableLiveData<HomeBean>()
    val needSeeFence = MutableLiveData<Boolean>()
    /**
     * Holds the last non-empty home list and feeds FamilyChangeDialog. An empty or null response
     * leaves the previous contents in place.
     */
    private val homeData = mutableListOf<HomeBean>()
    /**
     * A one-shot flag that only the next getHome call reads.
     */
    var isChangeHomeById = false
    val weatherInfo = MutableLiveData<WeatherInfoRes?>()

    fun getHome() {
        // The flag is copied and cleared before the request starts, so a failed reload still
        // consumes it. For example, changeHomeById sets it to true, this call takes true into
        // seeFence, and any later getHome sees false.
        val seeFence = isChangeHomeById
        isChangeHomeById = false
        // A null or empty list returns early, leaving homeData, the saved ServiceConfig values and
        // currentHome unchanged.
        requestNet(showLoading = false, apiFunc = {
            val data = homeRep.homeList(true)
            if (data.isNullOrEmpty()) return@requestNet
            homeData.clear()
            homeData.addAll(data)
            var currentHome = data.find { it.isCurrentHomeImpl() }
            //如果没有选择，则使用管理员角色家庭
            if (currentHome == null) {
                // Falls back to the first home when no home in the list is an owner home and none
                // is marked current.
                currentHome = data.find { it.isOwnerHome() } ?: data.first()
            }
            LogPet.e("home current:" + JsonUtil.toJson(currentHome))
            ServiceConfig.saveHomeId(currentHome.home_id)
            ServiceConfig.saveHomeBean(JsonUtil.toJson(currentHome))
            ServiceConfig.saveHomeList(JsonUtil.toJson(data))
            this@HomeVM.currentHome.postValue(currentHome)

            if (seeFence) {
                // Set only by changeHomeById and consumed when this reload starts, so a switch made
                // from the dialog never posts needSeeFence.
                needSeeFence.postValue(true)
            }
        })
    }

    fun showHomeList(activity: FragmentActivity) {
        //判断是否展示家庭切换页面
        if (homeData.size > 0) {
            FamilyChangeDialog(homeData) {
                //切换家庭
                requestNet {
                    // Any non-null result counts as success. getHome then reads the new current
                    // home from the server's flags instead of using the picked item.
                    val any = homeRep.changeHome(it.home_id)
                    if (any != null) {
                        getHome()
                    }
                }
            }.show(activity.supportFragmentManager, "showHomeList")
        }
    }

    fun changeHomeById(homeId: String) {
        requestNet {
            val any = homeRep.changeHome(homeId)
            if (any != null) {
                // Set before getHome runs, because getHome snapshots the flag at its start.
                isChangeHomeById = true
                this@HomeVM.getHome()
            }
        }
    }

    fun getGeoLocation() {
        // Reads the bean that getHome saved, so this only has coordinates after a successful
        // getHome. With no saved bean, nothing is posted.
        val homeBean = ServiceConfig.getHomeBean(HomeBean::class.java)
        if (homeBean != null) {
            if (!homeBean.lat.isNullOrEmpty() && !homeBean.lon.isNullOrEmpty()) {
                getWeather(homeBean.lat, homeBean.lon)
                return
            }
            // Posts a placeholder with every optional field null, so observers still get a value
            // when coordinates are missing.
            weatherInfo.postValue(WeatherInfoRes("", null, null, null, null))
        }
    }

    /**
     * Runs two steps: the coordinates resolve to an areacode, and the areacode yields the one-hour
     * weather. A null at either step posts nothing and keeps the earlier value.
     */
    private fun getWeather(latitude: String, longitude: String) {
        requestNet(showLoading = false, apiFunc = {
            val locationRes = homeRep.getGeoLocation(latitude, longitude)
                ?: return@requestNet
            val weather = homeRep.getWeatherOneHour(locationRes.areacode)
            if (weather != null) {
                weatherInfo.postValue(weather)
            }
        })
    }

    fun tempUnitChanged() {
        if (weatherInfo.value != null) {
            // Re-posts the same object so observers redraw with the new unit without another
            // network call.
            weatherInfo.postValue(weatherInfo.value)
        }
    }

    /**
     * Cached across calls to showPop and cleared when the activity is destroyed or in onCleared.
     */
    private var popupWindow: PopupWindow? = null

    fun showPop(mView: View, activity: FragmentActivity) {
        // The popup is built once per activity and reused, so later calls only show it again with
        // the same list and handlers.
        popupWindow?.let {
            // Anchored below mView, shifted 266 px left and 30 px down. The same offsets are used
            // when the popup is first shown.
            it.showAsDropDown(mView, -266, 30)
        } ?: kotlin.run {
            val list = mutableListOf<HomePopBean>(
                HomePopBean(SysUtil.getString(R.string.add_home_device), R.mipmap.icon_add_home_small),
                HomePopBean(SysUtil.getString(R.string.add_home_member), R.mipmap.icon_add_home_member),
                HomePopBean(SysUtil.getString(R.string.add_home_qr), R.mipmap.icon_add_home_qr)
            )
            val contentView = View.inflate(mView.context, R.layout.layout_recycle_view, null)
            popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            popupWindow!!.isOutsideTouchable = true
            val popup = popupWindow
            // The observer captures this popup, and the identity check clears the field only if it
            // still refers to that popup. A newer popup built for another activity is left alone.
            activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && popupWindow === popup) {
                    popup?.dismiss()
                    popupWindow = null
                }
            })
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.recycler_view)
            recyclerView.adapter = HomeActionAdapter(list) {
                // The indices follow the list order above: 0 adds a device, 1 invites a member, 2
                // scans a QR code.
                when(it) {
                    0 -> {
                        //添加设备
                        val currentHome = ServiceConfig.getHomeBean(HomeBean::class.java)
                        // Adding a device and inviting a member both require that the saved
                        // current home is an owner home. Otherwise a toast is shown and the popup
                        // stays open.
                        if (currentHome == null || !currentHome.isOwnerHome()) {
                            ToastPet.showShort(R.string.no_permission)
                            return@HomeActionAdapter
                        }
                        val intent = Intent(activity, DeviceListAty::class.java)
                        activity.startActivity(intent)
                    }
                    1 -> {
                        //邀请成员
                        val currentHome = ServiceConfig.getHomeBean(HomeBean::class.java)
                        if (currentHome == null || !currentHome.isOwnerHome()) {
                            ToastPet.showShort(R.string.no_permission)
                            return@HomeActionAdapter
                        }
                        // The id comes from the LiveData rather than the saved bean. If it is
                        // null, nothing is launched but the popup is still dismissed.
                        val homeId = this@HomeVM.currentHome.value?.home_id
                        if (homeId != null) {
                            val intent = Intent(activity, FamilyInviteAty::class.java)
                            intent.putExtra("homeId", homeId)
                            activity.startActivity(intent)
                        }
                    }
                    2 -> {
                        //扫码
                        openCameraPermission(activity)
                    }
                }
                // Reached after every handled click, including a denied camera permission.
                popupWindow?.dismiss()
            }
            popupWindow!!.showAsDropDown(mView, -266, 30)
        }


    }

    private var disposable: Disposable? = null

    private fun dispose() {
        disposable?.let {
            it.dispose()
            disposable = null
        }
    }

    /**
     * Each call replaces the stored subscription. The first permission result starts the scanner
     * only if the permission was granted, and then disposes the subscription.
     */
    private fun openCameraPermission(activity: FragmentActivity) {
        disposable = RxPermissions(activity)
            .request(Manifest.permission.CAMERA)
            .subscribe({
                if (it) {
                    val intent = Intent(activity, QrAty::class.java)
                    activity.startActivity(intent)
                }
                dispose()
            })
    }

    /**
     * Posts true when either document timestamp differs from its stored copy, and false otherwise
     * or on any failure.
     */
    var needUpdateDoc = MutableLiveData<Boolean>()
    /**
     * These persist between getDoc calls. A null response leaves the previous value in place for
     * the comparison.
     */
    var createTime1: String? = null
    var createTime2: String? = null

    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        LogPet.e("exceptionHandler:" + throwable)
        needUpdateDoc.postValue(false)
    }

    fun getDoc() {
        // The agreement and privacy requests run at the same time, and both are awaited before the
        // comparison. For example, stored values "A" and "B" against fetched "A" and "C" post
        // true.
        viewModelScope.launch(exceptionHandler) {
            val res1 = async {
                val res = DocRep.getAgreement()
                if (res != null)
                    createTime1 = res.updated_at
                return@async res
            }
            val res2 = async {
                val res = DocRep.getPrivacy()
                if (res != null)
                    createTime2 = res.updated_at
                return@async res
            }
            res1.await()
            res2.await()
            // TextUtils.equals treats two nulls as equal, so a missing timestamp matches a missing
            // stored value.
            if (!TextUtils.equals(createTime1, SpUtil.getString("DocCreateTime1"))
                || !TextUtils.equals(createTime2, SpUtil.getString("DocCreateTime2"))
            ) {
                needUpdateDoc.postValue(true)
            } else {
                needUpdateDoc.postValue(false)
            }
        }
    }

    val userInfo = MutableLiveData<UserInfoRes>()
    private val loginRep = LoginRep()
    /**
     * Only a non-null response updates userInfo, so a failed call keeps the previous user.
     */
    fun getMineInfo() {
        requestNet {
            val res = loginRep.getUserInfo()
            if (res != null) {
                userInfo.postValue(res)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Dismisses the cached popup so it does not outlive the model.
        popupWindow?.dismiss()
        popupWindow = null
    }

    private val messageRep = MessageRep()
    val messageStatisticsRes = MutableLiveData<MessageStatisticsRes>()

    /**
     * Posts statistics only when the response is non-null. Observers keep the last value
     * otherwise.
     */
    fun getMessage() {
        requestNet {
            val res = messageRep.messageStatistics()
            if (res != null) {
                messageStatisticsRes.postValue(res)
            }
        }
    }
}
