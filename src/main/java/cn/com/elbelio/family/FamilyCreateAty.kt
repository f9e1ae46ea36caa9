/*
 * Screen where the user names and creates a family. Edits to the bound name toggle the clear icon
 * through the view model. The next and skip buttons ask the view model to create a family. Once
 * the view model reports success, the screen posts a home-refresh event and opens the main screen.
 */
package cn.com.elbelio.family

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.databinding.ActivityFamilyCreateBinding
import cn.com.elbelio.main.MainActivity
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseActivity
import org.greenrobot.eventbus.EventBus

class FamilyCreateAty : BaseActivity() {

    private lateinit var binding: ActivityFamilyCreateBinding
    private val mVM by viewModels<FamilyCreateVM>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityFamilyCreateBinding.inflate(layoutInflater).run {
            setContentView(root)
            // The binding needs its lifecycle owner so the layout follows LiveData changes such as
            // familyName and showDelete.
            vm = mVM
            lifecycleOwner = this@FamilyCreateAty
            binding = this
        }
        initObserver()
        onClick()
    }

    private fun initObserver() {
        mVM.createResult.observe(this, {
            EventBus.getDefault().post(RefreshHomeEvent())
            startActivity(Intent(this, MainActivity::class.java))
        })
        mVM.familyName.observe(this, {
            mVM.showDelete.postValue(!it.isNullOrEmpty())
        })
    }

    private fun onClick() {
        binding.btnNext.onClick {
            mVM.createFamily(false)
        }
        binding.tvSkip.onClick {
            mVM.createFamily(true)
        }
        binding.ivClear.onClick {
            mVM.familyName.postValue(null)
        }
    }

}
