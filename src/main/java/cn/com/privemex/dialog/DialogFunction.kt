/*
 * Presents a list of text options with an optional title; picking one reports its index and text
 * to itemClickListener and closes the dialog, while the cancel button closes it without any
 * callback. onViewCreated looks up the views, sets title and header visibility, then adds a
 * divider decoration and a FuncAdapter over a copy of the data.
 */
package cn.com.privemex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.privemex.R
import cn.com.privemex.ext.onClick
import cn.com.privemex.util.SysUtil
import cn.com.privemex.widget.decoration.LinearDecoration

/**
 * 功能选项弹窗
 */
class DialogFunction(
    private var showTitle: Boolean = true,
    private val title: String? = null,
    private val data: List<String> = emptyList(),
    private val dataColor: Int? = null,
    private val itemClickListener: (index: Int, content: String) -> Unit = { _, _ -> }
) : BaseDialogBottom() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_function, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvFuncTitle = view.findViewById<TextView>(R.id.tv_func_title)
        val vTitle = view.findViewById<View>(R.id.v_title)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val rvFunc = view.findViewById<RecyclerView>(R.id.rv_func)

        tvCancel.onClick {
            dismiss()
        }

        if (title.isNullOrEmpty()) {
            tvFuncTitle.visibility = View.GONE
        } else {
            tvFuncTitle.text = title
            tvFuncTitle.visibility = View.VISIBLE
        }

        // Independent of title: showTitle can keep v_title visible even when the title text itself
        // is hidden.
        vTitle.visibility = if (showTitle) View.VISIBLE else View.GONE

        // 1 = vertical orientation
        val linearDecoration = LinearDecoration(requireContext(), 1)
        // setDrawable is only called when the drawable resolves to non-null.
        SysUtil.getDrawable(R.drawable.shape_divider)?.let {
            linearDecoration.setDrawable(it)
        }
        rvFunc.addItemDecoration(linearDecoration)
        // The adapter gets its own mutable list, not the caller's data instance.
        val list = mutableListOf<String>()
        list.addAll(data)
        rvFunc.adapter = FuncAdapter(list, dataColor) { pos, bean ->
            itemClickListener(pos, bean)
            // Runs after the listener, so the callback fires before the dialog closes.
            dismiss()
        }
    }

}
