/*
 * Gives grid items fixed top and bottom spacing and splits the horizontal gap between columns so
 * that every item loses the same total width. When offSetCount is given, adapter position 0 gets
 * no offsets, and the other positions are shifted back by offSetCount before their column is
 * worked out.
 */
package cn.com.privemex.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.privemex.util.SysUtil

class GridItemDecoration1(
    private val spanCount: Int,
    top: Int,
    bottom: Int,
    spaceWidth: Int,
    private val offSetCount: Int? = null
) :
    RecyclerView.ItemDecoration() {

    /**
     * The resource ids are resolved to pixels once, at construction.
     */
    private val dividerWidthTop = SysUtil.getDimen(top).toInt()
    private val dividerWidthBot = SysUtil.getDimen(bottom).toInt()
    private val dividerWidth = SysUtil.getDimen(spaceWidth).toInt()
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        var currentPos = parent.getChildAdapterPosition(view)
        if (offSetCount != null) {
            if (currentPos == 0)
                return
            else
                currentPos -= offSetCount
        }

        // This gives the 1-based column. With spanCount 3 and dividerWidth 30, column 1 gets left
        // 0 and right 20, column 2 gets 10 and 10, and column 3 gets 20 and 0, so each item gives
        // up 20 px in total.
        val currentPosition = currentPos % spanCount + 1
        outRect.top = dividerWidthTop
        outRect.bottom = dividerWidthBot
        outRect.left = (currentPosition - 1) * dividerWidth / spanCount
        outRect.right = (spanCount - currentPosition) * dividerWidth / spanCount
    }
}
