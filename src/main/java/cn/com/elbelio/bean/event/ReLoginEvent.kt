package cn.com.elbelio.bean.event

//重新登录事件
class ReLoginEvent(val needReLogin: Boolean)
