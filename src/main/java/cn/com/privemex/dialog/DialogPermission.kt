/*
 * Inflates dialog_permission in onCreateView, then fills and wires its three views in
 * onViewCreated, reading the constructor arguments held as fields. Width, background and closing a
 * rebuilt instance come from BaseDialogFragment.
 */
package cn.com.privemex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.com.privemex.R
import cn.com.privemex.ext.onClick

/**
 * 权限/开关引导弹窗：提示文字，取消与去开启两个按钮
 * Null button texts keep the layout's own text. Only the sure button runs a callback.
 */
class DialogPermission(
    private val message: String = "",
    private val cancel: String? = null,
    private val sure: String? = null,
    private val sureClick: () -> Unit = {}
) : BaseDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViewById returns the view typed as TextView, and all three ids must exist in
        // dialog_permission.
        val tvMessage = view.findViewById<TextView>(R.id.tv_permission_msg)
        val tvCancel = view.findViewById<TextView>(R.id.tv_permission_cancel)
        val tvSure = view.findViewById<TextView>(R.id.tv_permission_sure)

        // message defaults to an empty string, so a dialog built without arguments shows no text.
        tvMessage.text = message
        cancel?.let { tvCancel.text = it }
        sure?.let { tvSure.text = it }

        tvCancel.onClick {
            dismiss()
        }
        // The callback runs before dismiss, as in DialogCommon.
        tvSure.onClick {
            // If sureClick throws, dismiss is skipped and the dialog stays open.
            sureClick()
            dismiss()
        }
    }
}
