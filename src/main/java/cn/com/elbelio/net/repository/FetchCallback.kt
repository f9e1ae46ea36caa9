/*
 * Single-method callback receiving a successful BaseResp with an untyped payload.
 */
package cn.com.elbelio.net.repository

import cn.com.privemex.bean.BaseResp

interface FetchCallback {

    fun onSuccess(obj: BaseResp<Any>)
}
