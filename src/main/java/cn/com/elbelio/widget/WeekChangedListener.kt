package cn.com.elbelio.widget

import cn.com.elbelio.bean.local.SetTimeBean

/**
 * 每周重复选择变化回调，data 为全部星期的选择状态
 */
interface WeekChangedListener {
    fun callback(data: List<SetTimeBean>)
}
