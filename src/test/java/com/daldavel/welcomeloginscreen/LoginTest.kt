/*
 * Robolectric tests drive the welcome, phone-number, code-entry and sign-up screens. Each test
 * opens an AppRun inside use, launches a screen, fills its views through view bindings and clicks
 * buttons. It then waits with idleUntil for the next started activity, or for text in the run's
 * log, where the server requests and printed SMS lines appear. codeScreen and type form the shared
 * login path: codeScreen sends a number and pulls the five-digit code out of the log, and type
 * enters that code box by box. Results are checked in shared preferences and in Util.userInfo.
 */
package com.daldavel.welcomeloginscreen

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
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
    /**
     * A getter, so each use reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so every screen starts in English unless a test sets the preference
     * again, as the welcome test does.
     */
    @Before
    fun english() {
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
    }

    /**
     * The text of the custom toast layout, or null when no toast was shown or it lacks that view.
     * A comparison with an expected string then fails instead of throwing.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_text)?.text?.toString()
    /**
     * Peeks at the next started intent without taking it from the queue, so repeated checks inside
     * idleUntil keep seeing it.
     */
    private fun started() = shadowOf(app).peekNextStartedActivity()
    /**
     * The first child of the content frame is the inflated layout root, which the binding classes
     * need for bind.
     */
    private fun root(a: Activity): View = a.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)

    /** The phone screen, filled in and sent; returns the code screen that it opens and the code printed for the phone. */
    private fun codeScreen(run: AppRun, digits: String, signUp: Boolean): Pair<OTPActivity, String> {
        // The isSignup extra picks the sign-up flow; false gives the login flow.
        val mobile = run.launch(MobileActivity::class.java, Intent(app, MobileActivity::class.java).putExtra(AppConstants.IntentExtras.isSignup, signUp))
        val b = ActivityMobileBinding.bind(root(mobile))
        b.etPhone.setText(digits)
        b.btNext.performClick()
        // The logged SMS line carries the full number, 9639 followed by the eight digits:
        // "12345678" becomes 963912345678.
        val sms = Regex("to 9639$digits: your verification code is (\\d{5})")
        // Both conditions must hold within the limit: the code screen was started and its SMS was
        // logged. On failure the whole log is the message.
        assertTrue(run.log.toString(), run.idleUntil(10000) { started()?.component?.className == OTPActivity::class.java.name && sms.containsMatchIn(run.log) })
        // The last match is the newest code, which matters once a resend has printed more than
        // one.
        val code = sms.findAll(run.log).last().groupValues[1]
        return run.startNext<OTPActivity>() to code
    }

    /**
     * Fills the five boxes through the focus changes the screen makes, then submits.
     */
    private fun type(otp: OTPActivity, code: String) {
        val b = ActivityOtpactivityBinding.bind(root(otp))
        val boxes = listOf(b.etOTP1, b.etOTP2, b.etOTP3, b.etOTP4, b.etOTP5)
        // Focus starts in the first box. Each digit goes to whichever box holds focus, so this
        // depends on the screen moving focus forward after each one. If no box is focused, first
        // throws.
        b.etOTP1.requestFocus()
        code.forEach { c -> boxes.first { it.isFocused }.setText(c.toString()) }
        b.btNext.performClick()
    }

    @Test
    fun welcomeOpensThePhoneScreenAndSwitchesLanguage() = AppRun().use { run ->
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, false)
        val welcome = run.launch(WelcomeActivity::class.java)
        // With isEnglish false the window is laid out right to left.
        assertEquals(View.LAYOUT_DIRECTION_RTL, welcome.window.decorView.layoutDirection)
        // Tapping the language toggle flips the preference and finishes the screen so that it
        // starts again.
        ActivityWelcomeBinding.bind(root(welcome)).tvLanguage.performClick()
        assertTrue(SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, false))
        assertTrue(welcome.isFinishing)
        val english = run.startNext<WelcomeActivity>()
        val b = ActivityWelcomeBinding.bind(root(english))
        // Once the screen is in English, the toggle offers Arabic.
        assertEquals(english.getString(R.string.arabic), b.tvLanguage.text.toString())
        b.btSignUp.performClick()
        // The sign-up button passes isSignup as true to the phone screen.
        assertTrue(started().getBooleanExtra(AppConstants.IntentExtras.isSignup, false))
        val phone = run.startNext<MobileActivity>()
        assertEquals(View.LAYOUT_DIRECTION_LTR, phone.window.decorView.layoutDirection)
        assertEquals(phone.getString(R.string.sign_up), ActivityMobileBinding.bind(root(phone)).tvHeading.text.toString())
    }

    @Test
    fun phoneNumberOpensTheCodeScreen() = AppRun().use { run ->
        val (otp, _) = codeScreen(run, "12345678", false)
        // The request carries the phone number passed through Util.getEncodedData, so the check
        // builds the same encoded form.
        assertTrue(run.log.toString(), run.log.contains("\"phone\":\"${Util.getEncodedData("963912345678")}\""))
        // The code screen shows the number as 09 followed by the eight digits.
        assertEquals("0912345678", ActivityOtpactivityBinding.bind(root(otp)).tvMobile.text.toString())
    }

    @Test
    fun phoneNumberRulesOfflineAndSkip() = AppRun().use { run ->
        val mobile = run.launch(MobileActivity::class.java)
        val b = ActivityMobileBinding.bind(root(mobile))
        assertEquals(mobile.getString(R.string.login), b.tvHeading.text.toString())
        // Both seven and nine digits are refused with the same toast; only eight pass.
        listOf("1234567", "123456789").forEach {
            b.etPhone.setText(it)
            b.btNext.performClick()
            assertEquals(mobile.getString(R.string.phone_number_must_be_eight_digit), toastText())
        }
        // Removing the active network makes the same valid number give the offline toast. After
        // idling, the absence of ver_phone in the log shows no request was sent.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        b.etPhone.setText("12345678")
        b.btNext.performClick()
        assertEquals(mobile.getString(R.string.please_connect_to_internet), toastText())
        run.idle(500)
        assertFalse(run.log.contains("ver_phone"))
        // Skip opens the main screen and finishes this one without logging in.
        b.tvSkip.performClick()
        assertEquals(BottomScreenActivity::class.java.name, started().component?.className)
        assertTrue(mobile.isFinishing)
        assertFalse(SharedPrefsUtils.getBooleanPreference(AppConstants.ISLOGGEDIN, false))
    }

    @Test
    fun knownUserLogsInWithTheCode() = AppRun().use { run ->
        val (otp, code) = codeScreen(run, "12345678", false)
        type(otp, code)
        assertTrue(run.idleUntil(10000) { started()?.component?.className == BottomScreenActivity::class.java.name })
        assertTrue(SharedPrefsUtils.getBooleanPreference(AppConstants.ISLOGGEDIN, false))
        // The number 12345678 logs in as user 1, stored with its full 9639 form.
        assertEquals("1", Util.userInfo?.user_id)
        assertEquals("963912345678", Util.userInfo?.mobile)
        // After login the free-voucher request is sent and the calledFreeVoucher flag is set.
        // Exactly one such POST, for client 1, is expected.
        assertTrue(run.idleUntil(10000) { SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.calledFreeVoucher, false) })
        val voucherCalls = run.log.lines().filter { it.startsWith("POST get_voucher_by_update_app.php") }
        assertEquals(1, voucherCalls.size)
        assertTrue(voucherCalls[0].contains("\"client_id\":\"1\""))
    }

    @Test
    fun codeBoxesResendLockWrongCodeAndOneVoucherCall() = AppRun().use { run ->
        val (otp, _) = codeScreen(run, "98765432", false)
        val b = ActivityOtpactivityBinding.bind(root(otp))
        b.etOTP1.requestFocus()
        // Typing two characters keeps only the last one and moves focus to the next box.
        b.etOTP1.setText("37")
        assertEquals("7", b.etOTP1.text.toString())
        assertTrue(b.etOTP2.isFocused)
        // Delete in the empty second box moves focus back to the first.
        b.etOTP2.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        assertTrue(b.etOTP1.isFocused)
        b.etOTP1.setText("")

        // Right after a code is sent, resend is disabled and shows a countdown beginning with 1.
        // Fifteen seconds of main-looper time enable it.
        assertFalse(b.tvResend.isEnabled)
        assertTrue(b.tvResend.text.toString(), b.tvResend.text.startsWith(otp.getString(R.string.resend_code_in) + " (1"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        assertTrue(b.tvResend.isEnabled)
        assertEquals(otp.getString(R.string.resend), b.tvResend.text.toString())
        b.tvResend.performClick()
        // Resend prints a second SMS to the same number and disables the button again.
        assertTrue(run.idleUntil(10000) { Regex("\\[sms] to 963998765432").findAll(run.log).count() == 2 })
        assertTrue("locked again", run.idleUntil(5000) { !b.tvResend.isEnabled })

        // A wrong code gives an error toast and no screen change.
        type(otp, "00000")
        assertTrue(run.idleUntil(10000) { toastText() == "The code you entered is incorrect" })
        // Setting the flag beforehand means no voucher request follows this login, which is
        // checked below after a second of idling.
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.calledFreeVoucher, true)
        // The boxes are cleared so that type starts filling from the first box again.
        listOf(b.etOTP1, b.etOTP2, b.etOTP3, b.etOTP4, b.etOTP5).forEach { it.setText("") }
        type(otp, Regex("to 963998765432: your verification code is (\\d{5})").findAll(run.log).last().groupValues[1])
        assertTrue(run.idleUntil(10000) { started()?.component?.className == BottomScreenActivity::class.java.name })
        // The number 98765432 logs in as user 2.
        assertEquals("2", Util.userInfo?.user_id)
        run.idle(1000)
        assertFalse(run.log.contains("get_voucher_by_update_app"))
        // the wrong code's answer is not handled again: one main screen
        assertEquals(1, generateSequence { shadowOf(app).nextStartedActivity }.count { it.component?.className == BottomScreenActivity::class.java.name })
    }

    @Test
    fun newNumberSignsUp() = AppRun().use { run ->
        val (otp, code) = codeScreen(run, "11112222", true)
        type(otp, code)
        // A number logged in through sign-up mode opens the sign-up form and stays logged out
        // until that form is sent.
        assertTrue(run.idleUntil(10000) { started()?.component?.className == SignUpActivity::class.java.name })
        assertFalse(SharedPrefsUtils.getBooleanPreference(AppConstants.ISLOGGEDIN, false))
        val signUp = run.startNext<SignUpActivity>()
        val b = ActivitySignUpBinding.bind(root(signUp))
        b.etFulltName.setText("Nour")
        b.etLastName.setText("Haddad")
        b.etEmail.setText("nour@example.com")
        b.etDob.setText("1999-01-31")
        b.btNext.performClick()
        assertTrue(run.idleUntil(10000) { started()?.component?.className == BottomScreenActivity::class.java.name })
        assertTrue(SharedPrefsUtils.getBooleanPreference(AppConstants.ISLOGGEDIN, false))
        // The stored full name joins the first and last names with a space.
        assertEquals("Nour Haddad", Util.userInfo?.full_name)
        assertEquals("963911112222", Util.userInfo?.mobile)
        assertEquals("1999-01-31", Util.userInfo?.dob)
    }

    @Test
    fun signUpNeedsAValidEmailAndAVerifiedNumber() = AppRun().use { run ->
        val signUp = run.launch(SignUpActivity::class.java, Intent(app, SignUpActivity::class.java).putExtra("mobileNumber", "963955555555"))
        val b = ActivitySignUpBinding.bind(root(signUp))
        b.etFulltName.setText("Nour")
        b.etLastName.setText("Haddad")
        b.etEmail.setText("nour@")
        b.etDob.setText("1999-01-31")
        b.btNext.performClick()
        // A malformed email is shown as an error on the field.
        assertEquals(signUp.getString(R.string.please_insert_a_valid_email), b.etEmail.error.toString())
        b.etEmail.setText("nour@example.com")
        b.btNext.performClick()
        // A number that was never verified is refused with a toast: the user stays logged out and
        // no screen is started.
        assertTrue(run.idleUntil(10000) { toastText() == "Please verify your phone number first" })
        assertFalse(SharedPrefsUtils.getBooleanPreference(AppConstants.ISLOGGEDIN, false))
        assertEquals(null, started())
    }
}
