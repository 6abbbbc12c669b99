/*
 * Shows the signed-in user's name, birth date, phone and email from stored user info, and lets the
 * user edit some of them or delete the account. Edits go through a BasicDetailsEditFragment bottom
 * sheet, and its informationEdited callback reloads the fields. Deletion runs from a confirm
 * dialog through deleteUser to the view model. The deleteUserLiveData observer then clears the
 * logged-in flag on status code "0" and restarts at MobileActivity.
 */
package com.daldavel.screens.settings

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityAccountDetailsBinding
import com.daldavel.screens.welcomeloginscreen.MobileActivity
import com.daldavel.screens.welcomeloginscreen.mobileloginviewmodel.MobileLoginViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import androidx.lifecycle.ViewModelProvider

class AccountDetailsActivity : MasterAppCompactActivity(),
    BasicDetailsEditFragment.OnInformationEdit {

    private lateinit var binding: ActivityAccountDetailsBinding
    private lateinit var userViewModel: MobileLoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAccountDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    /**
     * Runs once from onCreate after binding is set, and creates the view model before
     * deleteUserObserver reads its live data.
     */
    fun init() {
        userViewModel = ViewModelProvider(this).get(MobileLoginViewModel::class.java)

        // A scaleX of -1 mirrors each row arrow horizontally whenever the language is not English.
        binding.ivArrowName.scaleX =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) 1f else -1f
        binding.ivArrowDOB.scaleX =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) 1f else -1f
        binding.ivArrowPhone.scaleX =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) 1f else -1f
        binding.ivArrowEmail.scaleX =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) 1f else -1f

        // Each key string reaches the sheet as its "viewType" argument.
        binding.viewFullName.setOnClickListener { openEditFragment("fName") }
        binding.viewDOB.setOnClickListener { openEditFragment("dob") }
        binding.viewPhone.setOnClickListener { }
        binding.viewEmail.setOnClickListener { openEditFragment("email") }

        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.btnDeleteAccount.setOnClickListener {
            val title = null
            val message =
                SpannableStringBuilder().append(resources.getString(R.string.are_you_sure_you_want_to_delete_account))
            // deleteUser runs only when the dialog callback passes true.
            Util.alertDialogWithButtons(
                this,
                title,
                message,
                resources.getString(R.string.yes),
                resources.getString(R.string.no)
            ) { isConfirm -> if (isConfirm) deleteUser() }
        }
        // The observer is registered here, once, before any delete request can be sent.
        deleteUserObserver()
        setupUserDetails()
    }

    private fun setupUserDetails() {
        Util.getUserInfo()?.let {
            binding.tvFullName.text = Extensions.getIsoUTFText(it.full_name)
            binding.tvDOB.text = it.dob
            // A null mobile becomes empty. Only one prefix is stripped, so "963912345678" becomes
            // "12345678" and shows as "0912345678". Numbers without either prefix are kept whole
            // and still get "09" in front.
            var mobile = it.mobile.orEmpty()
            if (mobile.startsWith("9639")) mobile = mobile.removePrefix("9639")
            else if (mobile.startsWith("009639")) mobile = mobile.removePrefix("009639")
            binding.tvPhone.text = "09$mobile"
            binding.tvEmail.text = it.email
        }
    }

    private fun openEditFragment(viewType: String) {
        val bundle = Bundle()
        bundle.putString("viewType", viewType)
        // The activity passes itself as the listener, so the sheet can call informationEdited.
        val basicDetailsFragment = BasicDetailsEditFragment(this)
        basicDetailsFragment.arguments = bundle
        basicDetailsFragment.show(supportFragmentManager, "basicDetails")
    }

    override fun informationEdited() {
        setupUserDetails()
    }

    fun deleteUser() {
        val hashMap: HashMap<String, String> = hashMapOf()
        hashMap[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // With no stored user info, an empty client id is sent.
        hashMap[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        userViewModel.deleteUser(hashMap)
    }

    private fun deleteUserObserver() {
        userViewModel.deleteUserLiveData.observe(this) {
            // Null results are ignored. The toast shows the status text whatever the code, but
            // only "0" logs the user out.
            if (it != null) {
                Util.setNormalToast(it.status?.status_text, this)
                if (it.status?.status_code == "0") {
                    SharedPrefsUtils.setBooleanPreference(AppConstants.ISLOGGEDIN, false)

                    val intent = Intent(this, MobileActivity::class.java)
                    // These flags clear the existing task, so Back cannot return to screens of the
                    // deleted account.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    startActivity(intent)
                    finish()
                }
            }
        }
    }
}
