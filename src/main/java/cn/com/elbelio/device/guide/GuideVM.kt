/*
 * Holds a device repository, a mutable list of device configs and a LiveData flag that GuideAty
 * observes.
 */
package cn.com.elbelio.device.guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.bean.res.DeviceConfigBean
import cn.com.elbelio.net.repository.DeviceRep

class GuideVM : ViewModel(){

    private val rep = DeviceRep()
    val data = mutableListOf<DeviceConfigBean>()
    val dataChanged = MutableLiveData<Boolean>()


}
