package cn.com.elbelio.bean.event

//围栏发生变化
class FenceChangedEvent
