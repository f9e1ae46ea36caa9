/*
 * Lets the user pick a place on an AMap 2D map and returns it to the caller as a MyPoiItem. The
 * starting point is either a coordinate passed in the intent or the user's own location, chosen
 * once PermissionVM signals through canScanListener. Typing keywords makes MapPoiVM refresh its
 * paged list. Picking a row stores curMyPoiItem, redraws a single red marker and centres the map
 * on it, and Save returns that item with RESULT_OK. The search field switches between shown and
 * hidden through mVM.editHide, driven by taps, keyboard changes and touches outside the field.
 */
package cn.com.elbelio.fence.map.poi

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.view.isVisible
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.MyPoiItem
import cn.com.elbelio.databinding.AtyPoiSearchBinding
import cn.com.elbelio.device.PermissionVM
import cn.com.elbelio.widget.SoftKeyBoardListener
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet
import com.amap.api.maps2d.AMap
import com.amap.api.maps2d.CameraUpdateFactory
import com.amap.api.maps2d.model.BitmapDescriptorFactory
import com.amap.api.maps2d.model.CameraPosition
import com.amap.api.maps2d.model.LatLng
import com.amap.api.maps2d.model.MarkerOptions
import com.amap.api.maps2d.model.MyLocationStyle

class MapPoiAty : BaseToolbarActivity() {

    private lateinit var binding: AtyPoiSearchBinding
    private lateinit var aMap: AMap
    /**
     * Starts at 15 and is updated after every camera move, so later moves keep the user's current
     * zoom.
     */
    private var curZoom = 15f
    /**
     * Set only when a list row is picked. Save returns it, and back press asks for confirmation
     * while it is non-null.
     */
    private var curMyPoiItem: MyPoiItem? = null
    /**
     * Raised just before the chosen title is written into the search field, so the next keywords
     * emission skips its refresh and lowers the flag again.
     */
    private var isSelectAddress = false
    private val mVMPermission: PermissionVM by viewModels()
    private val mVM: MapPoiVM by viewModels()

    /**
     * Holds every marker bitmap decoded so far, so the next clearing addMarker call can recycle
     * them.
     */
    private var bitmapMarkers = mutableListOf<Bitmap>()


    // 传入标题时不使用传入的坐标
    private var isHomeSet = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mBinding = AtyPoiSearchBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.vm = mVM
        mBinding.lifecycleOwner = this
        binding = mBinding
        setCusTitle(R.string.set_fence_scrope)
        intent.getStringExtra("title")?.let {
            setCusTitle(it)
            isHomeSet = true
        }
        // Assigns the lateinit aMap, which the observers and list callbacks below rely on. The GPS
        // check runs last, after canScanListener already has an observer.
        initMap(savedInstanceState)
        mVM.initAty(this)
        initView()
        initClick()
        initObserver()
        mVMPermission.checkGpsSwitch(this)
    }

    /** 设备页面如果携带了坐标,则直接设置该坐标点信息 */
    private fun dealLastLatLng(): Boolean {
        val latStr = intent.getStringExtra("lat")
        val lngStr = intent.getStringExtra("lng")
        // Missing, empty or literal "null" extras fall back to the location view; any other text
        // must parse as a Double.
        if (latStr.isNullOrEmpty() || lngStr.isNullOrEmpty() || TextUtils.equals(latStr,
                "null") || TextUtils.equals(lngStr, "null")
        ) return false

        if (isHomeSet) return false
        val target = LatLng(latStr.toDouble(), lngStr.toDouble())
        // Tilt 30 and bearing 0 match moveMapCenter. The marker goes through the LatLng overload,
        // so nothing is cleared, and curMyPoiItem is left unset.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(target,
            curZoom,
            30f,
            0f)))
        addMarker(target)
        return true
    }

    private fun initView() {
        binding.apply {
            refreshView.setEnableRefresh(false)
            refreshView.setEnableLoadMore(true)
            // Each paging callback ends its spinner at once and leaves the work to the VM; whether
            // more pages exist comes back through dataNoMore.
            refreshView.setOnLoadMoreListener {
                it.finishLoadMore()
                mVM.loadMore()
            }
            refreshView.setOnRefreshListener {
                it.finishRefresh()
                mVM.refresh()
            }
            // A row tap builds the result item from the POI title and coordinates, echoes the
            // title into the field with the cursor at its end, and marks the map.
            rvAddress.adapter = MapPoiAdapter(mVM.data) {
                curMyPoiItem = MyPoiItem(it.title, it.latLonPoint.latitude, it.latLonPoint.longitude)
                isSelectAddress = true
                etKeywords.setText(it.title)
                etKeywords.setSelection(it.title.length)
                addMarker(curMyPoiItem)
                moveMapCenter()
            }
        }
    }


    private fun initObserver() {
        // Each emission first tries the passed coordinate and shows the user's location only when
        // that returns false.
        mVMPermission.canScanListener.observe(this) {
            if (dealLastLatLng().not()) showLocation()
        }
        mVM.keywords.observe(this) {
            if (isSelectAddress) {
                isSelectAddress = false
                return@observe
            }
            mVM.refresh()
            // Blank keywords hide the list straight away; dataChanged shows it again once rows
            // arrive.
            if (it.isNullOrEmpty()) binding.refreshView.isVisible = false
        }
        mVM.dataChanged.observe(this) {
            binding.rvAddress.adapter?.notifyDataSetChanged()
            // The list is visible only while the VM holds at least one row.
            binding.refreshView.isVisible = mVM.data.size > 0
        }
        mVM.dataNoMore.observe(this) { binding.refreshView.setNoMoreData(it) }
        SoftKeyBoardListener(this).setListener(object :
            SoftKeyBoardListener.OnSoftKeyBoardChangeListener {
            override fun keyBoardShow(height: Int) {
                binding.etKeywords.requestFocus()
            }

            override fun keyBoardHide(height: Int) {
                hideEdit()
            }
        })
    }


    fun initClick() {
        titleBinding.tvRight.also {
            it.text = getString(R.string.save)
            it.onClick {
                // Blank input shows a toast. Non-blank input with no picked row does nothing,
                // because the result is sent only from curMyPoiItem.
                if (binding.etKeywords.text.toString().trim().isEmpty()) return@onClick ToastPet.showShort(R.string.empty_input_hint)
                curMyPoiItem?.let {
                    val intent = Intent()
                    intent.putExtra("bean", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        binding.ivSearch.onClick {
            mVM.refresh()
        }
        binding.ivDelete.onClick {
            // Clearing the keywords goes through the keywords observer, which refreshes and hides
            // the list.
            mVM.keywords.value = ""
            showEdit()
        }
        binding.tvKeywords.onClick { showEdit() }
    }

    /** 显示输入框 */
    private fun showEdit() {
        mVM.editHide.value = false
        showKeyboard(binding.etKeywords)
        mVM.keywords.value?.let {
            binding.etKeywords.setSelection(it.length)
        }
    }

    /** 隐藏输入框 */
    private fun hideEdit() {
        mVM.editHide.value = true
        hideSoft()
    }

    private fun showLocation() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(1)
        aMap.setMyLocationStyle(myLocationStyle)
        aMap.isMyLocationEnabled = true
    }


    private fun initMap(savedInstanceState: Bundle?) {
        binding.mapView.onCreate(savedInstanceState)
        aMap = binding.mapView.map
        aMap.moveCamera(CameraUpdateFactory.zoomTo(curZoom))
        aMap.uiSettings.isZoomControlsEnabled = false
        aMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(cameraPosition: CameraPosition?) {}

            // Any finished pan or zoom stores the new zoom and hides the result list, so moving
            // the map closes the suggestions.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                cameraPosition?.run {
                    curZoom = cameraPosition.zoom
                    binding.refreshView.isVisible = false
                }
            }
        })
    }

    /** 添加红点marker */
    private fun addMarker(bean: MyPoiItem?) {
        // Recycles all earlier bitmaps and clears the map, so at most this one marker remains; a
        // null bean passes a null position and title.
        for (bmp in bitmapMarkers) {
            bmp.recycle()
        }
        bitmapMarkers.clear()
        aMap.clear()
        addMarker(bean?.latLon(), bean?.title)
    }

    /** 添加红点marker */
    private fun addMarker(latLng: LatLng?, title: String? = "") {
        // Each call decodes a fresh bitmap and records it in bitmapMarkers.
        val options = MarkerOptions()
        options.position(latLng)
        options.draggable(false)
        val bmp = BitmapFactory.decodeResource(resources, R.mipmap.icon_location_red)
        options.icon(BitmapDescriptorFactory.fromBitmap(bmp))
        options.title(title)
        aMap.addMarker(options)
        bitmapMarkers.add(bmp)
    }

    /** 将地图中间位置移动到当前marker位置 */
    private fun moveMapCenter() {
        // Recentres on curMyPoiItem at the remembered zoom with the same tilt and bearing as
        // dealLastLatLng.
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition(curMyPoiItem?.latLon(),
            curZoom,
            30f,
            0f)))
    }


    override fun onResume() {
        super.onResume()
        // MapView needs these lifecycle calls forwarded from the activity to manage its own
        // resources.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }


    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, so a press outside the focused EditText hides the field
        // before the event is passed on.
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (isShouldHideKeyboard(currentFocus, event)) {
                hideEdit()
            }
        }
        return super.dispatchTouchEvent(event)
    }

    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.getHeight()
            val right = left + v.getWidth()
            // Window coordinates of the field are compared with the event's x and y, using strict
            // bounds, so edges count as outside. For example, a field at (20,100) sized 300x50
            // returns false for a touch at (50,120) and true for one at (50,200).
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        return false
    }


    override fun onBackPressed() {
        // With a picked place, the dialog's cancel action leaves through the default back
        // handling, while its ensure action does nothing and keeps the screen open.
        if (curMyPoiItem != null) {
            DialogCommon(SysUtil.getString(R.string.ensure_return),
                SysUtil.getString(R.string.data_changed_back_hint),
                SysUtil.getString(R.string.save_not),
                SysUtil.getString(R.string.see_later),
                contentGravity = Gravity.CENTER,
                cancelCallback = {
                    super.onBackPressed()
                },
                ensureCallback = {}).show(supportFragmentManager, "map_return_hint")
        } else super.onBackPressed()
    }
}
