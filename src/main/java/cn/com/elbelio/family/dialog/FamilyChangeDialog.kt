/*
 * Shows a full-width dialog pinned to the top of the screen that lists homes through HomeAdapter.
 * Tapping a row closes the dialog and then passes that home to changedHome. The invite action
 * opens FamilyInviteAty only for homes where isOwnerHome() is true; for other homes it shows a
 * toast and the dialog stays open. The manager text opens FamilyManagerAty and closes the dialog.
 * The white status bar set in onViewCreated is released again in onDestroyView.
 */
package cn.com.elbelio.family.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import cn.com.elbelio.R
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.databinding.DialogHomeBinding
import cn.com.elbelio.family.invite.FamilyInviteAty
import cn.com.elbelio.family.manager.FamilyManagerAty
import cn.com.privemex.dialog.BaseDialogFragment
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.ToastPet
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.destroyImmersionBar

/**
 * @description 切换Home弹窗
 */
class FamilyChangeDialog(
    private val homeData: List<HomeBean> = emptyList(),
    private val changedHome: (HomeBean) -> Unit = {}
) : BaseDialogFragment() {

    // Assigned in onCreateView, so onViewCreated and initRv rely on that call having run first.
    private lateinit var binding: DialogHomeBinding

    override fun onStart() {
        super.onStart()
        // Layout is applied in onStart, once the dialog window exists. If there is no dialog,
        // nothing happens and the default window layout is kept.
        dialog?.window?.let { dialogWindow ->
            dialogWindow.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialogWindow.setGravity(Gravity.TOP)
            dialogWindow.setBackgroundDrawableResource(R.drawable.shape_dialog_home)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paints the status bar white while the dialog is shown. onDestroyView releases this state
        // through destroyImmersionBar.
        ImmersionBar.with(this).statusBarColor(R.color.white).init()

        initRv()

        //返回事件
        binding.ivBack.onClick { dismiss() }
        //管理事件
        binding.tvHomeManager.onClick {
            startActivity(Intent(context, FamilyManagerAty::class.java))
            dismiss()
        }
    }

    private fun initRv() {
        // The first lambda handles the invite tap and the trailing lambda handles a tap on the
        // whole row.
        binding.rvHome.adapter = HomeAdapter(homeData,
            //邀请成员事件
            { bean ->
                if (bean.isOwnerHome()) {
                    // Passes the home's home_id under the "homeId" extra, then dismisses the
                    // dialog.
                    requireContext().startActivity(
                        Intent(
                            requireContext(),
                            FamilyInviteAty::class.java
                        ).apply {
                            putExtra("homeId", bean.home_id)
                        })
                    dismiss()
                } else ToastPet.showShort(R.string.no_permission)
            }
        ) { bean ->
            dismiss()
            // The dialog is dismissed before changedHome receives the selected bean.
            changedHome(bean)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs only when a dialog exists, mirroring the null-safe window handling in onStart.
        dialog?.let { destroyImmersionBar(it) }
    }

}
