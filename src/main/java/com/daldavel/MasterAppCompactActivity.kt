/*
 * Base activity that applies the saved language before a screen is built, and closes the task once
 * the app has stayed in the background. onCreate reads the English flag from shared preferences
 * and sets the default locale, resource configuration and layout direction to English/LTR or
 * Arabic/RTL. It then picks the matching theme and creates a HomeStateViewModel. When no
 * foreground process lists this package, onStop requests offers if the cart has items and
 * schedules finishAffinity after 180 seconds; onResume and onDestroy cancel that pending call.
 * changeStatusBarColor tints the status bar from a color resource or a color string.
 */
package com.daldavel

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.daldavel.apicalling.ApiHandler
import com.daldavel.screens.home.viewModel.HomeRepository
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.home.viewModel.HomeViewModelFactory
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import java.util.Locale

open class MasterAppCompactActivity : AppCompatActivity() {
    private lateinit var viewModel: HomeStateViewModel
    /**
     * Holds the pending close: onStop replaces it with a new handler, and onResume and onDestroy
     * set it to null.
     */
    var mainHandler: Handler? = Handler(Looper.getMainLooper())
    private var runnable: Runnable? = null
    private val ALL_ACT_CLOSE_BACKGROUND: Long = 180000//180 seconds



    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // This runs before setTheme and before a subclass sets its content view, so layouts are
        // inflated with the chosen locale and direction.
        changeLanguage()
        if(AppConstants.ApplicationStateItems.isLanguageEnglish) {
            setTheme(R.style.Theme_Movo)
        } else setTheme(R.style.Theme_MovoAR)
        // The factory builds the view model on a repository over ApiHandler.apiService, and onStop
        // uses it to request offers.
        viewModel = ViewModelProvider(
            this,
            HomeViewModelFactory(HomeRepository(ApiHandler.apiService))
        )[HomeStateViewModel::class.java]

    }


    //region change language
    private fun changeLanguage(){
        // A missing preference reads as false, so the app runs in Arabic until English has been
        // saved.
        AppConstants.ApplicationStateItems.isLanguageEnglish = isEnglish()

        if(AppConstants.ApplicationStateItems.isLanguageEnglish) {
            setLanguage("en")
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
        else {
            setLanguage("ar")
            window.decorView.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

    }


    private fun setLanguage(languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        setSystemLocale(Configuration(), locale)
        updateResourcesLocale(locale)
        switchLocal(this,languageCode)
    }

    private fun setSystemLocale(config: Configuration, locale: Locale) {
        config.setLocale(locale)
    }

    private fun updateResourcesLocaleLegacy(locale: Locale) {
        val resources = resources
        val config = resources.configuration
        config.locale = locale
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResourcesLocale(locale: Locale) {
        val config = resources.configuration
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        createConfigurationContext(config)
    }

    /**
     * Builds a fresh Configuration carrying only the locale and applies it to the given context's
     * resources. An empty code returns before anything changes.
     */
    open fun switchLocal(context: Context, lcode: String) {
        if (lcode.equals("", ignoreCase = true)) return
        val resources: Resources = context.resources
        val locale = Locale(lcode)
        Locale.setDefault(locale)
        val configuration = Configuration()
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    @SuppressLint("CommitPrefEdits")
    private fun isEnglish(): Boolean{
        return SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, false)
    }

    //endregion



    fun changeStatusBarColor(colorInt: Int?, colorCode: String?) {
        // A non-null colorInt is taken as a color resource id and wins. Otherwise colorCode is
        // parsed as a color string such as "#FF0000", and a null or unparsable string falls back
        // to purple_color.
        val window: Window = this.window

// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

// finally change the color
        window.statusBarColor = Color.BLUE
        if(colorInt!=null) window.statusBarColor =  ContextCompat.getColor(this,colorInt);
        else {
            try {
                window.statusBarColor =  Color.parseColor(colorCode?.trim());
            } catch (e: Exception) {
                window.statusBarColor = ContextCompat.getColor(this,R.color.purple_color)
                e.printStackTrace()
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // Coming back to the foreground cancels any close that onStop scheduled on this instance.
        if (runnable != null && mainHandler != null) mainHandler!!.removeCallbacks(runnable!!)
        mainHandler = null
        runnable = null
    }


    override fun onStop() {
        super.onStop()
        val ctx = applicationContext
        // onStop also runs when moving between this app's own activities, and this check schedules
        // the close only when no foreground process lists this package.
        val isAppInBg = isAppIsInBackground(ctx)
        if (isAppInBg) {
            // Offers are requested only while the cart holds items.
            if(AppConstants.ApplicationStateItems.cartItemsList.isNotEmpty())
                viewModel.getMovoOffersOnPause()
            mainHandler = Handler(Looper.getMainLooper())
            runnable = Runnable {
                finishAffinity()
            }
            // After 180 s in the background, finishAffinity finishes this activity and the
            // activities below it in the task that share its affinity.
            mainHandler!!.postDelayed(runnable!!, ALL_ACT_CLOSE_BACKGROUND)
        }
    }

    override fun onDestroy() {
        // Cancelling here keeps the delayed runnable from calling finishAffinity on an activity
        // that has already been destroyed.
        if (runnable != null && mainHandler != null) mainHandler!!.removeCallbacks(runnable!!)
        mainHandler = null
        runnable = null
        super.onDestroy()
    }

    private fun isAppIsInBackground(context: Context): Boolean {
        // This starts as true, so a null or empty process list counts as background. A
        // SecurityException counts as foreground, so no close is scheduled.
        var isInBackground = true
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningProcesses = am.runningAppProcesses
            if (runningProcesses != null && runningProcesses.isNotEmpty()) {
                for (processInfo in runningProcesses) {
                    if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        // pkgList holds the packages running in that process, and a match on this
                        // package name in a foreground process marks the app as foreground.
                        for (activeProcess in processInfo.pkgList) {
                            if (activeProcess == context.packageName) {
                                isInBackground = false
                            }
                        }
                    }
                }
            }
        } catch (e: SecurityException) {
            isInBackground = false
            e.printStackTrace()
        }
        return isInBackground
    }
}
