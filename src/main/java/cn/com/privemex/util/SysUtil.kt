/*
 * Every lookup uses App.instance() as its Context, so code without a Context of its own can read
 * strings, colours, drawables and dimensions. Unit conversion uses the app's current display
 * metrics. Device fields come straight from Build.
 */
package cn.com.privemex.util

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.util.TypedValue

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import cn.com.privemex.App

/**
 * 系统与资源工具，资源都从 App 实例读取
 */
object SysUtil {

    fun getAppContext(): Context = App.instance()

    fun getString(@StringRes id: Int): String = getAppContext().getString(id)

    fun getStringArray(@ArrayRes id: Int): Array<String> = getAppContext().resources.getStringArray(id)

    /**
     * ContextCompat reads the colour in a way that works across API levels.
     */
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(getAppContext(), id)

    fun getDrawable(@DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(getAppContext(), id)

    /**
     * 尺寸资源，单位 px
     */
    fun getDimen(@DimenRes id: Int): Float = getAppContext().resources.getDimension(id)

    /**
     * applyDimension multiplies dp by the display density: at a density of 2, 8f dp gives 16f px.
     */
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getAppContext().resources.displayMetrics)

    /**
     * 当前 app 版本名，如 1.0.2
     */
    fun getAppVersion(): String {
        val context = getAppContext()
        // A null versionName becomes an empty string.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * Reads from the given context, not from App.
     */
    fun getPackageName(context: Context): String = context.packageName

    //手机系统版本
    fun getPhoneVersion(): String? = Build.VERSION.RELEASE

    //手机品牌
    fun getPhoneBrand(): String? = Build.BRAND

    /**
     * 用系统浏览器打开
     * Throws ActivityNotFoundException when nothing can open the url; callers catch it.
     */
    fun openBrowser(context: Context, url: String?) {
        // Uri.parse accepts any text, so the url is not checked here.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }
}
