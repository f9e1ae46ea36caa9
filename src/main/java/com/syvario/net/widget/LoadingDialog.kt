/*
 * Keeps at most one loading dialog for the whole app. show dismisses any current dialog before it
 * creates a non-cancelable one, and cancel dismisses and clears it.
 */
package com.syvario.net.widget

import android.app.Dialog
import android.content.Context
import com.pellerel.mylibra.R

object LoadingDialog {
    private var dialog: Dialog? = null

    fun show(context: Context) {
        // Calling cancel first means repeated show calls never stack dialogs.
        cancel()
        dialog = Dialog(context, R.style.LoadingDialog)
        dialog?.run {
            setContentView(R.layout.dialog_loading)
            // The user cannot close the dialog, so only cancel removes it.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog?.show()
    }

    fun cancel() {
        dialog?.dismiss()
        dialog = null
    }
}
