/*
 * A toggleable agreement box: tapping either the hint text or the icon flips a private flag, swaps
 * the icon to match, and reports the new value to the single registered listener, while isAgree()
 * reads the same flag.
 */
package cn.com.elbelio.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.elbelio.R

/**
 * 勾选是否同意的控件
 */
public class AgreeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: AgreeListener? = null
    /**
     * Starts false, and only setAgree changes it, by exactly one flip per tap.
     */
    private var isAgree = false
    private var tvHint: TextView
    private var ivAgree: ImageView

    init {
        val inflate = inflate(context, R.layout.view_agree, this)
        tvHint = inflate.findViewById(R.id.tv_hint)
        ivAgree = inflate.findViewById(R.id.iv_agree)
        tvHint.setOnClickListener { setAgree() }
        ivAgree.setOnClickListener { setAgree() }
    }

    private fun setAgree() {
        isAgree = !isAgree
        ivAgree.setImageResource(
            if (isAgree) R.mipmap.icon_selected else R.mipmap.icon_selected_red
        )
        // Runs after the icon change, so the callback receives the new state; nothing is reported
        // until setAgreeListener has been called, and a later call replaces the earlier listener.
        listener?.callback(isAgree)
    }

    /**
     * 设置是否同意的监听
     */
    public fun setAgreeListener(listener: AgreeListener) {
        this.listener = listener
    }

    /**
     * 获取是否同意的状态
     */
    public fun isAgree() = isAgree

    public interface AgreeListener {
        /**
         * 是否同意的回调
         * isAgree为true表示同意
         */
        public fun callback(isAgree: Boolean)
    }
}
