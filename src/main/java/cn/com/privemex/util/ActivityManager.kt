/*
 * Keeps one shared atys list of BaseActivity instances with no duplicates. removeAll finishes each
 * listed activity and then empties the list.
 */
package cn.com.privemex.util

import cn.com.privemex.ui.BaseActivity

object ActivityManager {
    val atys: MutableList<BaseActivity> = ArrayList()

    fun add(aty: BaseActivity) {
        if (!atys.contains(aty)) {
            atys.add(aty)
        }
    }

    fun remove(aty: BaseActivity) {
        if (atys.contains(aty)) {
            atys.remove(aty)
        }
    }

    fun removeAll() {
        for (activity in atys) {
            activity.finish()
        }
        atys.clear()
    }
}
