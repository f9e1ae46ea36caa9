package cn.com.elbelio.mine.delete

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.elbelio.R
import cn.com.elbelio.net.repository.LoginRep
import cn.com.privemex.dialog.DialogFunction
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil

/**
 * Asks for confirmation in a dialog and then calls the repository's delete; success is reported
 * through deleteAccountSuccess, which DeleteAccountAty observes.
 */
class DeleteAccountVM : ViewModel() {

    internal val loginRep = LoginRep()

    /**
     * 删除账号成功
     */
    val deleteAccountSuccess = MutableLiveData<Boolean>()

    /**
     * 删除帐号
     */
    fun deleteAccount(aty: DeleteAccountAty) {
        // The dialog lists one option, so pos 0 is that confirm entry; any other position does
        // nothing.
        val function = DialogFunction(
            false, SysUtil.getString(R.string.ensure_delete_title),
            listOf(SysUtil.getString(R.string.ensure_delete_account)),
            SysUtil.getColor(R.color.theme_red)
        ) { pos, _ ->
            if (pos == 0) {
                requestNet {
                    val response = loginRep.deleteAccount()
                    // A null response is treated as failure: nothing is posted and the screen
                    // stays as is.
                    if (response != null) {
                        // postValue, unlike setValue, may be called off the main thread.
                        deleteAccountSuccess.postValue(true)
                    }
                }
            }
        }
        function.show(aty.supportFragmentManager, "deleteAccount")
    }

}
