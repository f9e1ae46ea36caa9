/*
 * Chainable one-button dialog: each setter only stores a value and returns the dialog, and
 * initView copies message and button text into the views once, so setters must run before it for
 * their values to appear.
 */
package com.pellerel.mylibra.error

import android.content.Context
import android.widget.TextView
import com.pellerel.mylibra.R
import com.pellerel.mylibra.base.dialog.BaseDialog

class BindSateDialog(context: Context) : BaseDialog(context) {

    companion object {
        fun getInstance(context: Context): BindSateDialog {
            return BindSateDialog(context)
        }
    }

    private var onOk: (() -> Unit)? = null
    lateinit var tv_message: TextView
    lateinit var tv_ok: TextView
    private var message: String? = null
    /**
     * Defaults to the localized OK string; setOkText(null) leaves the button blank.
     */
    private var okText: String? = context.getString(R.string.ok)
    override fun getLayoutId(): Int = R.layout.dialog_error_connect
    override fun initView() {
        tv_message = findViewById(R.id.tv_message)
        tv_ok = findViewById(R.id.tv_ok)
        tv_message.text = message
        tv_ok.text = okText
        // Dismisses first, then runs the optional callback; with no callback the button just
        // closes the dialog.
        tv_ok.setOnClickListener {
            dismiss()
            onOk?.invoke()
        }
    }

    fun setMessage(message: String?): BindSateDialog {
        this.message = message
        return this
    }

    fun setOnOK(onOk: (() -> Unit)? = null): BindSateDialog {
        this.onOk = onOk
        return this
    }

    fun setOkText(okText: String?): BindSateDialog {
        this.okText = okText
        return this
    }
}
