/*
 * A bottom dialog that lists found devices through DeviceFindAdapter. Views are looked up in
 * onViewCreated, after onCreateView has inflated the layout. Picking a row passes its bean to
 * itemClick and then closes the dialog, while the close icon only dismisses.
 */
package cn.com.elbelio.device.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.com.elbelio.R
import cn.com.elbelio.bean.local.DeviceFindBean
import cn.com.privemex.dialog.BaseDialogBottom
import cn.com.privemex.ext.onClick

/**
 * With the default arguments the list has no rows, so nothing can be picked.
 */
class DialogDeviceFind(private val data: List<DeviceFindBean> = emptyList(),private val itemClick:(DeviceFindBean)->Unit = {}) : BaseDialogBottom() {
    private lateinit var rv: RecyclerView
    private lateinit var ivClose: ImageView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_device_find,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv = view.findViewById(R.id.rv_device)
        // The caller's callback runs before dismiss, so it still gets the bean while the dialog is
        // open.
        rv.adapter = DeviceFindAdapter(data) {
            itemClick.invoke(it)
            dismiss()
        }
        ivClose = view.findViewById(R.id.iv_close)
        ivClose.onClick {
            dismiss()
        }
    }
}
