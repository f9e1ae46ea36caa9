/*
 * Manual device-search screen: it reads a CategoryBean from the launch intent, plays a search
 * animation and reacts to LiveData from two view models. A granted permission result calls
 * mPermissionVM.checkSwitchOnly, whose canScanListener then starts mVM.scanDevice. Found devices
 * show a filtered dialog only while the screen is resumed. A timeout asks the user to leave or
 * scan again. hadRequestPermission lets onResume skip BleLockManager init on the resume that
 * follows a permission result, and onPause clears it.
 */
package cn.com.elbelio.device.add.manual

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.CategoryBean
import cn.com.elbelio.device.DeviceListVM
import cn.com.elbelio.device.PermissionVM
import cn.com.privemex.dialog.DialogCommon1
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import com.airbnb.lottie.LottieAnimationView
import com.pellerel.mylibra.ext.toJson
import com.belderix.locklib.BleLockManager

/**
 * 设备搜索页
 */
class DeviceAddManualAty : BaseToolbarActivity() {

    lateinit var categoryBean: CategoryBean

    private lateinit var ivSearch: LottieAnimationView

    private var mIsOnResume = false

    private val mVM: DeviceListVM by viewModels()
    private val mPermissionVM: PermissionVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.aty_device_add_maunal)
        setCusTitle(R.string.device_add)

        // The cast fails with an exception if the "bean" extra is missing or of another type. This
        // line must run before initObserver, because the dataChanged observer reads categoryBean.
        categoryBean = intent.getSerializableExtra("bean") as CategoryBean
        initView()
        initObserver()
    }

    private fun initView() {
        ivSearch = findViewById(R.id.lottie_view)
        ivSearch.playAnimation()
    }

    /**
     * onPause clears this and a permission result sets it, so only the resume right after a
     * permission dialog skips init.
     */
    private var hadRequestPermission = false
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        LogPet.e("$requestCode;\n${permissions.toJson()};\n${grantResults.toJson()}")
        // An empty grantResults means the request was interrupted, so it counts as not granted.
        var hadOpen = grantResults.isNotEmpty()
        // One denied entry marks the whole request as denied, e.g. [GRANTED, DENIED] gives false.
        grantResults.forEach {
            if (it != PackageManager.PERMISSION_GRANTED) {
                hadOpen = false
            }
        }
        if (hadOpen) {
            //已经开启了，走搜索逻辑
            mPermissionVM.checkSwitchOnly(this)
        }
        hadRequestPermission = true
    }

    override fun onResume() {
        super.onResume()
        mIsOnResume = true
        if (!hadRequestPermission) {
            //初始化BleLockManager
            BleLockManager.getInstance().init(this)
        }
    }

    override fun onPause() {
        super.onPause()
        hadRequestPermission = false
        mIsOnResume = false
        mVM.onPause()
    }

    private fun initObserver() {
        mVM.dataChanged.observe(this, {
            LogPet.e("dataChanged mIsOnResume~~$mIsOnResume")
            // mIsOnResume is true only between onResume and onPause, so changes outside that
            // window show no dialog.
            if (mIsOnResume) {
                mVM.showDeviceFindDialogFilter(this, categoryBean)
            }
        })

        mPermissionVM.canScanListener.observe(this, {
            mVM.scanDevice()
        })

        // Cancel closes this screen and Continue starts a new scan.
        mVM.timeOutListener.observe(this, {
            DialogCommon1(
                SysUtil.getString(R.string.search_time_out),
                SysUtil.getString(R.string.cancel),
                SysUtil.getString(R.string.search_continue),
                cancelCallback = {
                    finish()
                },
                ensureCallback = {
                    mVM.scanDevice()
                }
            ).show(supportFragmentManager, "timeoutManual")
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation started in initView.
        ivSearch.cancelAnimation()
    }
}
