/*
 * One-button dialog on the dialog_error_connect layout, configured by chained setters that store
 * the message, button text and callback; initView reads those fields into its views a single time,
 * so values set after it runs are not shown by it.
 */
package com.pellerel.mylibra.error

import android.content.Context
import android.widget.TextView
import com.pellerel.mylibra.R
import com.pellerel.mylibra.base.dialog.BaseDialog

class ErrorConnectDialog(context: Context) : BaseDialog(context) {

    companion object {
        fun getInstance(context: Context): ErrorConnectDialog {
            return ErrorConnectDialog(context)
        }
    }

    private var onOk: (() -> Unit)? = null
    lateinit var tv_message: TextView
    lateinit var tv_ok: TextView
    private var message: String? = null
    /**
     * Starts as the localized OK string until setOkText replaces it, even with null.
     */
    private var okText: String? = context.getString(R.string.ok)
    override fun getLayoutId(): Int = R.layout.dialog_error_connect
    override fun initView() {
        tv_message = findViewById(R.id.tv_message)
        tv_ok = findViewById(R.id.tv_ok)
        tv_message.text = message
        tv_ok.text = okText
        // The click closes the dialog before invoking onOk, which may be absent.
        tv_ok.setOnClickListener {
            dismiss()
            onOk?.invoke()
        }
    }

    fun setMessage(message: String?): ErrorConnectDialog {
        this.message = message
        return this
    }

    fun setOnOK(onOk: (() -> Unit)? = null): ErrorConnectDialog {
        this.onOk = onOk
        return this
    }

    fun setOkText(okText: String?): ErrorConnectDialog {
        this.okText = okText
        return this
    }
}
