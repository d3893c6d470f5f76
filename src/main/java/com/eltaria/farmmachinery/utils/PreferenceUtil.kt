/*
 * Wraps one private SharedPreferences file named config, opened by init, with string and boolean
 * getters and setters.
 */
package com.eltaria.farmmachinery.utils

import android.content.Context
import android.content.SharedPreferences

object PreferenceUtil {
    private lateinit var preferences: SharedPreferences

    /**
     * Must run before any other call, because the lateinit field throws until it is set.
     */
    fun init(context: Context) {
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)
    }

    fun saveBoolean(key: String, value: Boolean) {
        // apply updates memory at once and writes to disk in the background.
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun saveString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * A key never saved reads as "".
     */
    fun getString(key: String): String {
        return preferences.getString(key, "") ?: ""
    }
}
