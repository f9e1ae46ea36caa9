/*
 * Adds a password to the SMS login view model and turns it into a registration flow. checkEnable
 * gates canNext on every field, and register checks agreement and the phone number. It then calls
 * loginRepository.register inside requestNet. Navigation goes through navigateToMain with the
 * response's needCreateHome.
 */
package cn.com.elbelio.login.register

import androidx.lifecycle.MutableLiveData
import cn.com.elbelio.R
import cn.com.elbelio.bean.req.RegisterReq
import cn.com.elbelio.login.sms.LoginSmsVM
import cn.com.privemex.ext.checkPassword
import cn.com.privemex.ext.checkPhoneNum
import cn.com.privemex.ext.requestNet
import cn.com.privemex.util.SysUtil
import cn.com.privemex.util.ToastPet

class RegisterVM : LoginSmsVM() {
    val password = MutableLiveData<String>()
    val passwordIsError = MutableLiveData<Boolean>()
    /**
     * The code must be exactly 6 characters, so "12345" leaves canNext false even when everything
     * else passes.
     */
    override fun checkEnable() {
        canNext.value = !phoneNumber.value.isNullOrEmpty()
                && !verCode.value.isNullOrEmpty()
                && !verify_code_key.isNullOrEmpty()
                && !password.value.isNullOrEmpty()
                && phoneNumber.value?.checkPhoneNum() == true
                && password.value?.checkPassword() == true
                && verCode.value?.length == 6
    }

    fun checkPassword() {
        // A null password counts as an error, as does any value failing checkPassword.
        passwordIsError.value = password.value == null || !password.value!!.checkPassword()
    }
    fun register(isAgree : Boolean){
        if(!isAgree){
            ToastPet.showShort(SysUtil.getString(R.string.agree_hint))
            return
        }
        // Only a non-null number that fails checkPhoneNum is rejected here.
        if(phoneNumber.value?.checkPhoneNum() == false){
            ToastPet.showShort(SysUtil.getString(R.string.input_phone_reg))
            return
        }
        requestNet {
            val req = RegisterReq(phoneNumber.value!!,password.value!!,verCode.value!!,verify_code_key!!)
            val res = loginRepository.register(req)
            if (res!=null){
                ToastPet.showShort(R.string.regist_success)
                // postValue is used because this runs inside requestNet; true sends the activity
                // to family creation.
                navigateToMain.postValue(res.needCreateHome)
            }
        }
    }

}
