/*
 * Swaps between the list and a sibling placeholder view depending on whether the adapter has
 * items. setAdapter moves a data observer from the old adapter to the new one. Every change it
 * hears, and every new adapter or empty view, runs checkIfEmpty to set both visibilities. The
 * placeholder is added to the parent right after this view, so it takes this view's place when the
 * list is hidden.
 */
package cn.com.elbelio.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R

/**
 * 列表为空时显示空布局的 RecyclerView。
 * 空布局加到本控件的父布局中（紧跟本控件），有数据时显示列表，无数据时显示空布局。
 */
open class EmptyRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    /**
     * Only full changes, inserts and removes are handled. Range changes and moves leave the count
     * alone, so they need no check.
     */
    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = checkIfEmpty()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = checkIfEmpty()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = checkIfEmpty()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering from the previous adapter stops it from toggling visibility after it has
        // been replaced.
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        checkIfEmpty()
    }

    /**
     * 设置空布局；view 尚未加入布局时加到父布局中本控件之后
     */
    fun setEmptyView(view: View) {
        // Any previous placeholder is first removed from its parent before the new one is taken.
        emptyView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        emptyView = view
        // A view already in a layout stays where it is. If this view has no parent yet, the
        // placeholder is stored but not added.
        if (view.parent == null) {
            val parentGroup = parent as? ViewGroup
            if (parentGroup != null) {
                val params = view.layoutParams
                    ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // Index + 1 puts it right after this view; if this view is child 0, the
                // placeholder becomes child 1.
                parentGroup.addView(view, parentGroup.indexOfChild(this) + 1, params)
            }
        }
        checkIfEmpty()
    }

    /**
     * 通用空布局：图片 + 文字
     */
    fun setCommonEmpty(imageRes: Int, text: String) {
        // Inflated against the parent for its layout params but not attached, so setEmptyView does
        // the insertion.
        val view = LayoutInflater.from(context).inflate(R.layout.view_empty_common, parent as? ViewGroup, false)
        view.findViewById<ImageView>(R.id.iv_empty).setImageResource(imageRes)
        view.findViewById<TextView>(R.id.tv_empty).text = text
        setEmptyView(view)
    }

    private fun checkIfEmpty() {
        // With no placeholder, the list's visibility is left untouched.
        val view = emptyView ?: return
        // A null adapter counts as empty.
        val isEmpty = (adapter?.itemCount ?: 0) == 0
        view.visibility = if (isEmpty) View.VISIBLE else View.GONE
        visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
