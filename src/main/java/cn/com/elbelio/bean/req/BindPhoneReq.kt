/*
 * Holds the open_id, phone account and verify code with its key for a phone bind; registration_id
 * falls back to abc when SpUtil returns null.
 */
package cn.com.elbelio.bean.req

import cn.com.privemex.util.SpUtil

class BindPhoneReq (
val open_id:String, //"open_id": "o12342csad",
val account:String, //手机号
val verify_code:String, //123456
val verify_code_key:String,//"verify_code_key": "key",
val registration_id:String= SpUtil.getString("mobClientId")?:"abc",
val push_type:String="android",
var platform:String="wechat"
)
