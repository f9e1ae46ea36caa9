/*
 * Puts every subclass screen inside a shared title bar. onCreate installs the title bar layout as
 * the window content, and each setContentView override places the subclass view into its flContent
 * container. A subclass must call super.onCreate before setContentView, because titleBinding is
 * only set there.
 */
package cn.com.privemex.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import cn.com.privemex.databinding.IncludeTitleBarBinding
import cn.com.privemex.ext.onClick

abstract class BaseToolbarActivity : BaseActivity() {

    lateinit var titleBinding: IncludeTitleBarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        titleBinding = IncludeTitleBarBinding.inflate(layoutInflater)
        // Calling super here skips the overrides below, so the title bar itself becomes the window
        // content.
        super.setContentView(titleBinding.root)
        setImmersionColor()

        titleBinding.ivBack.onClick { onBackPressed() }
    }

    override fun setContentView(view: View) {
        // Clearing first means a repeated call replaces the content instead of stacking views.
        titleBinding.flContent.removeAllViews()
        titleBinding.flContent.addView(view)
        // Raises the content-changed callback after the new view is placed.
        onContentChanged()
    }

    override fun setContentView(layoutResID: Int) {
        titleBinding.flContent.removeAllViews()
        View.inflate(this, layoutResID, titleBinding.flContent)
        onContentChanged()
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        titleBinding.flContent.removeAllViews()
        titleBinding.flContent.addView(view, params)
        onContentChanged()
    }

    protected fun setCusTitle(title: String?) {
        titleBinding.tvTitle.text = title ?: ""
    }

    protected fun setCusTitle(resId: Int?) {
        // A null id leaves the current title unchanged, while a null String clears it.
        resId?.let {
            titleBinding.tvTitle.setText(it)
        }
    }

}
