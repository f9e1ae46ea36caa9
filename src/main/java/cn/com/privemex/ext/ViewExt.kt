package cn.com.privemex.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.EditText
import android.widget.ImageView

import cn.com.privemex.util.SysUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * 点击事件
 */
fun View.onClick(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}

/**
 * 布局完成后执行一次
 */
fun View.onGlobalLayout(block: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removed before the block runs, so a layout change made by the block does not call
            // it again.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            block()
        }
    })
}

/**
 * 密码显示为 *
 */
fun EditText.passwordToStar() {
    transformationMethod = StarTransformationMethod()
}

private class StarTransformationMethod : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return StarCharSequence(source)
    }

    private class StarCharSequence(private val source: CharSequence) : CharSequence {
        override val length: Int
            get() = source.length

        override fun get(index: Int): Char = '*'

        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
            StarCharSequence(source.subSequence(startIndex, endIndex))

        override fun toString(): String = "*".repeat(length)
    }
}

/**
 * 无限旋转并立即开始
 * @param duration 转一圈的毫秒数
 */
fun View.animationRotation(duration: Long): ObjectAnimator {
    return animationRotation2(duration).apply { start() }
}

/**
 * 无限旋转，由调用方 start / pause
 * @param duration 转一圈的毫秒数
 */
fun View.animationRotation2(duration: Long): ObjectAnimator {
    return ObjectAnimator.ofFloat(this, "rotation", 0f, 360f).apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
    }
}

/**
 * 去掉底部导航栏长按弹出的提示
 * @param ids 菜单项 id
 */
fun BottomNavigationView.clearToast(ids: List<Int>) {
    ids.forEach {
        findViewById<View>(it)?.setOnLongClickListener { true }
    }
}

/**
 * 用 Glide 加载图片（地址、资源 id 或 Drawable），radius 为圆角 dp，0 为不切圆角
 */
fun Context.loadImageToCorner(imageView: ImageView, src: Any?, radius: Int = 0) {
    val builder = Glide.with(this).load(src)
    if (radius > 0) {
        // CenterCrop first so the corners are cut on the cropped image.
        builder.transform(CenterCrop(), RoundedCorners(SysUtil.dpToPx(radius.toFloat()).toInt()))
    }
    builder.into(imageView)
}
