package com.daldavel.welcomeloginscreen

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.databinding.ActivityMobileBinding
import com.daldavel.databinding.ActivityOtpactivityBinding
import com.daldavel.databinding.ActivitySignUpBinding
import com.daldavel.databinding.ActivityWelcomeBinding
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.welcomeloginscreen.MobileActivity
import com.daldavel.screens.welcomeloginscreen.OTPActivity
import com.daldavel.screens.welcomeloginscreen.SignUpActivity
import com.daldavel.screens.welcomeloginscreen.WelcomeActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Welcome, phone, code and sign-up screens against stubs/api-server.js. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun english() {
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
    }

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_text)?.text?.toString()
    private fun started() = shadowOf(app).peekNextStartedActivity()
    private fun root(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** The phone screen, filled in and sent; returns the code screen that it opens and the code printed for the phone. */
    private fun codeScreen(run: AppRun, digits: String, signUp: Boolean): Pair<OTPActivity, String> {
        val mobile = run.launch(MobileActivity::class.java, android.content.Intent(app, MobileActivity::class.java).putExtra(AppConstants.IntentExtras.isSignup, signUp))
        val b = ActivityMobileBinding.bind(root(mobile))
        b.etPhone.setText(digits)
        b.btNext.performClick()
        assertTrue(run.log.toString(), run.idleUntil(10000) { started()?.component?.className == OTPActivity::class.java.name })
        val code = Regex("to 9639$digits: your verification code is (\\d{5})").findAll(run.log).last().groupValues[1]
        return run.startNext<OTPActivity>() to code
    }

    private fun type(otp: OTPActivity, code: String) {
        val b = ActivityOtpactivityBinding.bind(root(otp))
        b.etOTP1.requestFocus()
        code.forEach { (otp.currentFocus as EditText).setText(it.toString()) }
        b.btNext.performClick()
    }

    @Test
    fun welcomeOpensThePhoneScreenAndSwitchesLanguage() = AppRun().use { run ->
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, false)
        val welcome = run.launch(WelcomeActivity::class.java)
        assertEquals(View.LAYOUT_DIRECTION_RTL, welcome.window.decorView.layoutDirection)
        ActivityWelcomeBinding.bind(root(welcome)).tvLanguage.performClick()
        assertTrue(SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, false))
        assertTrue(welcome.isFinishing)
        println(app.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).all)
        val english = run.startNext<WelcomeActivity>()
        val b = ActivityWelcomeBinding.bind(root(english))
        assertEquals(english.getString(R.string.arabic), b.tvLanguage.text.toString())
        b.btSignUp.performClick()
        assertTrue(started().getBooleanExtra(AppConstants.IntentExtras.isSignup, false))
        val phone = run.startNext<MobileActivity>()
        assertEquals(View.LAYOUT_DIRECTION_LTR, phone.window.decorView.layoutDirection)
        assertEquals(phone.getString(R.string.sign_up), ActivityMobileBinding.bind(root(phone)).tvHeading.text.toString())
    }
}
