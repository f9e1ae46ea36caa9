/*
 * Spaces and draws a divider after every list item except the one at the last adapter position.
 * getItemOffsets reserves room below each item (vertical) or to its right (any other orientation
 * value), and onDraw paints the divider into that room, beneath the items. Both read the shared
 * divider and do nothing while it is null, so a theme without a list divider gives no gaps until
 * setDrawable supplies one.
 */
package cn.com.privemex.widget.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * 线性列表分隔线，最后一项后不画
 * @param orientation 0 横向，1 纵向（同 RecyclerView.HORIZONTAL / VERTICAL）
 */
class LinearDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Defaults to the theme's android:listDivider until setDrawable is called.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        // getDrawable returns null when the theme defines no list divider, and the TypedArray is
        // recycled before the value is returned.
        val d = getDrawable(0)
        recycle()
        d
    }

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position == state.itemCount - 1) return
        if (orientation == RecyclerView.VERTICAL) {
            // For example, a divider 2 px high adds 2 px under each item, and the last item gets
            // no offset.
            outRect.bottom = d.intrinsicHeight
        } else {
            outRect.right = d.intrinsicWidth
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            if (orientation == RecyclerView.VERTICAL) {
                val top = child.bottom
                d.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + d.intrinsicHeight)
            } else {
                val left = child.right
                d.setBounds(left, parent.paddingTop, left + d.intrinsicWidth, parent.height - parent.paddingBottom)
            }
            d.draw(c)
        }
    }
}
