/*
 * An underline tab indicator: setIndex slides the inflated line sideways by whole line widths to
 * reach a tab index, and curIndex records the index it was last sent to.
 */
package cn.com.elbelio.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.elbelio.R

class TabLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var rlLine: RelativeLayout = inflate(context, R.layout.view_tab_line, this).findViewById(
        R.id.rl_line
    )
    private var curIndex = 0
    private val duration: Long = 200
    private val mHandler = Handler(Looper.getMainLooper())

    fun setIndex(toIndex: Int) {
        // Drops any pending move, so that when several calls arrive within the 200 ms delay only
        // the last one animates.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({
            if (curIndex != toIndex) {
                // Moves one line width per tab of difference. For example, translation x 30, width 120,
                // going from 0 to 2 gives 30 + 240 = 270.
                val f = rlLine.translationX + rlLine.width.toFloat() * (toIndex - curIndex).toFloat()
                val animator: ObjectAnimator =
                    ObjectAnimator.ofFloat(rlLine, "translationX", rlLine.translationX, f)
                animator.setDuration(duration)
                animator.start()
                // Set when the animation starts, not when it ends, so getCurIndex reports the
                // target at once; calling with the current index does nothing.
                curIndex = toIndex
            }
        }, duration)
    }

    public fun getCurIndex() = curIndex
}
