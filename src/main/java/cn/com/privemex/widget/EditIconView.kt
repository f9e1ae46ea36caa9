/*
 * Builds an input row from the item_edit_icon layout with an optional left icon, a text field and
 * a right icon whose role is fixed at construction by the eivRightType attribute: clear the text
 * or toggle password masking. The constructor reads every attribute before inflating, then wires
 * the views. A text watcher shows the right icon only while the field holds text, and it passes
 * each new value to the listener set through setEditAfterListener.
 */
package cn.com.privemex.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import cn.com.privemex.R

/**
 * description：
 * - 隐藏密码功能
 * - 删除功能
 */
class EditIconView : RelativeLayout {

  /**
   * These are the eivRightType values. Any other value, including the default -1, leaves the right
   * icon with no click action and the input type unchanged.
   */
  companion object {
    //删除
    val delete = 0
    //隐藏密码
    val showOrHide = 1
  }


  private lateinit var ivType: AppCompatImageView
  private lateinit var etValue: EditText
  private var ivRightIcon: AppCompatImageView? = null

  /**
   * This is called with the full text after every change, including changes made by setEivValue
   * and by the clear button.
   */
  private var editAfterListener: ((string: String) -> Unit)? = null

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EditIconView)

    // A value of -1 marks a missing attribute for the type, the left icon and the length. A
    // missing eivLine counts as true.
    val rightType = array.getInteger(R.styleable.EditIconView_eivRightType, -1)
    val hint = array.getString(R.styleable.EditIconView_eivHint) ?: ""
    val drawableId = array.getResourceId(R.styleable.EditIconView_eivLeftIcon, -1)
    val length = array.getInteger(R.styleable.EditIconView_eivLength, -1)
    val bgLine = array.getBoolean(R.styleable.EditIconView_eivLine, true)
    array.recycle()

    val rootView = View.inflate(context, R.layout.item_edit_icon, this)
    ivType = rootView.findViewById(R.id.iv_type)
    etValue = rootView.findViewById(R.id.et_title_value_key)
    ivRightIcon = rootView.findViewById(R.id.iv_delete)
    val vLine: View = rootView.findViewById(R.id.v_line)

    if (bgLine) {
      vLine.visibility = View.VISIBLE
    } else {
      vLine.visibility = View.GONE
    }
    etValue.hint = hint

    // The length filter replaces any filters the layout set on the field.
    if (length != -1) {
      etValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    // With no left icon the view is set to GONE, and setIcon later changes only the image, not
    // this visibility.
    if (drawableId != -1) {
      ivType.setImageResource(drawableId)
    } else {
      ivType.visibility = View.GONE
    }

    if (rightType == delete) {
      ivRightIcon?.setImageResource(R.mipmap.icon_delete)
      etValue.inputType = InputType.TYPE_CLASS_TEXT
    } else if (rightType == showOrHide) {
      ivRightIcon?.setImageResource(R.mipmap.icon_eye_close)

      // The field starts masked, and the click handler swaps in HideReturnsTransformationMethod to
      // reveal the text.
      etValue.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
      etValue.transformationMethod = WordReplacement()
    }

    etValue.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        editAfterListener?.invoke(s.toString())
        // Visibility is set only here, so it follows the text from the first change onward.
        if (s == null || s.isEmpty()) {
          ivRightIcon?.visibility = View.GONE
        } else {
          ivRightIcon?.visibility = View.VISIBLE
        }
      }
    })

    ivRightIcon?.setOnClickListener(object : OnClickListener {

      override fun onClick(v: View) {
        if (rightType == delete) {
          etValue.setText("")
        } else if (rightType == showOrHide) {
          // The selected state tracks whether the text is shown. The view starts unselected,
          // meaning masked, so the first tap reveals the text and shows the open eye.
          if (v.isSelected) {
            etValue.transformationMethod = WordReplacement()
          } else {
            etValue.transformationMethod = HideReturnsTransformationMethod.getInstance()
          }
          v.isSelected = !v.isSelected
          // Puts the cursor back at the end of the text after the transformation method is
          // swapped.
          val text: Editable? = etValue.text
          if (text != null) {
            etValue.setSelection(text.length)
          }
          ivRightIcon?.setImageResource(if (v.isSelected) R.mipmap.icon_eye_open else R.mipmap.icon_eye_close)
        }
      }

    })
  }

  /**
   * Description 输入框内容 事件监听
   */
  fun setEditAfterListener(editAfterListener: ((string: String) -> Unit)?) {
    this.editAfterListener = editAfterListener
  }

  fun setHint(hintValue: String) {
    etValue.setHint(hintValue)
  }


  fun setIcon(@DrawableRes iconId: Int) {
    ivType.setImageResource(iconId)
  }

  /**
   * Callers get the inner field for their own watchers or filters, and filters set through it
   * replace the length filter.
   */
  fun getEditTextView(): EditText {
    return etValue
  }

  fun setEivValue(value: String) {
    etValue.setText(value)
  }

  fun getEivValue(): String {
    return etValue.text.toString()
  }
}
