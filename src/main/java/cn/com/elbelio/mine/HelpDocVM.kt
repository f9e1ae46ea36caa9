/*
 * Fetches FAQ entries and appends them to data, then posts true on dataChanged; a null result
 * changes nothing and posts nothing.
 */
package cn.com.elbelio.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.res.AgreementRes
import cn.com.elbelio.net.repository.DocRep
import cn.com.privemex.ext.requestNet

class HelpDocVM : ViewModel() {
    val data = mutableListOf<AgreementRes>()
    val dataChanged = MutableLiveData<Boolean>()

    fun getDoc() {
        requestNet {
            DocRep.getFaq()?.also {
                // Each call adds to the entries already held.
                data.addAll(it)
                dataChanged.postValue(true)
            }
        }
    }
}
