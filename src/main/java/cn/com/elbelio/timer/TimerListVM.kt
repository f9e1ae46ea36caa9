/*
 * Keeps the timer list for a screen, loads it page by page with a cursor and tells observers about
 * changes through LiveData flags rather than returning results. refresh resets the cursor and
 * reloads from the first page, while loadMore continues from the stored cursor until it becomes
 * null. Both delete paths show a DialogCommon1 first and send the request only from its
 * cancelCallback. The switch action changes the item in place and posts its index.
 */
package cn.com.elbelio.timer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import cn.com.elbelio.R
import cn.com.elbelio.bean.req.TimerAddReq
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.net.repository.TimerRep
import cn.com.privemex.dialog.DialogCommon1
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil

class TimerListVM : ViewModel() {
    internal val rep = TimerRep()
    var mIsEdit = MutableLiveData<Boolean>()
    val data = mutableListOf<TimerAddReq>()
    val dataChanged = MutableLiveData<Boolean>()
    val dataIndexChanged = MutableLiveData<Int>()
    val deleteEnable = MutableLiveData<Boolean>()
    val deleteSuccess = MutableLiveData<Boolean>()
    val deleteItemSuccess = MutableLiveData<Int>()

    /**
     * 改变编辑状态
     */
    fun changeEdit(isEdit: Boolean) {
        mIsEdit.value = isEdit
    }

    /**
     * 全选
     */
    fun selectAll() {
        if (data.isEmpty()) {
            return
        }
        // The selection toggles as a whole: if any item is unselected, all become selected; if all
        // are already selected, all become unselected.
        val find = data.find { !it.selected }
        data.forEach { it.selected = find != null }
        dataChanged.postValue(true)
    }

    /**
     * An empty string asks for the first page and null means there are no more pages, so loadMore
     * does nothing.
     */
    private var next: String? = ""

    /**
     * 刷新
     */
    fun refresh() {
        next = ""
        getTimerList()
    }

    /**
     * 加载更多
     */
    fun loadMore() {
        if (next == null)
            return
        getTimerList()
    }

    /**
     * 获取定时列表数据
     */
    private fun getTimerList() {
        requestNet {
            val response = rep.timerData(next)
            response?.let {
                // This check runs before next is replaced, so the list is cleared only for a
                // first-page response.
                if (next == "")
                    data.clear()
                // When the response has no next value, the cursor becomes null and later loadMore
                // calls return at once.
                next = it.next?.nexImpl()
                data.addAll(it.list)
                dataChanged.postValue(true)
            }
        }
    }

    /**
     * 删除定时选中的数据
     */
    fun deleteTimer(aty: TimerListAty) {
        DialogCommon1(
            SysUtil.getString(R.string.delete_ensure_hint),
            SysUtil.getString(R.string.delete),
            SysUtil.getString(R.string.delete_not),
            cancelCallback = {
                requestNet {
                    // Selected task ids are sent as one comma-joined string, for example items "a"
                    // and "b" give "a,b".
                    val ids = data.filter { it.selected }
                        .map { it.task_id }.joinToString(",")
                    val response =
                        rep.delete(ids)
                    response?.let {
                        deleteSuccess.postValue(true)
                    }
                }
            }
        ) {}.show(aty.supportFragmentManager, "deleteTimer")
    }

    /**
     * 删除定时
     */
    fun deleteTimerItem(aty: TimerListAty, bean: TimerAddReq, position: Int) {
        // Items with a null or empty task_id return without showing the dialog.
        if (bean.task_id.isNullOrEmpty())
            return
        DialogCommon1(
            SysUtil.getString(R.string.delete_ensure_hint),
            SysUtil.getString(R.string.delete),
            SysUtil.getString(R.string.delete_not),
            cancelCallback = {
                requestNet {
                    val response =
                        rep.delete(bean.task_id)
                    response?.let {
                        // Only the position is posted and the item stays in data, so the observer
                        // must update the list.
                        deleteItemSuccess.postValue(position)
                    }
                }
            }
        ) {}.show(aty.supportFragmentManager, "deleteTimerItem")
    }

    /**
     * 定时开关
     */
    fun timerSwitch(bean: TimerAddReq, index: Int) {
        requestNet {
            // The bean's status is flipped before the request is sent; it is restored if the
            // request fails, and the row update is posted either way.
            val oldStatus = bean.status
            bean.status = if (bean.statusImpl()) 0 else 1
            var response: NullObjectRes? = null
            try {
                response = rep.timerModify(bean)
            } finally {
                if (response == null) bean.status = oldStatus
                dataIndexChanged.postValue(index)
            }
        }
    }
}
