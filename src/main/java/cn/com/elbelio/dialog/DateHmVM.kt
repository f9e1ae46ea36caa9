/*
 * Holds the zero-padded hour (00 to 23) and minute (00 to 59) choices and starting indices taken
 * from the device clock. getTime converts the selected indices into seconds.
 */
package cn.com.elbelio.dialog

import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.local.StringIntBean
import java.util.Calendar

class DateHmVM : ViewModel() {

    val mDataH = mutableListOf<StringIntBean>()
    val mDataM = mutableListOf<StringIntBean>()

    var hourIndex: Int = 0
    var minIndex: Int = 0

    fun initData() {
        val mCalendar = Calendar.getInstance()
        for (i in 0 until 24) {
            val timeStr = if (i < 10) "0$i" else "$i"
            mDataH.add(StringIntBean(timeStr, i))
        }
        for (i in 0 until 60) {
            val timeStr = if (i < 10) "0$i" else "$i"
            mDataM.add(StringIntBean(timeStr, i))
        }
        // The list at position i holds value i, so the clock's hour and minute serve directly as
        // indices.
        hourIndex = mCalendar.get(Calendar.HOUR_OF_DAY)
        minIndex = mCalendar.get(Calendar.MINUTE)
    }

    /**
     * 根据时、分选项获取对应的秒数
     */
    fun getTime(hCurIndex: Int, mCurIndex: Int): Long {
        // The 60L factors make the arithmetic Long; hour index 8 and minute index 30 give 28800 +
        // 1800 = 30600.
        return mDataH[hCurIndex].value * 60 * 60L + mDataM[mCurIndex].value * 60L
    }
}
