/*
 * Thin wrapper over one private SharedPreferences file named "zw", opened once when the object is
 * first used. If MyApplication.appContext is null at that moment, prefs stays null and every read
 * or write below throws NullPointerException at its !!.
 */
package com.lanlevel.playlet.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.lanlevel.playlet.app.MyApplication

object SpUtils {
    var prefs: SharedPreferences?=null
    init {

            MyApplication.appContext?.let {
                prefs = it.getSharedPreferences("zw", Context.MODE_PRIVATE)

            }

    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return prefs!!.getBoolean(key, defaultValue)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        return prefs!!.getInt(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return prefs!!.getLong(key, defaultValue)
    }

    fun getString(key: String, defaultValue: String?): String? {
        return prefs!!.getString(key, defaultValue)
    }

    /**
     * With commit true the write is synchronous and its Boolean result is dropped; with false,
     * apply updates memory at once and writes in the background. The value parameter comes before
     * key here, unlike putString2.
     */
    @SuppressLint("ApplySharedPref")
    fun putInt2(value: Int, key: String, commit: Boolean) {
        if (commit) {
            prefs!!.edit().putInt(key, value).commit()
        } else {
            prefs!!.edit().putInt(key, value).apply()
        }
    }

    @SuppressLint("ApplySharedPref")
    fun putLong2(value: Long, key: String, commit: Boolean) {
        if (commit) {
            prefs!!.edit().putLong(key, value).commit()
        } else {
            prefs!!.edit().putLong(key, value).apply()
        }
    }

    /**
     * The Async helpers always pass false, so they use apply.
     */
    fun putIntAsync(key: String, value: Int) {
        putInt2(value, key, false)
    }

    fun putLongAsync(key: String, value: Long) {
        putLong2(value, key, false)
    }

    fun putStringAsync(key: String, value: String) {
        putString2(key, value, false)
    }

    @SuppressLint("ApplySharedPref")
    fun putString2(key: String, value: String, commit: Boolean) {
        if (commit) {
            prefs!!.edit().putString(key, value).commit()
        } else {
            prefs!!.edit().putString(key, value).apply()
        }
    }

    /**
     * Always uses apply and has no commit option.
     */
    fun putBoolean2(key: String, value: Boolean) {
        prefs!!.edit().putBoolean(key, value).apply()
    }
}
