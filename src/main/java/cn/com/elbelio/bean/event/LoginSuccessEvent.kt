package cn.com.elbelio.bean.event

//登录成功
class LoginSuccessEvent
