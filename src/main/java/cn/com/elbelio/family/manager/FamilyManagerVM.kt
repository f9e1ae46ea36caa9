/*
 * Loads the home list and creates homes through HomeRep. getHome refills homeData in place,
 * keeping the same list that the adapter reads, and then signals the change. createFamily posts a
 * RefreshHomeEvent, and the screen answers by calling getHome again.
 */
package cn.com.elbelio.family.manager

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.bean.req.HomeCreateReq
import cn.com.elbelio.bean.res.HomeBean
import cn.com.elbelio.net.repository.HomeRep
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil
import org.greenrobot.eventbus.EventBus

class FamilyManagerVM : ViewModel() {

    private val homeRep = HomeRep()
    val homeData = mutableListOf<HomeBean>()
    val homeDataChanged = MutableLiveData<Boolean>()
    val createResult = MutableLiveData<Boolean>()

    fun getHome() {
        requestNet {
            val data = homeRep.homeList(true)
            // A null or empty result keeps the earlier list and sends no change signal.
            if (!data.isNullOrEmpty()) {
                homeData.apply {
                    clear()
                    addAll(data)
                }
                // postValue can be called from any thread.
                homeDataChanged.postValue(true)
            }
        }
    }

    private val homeReq = HomeRep()
    fun createFamily(name: String?) {
        // A null name falls back to the family_mine string resource.
        val homeName: String = name ?: SysUtil.getString(R.string.family_mine)
        requestNet {
            val req = HomeCreateReq(homeName)
            val res = homeReq.createHome(req)
            // The result flag and the refresh event are posted whether or not res is null.
            createResult.postValue(true)
            EventBus.getDefault().post(RefreshHomeEvent())
        }
    }
}
