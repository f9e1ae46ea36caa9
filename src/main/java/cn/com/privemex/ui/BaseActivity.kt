/*
 * Base screen that locks portrait orientation, sets a transparent status bar with dark icons, and
 * subscribes the activity to EventBus while it is registered with ActivityManager. A global
 * loading dialog opens or closes when a ShowLoading event is posted, and it is closed on every
 * onStop. It also forwards activity results to one replaceable listener, and offers permission
 * requests and soft keyboard helpers.
 */
package cn.com.privemex.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import cn.com.privemex.R
import cn.com.privemex.bean.local.ShowLoading
import cn.com.privemex.util.ActivityManager
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.photo.IOnResultListener
import cn.com.privemex.widget.LoadingView
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {

    private var iOnResultListener: IOnResultListener? = null        //activity的回调接口

    var slideOffset = 0F

    //震动
    private var vibrator:Vibrator?=null

    /**
     * Request code used for every permission request from this class. A permission result handler
     * can compare against it.
     */
    val REQUEST_PERMISSION = 2

    //加载框
    private val loadingView by lazy { LoadingView(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogPet.d("onCreate: $localClassName")
        super.onCreate(savedInstanceState)

        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        //再锁定竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        //状态栏
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.transparent)
            statusBarDarkFont(true, 0.2f)
            init()
        }

        //注册EventBus
        EventBus.getDefault().register(this)
        //添加activity管理
        ActivityManager.add(this)
    }


    /**
     * 请求权限
     * @param permissions Array<String> 权限组
     */
    fun requestPermission(permissions: Array<String>) {
        ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION)
    }

    protected fun setImmersionColor(colorId: Int? = null) {
        ImmersionBar.with(this).apply {
            statusBarColor(colorId ?: R.color.transparent)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    override fun onStop() {
        super.onStop()
        //关闭loading
        showLoading(ShowLoading(false))
    }

    override fun onDestroy() {
        //取消订阅
        EventBus.getDefault().unregister(this)
        //移除activity管理
        ActivityManager.remove(this)
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showLoading(loading: ShowLoading) {
        //EventBus订阅事件，显示全局加载框
        if (loading.show) {
            // Skips showing the dialog while the activity is finishing, when its window may
            // already be going away.
            if (!isFinishing) {
                loadingView.show(SysUtil.getString(R.string.loading_msg))
            }
        } else {
            loadingView.dismiss()
        }
    }

    //隐藏输入键盘
    fun hideSoft() {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // If nothing has focus, a null token is passed.
        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    }


    //显示输入键盘
    fun showKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
            // The view takes focus first, so showSoftInput has a focused target.
            view.requestFocus()
            showSoftInput(view, 0)
        }
    }

    /**
     * 设置回调
     * @param iOnResultListener IOnResultListener
     */
    fun setOnResultListener(iOnResultListener: IOnResultListener) {
        // Only one listener is kept, and a later call replaces the earlier one.
        this.iOnResultListener = iOnResultListener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after super, so it receives every request code, including codes the listener did
        // not start.
        iOnResultListener?.onResult(requestCode, resultCode, data)
    }

}
