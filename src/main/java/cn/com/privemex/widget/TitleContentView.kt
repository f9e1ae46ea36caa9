/*
 * Shows a read-only title and value pair from the item_title_value_claim layout, with a divider
 * line. The constructor copies the tcvTitle and tcvValue attributes into the two text views, using
 * empty text when either is missing. It hides the line only when tcvLine is false, and the setters
 * can later overwrite either text.
 */
package cn.com.privemex.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import cn.com.privemex.R

class TitleContentView : RelativeLayout {
  /**
   * Every constructor delegates to the three-argument one, which binds these views before any
   * setter can run.
   */
  private lateinit var tvTitle: TextView
  private lateinit var tvValue: TextView
  private lateinit var vLine: View

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleContentView)
    val title = array.getString(R.styleable.TitleContentView_tcvTitle) ?: ""
    val value = array.getString(R.styleable.TitleContentView_tcvValue) ?: ""
    val bgLine = array.getBoolean(R.styleable.TitleContentView_tcvLine, true)
    array.recycle()

    val rootView = View.inflate(context, R.layout.item_title_value_claim, this)
    tvTitle = rootView.findViewById(R.id.tv_title_value_key)
    tvValue = rootView.findViewById(R.id.tv_title_value_value)
    vLine = rootView.findViewById(R.id.v_line)

    tvTitle.text = title
    tvValue.text = value
    if (bgLine) {
      vLine.visibility = View.VISIBLE
    } else {
      vLine.visibility = View.GONE
    }

  }


  fun setTvTitle(title: String) {
    tvTitle.text = title
  }

  fun setTvValue(value: String) {
    tvValue.text = value
  }


}
