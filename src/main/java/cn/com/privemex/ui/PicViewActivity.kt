/*
 * Full-screen image viewer whose only view is an ImageView built in code. Glide loads the path
 * extra into it, and a tap closes the activity.
 */
package cn.com.privemex.ui

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView

import cn.com.privemex.ext.onClick

import com.bumptech.glide.Glide

/**
 * 查看大图，图片地址由 extra "path" 传入，点击关闭
 */
class PicViewActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val imageView = ImageView(this).apply {
            // The image is fitted whole inside the screen, and the black background fills the
            // rest.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.BLACK)
        }
        setContentView(imageView)
        // The Glide request is tied to this activity, so it stops when the activity is destroyed.
        Glide.with(this).load(intent.getStringExtra("path")).into(imageView)
        imageView.onClick { finish() }
    }
}
