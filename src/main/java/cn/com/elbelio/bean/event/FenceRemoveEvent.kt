package cn.com.elbelio.bean.event

//围栏被移除
class FenceRemoveEvent
