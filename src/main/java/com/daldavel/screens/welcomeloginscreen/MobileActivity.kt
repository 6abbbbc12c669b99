/*
 * Collects a phone number for login or sign-up, requests a code for it, and opens OTPActivity once
 * the server reports success. The btNext click checks connectivity and calls verifyMobile.
 * verifyMobile validates the number, builds the request map and asks MobileLoginViewModel for a
 * response. The observer registered in initViewModel hides the progress dialog and reacts to
 * loginResponse. singleEvent is set before each request and cleared after navigation, so a
 * repeated delivery of the same LiveData value does not open OTPActivity twice.
 */
package com.daldavel.screens.welcomeloginscreen

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityMobileBinding
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.welcomeloginscreen.mobileloginviewmodel.MobileLoginViewModel
import com.daldavel.utils.ApiParams.ApiKeys
import com.daldavel.utils.ApiParams.ApiKeysValue
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util

class MobileActivity : MasterAppCompactActivity()
{
    private lateinit var binding: ActivityMobileBinding
    private lateinit var loginViewModel: MobileLoginViewModel
    /**
     * True only between sending a request and handling its successful reply; a recreated activity
     * starts with false.
     */
    private var singleEvent:Boolean =false
    /**
     * Set to 1 when the server returns status code "1".
     */
    var isCodeSend = 0
    var phoneNumber  = ""
    /**
     * Read from the intent extras; it chooses the heading text and is forwarded to OTPActivity.
     */
    var isSignUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMobileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        initViewModel()
    }

    private fun initViewModel() {
        loginViewModel = ViewModelProvider(this)[MobileLoginViewModel::class.java]
        verifyMobileObserver()
    }

    private fun init() {

        val extras = intent.extras
        if (extras != null) {
            isSignUp = extras.getBoolean(AppConstants.IntentExtras.isSignup, false)
        }
        if (isSignUp){
            binding.tvHeading.text = resources.getString(R.string.sign_up)
        }
        else{
            binding.tvHeading.text = resources.getString(R.string.login)
        }
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        val content = SpannableString(resources.getString(R.string.skip))
        // The underline spans the whole Skip label.
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tvSkip.text = content

        binding.btNext.setOnClickListener {
            if(Util.checkForInternet(this))
            {
                verifyMobile()
            }
            else
            {
                Util.setNormalToast(this.getString(R.string.please_connect_to_internet), applicationContext)
            }
        }
        binding.tvSkip.setOnClickListener {
            // Skip bypasses login entirely and finishes this screen, so back does not return to
            // it.
            val intent = Intent(this, BottomScreenActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    private fun verifyMobile(){
        val jsonParams: MutableMap<String, String> = HashMap()
        val countryCode = "9639"
        // The fixed prefix is joined to the trimmed input without a separator, e.g. input
        // "12345678" gives "963912345678".
        val countryCodeWithPhone = "$countryCode${binding.etPhone.text.toString().trim()}"
        val deviceToken = Util.getDeviceId(this)
        // The unprefixed number is kept for passing to OTPActivity.
        phoneNumber = binding.etPhone.text.toString().trim()

        // Only an input of exactly 8 characters after trimming is sent; the content is not checked
        // to be digits. The progress dialog is shown only on this path.
        if(phoneNumber.length==8){
            Util.showProgressDialog(this)
            jsonParams[ApiKeys.api_key] = ApiKeysValue.api_key_value
            // The server receives the prefixed number in encoded form, not the raw input.
            jsonParams[ApiKeys.phone] = Util.getEncodedData(countryCodeWithPhone).toString()
            jsonParams[ApiKeys.device_token] = deviceToken
            singleEvent = true
            // The result comes back asynchronously through the loginResponse observer, not from
            // this call.
            loginViewModel.getLoginResponse(jsonParams)
        }else{
            Util.setNormalToast(resources.getString(R.string.phone_number_must_be_eight_digit), applicationContext)
        }

    }

    //Observing MutableLiveData
    private fun verifyMobileObserver() {
        loginViewModel.loginResponse.observe(this, Observer { loginModel ->
            Util.hideProgressDialog()
            if (loginModel != null) {
                Log.d("LoginResponse", loginModel.toString())
                // The status code is compared as the string "1", not as a number.
                val code = loginModel.status?.status_code

                if (code == "1") {
                    isCodeSend = 1
                    if(singleEvent){
                        val intent = Intent(this, OTPActivity::class.java)
                        intent.putExtra("phoneNumber",phoneNumber)
                        intent.putExtra(AppConstants.IntentExtras.isSignup, isSignUp)
                        startActivity(intent)
                        singleEvent = false
                    }
                } else {
                    // Any other code shows the server's own status_text to the user.
                    Util.setNormalToast(loginModel.status?.status_text, applicationContext)
                }
            } else {
                Log.d("statusCode", 0.toString())
                // A null response shows a generic retry message.
                Util.setNormalToast(getString(R.string.plz_try_again), applicationContext)
            }
        })
    }
}
