package cn.com.elbelio.widget.seekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import cn.com.elbelio.R
import kotlin.math.roundToInt

/**
 * 刻度拖动条：横线上均分 N 个刻度，刻度下方显示文字，拖动/点击后停在最近的刻度，
 * 松手时通过 ResponseOnTouch 回调刻度序号
 */
class CustomSeekbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val labels = mutableListOf<String>()
    private var progress = 0
    private var responseOnTouch: ResponseOnTouch? = null

    // 拖动中滑块的 x 坐标，未拖动时为 null
    private var dragX: Float? = null

    private val thumbRadius = 10 * density
    private val dotRadius = 3 * density
    private val padding = 20 * density

    private val activeColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val lineColor = Color.parseColor("#E5E5E5")

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 3 * density }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * density
        textAlign = Paint.Align.CENTER
        color = Color.parseColor("#9A9A9A")
    }

    fun initData(data: List<String>) {
        labels.clear()
        labels.addAll(data)
        progress = progress.coerceIn(0, (labels.size - 1).coerceAtLeast(0))
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, (labels.size - 1).coerceAtLeast(0))
        dragX = null
        invalidate()
    }

    fun setResponseOnTouch(responseOnTouch: ResponseOnTouch) {
        this.responseOnTouch = responseOnTouch
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (thumbRadius * 2 + textPaint.textSize + 16 * density).toInt()
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    private fun lineY() = thumbRadius + 4 * density

    // 第 index 个刻度的 x 坐标
    private fun stopX(index: Int): Float {
        if (labels.size <= 1) return padding
        return padding + (width - padding * 2) * index / (labels.size - 1)
    }

    // 离 x 最近的刻度
    private fun nearestIndex(x: Float): Int {
        if (labels.size <= 1) return 0
        val ratio = ((x - padding) / (width - padding * 2)).coerceIn(0f, 1f)
        return (ratio * (labels.size - 1)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (labels.isEmpty()) return
        val y = lineY()
        val thumbX = dragX ?: stopX(progress)
        linePaint.color = lineColor
        canvas.drawLine(padding, y, width - padding, y, linePaint)
        linePaint.color = activeColor
        canvas.drawLine(padding, y, thumbX, y, linePaint)
        labels.forEachIndexed { index, text ->
            val x = stopX(index)
            dotPaint.color = if (x <= thumbX) activeColor else lineColor
            canvas.drawCircle(x, y, dotRadius, dotPaint)
            canvas.drawText(text, x, y + thumbRadius + 6 * density + textPaint.textSize, textPaint)
        }
        dotPaint.color = activeColor
        canvas.drawCircle(thumbX, y, thumbRadius, dotPaint)
        dotPaint.color = Color.WHITE
        canvas.drawCircle(thumbX, y, thumbRadius / 2, dotPaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (labels.isEmpty()) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                dragX = event.x.coerceIn(padding, width - padding)
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                progress = nearestIndex(event.x)
                dragX = null
                invalidate()
                responseOnTouch?.onTouchResponse(progress)
            }
        }
        return true
    }
}
