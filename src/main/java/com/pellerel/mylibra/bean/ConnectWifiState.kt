/*
 * A mutable data class pairing a message with two Int fields, status and success.
 */
package com.pellerel.mylibra.bean

data class ConnectWifiState(var message: String, var status: Int, var success: Int)
