/*
 * Shows the fence rule description screen. It binds the view model to the layout, sets the title,
 * then asks the view model to load the description.
 */
package cn.com.elbelio.fence.describe

import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyFenceDescribeBinding
import cn.com.privemex.ui.BaseToolbarActivity

/**
 *Described : 电子围栏规则说明
 */
@Deprecated(message = "delete")
class FenceDescribeAty : BaseToolbarActivity() {
    private lateinit var binding: AtyFenceDescribeBinding
    private val mVM: FenceDescribeVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyFenceDescribeBinding.inflate(layoutInflater).also {
            setContentView(it.root)
            it.vm = mVM
            // A lifecycle owner lets the binding observe LiveData exposed by the view model and
            // refresh on its own.
            it.lifecycleOwner = this
        }
        setCusTitle(R.string.msg_smart_fence)
        mVM.getDescribe()
    }
}
