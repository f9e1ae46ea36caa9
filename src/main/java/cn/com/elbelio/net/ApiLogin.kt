/*
 * Declares Retrofit suspend endpoints for accounts: checking an account, sending and checking
 * verification codes, sign-up, login, logout, fetching a config, forgotten and normal password
 * resets, third-party login with phone binding, account binding and unbinding, reading and setting
 * user info, and account deletion. Sign-up, login, thirdLogin and thirdBind all return LoginRes,
 * so one success path can handle each way of signing in. logout and deleteAccount take no
 * parameters and send no body.
 */
package cn.com.elbelio.net

import cn.com.elbelio.bean.req.BindPhoneReq
import cn.com.elbelio.bean.req.CheckVerifyCodeReq
import cn.com.elbelio.bean.req.LoginOtherReq
import cn.com.elbelio.bean.req.LoginReq
import cn.com.elbelio.bean.req.ModifyUserInfoReq
import cn.com.elbelio.bean.req.RegisterReq
import cn.com.elbelio.bean.req.ResetPasswordReq
import cn.com.elbelio.bean.req.SendSmsReq
import cn.com.elbelio.bean.res.AwsConfigRes
import cn.com.elbelio.bean.res.CheckAccountRes
import cn.com.elbelio.bean.res.CheckVerifyCodeRes
import cn.com.elbelio.bean.res.LoginRes
import cn.com.elbelio.bean.res.NullObjectRes
import cn.com.elbelio.bean.res.SendSmsRes
import cn.com.elbelio.bean.res.UserInfoRes
import cn.com.privemex.bean.BaseResp
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

/**
 * resetPasswordByForget and resetPassword take the same ResetPasswordReq and differ only in path,
 * so the method a caller picks decides the server flow, not the body. setUserInfo posts to and
 * getUserInfo reads from the same enduser_info path. Paths are sent exactly as written, trailing
 * slashes included, because Retrofit does not normalise them.
 */
interface ApiLogin {
    /**
     * 检测账号
     */
    @POST("/api/enduser/check_account")
    suspend fun checkAccount(@Body map: Map<String, String>): BaseResp<CheckAccountRes>

    /**
     * 获取验证码
     */
    @POST("/api/enduser/verify_code/")
    suspend fun sendCode(@Body req: SendSmsReq): BaseResp<SendSmsRes>

    /**
     * 校验验证码
     */
    @POST("/api/enduser/check_verify_code/")
    suspend fun checkVerifyCode(@Body req: CheckVerifyCodeReq): BaseResp<CheckVerifyCodeRes>

    /**
     * 用户注册
     */
    @POST("/api/enduser/signup/")
    suspend fun register(@Body req: RegisterReq): BaseResp<LoginRes>

    /**
     * 用户登录
     */
    @POST("/api/enduser/get_token/")
    suspend fun login(@Body req: LoginReq): BaseResp<LoginRes>


    /**
     * 退出登陆
     */
    @POST("/api/enduser/sign_out/")
    suspend fun logout(): BaseResp<NullObjectRes>

    /**
     * 获得aws配置信息
     */
    @GET("/api/enduser/aws_config/")
    suspend fun getAwsConfig(): BaseResp<AwsConfigRes>

    /**
     * 忘记密码
     */
    @POST("/api/enduser/password_forget/")
    suspend fun resetPasswordByForget(@Body req: ResetPasswordReq): BaseResp<NullObjectRes>

    /**
     * 重置密码
     */
    @POST("/api/enduser/password_reset/")
    suspend fun resetPassword(@Body req: ResetPasswordReq): BaseResp<NullObjectRes>

    /**
     * 第三方登陆
     */
    @POST("/api/enduser/third/get_token/")
    suspend fun thirdLogin(@Body req: LoginOtherReq): BaseResp<LoginRes>

    /**
     * 第三方登陆 绑定号码
     */
    @POST("/api/enduser/third/bind_account/")
    suspend fun thirdBind(@Body req: BindPhoneReq): BaseResp<LoginRes>

    /**
     * 第三方登陆 绑定已有账号
     */
    @POST("/api/enduser/third/logged_in/bind_account")
    suspend fun bindAccount(@Body map: Map<String, String>): BaseResp<NullObjectRes>

    /**
     * 第三方登陆 解绑
     */
    @PUT("/api//enduser/third/unbind_account/")
    suspend fun thirdUnBind(@Body map: Map<String, String>): BaseResp<NullObjectRes>

    /**
     * 设置用户信息
     */
    @POST("/api/enduser/enduser_info/")
    suspend fun setUserInfo(@Body req: ModifyUserInfoReq): BaseResp<NullObjectRes>

    /**
     * 注销账户
     */
    @POST("/api/enduser/account_cancel/")
    suspend fun deleteAccount(): BaseResp<NullObjectRes>

    /**
     * 获得用户信息
     */
    @GET("/api/enduser/enduser_info/")
    suspend fun getUserInfo(): BaseResp<UserInfoRes>

}
