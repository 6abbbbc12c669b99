/*
 * Collects a one-time code typed across five single-character fields for the phone number passed
 * in by the launching screen, sends it for verification and routes the user by the status code the
 * server returns. onCreate builds phoneNo from the trimmed number, wires the click, text and key
 * listeners, creates the view model and starts a 15-second countdown that keeps the resend link
 * disabled. GenericTextWatcher and GenericKeyEvent chain the five fields so focus moves forward
 * after typing and back on backspace in an empty field. A status of "1" leads to SignUpActivity,
 * while a status of "2" with user info stores the login state and opens BottomScreenActivity.
 * Resending goes through verifyMobile, which restarts the countdown once per successful request.
 */
package com.daldavel.screens.welcomeloginscreen

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityOtpactivityBinding
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.welcomeloginscreen.mobileloginviewmodel.MobileLoginViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util

import java.util.HashMap

class OTPActivity : MasterAppCompactActivity() {

    private lateinit var binding: ActivityOtpactivityBinding
    private lateinit var loginViewModel: MobileLoginViewModel
    /**
     * Raw number from the launching intent; a missing extra becomes the text "null" through
     * toString(), so the isNotEmpty check in verifyMobile still passes.
     */
    private lateinit var phoneNumber: String
    /**
     * Set just before each resend request and cleared on its first successful emission, so one
     * request restarts the countdown at most once even if the observer fires again.
     */
    private var singleEvent = false
    /**
     * Number sent to the server and passed onward; for an extra " 912345678 " it becomes
     * "9639912345678", while the label shows "09912345678".
     */
    var phoneNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOtpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        phoneNumber = intent.getStringExtra("phoneNumber").toString()
        phoneNo = "9639" + phoneNumber.trim()
        binding.tvMobile.text = "09" + phoneNumber.trim()
        // loginViewModel is only read inside click handlers, so assigning it right after wiring
        // them still happens before any click can run.
        init()
        initViewModel()
        // Started here so the resend link is disabled for the first 15 seconds after the screen
        // opens.
        countDownTimer()
    }

    private fun initViewModel() {
        loginViewModel = ViewModelProvider(this)[MobileLoginViewModel::class.java]
    }

    private fun init() {
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivBackBottom.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btNext.setOnClickListener { verifyOtpCode() }
        binding.tvResend.setOnClickListener { verifyMobile() }
        attachTextWatchers()
    }

    private fun verifyMobile() {
        val params = HashMap<String, String>()
        val deviceToken = Util.getDeviceId(this@OTPActivity)

        if (phoneNumber.isNotEmpty()) {
            Util.showProgressDialog(this@OTPActivity)

            params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
            // The phone goes through the same Util.getEncodedData call as in verifyOtpCode, so
            // both requests describe the number the same way.
            params[ApiParams.ApiKeys.phone] = Util.getEncodedData(phoneNo).toString()
            params[ApiParams.ApiKeys.device_token] = deviceToken
            singleEvent = true
            loginViewModel.getLoginResponse(params)
                .observe(this@OTPActivity) { mobileCodeResp ->
                    Util.hideProgressDialog()
                    if (mobileCodeResp != null) {
                        // A null status or status_code makes the nullable equals return false, so
                        // such a response falls through to the toast branch.
                        if (mobileCodeResp.status?.status_code.equals("1")) {
                            if (singleEvent) {
                                countDownTimer()
                                singleEvent = false
                            }
                        } else {
                            Util.setNormalToast(
                                mobileCodeResp.status?.status_text,
                                applicationContext
                            )
                        }
                    } else {
                        // A null response has no status text to show, so a generic retry message
                        // is used instead.
                        Log.d("statusCode", "0")
                        val msg = getString(R.string.plz_try_again)
                        Util.setNormalToast(msg, applicationContext)
                    }
                }
        } else {
            Util.setNormalToast("Please insert phone number.", applicationContext)
        }
    }

    /**
     * Joins the five fields into one code; any non-empty join is sent, even one shorter than five
     * characters, and only all-empty fields are rejected here.
     */
    private fun verifyOtpCode() {


        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        var otp: String
        otp =
            binding.etOTP1.text.toString() + binding.etOTP2.text.toString() + binding.etOTP3.text.toString() + binding.etOTP4.text.toString() + binding.etOTP5.text.toString()
        if (otp.isNotEmpty()) {
            Util.showProgressDialog(this@OTPActivity)

            params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
            params[ApiParams.ApiKeys.phone] = Util.getEncodedData(phoneNo).toString()
            params[ApiParams.ApiKeys.code] = otp
            loginViewModel.verifyOtpCode(params)
                .observe(this@OTPActivity) { mobileCodeResp ->
                    Util.hideProgressDialog()
                    if (mobileCodeResp != null) {
                        // Status "1" is compared case-insensitively and leads to sign-up with
                        // phoneNo passed as "mobileNumber".
                        if (mobileCodeResp.status?.status_code.equals("1", ignoreCase = true)) {
                            var intent =
                                Intent(this@OTPActivity, SignUpActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // NEW_TASK together with CLEAR_TASK clears the current task, so back
                            // from the next screen does not return to this one.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("mobileNumber", phoneNo)
                            startActivity(intent)
                        } else if (mobileCodeResp.status?.status_code.equals(
                                "2",
                                ignoreCase = true
                            ) && mobileCodeResp.user_info != null
                        ) {
                            // Status "2" is only handled here when user_info is present; otherwise
                            // the response drops to the final toast branch.
                            SharedPrefsUtils.setBooleanPreference(
                                AppConstants.ISLOGGEDIN,
                                true
                            )
                            // The mobile field is overwritten before serializing, so the stored
                            // account JSON carries the same number that was sent for verification.
                            mobileCodeResp.user_info?.mobile = phoneNo
                            val json = Gson().toJson(mobileCodeResp.user_info)
                            SharedPrefsUtils.setStringPreference(
                                AppConstants.ACCOUNT_INFO,
                                json
                            )
                            Util.setNormalToast(getString(R.string.login_done), applicationContext)
                            // The voucher request is made only while the flag is false; the flag
                            // is set only once a non-null voucher response arrives, so an earlier
                            // failure allows another attempt on a later login.
                            if (!SharedPrefsUtils.getBooleanPreference(
                                    AppConstants.SharedPreferenceKeys.calledFreeVoucher,
                                    false
                                )
                            ) {
                                getVoucherCodeNewApp()
                            }
                            val intent =
                                Intent(this@OTPActivity, BottomScreenActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("mobileNumber", phoneNo)
                            startActivity(intent)
                        } else {
                            Util.setNormalToast(
                                mobileCodeResp.status?.status_text,
                                applicationContext
                            )
                        }
                    }
                }
        } else {
            Toast.makeText(this@OTPActivity, "Please insert OTP.", Toast.LENGTH_SHORT).show()
        }
    }

    private fun getVoucherCodeNewApp() {
        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // Uses the user id from Util.userInfo, falling back to an empty string when no user info
        // is available.
        params[ApiParams.ApiKeys.client_id] = Util.userInfo?.user_id ?: ""
        params[ApiParams.ApiKeys.source] = "Android"
        params[ApiParams.ApiKeys.app_version] = Util.versionName
        loginViewModel.voucherCodeNewApp(params)
            .observe(this@OTPActivity) { voucherCodeNewAppResp ->
                if (voucherCodeNewAppResp != null) {
                    // The response body is read into text only for logging before the once-only
                    // flag is stored.
                    val string = voucherCodeNewAppResp.string()
                    Log.e("new app voucher code", string)
                    SharedPrefsUtils.setBooleanPreference(
                        AppConstants.SharedPreferenceKeys.calledFreeVoucher,
                        true
                    )
                }
            }
    }

    /**
     * Handles backspace in a field that is already empty by moving focus to the previous field and
     * consuming the key; in every other case it returns false so the EditText handles the key
     * itself.
     */
    class GenericKeyEvent(
        private val currentView: EditText,
        private val previousView: EditText?
    ) :
        View.OnKeyListener {
        override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
            // Checking ACTION_DOWN keeps the key-up of the same press from moving focus a second
            // time.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (currentView.text.toString().isEmpty()) {
                    previousView?.requestFocus()
                    return true
                }
            }
            return false
        }
    }

    /**
     * Chains the fields forward from etOTP1 to etOTP5, where the last gets no next field, and
     * backward from etOTP5 to etOTP2; etOTP1 has no key listener because nothing precedes it.
     */
    private fun attachTextWatchers() {
        binding.etOTP1.addTextChangedListener(
            GenericTextWatcher(
                binding.etOTP1,
                binding.etOTP2
            )
        )
        binding.etOTP2.addTextChangedListener(
            GenericTextWatcher(
                binding.etOTP2,
                binding.etOTP3
            )
        )
        binding.etOTP3.addTextChangedListener(
            GenericTextWatcher(
                binding.etOTP3,
                binding.etOTP4
            )
        )
        binding.etOTP4.addTextChangedListener(
            GenericTextWatcher(
                binding.etOTP4,
                binding.etOTP5
            )
        )
        binding.etOTP5.addTextChangedListener(
            GenericTextWatcher(
                binding.etOTP5,
                null
            )
        )

        //keyEvent
        binding.etOTP2.setOnKeyListener(
            GenericKeyEvent(
                binding.etOTP2,
                binding.etOTP1
            )
        )
        binding.etOTP3.setOnKeyListener(
            GenericKeyEvent(
                binding.etOTP3,
                binding.etOTP2
            )
        )
        binding.etOTP4.setOnKeyListener(
            GenericKeyEvent(
                binding.etOTP4,
                binding.etOTP3
            )
        )
        binding.etOTP5.setOnKeyListener(
            GenericKeyEvent(
                binding.etOTP5,
                binding.etOTP4
            )
        )
    }

    /**
     * Keeps each field to one character and moves focus to the next field once a character is
     * present.
     */
    class GenericTextWatcher(
        private val currentView: EditText,
        private val nextView: EditText?
    ) :
        TextWatcher {
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            // When a field holding "3" receives "7" the text is "37"; the trim below calls
            // setText("7"), which runs this method again with length 1, and that nested call moves
            // focus on.
            if (nextView != null && text.length == 1) {
                nextView.requestFocus()
            }
            // keep only the most recently typed digit
            if (text.length > 1) {
                currentView.setText(text[text.length - 1].toString())
                // The cursor goes after the single character so the next typed character is
                // appended, giving length 2, and is trimmed again.
                currentView.setSelection(1)
            }
        }

        /**
         * Required by TextWatcher; all work happens in afterTextChanged.
         */
        override fun beforeTextChanged(
            arg0: CharSequence,
            arg1: Int,
            arg2: Int,
            arg3: Int
        ) {

        }

        override fun onTextChanged(
            arg0: CharSequence,
            arg1: Int,
            arg2: Int,
            arg3: Int
        ) {
        }

    }

    /**
     * Each call starts a new 15-second timer ticking every second; tick text uses integer
     * division, so 14999 ms shows as 14.
     */
    private fun countDownTimer() {
        binding.tvResend.setTextColor(ContextCompat.getColor(this@OTPActivity, R.color.gray_color))
        // Disabled and greyed so resend cannot be requested while the countdown runs.
        binding.tvResend.isEnabled = false
        object : CountDownTimer(15000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvResend.text =
                    resources.getString(R.string.resend_code_in) + " (" + millisUntilFinished / 1000 + ") " + resources.getString(
                        R.string.sec
                    )
            }

            override fun onFinish() {
                binding.tvResend.text = resources.getString(R.string.resend)
                binding.tvResend.setTextColor(
                    ContextCompat.getColor(
                        this@OTPActivity,
                        R.color.purple_color
                    )
                )
                // Re-enabled only when the timer finishes, letting the user request a new code.
                binding.tvResend.isEnabled = true
            }
        }.start()
    }
}
