package cn.com.privemex.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast

import androidx.annotation.StringRes

/**
 * toast控制
 */
class ToastPet {
    companion object {

        private val handler = Handler(Looper.getMainLooper())

        /**
         * May be called from any thread (ApiException toasts from the OkHttp thread); off the main
         * thread the toast is posted to the main looper.
         */
        fun showShort(msg: String?) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(SysUtil.getAppContext(), msg, Toast.LENGTH_SHORT).show()
            } else {
                handler.post { Toast.makeText(SysUtil.getAppContext(), msg, Toast.LENGTH_SHORT).show() }
            }
        }

        fun showShort(@StringRes id: Int) = showShort(SysUtil.getString(id))
    }
}
