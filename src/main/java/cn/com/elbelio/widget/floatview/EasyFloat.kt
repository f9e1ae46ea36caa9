package cn.com.elbelio.widget.floatview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

/**
 * 应用内浮窗：EasyFloat.with(activity) 设置参数后 show()，按 tag 用 dismiss(tag) 关闭
 */
class EasyFloat private constructor(private val activity: Activity) {

    private var tag: String? = null
    private var showPattern = ShowPattern.CURRENT_ACTIVITY
    private var dragEnable = true
    private var x = 0
    private var y = 0
    private var widthMatch = false
    private var heightMatch = false
    private var animRes: Int? = null
    private var layoutId = 0
    private var invokeView: OnInvokeView? = null

    fun setTag(tag: String) = apply { this.tag = tag }

    fun setShowPattern(showPattern: ShowPattern) = apply { this.showPattern = showPattern }

    fun setDragEnable(dragEnable: Boolean) = apply { this.dragEnable = dragEnable }

    /**
     * 浮窗左上角位置（px）
     */
    fun setLocation(x: Int, y: Int) = apply {
        this.x = x
        this.y = y
    }

    /**
     * 宽/高是否铺满屏幕
     */
    fun setMatchParent(widthMatch: Boolean, heightMatch: Boolean) = apply {
        this.widthMatch = widthMatch
        this.heightMatch = heightMatch
    }

    /**
     * 浮窗进出动画（窗口动画 style），null 为无动画
     */
    fun setAnimator(animRes: Int?) = apply { this.animRes = animRes }

    fun setLayout(layoutId: Int, invokeView: OnInvokeView?) = apply {
        this.layoutId = layoutId
        this.invokeView = invokeView
    }

    fun show() {
        // 同一个 tag 只保留一个浮窗
        val floatTag = tag ?: DEFAULT_TAG
        dismiss(floatTag)

        val useSystemWindow = showPattern == ShowPattern.FOREGROUND && Settings.canDrawOverlays(activity)
        val context: Context = if (useSystemWindow) activity.applicationContext else activity
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams().apply {
            type = if (useSystemWindow) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            } else WindowManager.LayoutParams.TYPE_APPLICATION
            if (!useSystemWindow) token = activity.window.decorView.windowToken
            format = PixelFormat.RGBA_8888
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            gravity = Gravity.START or Gravity.TOP
            width = if (widthMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            height = if (heightMatch) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
            x = this@EasyFloat.x
            y = this@EasyFloat.y
            windowAnimations = animRes ?: 0
        }
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        if (dragEnable) enableDrag(view, windowManager, params)
        windowManager.addView(view, params)
        floatViews[floatTag] = FloatWindow(windowManager, view)
        invokeView?.invoke(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun enableDrag(view: View, windowManager: WindowManager, params: WindowManager.LayoutParams) {
        var lastX = 0f
        var lastY = 0f
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    lastX = event.rawX
                    lastY = event.rawY
                }
                MotionEvent.ACTION_MOVE -> {
                    params.x += (event.rawX - lastX).toInt()
                    params.y += (event.rawY - lastY).toInt()
                    lastX = event.rawX
                    lastY = event.rawY
                    windowManager.updateViewLayout(v, params)
                }
            }
            false
        }
    }

    private class FloatWindow(val windowManager: WindowManager, val view: View)

    companion object {
        private const val DEFAULT_TAG = "default"
        private val floatViews = mutableMapOf<String, FloatWindow>()

        @JvmStatic
        fun with(activity: Activity) = EasyFloat(activity)

        /**
         * 关闭 tag 对应的浮窗
         */
        @JvmStatic
        fun dismiss(tag: String?) {
            floatViews.remove(tag ?: DEFAULT_TAG)?.let {
                if (it.view.isAttachedToWindow) it.windowManager.removeView(it.view)
            }
        }
    }
}
