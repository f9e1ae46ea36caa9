package cn.com.elbelio.widget.rv

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.Scroller
import cn.com.elbelio.widget.EmptyRecycleView
import kotlin.math.abs

/**
 * 可左滑露出菜单（如删除）的列表。
 * 列表项根布局为横向布局，最后一个子 View 是菜单，放在屏幕右侧之外，左滑时整项滚动露出菜单。
 */
class SlideRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EmptyRecycleView(context, attrs, defStyleAttr) {

    /**
     * 为 false 时不能左滑（如无权限、编辑状态）
     */
    var needScroll = true

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val scroller = Scroller(context)

    // 正在滑动或已打开菜单的列表项
    private var flingView: ViewGroup? = null
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var isSliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (!needScroll) return super.onInterceptTouchEvent(e)
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!scroller.isFinished) scroller.abortAnimation()
                downX = e.x
                downY = e.y
                lastX = e.x
                val child = findChildViewUnder(e.x, e.y) as? ViewGroup
                // 按下其它项时先关闭已打开的菜单
                if (flingView != null && flingView != child) closeMenu()
                flingView = child
                menuWidth = child?.takeIf { it.childCount > 1 }?.getChildAt(child.childCount - 1)?.width ?: 0
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                if (menuWidth > 0 && abs(dx) > touchSlop && abs(dx) > abs(dy)) {
                    isSliding = true
                    lastX = e.x
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        val view = flingView
        if (isSliding && view != null) {
            when (e.action) {
                MotionEvent.ACTION_MOVE -> {
                    val target = (view.scrollX + (lastX - e.x).toInt()).coerceIn(0, menuWidth)
                    view.scrollTo(target, 0)
                    lastX = e.x
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    isSliding = false
                    // 滑过菜单一半则打开，否则收回
                    val end = if (view.scrollX >= menuWidth / 2) menuWidth else 0
                    scroller.startScroll(view.scrollX, 0, end - view.scrollX, 0)
                    invalidate()
                }
            }
            return true
        }
        return super.onTouchEvent(e)
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            flingView?.scrollTo(scroller.currX, 0)
            invalidate()
        }
    }

    // 移出的列表项复用前收回菜单
    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        child.scrollTo(0, 0)
    }

    /**
     * 关闭已打开的菜单
     */
    fun closeMenu() {
        if (!scroller.isFinished) scroller.abortAnimation()
        flingView?.let { if (it.scrollX != 0) it.scrollTo(0, 0) }
    }
}
