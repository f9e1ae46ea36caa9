package cn.com.privemex.util.photo

import android.content.Intent

/**
 * activity 的 onActivityResult 回调
 */
interface IOnResultListener {
    fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
}
