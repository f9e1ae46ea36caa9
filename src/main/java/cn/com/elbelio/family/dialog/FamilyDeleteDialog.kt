/*
 * Shows a delete confirmation dialog with two actions. Cancel only dismisses it, while delete runs
 * onEnsureClick and then dismisses it. The binding is created in onCreateView, and onViewCreated
 * then wires both clicks.
 */
package cn.com.elbelio.family.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.elbelio.databinding.DialogFamilyDeleteBinding
import cn.com.privemex.dialog.BaseDialogFragment
import cn.com.privemex.ext.onClick

/**
 * @description 删除确认弹窗
 */
class FamilyDeleteDialog(private val onEnsureClick: () -> Unit = {}) : BaseDialogFragment() {

    private lateinit var binding: DialogFamilyDeleteBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogFamilyDeleteBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //取消事件
        binding.tvCancel.onClick { dismiss() }
        //删除事件
        binding.tvDelete.onClick {
            // The callback runs before dismiss, so its work starts while the dialog is still
            // showing.
            onEnsureClick()
            dismiss()
        }
    }

}
