/*
 * String keys for SPUtil storage, two-letter language codes, one numeric default and a few fixed
 * web addresses.
 */
package com.pellerel.mylibra.sputils

object SPUtilPathApi {

    /**
     * Each key must be unique, because two constants sharing one string would read and overwrite
     * the same stored value.
     */
    const val ACCOUNT = "account"
    const val VISITOR_ID = "visitor_id"
    const val TOKEN = "token"

    const val TYPE = "type"
    const val LANGUAGE = "language"
    const val PRODUCTID = "productid"

    const val ENDUSER_ID = "enduser_id"
    const val DEVICEID = "deviceid"
    const val MAC = "mac"
    const val BLE_KEY = "ble_key"

    const val UNENCRYPT = "unencrypt"
    const val AGREEMENTISSHOW = "agreementIsShow"
    const val RANDOMID = "randomid"

    const val REGISTRATION_ID = "registration_id"

    const val MESSAGE_TYPE = "message_type"

    const val KEY_PANEL_INSTALL = "KEY_PANEL_INSTALL"
    const val KEY_PANEL_VERSION_CODE = "KEY_PANEL_VERSION_CODE"

    /**
     * A number rather than a key name, so it is a stored value, not a lookup key.
     */
    const val defaultPanelVersionCode = 1075


    //公共存储信息
    const val PASSWORD = "password"

    const val BIND_CODE = "bind_code"
    const val LAN_CODE = "lan_code"
    const val ACTIVATION_URL = "activation_url"

    const val NOTICE_ID = "notice_id"

    //面板参数
    const val PANEL_URL = "panel_url"

    const val WIFI_LOG_URL = "wifi_log_url"

    /**
     * Lowercase two-letter language codes, kept as plain strings.
     */
    const val EN = "en"
    const val FR = "fr"
    const val DE = "de"
    const val SV = "sv"
    const val LT = "lt"
    const val NL = "nl"
    const val FI = "fi"
    const val DA = "da"
    const val NB = "nb"
    const val ES = "es"

    const val MAIN_H5 = "mainh5"

    /**
     * A host-name fragment, not a full address.
     */
    const val AMAZON_H5_PANEL = "amazonaws.com"

    /**
     * These are complete web addresses rather than preference keys.
     */
    const val AFTER_SALES_SERVICE = "https://www.vendor.example/after-sales"

    const val FIND_A_DEALER = "https://www.vendor.example/locate"

}
