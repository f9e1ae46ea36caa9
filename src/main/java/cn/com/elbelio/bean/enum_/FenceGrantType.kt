/*
 * Two grant categories for fence invitations; name and valueOf use these exact lowercase
 * spellings.
 */
package cn.com.elbelio.bean.enum_

/**
 * 围栏中
 * 家庭(围栏)邀请的授权类别
 */

enum class FenceGrantType {
    smart_fence_invite_key,
    home_id
}
