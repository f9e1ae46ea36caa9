/*
 * Extends AppCompatEditText with input filters chosen from the spaceAllow and lengthLimit
 * attributes: a character-count limit and a filter that drops a single typed space. Every
 * constructor goes through setMyFilter. Filters are replaced only when at least one applies, so a
 * view with neither attribute keeps its default filters.
 */
package cn.com.privemex.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.InputFilter
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import cn.com.privemex.R

/**
 * description：自定义EditText，很多输入框需要限制长度已经减少空格
 */
class EditTextCusView : AppCompatEditText {
  constructor(context: Context) : super(context) {
    this.setMyFilter(context, null)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    this.setMyFilter(context, attrs)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    this.setMyFilter(context, attrs)
  }

  private fun setMyFilter(context: Context, attrs: AttributeSet?) {
    var spaceAllow = false //为true时过滤空格输入
    var lengthLimit = -1 //输入长度限制
    if (attrs != null) {
      val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EditTextCusView)
      spaceAllow = array.getBoolean(R.styleable.EditTextCusView_spaceAllow, false)
      lengthLimit = array.getInt(R.styleable.EditTextCusView_lengthLimit, -1)
      array.recycle()
    }
    val filter = ArrayList<InputFilter>()
    // The default of -1 means no length limit.
    if (lengthLimit != -1) {
      filter.add(MaxLength(lengthLimit))
    }
    if (spaceAllow) {
      filter.add(SpaceInputFilter())
    }
    if (filter.size > 0) {
      this.filters = (filter.toTypedArray())
    }
  }

  /**
   * This replaces the whole filter array, so a space filter set from the attributes is dropped.
   */
  fun setMaxLength(length: Int) {
    val filter = MaxLength(length)
    this.filters = arrayOf(filter)
  }

  class SpaceInputFilter : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
      // The source is compared with equals against " ", and only then is the insert replaced with
      // empty text. Pasted text that contains spaces passes unchanged.
      return if (source != null && source == " ") {
        "" // 去除空格
      } else {
        null // 不过滤
      }
    }
  }

  /**
   * 计算字符串长度
   *
   * @param maxLen 指定的最大字符个数
   */
  class MaxLength(private val maxLen: Int) : InputFilter {
    /**
     * This is the weight of a character with code 128 or more. At 1, every character counts as
     * one.
     */
    private val chLength = 1

    /**
     * 字码表0-127包括所有字母和标点符号。所有的汉字都在128以上，包括全角符号。
     *
     * @return 如果超过字符限制，返回截断后的内容。
     */
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence {
      var count = 0

      // 遍历在dest中未被替换的char，超过最大值时返回空内容。
      var i = 0
      // Counts the part of dest that is kept, skipping the range dstart..dend that is being
      // replaced. If that part alone passes maxLen, the insert is rejected with "".
      while (count <= maxLen && i < dest.length) {
        if (i in dstart until dend) { i++; continue }
        count += if (dest[i++].code < 128) 1 else chLength
      }
      if (count > maxLen) {
        return ""
      }
      var j = 0
      // Example: with maxLen 5, dest "abc" and source "defg", count goes 3, 4, 5, 6 and stops at j
      // 3, so the branch below returns "de".
      while (count <= maxLen && j < source.length) {
        count += if (source[j++].code < 128) 1 else chLength
      }
      return if (count > maxLen) {
        source.subSequence(0, j - 1)
      } else {
        source.subSequence(0, j)
      }
    }
  }

}
