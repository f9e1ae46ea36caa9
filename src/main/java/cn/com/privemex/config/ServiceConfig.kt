/*
 * Keeps login and home state in SpUtil under fixed keys, so values last between runs; each getter
 * reads the key its save method writes. Object values are stored by callers as JSON text and read
 * back through getBean, which parses them with JsonUtil. clearCache removes the session keys
 * (token, refresh token, home id, home bean and home list), while account, device category and
 * temperature unit stay.
 */
package cn.com.privemex.config

import cn.com.privemex.util.JsonUtil
import cn.com.privemex.util.SpUtil

/**
 * 服务配置与登录缓存：token、账号、当前家庭、温度单位等都存在 SpUtil 中
 */
object ServiceConfig {

    /**
     * These strings are the names the values are stored under, so renaming one leaves values
     * already saved under the old name unread.
     */
    private const val KEY_TOKEN = "token"
    private const val KEY_REFRESH_TOKEN = "refreshToken"
    private const val KEY_ACCOUNT = "account"
    private const val KEY_HOME_ID = "homeId"
    private const val KEY_HOME_BEAN = "homeBean"
    private const val KEY_HOME_LIST = "homeList"
    private const val KEY_CATEGORY = "category"
    private const val KEY_TEMP_UNIT = "tempUnit"

    // 面板调试开关，打开后可输入测试地址
    const val H5_DEBUG = false

    /**
     * 服务端配置
     */
    val config = Config()

    class Config {
        // 占位值
        fun getAppId() = "YOUR_APP_ID"

        fun getAppSecret() = "YOUR_APP_SECRET"

        /**
         * Read from the system property yunjia.ws.url, so a run can point it at another server.
         */
        val webSocketUrl: String
            get() = System.getProperty("yunjia.ws.url", "ws://127.0.0.1:18081/")
    }

    /**
     * Null when nothing is stored; unlike refreshToken, this getter applies no default.
     */
    fun getToken(): String? = SpUtil.getString(KEY_TOKEN)

    fun saveToken(token: String?) {
        SpUtil.putString(KEY_TOKEN, token)
    }

    /**
     * Empty when none is stored.
     */
    val refreshToken: String
        get() = SpUtil.getString(KEY_REFRESH_TOKEN) ?: ""

    fun saveRefreshToken(refreshToken: String?) {
        SpUtil.putString(KEY_REFRESH_TOKEN, refreshToken)
    }

    //登录账号（手机号）
    val account: String?
        get() = SpUtil.getString(KEY_ACCOUNT)

    fun saveAccount(account: String?) {
        SpUtil.putString(KEY_ACCOUNT, account)
    }

    /**
     * 当前家庭 id，未选择时为空字符串
     */
    val homeId: String
        get() = SpUtil.getString(KEY_HOME_ID) ?: ""

    fun saveHomeId(homeId: String?) {
        SpUtil.putString(KEY_HOME_ID, homeId)
    }

    //当前家庭
    fun saveHomeBean(json: String?) {
        SpUtil.putString(KEY_HOME_BEAN, json)
    }

    /**
     * Reads the JSON saved by saveHomeBean and parses it into clazz through getBean, so nothing
     * saved gives null.
     */
    fun <T> getHomeBean(clazz: Class<T>): T? = getBean(KEY_HOME_BEAN, clazz)

    //家庭列表
    fun saveHomeList(json: String?) {
        SpUtil.putString(KEY_HOME_LIST, json)
    }

    //设备分类
    fun saveCategory(json: String?) {
        SpUtil.putString(KEY_CATEGORY, json)
    }

    /**
     * 温度单位 C 或 F，默认 C
     */
    val tempUnit: String
        get() = SpUtil.getString(KEY_TEMP_UNIT) ?: "C"

    fun saveTempUnit(unit: String?) {
        SpUtil.putString(KEY_TEMP_UNIT, unit)
    }

    /**
     * 按 key 保存对象的 json
     */
    fun saveBean(key: String, json: String?) {
        SpUtil.putString(key, json)
    }

    /**
     * A missing or empty value gives null.
     */
    fun <T> getBean(key: String, clazz: Class<T>): T? {
        // saveBean writes under any key the caller gives, and this reads the same key back.
        val json = SpUtil.getString(key)
        // isNullOrEmpty also lets json be used as a non-null String below.
        if (json.isNullOrEmpty()) return null
        // Gson errors on malformed text are not caught here, so they reach the caller.
        return JsonUtil.fromJson(json, clazz)
    }

    /**
     * 清除登录缓存（退出登录、登录失效时）。账号和温度单位保留
     */
    fun clearCache() {
        // KEY_CATEGORY is not in this list, so the saved device categories also outlive a logout.
        SpUtil.remove(KEY_TOKEN)
        SpUtil.remove(KEY_REFRESH_TOKEN)
        SpUtil.remove(KEY_HOME_ID)
        SpUtil.remove(KEY_HOME_BEAN)
        SpUtil.remove(KEY_HOME_LIST)
    }
}
