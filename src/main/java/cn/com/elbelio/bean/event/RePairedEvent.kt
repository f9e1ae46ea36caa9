package cn.com.elbelio.bean.event

//重新绑定成功
class RePairedEvent
