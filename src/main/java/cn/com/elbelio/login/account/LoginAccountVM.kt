/*
 * Adds a password field to the SMS login view model and uses it for the enable check and for an
 * account login request. The result sets navigateToMain, whose value the screen reads to pick its
 * next page.
 */
package cn.com.elbelio.login.account

import androidx.lifecycle.MutableLiveData
import cn.com.elbelio.R
import cn.com.elbelio.bean.req.LoginReq
import cn.com.elbelio.login.sms.LoginSmsVM
import cn.com.privemex.ext.checkPassword
import cn.com.privemex.ext.checkPhoneNum
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

class LoginAccountVM : LoginSmsVM() {
    val password = MutableLiveData<String>()

    override fun checkEnable() {
        // Empty or null fields short-circuit before the !! dereferences; for example, a valid
        // phone with an empty password gives false.
        canNext.value =
            !(password.value.isNullOrEmpty() || phoneNumber.value.isNullOrEmpty()) &&
                    password.value!!.checkPassword() && phoneNumber.value!!.checkPhoneNum()
    }

    fun loginByAccount(isAgree: Boolean) {
        if (!isAgree) {
            ToastPet.showShort(SysUtil.getString(R.string.agree_hint))
            return
        }
        // A null phone skips this check and goes on to the request.
        phoneNumber.value?.let {
            if (!it.checkPhoneNum()) {
                ToastPet.showShort(SysUtil.getString(R.string.input_phone_reg))
                return
            }
        }
        requestNet(true) {
            val req = LoginReq(
                phoneNumber.value!!, "account", password.value!!
            )
            val res = loginRepository.login(req)
            res?.run {
                navigateToMain.postValue(this.needCreateHome)
            }
        }
    }
}
