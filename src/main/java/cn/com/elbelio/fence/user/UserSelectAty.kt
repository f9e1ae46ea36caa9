/*
 * Shows the household users loaded by UserSelectVM as a selectable list and returns the chosen
 * ones to the caller as JSON. onCreate sets up the observer, click handlers and adapter before
 * calling getHome, so the refresh that getHome posts reaches a ready list. The adapter and the
 * view model share one homeData list, so changes made in the view model appear after
 * notifyDataSetChanged. Save asks for confirmation and then finishes with RESULT_OK and a "json"
 * extra.
 */
package cn.com.elbelio.fence.user

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtySelectDeviceBinding
import cn.com.privemex.dialog.DialogCommon
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SysUtil

class UserSelectAty : BaseToolbarActivity() {
    private val mVM: UserSelectVM by viewModels()
    private lateinit var binding: AtySelectDeviceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtySelectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this
        setCusTitle(R.string.user)
        binding.tvDeviceName.setText(R.string.user_all)
        initObserver()
        initClick()
        initRv()
        // Comma-separated enduser ids of the users chosen earlier; may be null when nothing was
        // passed.
        val userIds = intent.getStringExtra("userIds")
        mVM.getHome(userIds)
    }

    private fun initClick() {
        titleBinding.tvRight.text = SysUtil.getString(R.string.save)
        titleBinding.tvRight.onClick {
            // With one entry or none, the screen closes without setting a result, so the caller
            // gets the default canceled result.
            if (mVM.homeData.size > 1) {
                DialogCommon(
                    SysUtil.getString(R.string.ensure_save_user), SysUtil.getString(R.string.ensure_save_user_hint),
                    ensureMsg = SysUtil.getString(R.string.save), cancelMsg = SysUtil.getString(R.string.save_not),
                    contentGravity = Gravity.CENTER,
                    ensureCallback = {
                        val bean = mVM.homeData.filter { it.selected }
                        val intent = Intent()
                        intent.putExtra("json", JsonUtil.toJson(bean))
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                ).show(supportFragmentManager, "ensure_save_user")
            } else {
                finish()
            }
        }
        binding.ivSelect.onClick {
            mVM.selectAll()
        }
    }

    private fun initRv() {
        // The adapter gets the view model's own list, and its callback refreshes the select-all
        // icon after a row is toggled.
        binding.rvSelect.adapter = UserSelectAdapter(mVM.homeData) {
            updateSelectedAll()
        }
    }

    private fun initObserver() {
        mVM.homeDataChanged.observe(this) {
            binding.rvSelect.adapter?.notifyDataSetChanged()
            updateSelectedAll()
        }
    }

    private fun updateSelectedAll() {
        val homeData = mVM.homeData
        val unSelectedList = homeData.filter { !it.selected }
        // An empty list has no unselected entries, so the icon also shows as selected then.
        binding.ivSelect.isSelected = unSelectedList.isEmpty()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

}
