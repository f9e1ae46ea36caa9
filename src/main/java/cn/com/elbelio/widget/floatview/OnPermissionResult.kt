package cn.com.elbelio.widget.floatview

/**
 * 悬浮窗权限申请结果
 */
interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
