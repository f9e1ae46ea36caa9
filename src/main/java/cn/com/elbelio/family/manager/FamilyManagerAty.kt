/*
 * Lists the user's homes and lets them add a new one. The adapter shares the view model's homeData
 * list, so a reload refills that list in place, and homeDataChanged triggers notifyDataSetChanged.
 * The list reloads on every resume and whenever a RefreshHomeEvent arrives; the view model posts
 * that event after it creates a home.
 */
package cn.com.elbelio.family.manager

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.ActivityFamilyManagerBinding
import cn.com.privemex.bean.event.RefreshHomeEvent
import cn.com.privemex.dialog.DialogEdit
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.SysUtil
import org.greenrobot.eventbus.Subscribe

@SuppressLint("RestrictedApi")
class FamilyManagerAty : BaseToolbarActivity() {

    private val mVM: FamilyManagerVM by viewModels()
    private lateinit var binding: ActivityFamilyManagerBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting the lifecycle owner lets LiveData expressions in the layout update the views.
        binding = ActivityFamilyManagerBinding.inflate(layoutInflater);setContentView(binding.root);binding.lifecycleOwner = this
        setCusTitle(R.string.family_manager)

        initClick()
        // notifyDataSetChanged goes through a safe call, so a change that arrives before the
        // adapter is set does nothing.
        initObserver()

        binding.rvHome.adapter = FamilyManagerAdapter(mVM.homeData)
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume as well, so this call also does the first load.
        mVM.getHome()
    }

    @Subscribe
    fun modifyHomeSuccess(event: RefreshHomeEvent) {
        mVM.getHome()
    }

    private fun initObserver() {
        mVM.homeDataChanged.observe(this) {
            binding.rvHome.adapter?.notifyDataSetChanged()
        }
    }

    private fun initClick() {
        binding.vAdd.onClick {
            DialogEdit(
                title = SysUtil.getString(R.string.family_name),
                hint = SysUtil.getString(R.string.empty_name_hint),
                maxLength = 16,
                needCheckEmpty = true
            ) {
                // The dialog checks for an empty name and caps it at 16 characters before it hands
                // the name to createFamily.
                mVM.createFamily(it)
            }.show(supportFragmentManager, "FamilyDialog")
        }
    }
}
