package cn.com.elbelio.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.com.elbelio.R

/**
 * 验证码输入框：6 个格子显示输入的数字，实际输入由覆盖在上面的透明 EditText 接收
 */
class VerCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val count = 6
    private val boxes = mutableListOf<TextView>()
    private val editText = EditText(context)
    private var completeListener: ((String) -> Unit)? = null

    init {
        val density = resources.displayMetrics.density
        val llBox = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        for (i in 0 until count) {
            val tv = TextView(context).apply {
                gravity = Gravity.CENTER
                textSize = 20f
                setTextColor(Color.BLACK)
            }
            val lp = LinearLayout.LayoutParams(0, (48 * density).toInt(), 1f)
            if (i > 0) lp.marginStart = (10 * density).toInt()
            llBox.addView(tv, lp)
            boxes.add(tv)
        }
        addView(llBox, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(count))
            setTextColor(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
            isCursorVisible = false
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, c: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, c: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val content = s?.toString() ?: ""
                    showCode(content)
                    // 每次输入变化都回调，由调用方判断是否输满
                    completeListener?.invoke(content)
                }
            })
        }
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        showCode("")
    }

    private fun showCode(content: String) {
        val density = resources.displayMetrics.density
        val normal = Color.parseColor("#DDDDDD")
        val focus = ContextCompat.getColor(context, R.color.colorPrimary)
        boxes.forEachIndexed { index, tv ->
            tv.text = if (index < content.length) content[index].toString() else ""
            // 下一个待输入的格子高亮
            tv.background = GradientDrawable().apply {
                cornerRadius = 8 * density
                setColor(Color.WHITE)
                setStroke(density.toInt().coerceAtLeast(1), if (index == content.length) focus else normal)
            }
        }
    }

    fun setOnCompleteListener(listener: (String) -> Unit) {
        completeListener = listener
    }
}
