/*
 * Five invitation grant categories; two share names with FenceGrantType but are a separate type.
 */
package cn.com.elbelio.bean.enum_

/**
 * 家庭邀请授权类别
 */
enum class GrantType{
    smart_fence_invite_key,
    invite_key,
    home_id,
    share_key,
    home_device
}
