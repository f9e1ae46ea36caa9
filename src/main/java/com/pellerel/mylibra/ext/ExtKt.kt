/*
 * Extension helpers for JSON and toasts: toJson serializes any value with Gson, toJsonResult and
 * toJsonCode parse a response string with org.json to read its code, data and message, and the
 * toast functions show text through the application context, two of them with custom inflated
 * layouts.
 */
@file:JvmName("ExtKt")

package com.pellerel.mylibra.ext

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.gson.Gson
import com.pellerel.mylibra.R
import com.pellerel.mylibra.base.appContext
import com.pellerel.mylibra.bean.CodeBean
import org.json.JSONException
import org.json.JSONObject

fun Any?.toJson(): String =  Gson().toJson(this)
/**
 * Returns data only when code is 0: {"code":0,"data":"abc"} gives abc, while a missing code (kept
 * at -1), any other code or an empty data string gives "".
 */
fun Any.toJsonResult(str: String): String {
    val jsonObject = JSONObject(str)
    var code = -1
    if (jsonObject.has("code")) {
        code = jsonObject.getInt("code")
    }
    var result = ""
    if (code == 0 && jsonObject.has("data")) {
        val dataStr = jsonObject.getString("data")
        if (dataStr.isNotEmpty()) {
            result = dataStr
        }
    }
    return result
}
/**
 * Fields absent from the JSON keep CodeBean's defaults; malformed input throws JSONException.
 */
@Throws(JSONException::class)
fun toJsonCode(str: String): CodeBean {
    val jsonObject = JSONObject(str)
    val codeBean = CodeBean()
    if (jsonObject.has("code")) {
        val code = jsonObject.getInt("code")
        codeBean.code = code
    }
    if (jsonObject.has("message")) {
        val msg = jsonObject.getString("message")
        codeBean.message = msg
    }
    return codeBean
}
/**
 * 提示框
 */
fun Any.toast(duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(appContext, this.toString(), duration).apply { show() }

/**
 * An empty msg builds the Toast but never shows it; mold 0x11 is Gravity.CENTER, and ishow reveals
 * the success icon.
 */
fun Any.toastCenter(msg: String, ishow: Boolean = false, mold: Int = 0x11) = Toast(appContext).apply {
    val s = msg
    if (s.isNotEmpty()) {
        val toastView = LayoutInflater.from(appContext).inflate(R.layout.toast_test, null)
        val ivToastSuccess = toastView.findViewById<ImageView>(R.id.iv_toast_success)
        val tvMsg = toastView.findViewById<TextView>(R.id.tv_msg)
        tvMsg.text = s
        if (ishow){
            ivToastSuccess.visibility = View.VISIBLE
        }
        view = toastView
        duration = Toast.LENGTH_SHORT
        setGravity(mold, 0, 0)
        show()
    }
}
/**
 * Unlike toastCenter, this shows even when msg is empty and has no success icon.
 */
fun Any.toastCenterwhite(msg: String, ishow: Boolean = false, mold: Int = 0x11) = Toast(appContext).apply {
    val toastView = LayoutInflater.from(appContext).inflate(R.layout.toast_white_test, null)
    toastView.findViewById<TextView>(R.id.tv_message).text = msg
    view = toastView
    duration = Toast.LENGTH_SHORT
    setGravity(mold, 0, 0)
    show()
}
