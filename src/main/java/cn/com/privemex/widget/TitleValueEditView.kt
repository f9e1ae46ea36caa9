/*
 * Shows a title beside an editable field, inflated from item_title_edit_info, with an optional
 * divider line. The constructor applies the title, hint, initial value and line visibility from
 * the tvEv attributes. It then attaches a text watcher that passes each change to the listener
 * given to setEditAfterListener. Callers read the text through getEvValue or take the EditText
 * itself for further setup.
 */
package cn.com.privemex.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import cn.com.privemex.R

class TitleValueEditView : RelativeLayout {
    private lateinit var tvTitle: TextView
    private lateinit var etValue: EditText
    /**
     * This stays null until setEditAfterListener is called, so changes made before then are not
     * reported and are not replayed.
     */
    private var editAfterListener: ((string: String) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleValueEditView)
        val title = array.getString(R.styleable.TitleValueEditView_tvEvTitle) ?: ""
        val evValue = array.getString(R.styleable.TitleValueEditView_tvEvValue) ?: ""
        val evHint = array.getString(R.styleable.TitleValueEditView_tvEvHint) ?: ""
        val evTitleColor = array.getColor(R.styleable.TitleValueEditView_tvEvTitleColor, -1)
        val bgLine = array.getBoolean(R.styleable.TitleValueEditView_tvEvLine, true)
        array.recycle()

        val rootView = View.inflate(context, R.layout.item_title_edit_info, this)
        tvTitle = rootView.findViewById(R.id.tv_title_value_key)
        etValue = rootView.findViewById(R.id.et_value)
        val vLine: View = rootView.findViewById(R.id.v_line)

        tvTitle.text = title
        etValue.hint = evHint
        // The value is set before the watcher is attached, so the initial attribute value never
        // reaches the listener.
        etValue.setText(evValue)
        if (bgLine) {
            vLine.visibility = View.VISIBLE
        } else {
            vLine.visibility = View.GONE
        }

        etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This also fires for text set through setEvValue, not only for typing.
                editAfterListener?.invoke(s.toString())
            }
        })

        // The value -1 also marks an unset color, so a color whose ARGB int is -1 (opaque white)
        // leaves the layout's title color in place.
        if (evTitleColor != -1) {
            tvTitle.setTextColor(evTitleColor)
        }
    }

    fun setEditAfterListener(editAfterListener: ((string: String) -> Unit)?) {
        this.editAfterListener = editAfterListener
    }


    fun setTvTitle(title: String) {
        tvTitle.text = title
    }

    fun setEvValue(value: String) {
        etValue.setText(value)
    }

    fun setEtHint(value: String) {
        etValue.hint = value
    }

    fun getEvValue(): String {
        return etValue.text.toString()
    }

    fun getEvEditText(): EditText {
        return etValue
    }
}
