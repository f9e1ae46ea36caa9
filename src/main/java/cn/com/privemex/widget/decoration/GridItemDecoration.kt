package cn.com.privemex.widget.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.privemex.util.SysUtil

/**
 * 网格分隔，支持占满一行的条目
 * @param spanCount 列数
 * @param top 上间距 dimen 资源
 * @param bottom 下间距 dimen 资源
 * @param spaceWidth 列间距 dimen 资源
 * @param offSetCount 头部条目数，这些条目不加间距
 */
class GridItemDecoration(
    private val spanCount: Int,
    top: Int,
    bottom: Int,
    spaceWidth: Int,
    private val offSetCount: Int? = null
) : RecyclerView.ItemDecoration() {

    private val dividerTop = SysUtil.getDimen(top).toInt()
    private val dividerBottom = SysUtil.getDimen(bottom).toInt()
    private val dividerWidth = SysUtil.getDimen(spaceWidth).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // 头部不加间距
        if (offSetCount != null && position < offSetCount) return
        outRect.top = dividerTop
        outRect.bottom = dividerBottom
        // The column comes from the grid's own layout params, so items spanning the whole row
        // (spanSize == spanCount) get no side offsets and later items keep their columns.
        val lp = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (lp.spanSize >= spanCount) return
        val column = lp.spanIndex
        // Each item gives up the same width, e.g. 2 columns and 16 give 0/8 and 8/0.
        outRect.left = column * dividerWidth / spanCount
        outRect.right = (spanCount - 1 - column) * dividerWidth / spanCount
    }
}
