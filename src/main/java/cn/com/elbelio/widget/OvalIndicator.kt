/*
 * Draws a ViewPager2 page indicator: one dot per page, centered across the view's width, with the
 * current page drawn as a wider rounded bar. setupWithViewPager reads the page count once and
 * registers a callback that stores the selected position and redraws. onDraw takes its radius,
 * spacing and colors from the XML attributes read in init.
 */
package cn.com.elbelio.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import cn.com.elbelio.R

/**
 * 横向，横版滑动指示器
 * 用于viewpager分页指示
 */
public class OvalIndicator @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : View(context, attributeSet) {

    private var radius: Float = DEF_RADIUS //半径
    private var ovalInterval: Float = DEF_RADIUS
    private var pageIndex = 0  //当前滑动到的位置
    private var count = 0   //总共有几个Item
    private var selectColor = Color.parseColor("#D2103E")
    private var unSelectColor = Color.parseColor("#D9D9D9")
    private val selectPaint = Paint()
    private val unSelectPaint = Paint()

    init {
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.OvalIndicator)
        // Attributes are read by styleable index: 1 is the radius, 0 the spacing, and 2 and 3 the
        // selected and unselected colors; each falls back to its default when unset.
        radius = array.getDimension(1, DEF_RADIUS)
        ovalInterval = array.getDimension(0, DEF_RADIUS)
        selectColor = array.getColor(2, selectColor)
        unSelectColor = array.getColor(3, unSelectColor)
        array.recycle()

        selectPaint.color = selectColor
        unSelectPaint.color = unSelectColor
    }

    public fun setupWithViewPager(viewPager: ViewPager2) {
        // Falls back to 3 dots when the pager has no adapter yet, and the count is not read again
        // if the adapter's item count changes later.
        count = viewPager.adapter?.itemCount ?: 3
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                pageIndex = position
                invalidate()
            }
        })
        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        canvas?.let {
            if (count < 1) return
            val ovalSize = radius * 2
            // The row is count dots wide plus count-1 gaps. For example, width 100, radius 4,
            // spacing 4 and count 3 give (100 - 24 - 8) / 2 = 34, so the dots start at 34, 46 and
            // 58.
            val startDrawPointX =
                (width - ovalSize * count - ovalInterval * (count - 1)) / 2
            for (index in 0 until count) {
                val ovalStartPointX = startDrawPointX + (ovalInterval + ovalSize) * index
                val ovalLeft = ovalStartPointX
                val ovalTop = height / 2f - radius
                val ovalRight = ovalStartPointX + ovalSize
                val ovalBottom = height / 2f + radius

                if (index == pageIndex) {
                    // The selected dot grows by radius on both sides; in the example above, page 1
                    // spans 42 to 58 instead of 46 to 54.
                    canvas.drawRoundRect(
                        ovalLeft - radius,
                        ovalTop,
                        ovalRight + radius,
                        ovalBottom,
                        radius,
                        radius,
                        selectPaint
                    )
                } else
                    canvas.drawOval(
                        ovalLeft,
                        ovalTop,
                        ovalRight,
                        ovalBottom,
                        unSelectPaint
                    )
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSpaceSize = MeasureSpec.getSize(widthMeasureSpec)
        // The height is just the dot diameter, and the width takes the parent spec's size whatever
        // its mode.
        val height = (radius * 2).toInt()
        setMeasuredDimension(widthSpaceSize, height)
    }

    companion object {
        private const val DEF_RADIUS = 4f
    }
}
