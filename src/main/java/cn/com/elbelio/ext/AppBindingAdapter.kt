/*
 * Binding adapters that set a TextView's text colour from a flag or from a colour resource id.
 */
package cn.com.elbelio.ext

import android.widget.TextView
import androidx.databinding.BindingAdapter
import cn.com.elbelio.R
import cn.com.privemex.util.SysUtil

/**
 * 数据绑定扩展
 */

@BindingAdapter("tvColorRedGray")
fun tvColor(view: TextView, value: Boolean?) {
    // Only true picks red; false and null both give gray.
    val colorId = if (value == true) R.color.theme_red else R.color.gray_9A9A9A
    view.setTextColor(SysUtil.getColor(colorId))
}

@BindingAdapter("bindColorId")
fun bindColorId(view: TextView, value: Int?) {
    value?.let {
        view.setTextColor(SysUtil.getColor(it))
    }
}
