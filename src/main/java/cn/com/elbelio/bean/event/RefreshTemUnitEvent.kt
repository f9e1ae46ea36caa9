package cn.com.elbelio.bean.event

//刷新摄氏度或华氏度
class RefreshTemUnitEvent
