/*
 * Holds optional WeekSch entries and builds a label of the scheduled days, treating each entry's
 * position in the list as its index into the time string array.
 */
package cn.com.elbelio.bean.res

import cn.com.elbelio.R
import cn.com.privemex.util.SysUtil

data class Commands(var WeekSch: List<WeekSch>? = null) {
    fun weekImpl(): String {
        val schList = WeekSch ?: return ""
        val time_arr = SysUtil.getStringArray(R.array.time)
        val tmpList = mutableListOf<String>()
        var hasMonToFri = false
        var hasSatToSun = false
        for ((index, weekSch) in schList.withIndex()) {
            // Entries past the end of the array are skipped.
            if (time_arr.size > index) {
                if (!weekSch.allsch.isNullOrEmpty()) {
                    tmpList.add(time_arr[index])

                    if (!hasMonToFri && index < 5) {
                        hasMonToFri = true
                    }
                    if (!hasSatToSun && index >= 5) {
                        hasSatToSun = true
                    }
                }
            }
        }
        // For example, if only indexes 0 to 4 are non-empty, there are five labels and only
        // hasMonToFri is set, so normal_day is returned.
        return if (tmpList.size == 1) {
            tmpList[0]
        } else if (tmpList.size == 7) {
            SysUtil.getString(R.string.every_day)
        } else if (!hasMonToFri && hasSatToSun) {
            SysUtil.getString(R.string.weekday)
        } else if (hasMonToFri && !hasSatToSun && tmpList.size == 5) {
            SysUtil.getString(R.string.normal_day)
        } else tmpList.joinToString(",")
    }

    /**
     * Counts an entry whose allsch is empty but not null, which weekImpl skips.
     */
    fun hadSelectedWeek() = WeekSch?.any { it.allsch != null } ?: false
}
