/*
 * ViewModel behind a map screen where the user picks a fence centre and separate "back home" and
 * "leave home" radii, exposing labels, address and centre through LiveData. initMap must run
 * first, because every drawing and camera method uses the map and activity it stores in lateinit
 * fields. location or locationLocalData moves the camera. Each finished camera move, debounced by
 * 200 ms, stores the new centre, redraws the circles and marker, and resolves an address.
 * distanceChanged and homeTypeChanged update the active radius and redraw. save returns a
 * FenceDistanceBean to the calling activity, and checkDataChanged compares the current values with
 * the bean that was loaded.
 */
package cn.com.elbelio.fence.map

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MotionEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.FenceDistanceBean
import cn.com.elbelio.bean.local.MyPoiItem
import cn.com.elbelio.util.CommonUtil
import cn.com.privemex.ext.runDelay
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.CircleOptions
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult

class FenceMapVM : ViewModel() {
    val address = MutableLiveData<String>()
    private val commonUtil = CommonUtil()
    var curLatLng = MutableLiveData<LatLng>()

    //    默认五百米
    var curDistance = 500.toDouble()

    //    正式显示的范围
    val distanceDes = MutableLiveData<String>()
    val backDistance = MutableLiveData<String>()
    val leaveDistance = MutableLiveData<String>()
    val isBackHome = MutableLiveData<Boolean>()
    private lateinit var aMap: AMap
    private var bean: FenceDistanceBean? = null
    internal var mPoiItem: MyPoiItem? = null
    internal var curZoom = 15f
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Both distances are kilometres; save and checkDataChanged turn them into strings with
     * Float.toString.
     */
    var curDistanceBack = 0f
    var curDistanceLeave = 0.5f
    var addressInitial: String? = null
    private lateinit var aty: BaseActivity

    init {
        // Runs before any map is attached, so it only fills the labels and draws nothing.
        initData("0.5", "0.5")
    }


    /**
     * 默认半径0.5km（500米）
     */
    private fun initData(mDistanceBack: String, mDistanceLeave: String) {
        // distanceDes starts as the back-home label because isBackHome starts as true.
        distanceDes.value = String.format(
            SysUtil.getString(R.string.home_back_distance),
            mDistanceBack
        )
        backDistance.value = String.format(
            SysUtil.getString(R.string.home_back_distance),
            mDistanceBack
        )
        leaveDistance.value = String.format(
            SysUtil.getString(R.string.home_leave_distance),
            mDistanceLeave
        )
        // postValue applies later on the main thread, so isBackHome.value stays null until the
        // main looper runs the posted update.
        isBackHome.postValue(true)
    }


    fun location(aty: BaseActivity, aMap: AMap) {
        commonUtil.getLocationOnce(aty) {
            // Relies on the aMap field set by initMap, not on the parameter passed here.
            moveMapToCenter(it.latitude, it.longitude)
        }
    }


    fun locationLocalData(bean: FenceDistanceBean) {
        this.bean = bean
        // The camera-finish callback fires later and then waits another 200 ms, so addressInitial
        // is already set when that callback reads it.
        moveMapToCenter(bean.lat.toDouble(), bean.`long`.toDouble())
        addressInitial = bean.address
        curDistanceBack = bean.distanceBackImpl()
        curDistanceLeave = bean.distanceLeaveImpl()
        val mDistanceBack = bean.distanceBack.takeUnless { it.isNullOrEmpty() } ?: "0.5"
        val mDistanceLeave = bean.distanceLeave.takeUnless { it.isNullOrEmpty() } ?: "0.5"
        initData(mDistanceBack, mDistanceLeave)
        //比如0.5，应该是500
        curDistance = 1000 * mDistanceBack.toFloat().toDouble()
    }

    fun initMap(aty: BaseActivity, aMap: AMap) {
        this.aty = aty
        this.aMap = aMap
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.setOnMapTouchListener { event ->
            when (event?.action) {
                MotionEvent.ACTION_MOVE -> {
//                  拖动地图后，不再使用搜索结果作为地址
                    mPoiItem = null
                    return@setOnMapTouchListener
                }
            }
        }
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                cameraPosition?.also { it ->
                    LogPet.e(JsonUtil.toJson(it))
                    // Drops any pending update so that a burst of camera moves is handled once,
                    // 200 ms after the last one. It also cancels anything else posted on this
                    // handler.
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        curLatLng.value = it.target
                        drawMap()
                        // Address priority: a search result first, then the stored address once
                        // (cleared so later moves geocode), then reverse geocoding.
                        if (mPoiItem != null) {
                            address.postValue(mPoiItem?.title)
                        } else if (!addressInitial.isNullOrEmpty()) {
                            address.postValue(addressInitial)
                            addressInitial = null
                        } else {
//                            如果上面都没有数据，那么获取逆地址编码
                            getLocationAddress(it.target)
                        }
                        // Keeps the user's zoom so the next moveMapToCenter does not reset it.
                        curZoom = it.zoom
                    }, 200)
                }
            }

            override fun onCameraChange(p0: CameraPosition?) {
            }
        })
    }

    private val bitmapMarkers = ArrayList<Bitmap>()
    internal fun drawMap() {
        // Removes every overlay so that redraws never stack circles or markers. curLatLng must
        // already hold a value.
        aMap.clear()
        addCircle()
        addMarker()
    }

    private fun addMarker() {
        // Frees the bitmap from the previous draw before decoding a new one, so the list holds one
        // bitmap after each call.
        bitmapMarkers.forEach {
            it.recycle()
        }
        bitmapMarkers.clear()
        val markerOption = MarkerOptions()
        markerOption.position(curLatLng.value)
        markerOption.draggable(false)
        val bitmap = BitmapFactory.decodeResource(aty.resources, R.mipmap.icon_location_red)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
        markerOption.icon(bitmapDescriptor)
        markerOption.title("red")
        aMap.addMarker(markerOption)
        bitmapMarkers.add(bitmap)
    }

    private fun addCircle() {
        // Grey halo at 1.5 times the radius, for example 750 m for a 500 m fence.
        val circleOptions1: CircleOptions = CircleOptions()
            .center(curLatLng.value)/*设置圆心位置*/
            .radius(curDistance * 1.5)/*设置圆半径 单位米*/
            .fillColor(SysUtil.getColor(R.color.circle_gray))/*设置圆形颜色*/
            .strokeColor(SysUtil.getColor(R.color.transparent)).strokeWidth(0f)/*设置圆形的边框颜色，和宽度*/
        aMap.addCircle(circleOptions1)

        val circleOptionsOut: CircleOptions = CircleOptions()
            .center(curLatLng.value)/*设置圆心位置*/
            .radius(curDistance)/*设置圆半径 单位米*/
            .fillColor(SysUtil.getColor(R.color.circle_92AB66))/*设置圆形颜色*/
            .strokeColor(SysUtil.getColor(R.color.white)).strokeWidth(18f)/*设置圆形的边框颜色，和宽度*/
        aMap.addCircle(circleOptionsOut)

        // Same radius as the filled circle and added after it, so the 6 px red line is drawn over
        // the 18 px white border.
        val circleOptionsInner: CircleOptions = CircleOptions()
            .center(curLatLng.value)/*设置圆心位置*/
            .radius(curDistance)/*设置圆半径 单位米*/
            .fillColor(SysUtil.getColor(R.color.transparent))/*设置圆形颜色*/
            .strokeColor(SysUtil.getColor(R.color.theme_red)).strokeWidth(6f)/*设置圆形的边框颜色，和宽度*/
        aMap.addCircle(circleOptionsInner)
    }

    //    刷新
    fun homeTypeChanged(backHome: Boolean) {
        // Redraws with the unchanged curDistance; only the mode and its label source change.
        if (isBackHome.value == backHome) return
        isBackHome.postValue(backHome)
        drawMap()
    }

    fun distanceChanged(distance: Float) {
//        距离为0时使用默认的0.5
        val mDistance = distance.takeIf { it != 0f } ?: 0.5f
        // When isBackHome has no value yet, no label changes, but the radius below is still
        // updated and redrawn.
        when (isBackHome.value) {
            true -> {
                curDistanceBack = mDistance
                val distanceDesStr: String = String.format(
                    SysUtil.getString(R.string.home_back_distance),
                    mDistance
                )
                backDistance.value = distanceDesStr
                distanceDes.value = distanceDesStr
            }
            false -> {
                curDistanceLeave = mDistance
                val distanceDesStr: String = String.format(
                    SysUtil.getString(R.string.home_leave_distance),
                    mDistance
                )
                leaveDistance.value = distanceDesStr
                distanceDes.value = distanceDesStr
            }
            else -> {
            }
        }
        curDistance = 1000 * mDistance.toDouble()
        drawMap()

    }


    /**
     * 逆地理编码，获取坐标对应的地址
     */
    internal fun getLocationAddress(latLng: LatLng) {
        try {
            // A new search object is made on each call, and its result is posted whenever it is
            // non-null.
            val geocoderSearch = GeocodeSearch(aty)
            geocoderSearch.setOnGeocodeSearchListener(object :
                GeocodeSearch.OnGeocodeSearchListener {
                override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                    result?.also {
                        val addressDes = it.regeocodeAddress.formatAddress
                        address.postValue(addressDes)
                    }
                }

                override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
            })
            val point =
                LatLonPoint(
                    latLng.latitude,
                    latLng.longitude
                )
            geocoderSearch.getFromLocationAsyn(
                RegeocodeQuery(
                    point, 200f,
                    GeocodeSearch.AMAP
                )
            )
        } catch (e: AMapException) {
            e.printStackTrace()
            LogPet.e("e:${e.message}")
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    fun poiResult(bean: MyPoiItem) {
        this.mPoiItem = bean
    }

    fun onResume() {
        val poiItem = mPoiItem ?: return//没有搜索结果时忽略
        poiItem?.also {
            // Moving the camera also fires the camera-finish handler, which posts the same POI
            // title again after 200 ms.
            runDelay {
                address.postValue(it.title)
                moveMapToCenter(it.lat, it.`long`)
            }
        }
    }

    fun save() {
        // Saving is refused with a toast until a centre exists, that is, until at least one camera
        // move has finished.
        val latlng = curLatLng.value ?: run {
            ToastPet.showShort(SysUtil.getString(R.string.latlng_empty))
            return
        }
        // For example, 0.5f is stored as "0.5", and the address may be null if geocoding never
        // returned.
        val bean = FenceDistanceBean(
            curDistanceBack.toString(),
            curDistanceLeave.toString(),
            curLatLng.value!!.latitude.toString(),
            curLatLng.value!!.longitude.toString(),
            address.value
        )
        val intent = Intent()
        intent.putExtra("bean", bean)
        // The caller reads the result from the "bean" extra.
        aty.setResult(Activity.RESULT_OK, intent)
        aty.finish()
    }


    internal fun moveMapToCenter(lat: Double, lon: Double) {
        // Uses the saved zoom with a 30 degree tilt and a bearing of 0.
        val center = CameraPosition(LatLng(lat, lon), curZoom, 30f, 0f)
        val cameraUpdate =
            CameraUpdateFactory.newCameraPosition(center)
        aMap.moveCamera(cameraUpdate)
    }

    fun checkDataChanged(): Boolean {
        // A fence with no loaded bean always counts as changed.
        val bean = bean ?: return true//如果是新建，数据发生修改
        // Compares strings, so "0.50" in the bean against 0.5f counts as a change. The address is
        // not compared.
        if (TextUtils.equals(bean.distanceBack, curDistanceBack.toString()) &&
            TextUtils.equals(bean.distanceLeave, curDistanceLeave.toString()) &&
            TextUtils.equals(bean.lat, curLatLng.value?.latitude?.toString()) &&
            TextUtils.equals(bean.`long`, curLatLng.value?.longitude?.toString())
        ) {
            return false//只有上面的都相同，才算作没有修改
        }
        return true
    }
}
