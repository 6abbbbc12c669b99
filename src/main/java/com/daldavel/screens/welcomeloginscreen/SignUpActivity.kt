package com.daldavel.screens.welcomeloginscreen

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivitySignUpBinding
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.welcomeloginscreen.mobileloginviewmodel.MobileLoginViewModel
import com.daldavel.utils.ApiParams.ApiKeys
import com.daldavel.utils.ApiParams.ApiKeysValue
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import com.google.gson.Gson
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A new number's details after its code is verified ("mobileNumber", with 9639): name, e-mail and
 * date of birth go to register.php; the new user is then logged in like a known one.
 */
class SignUpActivity : MasterAppCompactActivity() {
    private lateinit var binding: ActivitySignUpBinding
    private lateinit var loginViewModel: MobileLoginViewModel
    private val cal: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loginViewModel = ViewModelProvider(this)[MobileLoginViewModel::class.java]
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.etDob.isFocusable = false
        binding.etDob.setOnClickListener {
            val picker = DatePickerDialog(this, { _, year, month, day ->
                cal.set(year, month, day)
                binding.etDob.setText(SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.time))
            }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH))
            picker.datePicker.maxDate = System.currentTimeMillis()
            picker.show()
        }
        binding.tvTerm.setOnClickListener {
            startActivity(Intent(this, TermConditionActivity::class.java).putExtra(AppConstants.IntentExtras.termPrivacy, "term"))
        }
        binding.btNext.setOnClickListener { if (isValid()) register() }
    }

    /** Sets the first empty or wrong field's error and says whether all are filled. */
    private fun isValid(): Boolean {
        val email = binding.etEmail.text.toString().trim()
        val error = when {
            binding.etFulltName.text.isNullOrBlank() -> binding.etFulltName to R.string.plese_insert_first_name
            binding.etLastName.text.isNullOrBlank() -> binding.etLastName to R.string.plese_insert_last_name
            email.isEmpty() -> binding.etEmail to R.string.please_insert_email
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> binding.etEmail to R.string.please_insert_a_valid_email
            binding.etDob.text.isNullOrBlank() -> binding.etDob to R.string.plese_insert_dob
            else -> null
        } ?: return true
        error.first.error = getString(error.second)
        error.first.requestFocus()
        return false
    }

    private fun register() {
        val params = HashMap<String, String>()
        params[ApiKeys.api_key] = ApiKeysValue.api_key_value
        params[ApiKeys.mobile] = intent.getStringExtra("mobileNumber").orEmpty()
        params[ApiKeys.full_name] = binding.etFulltName.text.toString().trim() + " " + binding.etLastName.text.toString().trim()
        params[ApiKeys.email] = binding.etEmail.text.toString().trim()
        params[ApiKeys.dob] = binding.etDob.text.toString()
        params[ApiKeys.passwd] = ApiKeysValue.passwordValue
        params[ApiKeys.device_token] = Util.getDeviceId(this)
        Util.showProgressDialog(this)
        lifecycleScope.launch {
            loginViewModel.getRegisterUser(params).observe(this@SignUpActivity) { response ->
                Util.hideProgressDialog()
                val userInfo = response?.user_info
                if (userInfo?.user_id == null) {
                    Util.setNormalToast(response?.status?.statusText ?: response?.status?.status_text ?: getString(R.string.plz_try_again), this@SignUpActivity)
                    return@observe
                }
                SharedPrefsUtils.setBooleanPreference(AppConstants.ISLOGGEDIN, true)
                SharedPrefsUtils.setStringPreference(AppConstants.ACCOUNT_INFO, Gson().toJson(userInfo))
                Util.setNormalToast(getString(R.string.login_done), this@SignUpActivity)
                val intent = Intent(this@SignUpActivity, BottomScreenActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
    }
}
