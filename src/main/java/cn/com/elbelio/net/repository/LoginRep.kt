/*
 * Wraps the login and account endpoints of ApiLogin in suspend functions that return the converted
 * response body, or null when the response or its conversion is null. Passwords are MD5-hashed in
 * place on the request before sending. Registration and reset-with-login then call login with
 * hadMd5 true, so the hash is applied once. Each successful login path stores tokens in
 * ServiceConfig, loads the home list to set needCreateHome, and calls getUserInfo to cache the
 * profile; logout clears that cache.
 */
package cn.com.elbelio.net.repository

import cn.com.elbelio.bean.req.BindPhoneReq
import cn.com.elbelio.bean.req.CheckVerifyCodeReq
import cn.com.elbelio.bean.req.LoginOtherReq
import cn.com.elbelio.bean.req.LoginReq
import cn.com.elbelio.bean.req.ModifyUserInfoReq
import cn.com.elbelio.bean.req.RegisterReq
import cn.com.elbelio.bean.req.ResetPasswordReq
import cn.com.elbelio.bean.req.SendSmsReq
import cn.com.elbelio.bean.res.CheckAccountRes
import cn.com.elbelio.bean.res.CheckVerifyCodeRes
import cn.com.elbelio.bean.res.LoginRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.bean.res.SendSmsRes
import cn.com.elbelio.bean.res.UserInfoRes
import cn.com.elbelio.net.ApiLogin
import cn.com.privemex.bean.BaseResp
import cn.com.privemex.config.ServiceConfig
import cn.com.privemex.net.RetrofitManager
import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.ToastPet
import com.belderix.locklib.utils.MD5Utils

class LoginRep {
    /**
     * One service instance is shared by every method; homeRep is used only after a successful
     * login to check whether the user has any home.
     */
    private val service = RetrofitManager.getService(ApiLogin::class.java)
    private val homeRep = HomeRep()

    /**
     * 发送短信验证码
     */
    suspend fun sendCode(req: SendSmsReq): SendSmsRes? {
        val resp = service.sendCode(req)
        return resp?.convert()
    }

    /**
     * 注册
     */
    suspend fun register(req: RegisterReq): LoginRes? {
        // The caller's request object is changed, so its password field holds the hash afterwards.
        req.password = MD5Utils.md5(req.password)
        val resp = service.register(req)
        // The converted register result is not checked; login runs next with the same account and
        // the already hashed password.
        resp?.convert<LoginRes>()
        val loginRes = LoginReq(req.account, "account", req.password)
        return login(loginRes, true)
    }

    /**
     * 登录
     */
    suspend fun login(req: LoginReq, hadMd5: Boolean = false): LoginRes? {
        val password = req.password
        // A null password is sent as is. Because req.password is overwritten, passing the same
        // request again without hadMd5 would hash the hash.
        if (password != null && !hadMd5)
            req.password = MD5Utils.md5(password)
        val resp = service.login(req)
        // Tokens are stored before the home list and user info requests that follow.
        resp?.convert<LoginRes>()?.let {
            ServiceConfig.saveToken(it.access_token)
            ServiceConfig.saveRefreshToken(it.refresh_token)
            ServiceConfig.saveAccount(req.account)
            val homes = homeRep.homeList(false)
            // A non-null empty list sets needCreateHome to true and a non-empty one sets it to
            // false; a null list leaves the field unchanged.
            homes?.run { it.needCreateHome = isEmpty() }
            // The user info result is ignored, so login still returns the token response if that
            // call fails.
            getUserInfo()
            return it
        }
        return null
    }

    /**
     * 校验验证码
     */
    suspend fun checkVerifyCode(req: CheckVerifyCodeReq): CheckVerifyCodeRes? {
        val resp = service.checkVerifyCode(req)
        return resp?.convert()
    }

    /**
     * 重置密码
     */
    suspend fun resetPassword(req: ResetPasswordReq): NullObjectRes? {
        req.password = MD5Utils.md5(req.password)
        val resp = service.resetPassword(req)
        return resp?.convert()
    }

    /**
     * 重置密码
     */
    suspend fun resetPasswordByForget(req: ResetPasswordReq): NullObjectRes? {
        req.password = MD5Utils.md5(req.password)
        val resp = service.resetPasswordByForget(req)
        return resp?.convert()
    }

    /**
     * Calls the same endpoint as resetPassword, then logs in with the hashed password. Returns
     * null if either the reset or the login yields null.
     */
    suspend fun resetPasswordWithLogin(req: ResetPasswordReq): LoginRes? {
        req.password = MD5Utils.md5(req.password)
        val resp = service.resetPassword(req)
        var loginRes: LoginRes? = null
        resp?.convert<NullObjectRes>()?.let {
            loginRes =
                login(LoginReq(req.account, "account", req.password), true)
        }
        return loginRes
    }

    /**
     * 获取用户信息
     */
    suspend fun getUserInfo(): UserInfoRes? {
        val resp = service.getUserInfo()
        resp?.convert<UserInfoRes>()?.let {
            // The stored temperature unit is replaced only when the profile carries one.
            it.temp_unit?.run { ServiceConfig.saveTempUnit(this) }
            ServiceConfig.saveBean("userInfo", JsonUtil.toJson(it))
            // Paths that do not store an account, such as thirdLogin and bindPhone, get the phone
            // number stored as the account here.
            if (ServiceConfig.account.isNullOrEmpty()) {
                ServiceConfig.saveAccount(it.phone)
            }
            return it
        }
        return null
    }

    /**
     * 设置用户信息
     */
    suspend fun setUserInfo(req: ModifyUserInfoReq): NullObjectRes? {
        val resp = service.setUserInfo(req)
        return resp?.convert()
    }

    /**
     * 注销账户
     */
    suspend fun deleteAccount(): NullObjectRes? {
        val resp = service.deleteAccount()
        return resp?.convert()
    }

    /**
     * 退出登录
     */
    suspend fun logout(): NullObjectRes? {
        val resp = service.logout()
        // The cache is cleared only on a non-null result, so a failed logout keeps the stored
        // tokens.
        resp?.convert<NullObjectRes>()?.let {
            ServiceConfig.clearCache()
            return it
        }
        return null
    }

    /**
     * 发送短信验证码
     */
    suspend fun checkAndSendSms(
        needCheckPhone: Boolean,
        account: String,
    ): SendSmsRes? {
        if (!needCheckPhone) {
            return sendCode(SendSmsReq(account))
        }
        val resp = service.checkAccount(mapOf("account" to account))
        // Only a converted result that reports an unregistered account shows a toast and stops. A
        // null response or conversion still falls through to sendCode.
        resp?.convert<CheckAccountRes>()?.let {
            if (!it.hadRegister()) {
                ToastPet.showShort(it.messageImpl())
                return null
            }
        }
        return sendCode(SendSmsReq(account))
    }

    /**
     * 绑定手机号
     */
    suspend fun bindPhone(req: BindPhoneReq): LoginRes? {
        // Follows the same steps as login, except that no account is saved here; getUserInfo may
        // later fill it from the phone.
        val resp = service.thirdBind(req)
        resp?.convert<LoginRes>()?.let {
            ServiceConfig.saveToken(it.access_token)
            ServiceConfig.saveRefreshToken(it.refresh_token)
            val homes = homeRep.homeList(false)
            homes?.run { it.needCreateHome = isEmpty() }
            getUserInfo()
            return it
        }
        return null
    }

    /**
     * 取消绑定手机号
     */
    suspend fun unBindPhone(): NullObjectRes? {
        val resp = service.thirdUnBind(mapOf("platform" to "wechat"))
        return resp?.convert()
    }

    /**
     * 第三方登录
     */
    suspend fun thirdLogin(req: LoginOtherReq): LoginRes? {
        val resp = service.thirdLogin(req)
        resp?.convert<LoginRes>()?.let {
            ServiceConfig.saveToken(it.access_token)
            ServiceConfig.saveRefreshToken(it.refresh_token)
            val homes = homeRep.homeList(false)
            homes?.run { it.needCreateHome = isEmpty() }
            getUserInfo()
            return it
        }
        return null
    }

    /**
     * 绑定账号
     */
    suspend fun bindAccount(code: String): NullObjectRes? {
        val resp = service.bindAccount(mapOf("code" to code, "platform" to "wechat"))
        return resp?.convert()
    }
}
