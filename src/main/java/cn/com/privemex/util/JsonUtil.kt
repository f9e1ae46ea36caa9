/*
 * Wraps one shared Gson instance. The Class overload suits plain types, while the Type overload
 * keeps generic arguments that a Class cannot carry.
 */
package cn.com.privemex.util

import com.google.gson.Gson

import java.lang.reflect.Type

/**
 * json 转换
 */
object JsonUtil {

    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun <T> fromJson(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)

    /**
     * 泛型类型用 TypeToken 传入，如 object : TypeToken<List<X>>() {}.type
     */
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)
}
