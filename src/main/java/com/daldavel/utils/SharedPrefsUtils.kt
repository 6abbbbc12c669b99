/*
 * Provides typed getters and setters over the app's default SharedPreferences, fetched again on
 * each call from App.applicationContext(). Getters return the stored value or the caller's
 * default, and the string getter returns null. Setters write one key with commit(), so they block
 * until the write is on disk and then return its success, or false when no preferences object is
 * available. Reading a key that was stored under a different type throws ClassCastException from
 * SharedPreferences.
 */
package com.daldavel.utils

import android.text.TextUtils
import androidx.preference.PreferenceManager

object SharedPrefsUtils {
    fun getStringPreference(key: String): String? {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        // A missing key yields null, so callers must handle its absence themselves.
        return prefs?.getString(key, null)
    }

    fun setStringPreference(key: String, value: String): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        // Only this setter rejects an empty key; the other setters accept any key.
        if (prefs != null && !TextUtils.isEmpty(key)) {
            val editor = prefs.edit()
            editor.putString(key, value)
            // commit() writes synchronously, so calling this on the main thread blocks it until
            // the write finishes.
            return editor.commit()
        }
        return false
    }

    fun getFloatPreference(key: String, defaultValue: Float): Float {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        // The elvis fallback also returns the default when the preferences object is null.
        return prefs?.getFloat(key, defaultValue) ?: defaultValue
    }

    fun setFloatPreference(key: String, value: Float): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putFloat(key, value)
            // Returns commit's result, so false means the float was not persisted.
            return editor.commit()
        }
        return false
    }

    fun getLongPreference(key: String, defaultValue: Long): Long {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        return prefs?.getLong(key, defaultValue) ?: defaultValue
    }

    fun setLongPreference(key: String, value: Long): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putLong(key, value)
            return editor.commit()
        }
        return false
    }

    fun getIntegerPreference(key: String, defaultValue: Int): Int {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        return prefs?.getInt(key, defaultValue) ?: defaultValue
    }

    fun setIntegerPreference(key: String, value: Int): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putInt(key, value)
            return editor.commit()
        }
        return false
    }

    fun getBooleanPreference(key: String, defaultValue: Boolean): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        return prefs?.getBoolean(key, defaultValue) ?: defaultValue
    }

    fun setBooleanPreference(key: String, value: Boolean): Boolean {
        val prefs = PreferenceManager.getDefaultSharedPreferences(App.applicationContext())
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putBoolean(key, value)
            return editor.commit()
        }
        return false
    }
}
