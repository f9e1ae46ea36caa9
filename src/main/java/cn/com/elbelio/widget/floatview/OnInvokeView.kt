package cn.com.elbelio.widget.floatview

import android.view.View

/**
 * 浮窗布局加载完成回调，view 为浮窗布局的根 View
 */
interface OnInvokeView {
    fun invoke(view: View)
}
