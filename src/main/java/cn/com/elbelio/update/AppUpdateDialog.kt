/*
 * Shows an update prompt bound to an AppVersionRes. When the user accepts, it stores the version
 * number and download URL under fixed SpUtil keys and then hands off to AppUpgradeHelper. The
 * window is styled in onStart, once the dialog exists, and taps outside it do not close it.
 */
package cn.com.elbelio.update

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.elbelio.bean.res.AppVersionRes
import cn.com.elbelio.databinding.DialogAppUpdateBinding
import cn.com.privemex.dialog.BaseDialogFragment
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.SpUtil

/**
 * 版本升级弹窗：显示新版本号和更新说明，"立即更新"下载新版本安装包
 */
class AppUpdateDialog(private val versionRes: AppVersionRes? = null) : BaseDialogFragment() {

    private lateinit var binding: DialogAppUpdateBinding

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.apply {
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height set by the
                // content.
                setLayout(-1, -2)
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(Gravity.CENTER)
            }
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogAppUpdateBinding.inflate(inflater, container, false)
        // versionRes may be null, in which case the layout gets a null bean.
        binding.bean = versionRes
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvCancel.onClick { dismiss() }
        binding.tvUpdate.onClick {
            // AppUpgradeHelper 从这两个 key 读取版本和下载地址
            SpUtil.putString("UpdateApp", versionRes?.version_number)
            SpUtil.putString("UpdateAppUrl", versionRes?.qr_url)
            // The keys are written before preUpdate so that it finds the new values.
            AppUpgradeHelper.getInstance().preUpdate(requireActivity())
            dismiss()
        }
    }
}
