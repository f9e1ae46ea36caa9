/*
 * A status panel that lists BindStatusBean rows: setData replaces the contents of one backing
 * list, which the adapter holds by reference, and then redraws every row.
 */
package cn.com.elbelio.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.BindStatusBean

/**
 * 用于绑定设备的状态监测
 */
public class BindStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Stays the same instance for the view's whole life, because the adapter is never given a new
     * list.
     */
    private val mData = ArrayList<BindStatusBean>()
    private var recyclerView: RecyclerView =
        inflate(context, R.layout.view_device_add_status, this).findViewById(R.id.rv_device_bind_status)

    init {
        recyclerView.adapter = BindStatusAdapter(mData)
    }

    /**
     * 设置数据
     */
    public fun setData(data: List<BindStatusBean>) {
        mData.clear()
        mData.addAll(data)
        recyclerView.adapter?.notifyDataSetChanged()
    }
}
