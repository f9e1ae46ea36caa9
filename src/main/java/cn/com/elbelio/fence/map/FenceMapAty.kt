/*
 * Lets the user set a fence distance on an AMap 2D map, for either the "back home" or the "leave
 * home" case, while FenceMapVM holds the fence state and PermissionVM handles GPS checks. onCreate
 * sets up the map, views, clicks and observers, then asks for the GPS check. That check's callback
 * either locates the device or loads a FenceDistanceBean passed in the intent. Touches on the
 * distance bar go through distanceChanged, which updates the view model, the label and the map
 * zoom. MapView lifecycle calls are forwarded, and leaving with unsaved changes first asks for
 * confirmation.
 */
package cn.com.elbelio.fence.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.FenceDistanceBean
import cn.com.elbelio.bean.local.MyPoiItem
import cn.com.elbelio.databinding.AtyFenceMapBinding
import cn.com.elbelio.device.PermissionVM
import cn.com.elbelio.fence.map.poi.MapPoiAty
import cn.com.elbelio.widget.seekbar.ResponseOnTouch
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.MapView

class FenceMapAty : BaseToolbarActivity(), ResponseOnTouch {

    lateinit var aMap: AMap
    private val mVM: FenceMapVM by viewModels()
    private val mVMPermission: PermissionVM by viewModels()
    lateinit var mapView: MapView
    private lateinit var binding: AtyFenceMapBinding
    private var needLocation = false
    /**
     * Receives the place picked in MapPoiAty; only a RESULT_OK result is read, and its "bean"
     * extra is handed to the view model as a MyPoiItem.
     */
    private val searchForResult
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val poiItem = it.data?.getSerializableExtra("bean") as MyPoiItem
            mVM.poiResult(poiItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyFenceMapBinding.inflate(layoutInflater).also {
            it.vm = mVM
            it.lifecycleOwner = this
            setContentView(it.root)
        }

        setCusTitle(R.string.set_fence_scrope)
        titleBinding.root.setBackgroundColor(getColor(R.color.bg_gray_F7F7F7))
        // This must run before initObserver, because the observers use the lateinit aMap through
        // mVM.location and distanceChanged.
        initMap(savedInstanceState)
        initView()
        initClick()
        initObserver()
        // 开启定位
        mVMPermission.checkGpsSwitch(this)

        // Bar index n means n km, except index 0, which means 0.5km; distanceChanged uses the same
        // mapping for its label.
        val stringList = arrayListOf("0.5km", "1km", "2km", "3km", "4km", "5km", "6km", "7km", "8km", "9km", "10km")
        binding.customView.initData(stringList)
        binding.customView.setProgress(1)
        binding.customView.setResponseOnTouch(this)
    }

    private fun initObserver() {
        // 权限开启回调定位
        mVMPermission.canScanListener.observe(this, {
            val locationData = intent.getSerializableExtra("bean")
            if (needLocation || locationData == null) {
                needLocation = false
                mVM.location(this, aMap)
            } else {
                mVM.locationLocalData(locationData as FenceDistanceBean)
            }
        })

        mVM.isBackHome.observe(this) { backHome ->
            val progress = let {
                // The view model keeps distances in km as floats, so 0.5 becomes bar index 0 and
                // whole values keep their number, e.g. 3f gives index 3.
                var curProgress = if (backHome) mVM.curDistanceBack else mVM.curDistanceLeave
                if (curProgress == 0.5f) curProgress = 0f
                curProgress.toInt()
            }

            // Switching between back and leave moves the bar, label and zoom to the distance
            // stored for that type.
            distanceChanged(progress)
            binding.customView.setProgress(progress)

            // The icon, text and container of the chosen type are selected, and those of the other
            // type are cleared.
            binding.ivHomeBack.isSelected = backHome
            binding.ivHomeLeave.isSelected = !backHome

            binding.tvHomeBack.isSelected = backHome
            binding.tvHomeLeave.isSelected = !backHome

            binding.llTypeBack.isSelected = backHome
            binding.llTypeLeave.isSelected = !backHome
        }
    }


    private fun initView() {
        titleBinding.tvRight.text = SysUtil.getString(R.string.save)

        titleBinding.tvRight.onClick {
            mVM.save() // 保存
        }
    }


    private fun initClick() {
        binding.ivPoiSearch.onClick {
            // Passes the current map centre to the search screen as latitude and longitude
            // strings.
            searchForResult.launch(Intent(this, MapPoiAty::class.java)
                .putExtra("lat", mVM.curLatLng.value?.latitude.toString())
                .putExtra("lng", mVM.curLatLng.value?.longitude.toString())
            )
        }

        binding.ivLocation.onClick {
            // 开启定位
            needLocation = true
            mVMPermission.checkGpsSwitch(this)
        }

        binding.llTypeBack.onClick {
            binding.tvSetDistance.text = SysUtil.getString(R.string.home_distance_set_back)
            mVM.homeTypeChanged(true)
        }

        binding.llTypeLeave.onClick {
            binding.tvSetDistance.text = SysUtil.getString(R.string.home_distance_set_leave)
            mVM.homeTypeChanged(false)
        }
    }

    private fun initMap(savedInstanceState: Bundle?) {
        mapView = findViewById(R.id.map)
        // 必须要写 加载地图
        mapView.onCreate(savedInstanceState)

        // 初始化地图
        aMap = mapView.map
        // The view model gets the map only after mapView.onCreate, so the map is already created
        // when the view model sets it up.
        mVM.initMap(this, aMap)
    }

    override fun onResume() {
        super.onResume()
        // 必须要写 恢复地图
        mapView.onResume()

        // The view model's resume work runs after the map view has resumed.
        mVM.onResume()
    }

    override fun onPause() {
        super.onPause()
        // 必须要写 暂停地图
        mapView.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 必须要写 销毁地图
        mapView.onDestroy()
    }

    override fun onTouchResponse(value: Int) {
        distanceChanged(value)
    }

    private fun distanceChanged(value: Int) {
        mVM.distanceChanged(value.toFloat())

        binding.tvSetDistanceValue.text = if (value == 0) "0.5km" else "${value}km"
        // Worked example: value 4 shows "4km" and zooms to 15 - 2 = 13; value 10 zooms to 10;
        // value 0 stays at 15.
        val scale = 15 - value * 0.5  // 从15级开始，每公里缩小半级
        aMap.moveCamera(CameraUpdateFactory.zoomTo(scale.toFloat()))
    }

    override fun onBackPressed() {
        // In the dialog, the "don't save" button leaves through super.onBackPressed, and the "see
        // later" button does nothing, so the screen stays open.
        if (mVM.checkDataChanged()) {
            DialogCommon(
                SysUtil.getString(R.string.ensure_return),
                SysUtil.getString(R.string.data_changed_back_hint),
                SysUtil.getString(R.string.save_not),
                SysUtil.getString(R.string.see_later),
                contentGravity = Gravity.CENTER,
                cancelCallback = {
                    super.onBackPressed()
                },
                ensureCallback = {}
            ).show(supportFragmentManager, "map_return_hint")
        } else {
            super.onBackPressed()
        }
    }
}
