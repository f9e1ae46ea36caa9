/*
 * Wraps Wi-Fi details with a type label that defaults to "apinfo" unless given.
 */
package com.pellerel.mylibra.bean

class WifiBean(var data: WifiInfoBean, var type: String = "apinfo")
