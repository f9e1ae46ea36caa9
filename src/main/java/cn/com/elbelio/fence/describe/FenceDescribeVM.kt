/*
 * Loads the fence rule title and text from the text configuration service, keyed by a localized
 * string, into two LiveData fields.
 */
package cn.com.elbelio.fence.describe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.net.repository.DocRep
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil

/**
 *Described : 电子围栏规则说明，文案取自文本配置
 */
class FenceDescribeVM : ViewModel() {
    val title = MutableLiveData<String>()
    val content = MutableLiveData<String>()

    fun getDescribe() {
        requestNet {
            // A null result leaves both fields unchanged. postValue works from any thread.
            DocRep.getTextConfig(SysUtil.getString(R.string.msg_smart_fence))?.let {
                title.postValue(it.title)
                content.postValue(it.content)
            }
        }
    }
}
