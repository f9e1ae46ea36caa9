/*
 * Loads home devices and electricity records and keeps only the records whose device matches a
 * home device. It then publishes the kept list and the total for ElectricAty. data is the list the
 * adapter shows, so it is cleared and refilled in place before dataChanged is posted.
 */
package cn.com.elbelio.main.electric

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.res.ElectricBean
import cn.com.elbelio.net.repository.ElectricRep
import cn.com.elbelio.net.repository.HomeRep
import cn.com.privemex.ext.requestNet

class ElectricVM : ViewModel() {
    private val rep = ElectricRep()
    val data = mutableListOf<ElectricBean>()
    val dataChanged = MutableLiveData<Boolean>()
    var totalElectric = ""
    fun getElectricData() {
        requestNet(
            showLoading = false
        ) {
            // If either request yields null, the block returns early and leaves data,
            // totalElectric and dataChanged unchanged.
            val res = homeDeviceRep.getHomeDevice() ?: return@requestNet
            val resElectric = rep.getElectric() ?: return@requestNet
            totalElectric = resElectric.total
            data.clear()
            resElectric.list.forEach {
                // A home device matches when its id is a substring of the record's device_id, e.g.
                // record id "ab12" matches home id "ab". A null home id is replaced by a single
                // space.
                val newHomeDevice = res.list.filter { item ->
                    it.device_id.contains(item.device_id ?: " ")
                }
                if (newHomeDevice.isNotEmpty()) {
                    // temp is the record object itself, not a copy. Only the first match is
                    // attached, and records with no match are dropped.
                    val temp = it
                    temp.homeDeviceBean = newHomeDevice[0]
                    data.add(temp)
                }

            }
            dataChanged.postValue(data.size > 0)
        }
    }

    private val homeDeviceRep = HomeRep()

}
