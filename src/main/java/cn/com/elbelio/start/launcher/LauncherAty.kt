/*
 * Hosts the three-page start guide in a ViewPager2 and leaves it in one of three ways: the skip
 * button, the next button on the last page, or dragging past the last page. Every exit goes
 * through skip, which saves a flag and then calls next. next opens the main screen if a token is
 * stored, or the login screen otherwise, and then finishes. A login-invalid event clears the cache
 * and all activities and goes straight to login.
 */
package cn.com.elbelio.start.launcher

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2

import cn.com.elbelio.StartVM
import cn.com.elbelio.databinding.AtyStartBinding
import cn.com.elbelio.login.sms.LoginAty
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.bean.event.LoginInvalidEvent
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseActivity
import cn.com.privemex.util.ActivityManager
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SpUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LauncherAty : BaseActivity() {

    private lateinit var binding: AtyStartBinding
    private val mVM: StartVM by viewModels()
    private lateinit var pageChangeListener: ViewPager2.OnPageChangeCallback
    /**
     * Updated by onPageSelected and read by ivNext to decide whether to advance or leave.
     */
    private var currentPageIndex: Int = 0
    /**
     * The position from the previous onPageScrolled call, used to tell a repeated drag at the end
     * apart from first arriving there.
     */
    private var lastPosition: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.run {
            viewPager2.adapter = StartGuideAdapter(this@LauncherAty)  //分页的fragement适配器
            // With three pages, a limit of 3 keeps every guide page created while the user swipes.
            viewPager2.offscreenPageLimit = 3  //加载的视图的个数

            pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPageIndex = position
                    binding.run {
                        tvSkip.visibility = if (position == 2) View.GONE else View.VISIBLE
                    }
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    //在最后一页继续滑动时跳过引导
                    viewPager2.adapter?.let { adapter ->
                        val lastIndex = adapter.itemCount - 1
                        // For example, settling on page 2 reports (2, 0f, 0) while lastPosition is
                        // still 1, so nothing happens. A further drag at the end reports (2, 0f,
                        // 0) again with lastPosition 2, and that call leaves the guide.
                        if (lastPosition == position && lastIndex == position && positionOffset == 0f && positionOffsetPixels == 0) {
                            skip()
                        }
                        lastPosition = position
                    }
                }
            }
            viewPager2.registerOnPageChangeCallback(pageChangeListener)

            //跳过按钮
            tvSkip.onClick {
                skip()
            }
            ivNext.onClick {
                // Pages 0 and 1 scroll forward with animation. Any other index, in practice the
                // last page, leaves the guide.
                when (currentPageIndex) {
                    0 -> binding.viewPager2.setCurrentItem(1, true)
                    1 -> binding.viewPager2.setCurrentItem(2, true)
                    else ->skip()
                }

            }
          indicator.setupWithViewPager(viewPager2)
        }



        mVM.run {
            getClientId()


        }

    }


    private fun skip() {
        // Saved before leaving so the stored flag records that the guide has been seen.
        SpUtil.putBoolean("isFirstOpenApp", false)
        next()
    }


    private fun next() {
        // A non-null, non-empty token opens MainActivity. Anything else opens LoginAty.
        if (ServiceConfig.getToken().isNullOrEmpty().not()){
            startActivity(Intent(this@LauncherAty, MainActivity::class.java))
        }else{
            startActivity(Intent(this@LauncherAty, LoginAty::class.java))
        }
        // Finishing removes the launcher, so Back from the next screen does not return to the
        // guide.
        finish()
    }

    @Subscribe
    fun loginInvalid(event: LoginInvalidEvent) {
        LogPet.e("loginInvalid  launcher")
        // Stops EventBus from passing this event on to later subscribers once the launcher has
        // handled it.
        EventBus.getDefault().cancelEventDelivery(event)
        ServiceConfig.clearCache()
        ActivityManager.removeAll()
        startActivity(Intent(this@LauncherAty, LoginAty::class.java))
        finish()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so the pager no longer calls back into this
        // destroyed activity.
        binding.viewPager2.unregisterOnPageChangeCallback(pageChangeListener)
        super.onDestroy()
    }

}
