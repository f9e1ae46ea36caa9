/*
 * Static wrapper around one private SharedPreferences file named "Hitachi", opened from
 * App.instance() the first time the companion is used. All writes go through one shared Editor and
 * commit with apply(), which writes asynchronously. Reads go straight to the preferences, and each
 * getter returns its default when the key is absent: null, -1, -1L, -1f or false.
 */
package cn.com.privemex.util

import android.content.Context
import android.content.SharedPreferences
import cn.com.privemex.App

/**
 * sharedPreferences工具类
 */
class SpUtil {
    companion object {
        private val preferences: SharedPreferences
        private val editor: SharedPreferences.Editor
        private const val SP_NAME = "Hitachi"

        /**
         * Runs on the first SpUtil call, so App.instance() must already be usable by then.
         */
        init {
            preferences = App.instance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            editor = preferences.edit()
            editor.apply()
        }

        fun putString(key: String?, value: String?) {
            editor.putString(key, value).apply()
        }

        /**
         * Java callers get an extra overload that takes only the key and uses the default shown.
         */
        @JvmOverloads
        fun getString(key: String?, defaultValue: String? = null): String? {
            return preferences.getString(key, defaultValue)
        }

        fun putInt(key: String?, value: Int) {
            editor.putInt(key, value).apply()
        }

        @JvmOverloads
        fun getInt(key: String?, defaultValue: Int = -1): Int {
            return preferences.getInt(key, defaultValue)
        }

        fun putLong(key: String?, value: Long) {
            editor.putLong(key, value).apply()
        }

        @JvmOverloads
        fun getLong(key: String?, defaultValue: Long = -1L): Long {
            return preferences.getLong(key, defaultValue)
        }

        fun putFloat(key: String?, value: Float) {
            editor.putFloat(key, value).apply()
        }

        @JvmOverloads
        fun getFloat(key: String?, defaultValue: Float = -1f): Float {
            return preferences.getFloat(key, defaultValue)
        }

        fun putBoolean(key: String?, value: Boolean) {
            editor.putBoolean(key, value).apply()
        }

        @JvmOverloads
        fun getBoolean(key: String?, defaultValue: Boolean = false): Boolean {
            return preferences.getBoolean(key, defaultValue)
        }

        fun getAll(): Map<out String?, *> {
            return preferences.all
        }

        fun remove(key: String?) {
            editor.remove(key).apply()
        }

        /**
         * As an operator, this allows key in SpUtil checks from Kotlin.
         */
        operator fun contains(key: String?): Boolean {
            return preferences.contains(key)
        }

        /**
         * Removes every key in this preferences file, not only keys written through this class.
         */
        fun clear() {
            editor.clear().apply()
        }
    }
}
