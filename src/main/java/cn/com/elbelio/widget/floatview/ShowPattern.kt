package cn.com.elbelio.widget.floatview

/**
 * 浮窗显示方式
 * CURRENT_ACTIVITY：只显示在当前 Activity 上
 * FOREGROUND：有悬浮窗权限时用系统浮窗，切换页面后仍显示；无权限时退回当前 Activity
 */
enum class ShowPattern {
    CURRENT_ACTIVITY,
    FOREGROUND
}
