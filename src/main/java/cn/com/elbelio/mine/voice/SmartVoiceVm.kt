/*
 * Fetches one text configuration on demand and caches it in linkXiaoDu, which SmartVoiceAty
 * observes in order to navigate.
 */
package cn.com.elbelio.mine.voice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.res.TextConfigRes
import cn.com.elbelio.net.repository.DocRep
import cn.com.privemex.ext.requestNet

class SmartVoiceVm : ViewModel() {

    val linkXiaoDu = MutableLiveData<TextConfigRes>()


    fun getXiaoDu() {
        // Already loaded: re-post the cached value so observers fire again
        if (linkXiaoDu.value != null) {
            linkXiaoDu.postValue(linkXiaoDu.value)
            return
        }
        requestNet {
            val res = DocRep.getTextConfig("小度音箱教程")
            // A null result posts nothing, so the value stays null and the next tap retries the
            // request.
            if (res != null) {
                linkXiaoDu.postValue(res)
            }
        }
    }
}
