/*
 * Base dialog whose onCreate inflates the getLayoutId layout, clears the window background and
 * sizes the window, then calls initView so subclasses bind views only after content exists.
 */
package com.pellerel.mylibra.base.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.LayoutRes

abstract class BaseDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        val window = this.window
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        window?.attributes?.let {
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Width is 80% of display width, truncated: a 1080 px display gives 864.
            it.width = (window.windowManager.defaultDisplay.width * 0.8).toInt()
            window.attributes = it
        }
        this.initView()
    }

    /**
     * 获得页面Id
     */
    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun initView()

    override fun show() {
        val context = context
        // Returns without showing when the hosting Activity is finishing; non-Activity contexts
        // always show.
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
        }
        super.show()
    }
}
