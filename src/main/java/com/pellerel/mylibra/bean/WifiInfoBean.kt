/*
 * Groups mutable Wi-Fi setup strings, none nullable, so a caller must supply each one.
 */
package com.pellerel.mylibra.bean

class WifiInfoBean(
    var ssid: String,
    var activate_url: String,
    var binding_code: String,
    var wifilog_url: String,
    var password: String,
    var user_token: String
)
