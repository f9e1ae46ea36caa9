/*
 * Shows a confirmation dialog fragment with a title, a message and cancel and confirm buttons, all
 * set from constructor arguments. onCreateView inflates the layout into binding. onViewCreated
 * then lays each non-null argument over the layout's defaults and wires both buttons. Each button
 * runs its callback and then dismisses the dialog.
 */
package cn.com.privemex.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.privemex.databinding.DialogCommonBinding
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.SysUtil

class DialogCommon(private val title: String? = null, private val content: String? = null, private val cancelMsg: String? = null, private val ensureMsg: String? = null, private val needCenter: Boolean? = null, private val cancelShow: Boolean? = true, private val ensureShow: Boolean? = true, private val cancelColor: Int? = null, private val ensureColor: Int? = null, private val contentGravity: Int? = null, private val cancelCallback: (() -> Unit)? = null, private val ensureCallback: () -> Unit = {}) : BaseDialogFragment() {
    // Set in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
    private lateinit var binding: DialogCommonBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCommonBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (title != null) {
            binding.tvDialogCommonTitle.text = title
        }
        // A null cancelShow counts as false, so the cancel button and the vDialogCommon1 view are
        // both hidden. When the button is shown, only its own visibility is set here.
        if (cancelShow == true) {
            binding.tvDialogCommonCancel.visibility = View.VISIBLE
        } else {
            binding.tvDialogCommonCancel.visibility = View.GONE
            binding.vDialogCommon1.visibility = View.GONE
        }
        if (needCenter == true) {
            binding.tvDialogCommonContent.gravity = Gravity.CENTER
        }
        if (content != null) {
            binding.tvDialogCommonContent.text = content
        }
        if (cancelMsg != null) {
            binding.tvDialogCommonCancel.text = cancelMsg
        }
        if (ensureMsg != null) {
            binding.tvDialogCommonEnsure.text = ensureMsg
        }
        // Both colour values go through SysUtil.getColor before reaching setTextColor.
        if (cancelColor != null) {
            binding.tvDialogCommonCancel.setTextColor(SysUtil.getColor(cancelColor))
        }
        if (ensureColor != null) {
            binding.tvDialogCommonEnsure.setTextColor(SysUtil.getColor(ensureColor))
        }
        // This runs after the needCenter step, so when both are given, contentGravity replaces the
        // centring.
        if (contentGravity != null) {
            binding.tvDialogCommonContent.gravity = contentGravity
        }
        // The callback runs before dismiss(). A null cancelCallback just closes the dialog.
        binding.tvDialogCommonCancel.onClick {
            cancelCallback?.invoke()
            dismiss()
        }
        binding.tvDialogCommonEnsure.onClick {
            // ensureCallback defaults to an empty lambda, so it is called without a null check.
            ensureCallback()
            dismiss()
        }
    }
}
