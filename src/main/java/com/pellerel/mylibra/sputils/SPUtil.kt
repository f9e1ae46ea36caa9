/*
 * Lazily created singleton over a private SharedPreferences file named by mTAG. It shares one
 * editor, and every put commits at once. Getters fall back to fixed defaults when a key is
 * missing.
 */
package com.pellerel.mylibra.sputils

import android.content.Context
import android.content.SharedPreferences

import com.pellerel.mylibra.base.appContext

/**
 * The constructor fills the companion's lateinit fields, so they exist only after SPInstance has
 * been read once.
 */
class SPUtil private constructor(context: Context) {
  init {
    mPreferences = context.getSharedPreferences(mTAG, Context.MODE_PRIVATE)
    mEditor = mPreferences.edit()
  }

  fun putSP(key: String, value: String) {
    mEditor.putString(key, value)
    // commit writes synchronously, and its boolean result is dropped.
    mEditor.commit()
  }

  fun putSP(key: String, value: Int) {
    mEditor.putInt(key, value)
    mEditor.commit()
  }

  fun putSP(key: String, value: Boolean) {
    mEditor.putBoolean(key, value)
    mEditor.commit()
  }

  fun putSP(key: String, value: Float) {
    mEditor.putFloat(key, value)
    mEditor.commit()
  }

  fun putSP(key: String, value: Long) {
    mEditor.putLong(key, value)
    mEditor.commit()
  }

  fun getSting(key: String): String? {
    // A missing key gives an empty string rather than null.
    return mPreferences.getString(key, "")
  }

  fun getInt(key: String): Int? {
    // A missing key gives -1, so a stored -1 looks the same as an absent key.
    return mPreferences.getInt(key, -1)
  }

  fun getInt(key: String, defValue:Int): Int? {
    return mPreferences.getInt(key, defValue)
  }


  fun getfloat(key: String): Float? {
    return mPreferences.getFloat(key, 0f)
  }


  fun getlong(key: String): Long? {
    return mPreferences.getLong(key, -1)
  }

  fun getboolean(key: String): Boolean? {
    return mPreferences.getBoolean(key, false)
  }

  fun removeSP(key: String) {
    mEditor.remove(key)
    mEditor.commit()
  }

  companion object {
    private var mSharedPreferencesUtil: SPUtil? = null
    private lateinit var mPreferences: SharedPreferences
    private lateinit var mEditor: SharedPreferences.Editor
    const val mTAG = "DongHui"

    val SPInstance: SPUtil
      get() {
        if (mSharedPreferencesUtil == null) {
          // Built from appContext on first access and reused afterwards.
          mSharedPreferencesUtil = SPUtil(appContext)
        }
        return mSharedPreferencesUtil!!
      }
  }
}
