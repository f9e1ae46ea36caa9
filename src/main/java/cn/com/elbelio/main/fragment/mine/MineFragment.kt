/*
 * Runs the Mine tab. It binds three view models to one layout and reloads user info and the
 * feedback reply flag whenever the tab becomes visible. It also opens the profile, settings, help,
 * voice and about screens. The version row asks MainVM for an update check.
 */
package cn.com.elbelio.main.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import cn.com.elbelio.BuildConfig
import cn.com.elbelio.databinding.FragmentHomeMineBinding
import cn.com.elbelio.main.MainVM
import cn.com.elbelio.main.fragment.HomeVM
import cn.com.elbelio.mine.about.AboutUsAty
import cn.com.elbelio.mine.help.HelpAndFeedbackAty
import cn.com.elbelio.mine.info.MineInfoAty
import cn.com.elbelio.mine.setting.SettingAty
import cn.com.elbelio.mine.voice.SmartVoiceAty
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseFragment

/**
 * 底部导航 "我的"
 */
class MineFragment : BaseFragment() {
    private lateinit var binding: FragmentHomeMineBinding

    // 用户信息在 HomeVM，版本信息在 MainVM，均与 MainActivity 共用
    private val mVM: HomeVM by activityViewModels()
    private val mMainVM: MainVM by activityViewModels()
    /**
     * viewModels() scopes MineVM to this fragment, unlike the two activity-scoped models above.
     */
    private val mMineVM: MineVM by viewModels()

    /**
     * The binding is kept in a field because initClick, called from onViewCreated, needs it after
     * this method returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FragmentHomeMineBinding.inflate(inflater, container, false).also {
        // A lifecycle owner lets the bound layout observe the LiveData fields of all three models.
        it.lifecycleOwner = this
        it.vm = mVM
        it.vmMain = mMainVM
        it.vmMine = mMineVM
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 编译时间只在调试包显示
        if (BuildConfig.DEBUG) mMainVM.buildTime.postValue(BuildConfig.BUILD_TIMESTAMP)
        initClick()
    }

    // 隐藏时（其它 tab）不刷新
    override fun onResume() {
        super.onResume()
        if (!isHidden) refresh()
    }

    // 切换到本页时刷新
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Show/hide tab switching does not call onResume, so this covers changing tabs while
        // onResume covers returning from another activity.
        if (!hidden) refresh()
    }

    /**
     * Both loads run on every visible entry. For example, coming back from MineInfoAty reloads the
     * name and the reply flag.
     */
    private fun refresh() {
        mVM.getMineInfo()
        mMineVM.checkFeedbackReply()
    }

    private fun initClick() {
        // Head, name and arrow share one target, so the whole header row opens the profile.
        binding.ivHead.onClick { openMineInfo() }
        binding.tvName.onClick { openMineInfo() }
        binding.ivArrowTitle.onClick { openMineInfo() }
        binding.tvSetting.onClick {
            startActivity(Intent(requireContext(), SettingAty::class.java))
        }
        binding.tvMineHelp.onClick {
            startActivity(Intent(requireContext(), HelpAndFeedbackAty::class.java))
        }
        binding.tvVoice.onClick {
            startActivity(Intent(requireContext(), SmartVoiceAty::class.java))
        }
        binding.tvAbout.onClick {
            startActivity(Intent(requireContext(), AboutUsAty::class.java))
        }
        // 检查更新：有新版本时 MainActivity 弹出 AppUpdateDialog，否则提示已是最新
        binding.tvAppVersion.onClick {
            mMainVM.appVersion(true)
        }
    }

    /**
     * MineInfoAty 需要当前用户信息，未加载到时不打开
     */
    private fun openMineInfo() {
        // MineInfoAty receives the value current at click time under the "bean" key.
        val info = mVM.userInfo.value ?: return
        startActivity(Intent(requireContext(), MineInfoAty::class.java).putExtra("bean", info))
    }
}
