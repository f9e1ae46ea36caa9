/*
 * Holds the entered family name and sends the create-home request, posting success for the screen
 * to observe.
 */
package cn.com.elbelio.family

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.req.HomeCreateReq
import cn.com.elbelio.net.repository.HomeRep
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil

class FamilyCreateVM : ViewModel() {

    val familyName = MutableLiveData<String>()
    val showDelete = MutableLiveData<Boolean>()
    val createResult = MutableLiveData<Boolean>()
    private val homeReq = HomeRep()

    fun createFamily(skip: Boolean) {
        val defaultName = SysUtil.getString(R.string.family_mine)
        // Skipping, or a null or whitespace-only name, uses the default string; otherwise the
        // untrimmed entry is sent.
        val homeName =
            if (skip) defaultName else if (familyName.value?.trim().isNullOrEmpty()) defaultName else familyName.value!!
        requestNet {
            val req = HomeCreateReq(homeName)
            homeReq.createHome(req)
            // Reached only if createHome returns without throwing.
            createResult.postValue(true)
        }
    }

}
