/*
 * Provides data-binding adapters that let layout XML attributes drive view state. They cover
 * visibility from numbers, strings, lists, LiveData or booleans, image height from a width ratio,
 * Glide image loading with optional size, rounding and error image, and colored status labels.
 * Every goneUnless overload reduces its input to a Boolean and delegates to the Boolean version,
 * so GONE versus VISIBLE is decided in one place. The Glide adapters build one request, add a size
 * override, transforms and an error image when given, then load it into the ImageView with into.
 */
package cn.com.privemex.ext

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData

import cn.com.privemex.R
import cn.com.privemex.util.LogPet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.widget.TitleContentView
import cn.com.privemex.widget.TitleValueNormalView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("errorMsg")
fun bindErrorMsg(layout: TextInputLayout, errorMsg: String?) {
    layout.error = errorMsg
}

/**
 * goneUnless by Number
 */
@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: Number?) {
    // Null counts as 0, and only values above zero show the view: 0.5 shows it, while 0 or -3
    // hides it.
    goneUnless(view, (visible ?: 0).toDouble() > 0)
}

/**
 * goneUnless by LiveData<String>
 */
@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: MutableLiveData<String>?) {
    // Reads the LiveData's current value once, at bind time. A null LiveData, a null value or an
    // empty string hides the view.
    goneUnless(view, !visible?.value.isNullOrEmpty())
}

/**
 * goneUnless by String
 */
@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: String?) {
    goneUnless(view, !visible.isNullOrEmpty())
}

/**
 * goneUnless by List
 */
@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: List<*>?) {
    goneUnless(view, !visible.isNullOrEmpty())
}

/**
 * goneUnless by Boolean
 */
@BindingAdapter("goneUnless")
fun goneUnless(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}

/**
 * invisibleUnless by Boolean
 */
@BindingAdapter("invisibleUnless")
fun invisibleUnless(view: View, visible: Boolean) {
    // Unlike goneUnless, INVISIBLE keeps the view's space in the layout.
    view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * 通过宽高比 设置宽高比
 * **/
@BindingAdapter("whRatio")
fun bindViewWHRatio(view: ImageView, ratio: Double) {
    if (ratio > 0) {
        // Inside the onGlobalLayout callback the view has a width. Ratio is width over height, so
        // a 300 px wide view with ratio 1.5 gets height 200. A ratio of 0 or below leaves the
        // layout untouched.
        view.onGlobalLayout {
            val layoutParams = view.layoutParams
            layoutParams.height = (view.width / ratio).toInt()
            view.layoutParams = layoutParams
        }
    }
}

/**
 * 绑定view的 Drawable 对象
 */
@BindingAdapter("imageDrawable")
fun bindImageDrawable(imageView: ImageView, imageDrawable: Drawable?) {
    imageView.setImageDrawable(imageDrawable)
}

/**
 * 用 Glide 获取图片
 */
@BindingAdapter(value = ["imageUrl", "error", "radius"], requireAll = false)
fun bindImageUrlWithRadius(imageView: ImageView, imageUrl: String?, error: Drawable?, radius: Float = 0f) {
    // With no URL nothing is loaded. The error drawable is shown if one is given; otherwise the
    // ImageView keeps whatever it showed before.
    if (imageUrl.isNullOrEmpty()) {
        if (error != null) {
            imageView.setImageDrawable(error)
        }
    } else {
        val builder = Glide.with(imageView).load(imageUrl)
        // 设置图片大小
        if (imageView.layoutParams?.width ?: 0 > 0 && imageView.layoutParams?.height ?: 0 > 0) {
            // Both width and height must be positive, so MATCH_PARENT and WRAP_CONTENT (negative
            // constants) skip the fixed size.
            builder.override(imageView.layoutParams.width, imageView.layoutParams.height)
        }
        // 设置圆角，centerCrop 防止圆角失效。>0 表示圆角
        if (radius > 0) {
            // radius is given in dp and converted to pixels for RoundedCorners.
            builder.transform(CenterCrop(), RoundedCorners(SysUtil.dpToPx(radius).toInt()))
        }

        // 设置加载失败时的展示图
        error?.let { builder.error(it) }

        builder.into(imageView)
    }
}

/**
 * 用 Glide 获取图片，失败时展示资源图片
 */
@BindingAdapter(value = ["imageUrl", "errorIdRes", "radius"], requireAll = false)
fun bindImageWithRadius(imageView: ImageView, imageUrl: String?, @DrawableRes errorIdRes: Int?, radius: Float = 0f) {
    // Unlike the Drawable variant, a null or empty URL is still handed to Glide here.
    val builder = Glide.with(imageView).load(imageUrl)
    // 设置图片大小
    if (imageView.layoutParams?.width ?: 0 > 0 && imageView.layoutParams?.height ?: 0 > 0) {
        builder.override(imageView.layoutParams.width, imageView.layoutParams.height)
    }
    // 设置圆角，centerCrop 防止圆角失效。-1表示只做 centerCrop，>0 表示圆角
    if (radius == -1f) {
        // Radius -1 only crops, and the default 0 applies no transform.
        builder.transform(CenterCrop())
    } else if (radius > 0) {
        builder.transform(CenterCrop(), RoundedCorners(SysUtil.dpToPx(radius).toInt()))
    }

    // 设置加载失败时的展示图
    errorIdRes?.let { builder.error(it) }

    builder.into(imageView)

}

/**
 * 针对右边带有 value 的 TitleContentView 设置值
 * */
@BindingAdapter("tcvValue")
fun tvContent(view: TitleContentView, value: String?) {
    // Null becomes an empty string, so the shown value is cleared.
    view.setTvValue(value ?: "")
}

@BindingAdapter("claimStatus")
fun claimStatus(view: TextView, status: String?) {
    LogPet.e("claimStatus:$status")
    if (status.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        // Only the exact string REVIEWING gets blue; any other non-empty status gets orange.
        val color = if (status == "REVIEWING") R.color.blue_1975F7 else R.color.orange_FF7600
        view.setTextColor(SysUtil.getColor(color))
        // mutate() keeps the stroke change from reaching other views that share this drawable's
        // state. The background must be a GradientDrawable for the cast.
        if (view.background != null) {
            //设置边框粗细和颜色
            val drawable = view.background.mutate() as GradientDrawable
            drawable.setStroke(2, SysUtil.getColor(color))
        } else {
            val drawable = SysUtil.getDrawable(R.drawable.shape_stroke_corner8_blue)?.mutate() as GradientDrawable
            //设置边框粗细和颜色
            drawable.setStroke(2, SysUtil.getColor(color))
            // Without a background, the stroked shape becomes the left compound drawable. The
            // existing top, right and bottom drawables (indices 1 to 3) are kept.
            val top = view.compoundDrawables[1]
            val right = view.compoundDrawables[2]
            val bottom = view.compoundDrawables[3]
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, top, right, bottom)
        }
    }
}


/**
 * Applies the same color and stroke rules as claimStatus, without the log call.
 */
@BindingAdapter("claimType")
fun claimType(view: TextView, status: String?) {
    if (status.isNullOrEmpty()) {
        view.visibility = View.GONE
    } else {
        view.visibility = View.VISIBLE
        val color = if (status == "REVIEWING") R.color.blue_1975F7 else R.color.orange_FF7600
        view.setTextColor(SysUtil.getColor(color))
        if (view.background != null) {
            //设置边框粗细和颜色
            val drawable = view.background.mutate() as GradientDrawable
            drawable.setStroke(2, SysUtil.getColor(color))
        } else {
            val drawable = SysUtil.getDrawable(R.drawable.shape_stroke_corner8_blue)?.mutate() as GradientDrawable
            //设置边框粗细和颜色
            drawable.setStroke(2, SysUtil.getColor(color))
            val top = view.compoundDrawables[1]
            val right = view.compoundDrawables[2]
            val bottom = view.compoundDrawables[3]
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, top, right, bottom)
        }
    }
}

@BindingAdapter("tvNvValue")
fun tvnvValue(view: TitleValueNormalView, value: String?) {
    // Null becomes an empty string, so the shown value is cleared.
    view.tvValue = value ?: ""
}
