package cn.com.elbelio.bean.local

import com.contrarywind.interfaces.IPickerViewData

/**
 * Pairs a text key with an integer; picker views display the key.
 */
class StringIntBean(val key: String, val value: Int) : IPickerViewData {
    override fun getPickerViewText() = key
}
