/*
 * Dialog whose whole layout is built in the init block: a vertical LinearLayout with a ProgressBar
 * above a TextView, drawn on a rounded background inside a transparent window. show(msg) sets the
 * text and then shows it, so one instance can be shown again with new text.
 */
package cn.com.privemex.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import cn.com.privemex.util.SysUtil

/**
 * 全局加载框：圆角深色底，转圈加文字
 */
class LoadingView(context: Context) : Dialog(context) {

    private val tvMsg: TextView

    init {
        // This must come before setContentView, since requestWindowFeature fails once content has
        // been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // 20 dp in px pads the box, and half of it sets the gap above the text.
        val padding = SysUtil.dpToPx(20f).toInt()
        tvMsg = TextView(context).apply {
            setTextColor(Color.WHITE)
            textSize = 14f
            setPadding(0, padding / 2, 0, 0)
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#B3000000"))
                // GradientDrawable takes its radius in pixels, so 8 dp is converted first.
                cornerRadius = SysUtil.dpToPx(8f)
            }
            addView(ProgressBar(context))
            addView(tvMsg)
        }
        setContentView(content)
        // A transparent window background leaves only the rounded box visible, not the dialog's
        // default frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 加载中不可点击外部关闭
        setCanceledOnTouchOutside(false)
    }

    /**
     * 显示并设置文字
     */
    fun show(msg: String) {
        // The text is set before show, so the first frame already has it.
        tvMsg.text = msg
        // show() on a dialog already showing does nothing but bring it forward.
        show()
    }
}
