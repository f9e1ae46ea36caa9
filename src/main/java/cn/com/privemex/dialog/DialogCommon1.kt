/*
 * Shows a lighter dialog fragment with a title and cancel and confirm buttons, and no message text
 * or colour options. The layout is inflated into binding in onCreateView and filled in
 * onViewCreated, where each non-null argument replaces a layout default. Each button runs its
 * callback, then dismisses the dialog.
 */
package cn.com.privemex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.com.privemex.databinding.DialogCommon1Binding
import cn.com.privemex.ext.onClick

class DialogCommon1(private val title: String? = null, private val cancelMsg: String? = null, private val ensureMsg: String? = null, private val needCenter: Boolean? = null, private val cancelShow: Boolean? = true, private val ensureShow: Boolean? = true, private val cancelCallback: (() -> Unit)? = null, private val ensureCallback: () -> Unit = {}) : BaseDialogFragment() {
    private lateinit var binding: DialogCommon1Binding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCommon1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (title != null) {
            binding.tvDialogCommonTitle.text = title
        }
        // Here vDialogCommon1 is set to the same visibility as the cancel button in both branches.
        // A null cancelShow hides both.
        if (cancelShow == true) {
            binding.tvDialogCommonCancel.visibility = View.VISIBLE
            binding.vDialogCommon1.visibility = View.VISIBLE
        } else {
            binding.tvDialogCommonCancel.visibility = View.GONE
            binding.vDialogCommon1.visibility = View.GONE
        }
        if (cancelMsg != null) {
            binding.tvDialogCommonCancel.text = cancelMsg
        }
        if (ensureMsg != null) {
            binding.tvDialogCommonEnsure.text = ensureMsg
        }

        // The callback runs before dismiss(). A null cancelCallback only closes the dialog.
        binding.tvDialogCommonCancel.onClick {
            cancelCallback?.invoke()
            dismiss()
        }
        // ensureCallback has an empty-lambda default, so it is invoked directly with no null
        // check.
        binding.tvDialogCommonEnsure.onClick {
            ensureCallback()
            dismiss()
        }
    }
}
