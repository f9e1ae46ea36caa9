package cn.com.elbelio.widget.rv

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表项左滑删除：滑出后回调 ItemTouchHelperCallback.onItemDelete
 */
class RecycleItemTouchHelper(private val helperCallback: ItemTouchHelperCallback) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.LEFT)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        helperCallback.onItemDelete(viewHolder.adapterPosition)
    }

    interface ItemTouchHelperCallback {
        fun onItemDelete(positon: Int)
    }
}
