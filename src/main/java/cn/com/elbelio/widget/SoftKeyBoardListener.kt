/*
 * Detects the soft keyboard opening and closing by watching the height of the window's visible
 * area on every global layout pass. The first pass only records a baseline. Later passes compare
 * against it, report a difference over 200 pixels to the listener, and then take the new height as
 * the baseline. Changes made before setListener still move the baseline but are not reported.
 */
package cn.com.elbelio.widget

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 软键盘弹出/收起监听：根据窗口可见区域高度的变化判断
 */
class SoftKeyBoardListener(activity: Activity) {

    private val rootView: View = activity.window.decorView

    // 上次记录的可见区域高度，0 表示尚未记录
    private var rootViewVisibleHeight = 0

    private var listener: OnSoftKeyBoardChangeListener? = null

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            rootView.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            // The first pass only records the height, such as 1920, with no callback.
            if (rootViewVisibleHeight == 0) {
                rootViewVisibleHeight = visibleHeight
                return@OnGlobalLayoutListener
            }
            if (rootViewVisibleHeight == visibleHeight) {
                return@OnGlobalLayoutListener
            }
            // 可见高度变小超过 200px 视为键盘弹出，变大超过 200px 视为收起
            if (rootViewVisibleHeight - visibleHeight > 200) {
                // Going from 1920 to 1100 reports keyBoardShow(820) and makes 1100 the new
                // baseline.
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            } else if (visibleHeight - rootViewVisibleHeight > 200) {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        })
    }

    /**
     * Only one listener is kept, and a second call replaces it.
     */
    fun setListener(listener: OnSoftKeyBoardChangeListener) {
        this.listener = listener
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)
        fun keyBoardHide(height: Int)
    }
}
