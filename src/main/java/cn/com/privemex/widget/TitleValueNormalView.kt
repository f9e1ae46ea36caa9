/*
 * Builds a settings-style row with a title, a value text, an optional right arrow and an optional
 * divider line, all configured once from XML attributes in init. The layout is inflated straight
 * into this RelativeLayout, and the found child views are kept so that tvValue and setTvTitle can
 * change the texts later. A click anywhere on the row is forwarded to the listener given to
 * setOperateListener, which is read only at click time, so it can be set or replaced after
 * construction.
 */
package cn.com.privemex.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import cn.com.privemex.R
import cn.com.privemex.ext.onClick

/**
 * 信息显示条目
 */

class TitleValueNormalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var tvTitle: TextView
    private lateinit var tvValueView: TextView
    private lateinit var ivArrow: AppCompatImageView
    private var operateListener: (() -> Unit)? = null

    /**
     * Reading returns only the value text and never the hint, so an empty value reads as an empty
     * string even while the hint is showing.
     */
    var tvValue: String
        get() = tvValueView.text.toString()
        set(value) {
            tvValueView.text = value
        }

    init {
        // For the colour, size and max-line attributes, -1 marks "not set in XML", and the later
        // checks then leave the layout's own defaults in place.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleValueNormalView)
        val title = a.getString(R.styleable.TitleValueNormalView_tvNvTitle) ?: ""
        val tvTitleColor = a.getColor(R.styleable.TitleValueNormalView_tvNvTitleColor, -1)
        val tvTitleSize = a.getDimension(R.styleable.TitleValueNormalView_tvNvTitleSize, -1f)
        val tvValueColor = a.getColor(R.styleable.TitleValueNormalView_tvNvValueColor, -1)
        val tvValueSize = a.getDimension(R.styleable.TitleValueNormalView_tvNvValueSize, -1f)
        val value = a.getString(R.styleable.TitleValueNormalView_tvNvValue) ?: ""
        val hint = a.getString(R.styleable.TitleValueNormalView_tvNvHint) ?: ""
        val isShowArrow = a.getBoolean(R.styleable.TitleValueNormalView_tvNvShowArrow, true)
        val isShowLine = a.getBoolean(R.styleable.TitleValueNormalView_tvNvShowLine, true)
        val isMaxLine = a.getInteger(R.styleable.TitleValueNormalView_tvNvMaxLine,-1)
        // Every attribute is copied into a local before this call, because the TypedArray must not
        // be read after it is recycled.
        a.recycle()
        // With this view passed as the root, the inflated children are attached directly to it, so
        // the findViewById calls below search this view's own children.
        val convertView = View.inflate(context, R.layout.item_title_value_info, this)
        tvTitle = convertView.findViewById(R.id.tv_title_value_key)
        tvValueView = convertView.findViewById(R.id.tv_title_value_value)
        ivArrow = convertView.findViewById(R.id.iv_arrow_right)
        val vLine = convertView.findViewById<View>(R.id.v_line)
        tvTitle.text = title
        tvValueView.text = value
        tvValueView.hint = hint
        ivArrow.visibility = if (isShowArrow) View.VISIBLE else View.GONE
        vLine.visibility = if (!isShowLine) View.GONE else View.VISIBLE
        // Registered once here, and the listener is looked up on each click, so while no listener
        // is set a click does nothing.
        onClick {
            operateListener?.invoke()
        }
        if (tvTitleColor != -1) {
            tvTitle.setTextColor(tvTitleColor)
        }
        if (tvTitleSize != -1f) {
            // getDimension has already converted the value to pixels, so it is applied as PX to
            // avoid scaling it a second time. For example, 16sp at density 2 becomes 32 px,
            // whereas the default sp unit would enlarge that to 64.
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitleSize)
        }

        if (tvValueColor != -1) {
            tvValueView.setTextColor(tvValueColor)
        }
        if (tvValueSize != -1f) {
            tvValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvValueSize)
        }

        if (isMaxLine != -1) {
            tvValueView.maxLines = isMaxLine
        }
    }

    /**
     * Passing null clears the listener, so row clicks do nothing afterwards.
     */
    fun setOperateListener(listener: (() -> Unit)?) {
        this.operateListener = listener
    }

    fun setTvTitle(title: String) {
        tvTitle.text = title
    }

}
