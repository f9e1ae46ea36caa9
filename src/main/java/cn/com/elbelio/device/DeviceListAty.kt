/*
 * Screen for adding a device: it lists categories from DeviceListVM, and tapping one opens
 * GuideAty with that item. Scanning is driven by observers: when PermissionVM's canScanListener
 * fires, the view model scans and the lottie animation plays. Timeouts and found devices each open
 * a dialog. The hadRequestPermission flag links onRequestPermissionsResult, onResume and onPause,
 * so BLE lock init in onResume is skipped only when a permission result arrived after the last
 * pause. A RePairedEvent empties the view model's data and scans again.
 */
package cn.com.elbelio.device

import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.event.RePairedEvent
import cn.com.elbelio.databinding.ActivityDeviceListBinding
import cn.com.elbelio.device.adapter.CategoryAdapter
import cn.com.elbelio.device.guide.GuideAty
import cn.com.privemex.dialog.DialogCommon1
import cn.com.privemex.ext.animationRotation2
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.ui.WebViewPreActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import com.pellerel.mylibra.ext.toJson
import com.belderix.locklib.BleLockManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceListAty : BaseToolbarActivity()
{
    private lateinit var binding: ActivityDeviceListBinding
    private val mPermissionVM: PermissionVM by viewModels()
    internal val mVM: DeviceListVM by viewModels()
    /**
     * Set by every permission result and cleared in onPause; read only by onResume.
     */
    private var hadRequestPermission = false
    private lateinit var animationRotation: ObjectAnimator

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityDeviceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        setCusTitle(R.string.device_add)
        initObserver()
        initClick()
        initRv()
        // Assigned after initObserver, which works because LiveData delivers only once the
        // activity is started; the searchNear observer uses this animator.
        animationRotation = binding.ivSearchNear.animationRotation2(2000)
        // When the categories load, dataCategoryChanged refreshes the adapter.
        mVM.getCategoryList()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        LogPet.e("$requestCode;\n${permissions.toJson()};\n${grantResults.toJson()}")
        //权限全部已授权
        if(!grantResults.any { it != PackageManager.PERMISSION_GRANTED })
        {
            // canScanListener, observed in initObserver, is what starts the scan.
            mPermissionVM.checkSwitchOnly(this)
        }
        //标识已申请过权限
        hadRequestPermission = true
    }

    private fun initRv()
    {

        binding.rvDevice.adapter = CategoryAdapter(
                mVM.dataCategory,
        {
            // The click callback gets the chosen category item and passes it on as the "bean"
            // extra.
            startActivity(Intent(this, GuideAty::class.java).apply {
                putExtra("bean",it)
            })
        }
        )
    }



    override fun onResume()
    {
        super.onResume()
        if(!hadRequestPermission)
        {
            BleLockManager.getInstance().init(this)

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun rePaired(bean: RePairedEvent)
    {
        // mVM.data is emptied before the new scan.
        mVM.data.clear()
        mVM.scanDevice()
    }

    private fun initObserver()
    {
        mVM.dataCategoryChanged.observe(this) {
            // Redraws the whole list, since no changed range is known.
            binding.rvDevice.adapter?.notifyDataSetChanged()
        }
        //显示发现设备弹窗
        mVM.dataChanged.observe(this) {
            // Each change of dataChanged opens the dialog again.
            mVM.showDeviceFindDialog(this)
        }
        //扫描权限观察
        mPermissionVM.canScanListener.observe(this) {
            mVM.scanDevice()
            binding.lottieView.playAnimation()
        }

        mVM.timeOutListener.observe(this) {
            // Cancel only closes the dialog; confirm starts another scan.
            DialogCommon1(SysUtil.getString(R.string.search_time_out),
                SysUtil.getString(R.string.device_add_hand1),
                SysUtil.getString(R.string.search_continue), //重新扫描
                cancelCallback = { }, ensureCallback = { mVM.scanDevice() }).show(supportFragmentManager, "timeout")

        }

        mVM.searchNear.observe(this) {
            // True rotates the search icon; false pauses the animator instead of cancelling it.
            if(it)
            {
                animationRotation.start()
            }
            else
            {
                animationRotation.pause()
            }
        }

        // The reply's content is used as the page URL, and its title as the page title.
        mVM.textConfigRes.observe(this){ res->
            startActivity(Intent(this, WebViewPreActivity::class.java).apply {
                putExtra("url", res.content)
                putExtra("title", res.title)
            })
        }
    }

    private fun initClick()
    {
        //点击添加提示
        binding.tvAddHint.onClick {
                mVM.showDeviceFindDialog(this)
        }
        binding.tvFindNone.onClick {//点击未找到设备
            mVM.searDeviceNone()

        }
    }

    override fun onPause()
    {
        super.onPause()
        // Cleared so the next onResume runs BLE init, unless a permission result arrives first.
        hadRequestPermission = false
        mVM.onPause()
        binding.lottieView.pauseAnimation()
    }
    override fun onDestroy()
    {
        super.onDestroy()
        // Cancelled here rather than paused, since the screen is going away.
        binding.lottieView.cancelAnimation()
    }
}
