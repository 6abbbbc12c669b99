/*
 * Entry screen that sends the user to MobileActivity in either signup or login mode, and lets them
 * switch the app language. The language flag in ApplicationStateItems sets both the toggle label
 * and the FCM topic this device is subscribed to. Tapping the toggle flips the flag, moves the
 * topic subscription, saves the flag, then relaunches this activity with its own intent so the
 * screen is rebuilt. Content is laid out behind a transparent status bar.
 */
package com.daldavel.screens.welcomeloginscreen

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import com.google.firebase.messaging.FirebaseMessaging
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityWelcomeBinding
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.AppConstants.IntentExtras
import com.daldavel.utils.AppConstants.SharedPreferenceKeys
import com.daldavel.utils.SharedPrefsUtils

class WelcomeActivity : MasterAppCompactActivity() {

    private lateinit var binding: ActivityWelcomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWelcomeBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The transparent color only shows through because transparentStatusBar also lets the
        // layout extend under the status bar.
        window.statusBarColor = Color.TRANSPARENT
        transparentStatusBar()
        init()
    }

    private fun Activity.transparentStatusBar() {
        // Below API 30 this uses the deprecated systemUiVisibility flags. From API 30 on,
        // setDecorFitsSystemWindows(false) gives the same edge-to-edge layout.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        } else {
            window.setDecorFitsSystemWindows(false)
        }
    }

    private fun init() {

        // Both buttons open the same screen and differ only in the isSignup extra. Calling
        // finish() removes this screen from the back stack.
        binding.btSignUp.setOnClickListener {
            val nn = Intent(this, MobileActivity::class.java)
            nn.putExtra(IntentExtras.isSignup, true)
            startActivity(nn)
            finish()
        }

        binding.tvLogin.setOnClickListener {
            val ii = Intent(this, MobileActivity::class.java)
            ii.putExtra(IntentExtras.isSignup, false)
            startActivity(ii)
            finish()
        }

        // Topic follows the current flag: "en" when English is active, otherwise "ar".
        FirebaseMessaging.getInstance().subscribeToTopic(if (ApplicationStateItems.isLanguageEnglish) "en" else "ar")
        setupLanguageButton()

    }

    private fun setupLanguageButton() {
        // The label names the language a tap switches to, so it reads Arabic while English is
        // active, and English otherwise.
        val lann = if(ApplicationStateItems.isLanguageEnglish) resources.getString(R.string.arabic) else resources.getString(R.string.english)
        val content = SpannableString(lann)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tvLanguage.text = content

        binding.tvLanguage.setOnClickListener {
            ApplicationStateItems.isLanguageEnglish = !ApplicationStateItems.isLanguageEnglish
            // Both topics are dropped rather than tracking which one was active, then only the
            // topic for the new flag is added.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("en")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("ar")
            FirebaseMessaging.getInstance().subscribeToTopic(if (!ApplicationStateItems.isLanguageEnglish) "ar" else "en")
            // Stores the new flag under the isEnglish key.
            SharedPrefsUtils.setBooleanPreference(SharedPreferenceKeys.isEnglish, ApplicationStateItems.isLanguageEnglish)
            // Restart the activity so the new language is applied
            val intent = intent
            // The activity finishes and restarts with the same intent, so init runs again and the
            // label and topic follow the new flag.
            finish()
            startActivity(intent)
        }
    }
}
