/*
 * Application subclass that stores itself in a static slot when it is constructed, so other code
 * can reach the application context through the companion. On start it applies the theme for the
 * saved language, starts Firebase and subscribes to a messaging topic, then makes the saved
 * dark-mode flag the default night mode. It also offers a blocking image download and an
 * error-level log helper.
 */
package com.daldavel.utils

import android.app.Application
import android.app.UiModeManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.daldavel.R

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class App : Application() {

    /**
     * Runs in the constructor, before attachBaseContext and onCreate, so instance is already set
     * when either of them runs.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        instance = this
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }


    override fun onCreate() {
        super.onCreate()

        // English uses Theme_Movo; any other language uses Theme_MovoAR. The saved choice is read
        // first, as it defaults to Arabic until stored.
        AppConstants.ApplicationStateItems.isLanguageEnglish =
            SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, false)
        if (AppConstants.ApplicationStateItems.isLanguageEnglish()) {
            setTheme(R.style.Theme_Movo)
        } else {
            setTheme(R.style.Theme_MovoAR)
        }
        uiModeManager = getSystemService(UI_MODE_SERVICE) as UiModeManager


        FirebaseApp.initializeApp(applicationContext)
        FirebaseMessaging.getInstance().subscribeToTopic("android")

        applicationContext()

        AppConstants.ApplicationStateItems.isDarkMode = (
            SharedPrefsUtils.getBooleanPreference(
                AppConstants.SharedPreferenceKeys.isDarkMode,
                false
            )
        )
        // Reads the same preference again instead of the field, so both always carry the same
        // value.
        AppCompatDelegate.setDefaultNightMode(if (SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.isDarkMode, false)) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO)
    }

    private var uiModeManager: UiModeManager? = null

    /**
     * Downloads and decodes on the calling thread, so it must not be called on the main thread.
     * Any IOException returns null, as does content that BitmapFactory cannot decode. The
     * connection is closed in every case.
     */
    fun getBitmapFromURL(strURL: String?): Bitmap? {
        return try {
            val url = URL(strURL)
            val connection = url.openConnection() as HttpURLConnection
            try {
                connection.doInput = true
                connection.connect()
                connection.inputStream.use { input -> BitmapFactory.decodeStream(input) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }


    companion object {
        private var instance: App? = null

        /**
         * Throws if called before an App has been constructed, because instance is still null
         * then.
         */
        fun applicationContext(): Context {
            return instance!!.applicationContext
        }


        fun instance(): App? {
            return instance
        }
    }

    fun setLog(message: String?) {
        Log.e("#Movo#", message ?: "")
    }
}
