/*
 * Account deletion screen: it puts the current account into the title, lets the view model confirm
 * and run the deletion, and on success clears existing activities and opens the login screen.
 */
package cn.com.elbelio.mine.delete

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.com.elbelio.R
import cn.com.elbelio.databinding.AtyDeleteAccountBinding
import cn.com.elbelio.login.sms.LoginAty
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.ext.onClick
import cn.com.privemex.ui.BaseToolbarActivity
import cn.com.privemex.util.ActivityManager
import cn.com.privemex.util.SysUtil

/**
 * 删除账号
 *
 */
class DeleteAccountAty : BaseToolbarActivity() {
    private lateinit var binding: AtyDeleteAccountBinding
    private val mVM: DeleteAccountVM by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AtyDeleteAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.lifecycleOwner = this

        setCusTitle(R.string.account_unbind)
        val tempTitle = SysUtil.getString(R.string.delete_account_title)
        // A null account becomes an empty string, so the title does not read "null".
        val account = ServiceConfig.account ?: ""
        val title = String.format(tempTitle, account)
        binding.tvTitle.text = title

        // Reacts to any posted value; the view model posts only true, after a non-null server
        // response.
        mVM.deleteAccountSuccess.observe(this) {
            // Clearing runs before LoginAty starts, so the new login screen is opened after the
            // old ones are removed.
            ActivityManager.removeAll()
            startActivity(Intent(this, LoginAty::class.java))
        }
        binding.btnNext.onClick {
            // The activity is passed so the view model can show its confirm dialog on this
            // fragment manager.
            mVM.deleteAccount(this)
        }
    }
}
