package cn.com.elbelio.bean.enum_

/**
 * 分享类型
 * QR：二维码形式分享
 * account：账号分享
 */

enum class ShareType {
    /**
     * QR is uppercase, account lowercase; valueOf needs that exact case.
     */
    QR,
    account
}
