/*
 * Holds the entered device serial number and derives from it whether the next step is allowed.
 */
package cn.com.elbelio.device.scan

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 扫码/手动输入设备 SN
 */
class DeviceScanVM : ViewModel() {
    // 设备 SN，与输入框双向绑定
    val number = MutableLiveData<String>()

    // 输入了 SN 才能下一步
    val canNext = MediatorLiveData<Boolean>().apply {
        // Blank input such as "  " keeps canNext false. canNext has no value until number first
        // changes.
        addSource(number) { value = !it.isNullOrBlank() }
    }
}
