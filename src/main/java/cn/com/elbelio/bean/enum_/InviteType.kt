package cn.com.elbelio.bean.enum_

/**
 * 邀请类型
 * home：家庭
 * device：设备
 */
enum class InviteType {
    /**
     * Lowercase names, so valueOf accepts only exactly home or device.
     */
    home,
    device
}
