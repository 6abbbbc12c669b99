/*
 * This settings screen opens account, address, favourites, voucher, loyalty, MovoPay and
 * subscription screens, and keeps several app-wide values in AppConstants in step with server
 * responses. init attaches the click handlers, then registers each view-model observer before
 * sending its request. Subscription details set isMovoPlusUser and the logo. Term data fills the
 * help phone number and the privacy and terms texts. MovoPay data fills the credit line and
 * hasActiveMovoPayOrder. The MovoPlus entry routes using those last two flags. MovoPlusFragment
 * callbacks and resultLauncher fetch the data again after purchases or returns, and the
 * ChatWindowView listener methods serve the live chat window that back presses and
 * onActivityResult are forwarded to.
 */
package com.daldavel.screens.settings

import android.app.Activity
import android.app.Dialog
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.livechatinc.inappchat.ChatWindowErrorType
import com.livechatinc.inappchat.ChatWindowView
import com.livechatinc.inappchat.models.NewMessageModel
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.DialogGetHelpBottomSheetBinding
import com.daldavel.databinding.FragmentSettingsBinding
import com.daldavel.databinding.LogoutDialogBinding
import com.daldavel.screens.loyality_cards.LoyalityCardsActivity
import com.daldavel.screens.settings.address.AddressActivity
import com.daldavel.screens.settings.favourites.FavouritesActivity
import com.daldavel.screens.settings.movopay.MovoPayActivity
import com.daldavel.screens.settings.movopay.viewmodel.MovoPaymentViewModel
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.screens.settings.movoplus.SubscriptionDetailsActivity
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.screens.settings.vouchers.VouchersActivity
import com.daldavel.screens.welcomeloginscreen.MobileActivity
import com.daldavel.screens.welcomeloginscreen.TermConditionActivity
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONException

/**
 * onCreate and newInstance use the same "param1" and "param2" strings as literals.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SettingsFragment : Fragment(), MovoPlusFragment.OnUpdateSubscription,
    ChatWindowView.ChatWindowEventsListener {

    private var param1: String? = null
    private var param2: String? = null

    private lateinit var binding: FragmentSettingsBinding
    private lateinit var viewModel: SubscriptionViewModel
    private lateinit var viewModelMovoPay: MovoPaymentViewModel
    /**
     * Created on the first chat tap and then reused. While it is non-null, the back callback sends
     * back presses to it.
     */
    var fullScreenChatWindow: ChatWindowView? = null
    private var uiModeManager: UiModeManager? = null
    /**
     * Set by the MovoPay observer and read by the MovoPlus entry's click handler. It stays false
     * until the first MovoPay response arrives.
     */
    private var hasActiveMovoPayOrder = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    fun init() {
        // The nullable cast gives null when the fragment has no activity.
        uiModeManager = activity?.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager?
        // to get subscription details data
        viewModel = ViewModelProvider(this).get(SubscriptionViewModel::class.java)
        viewModelMovoPay = ViewModelProvider(this).get(MovoPaymentViewModel::class.java)
        val content = resources.getString(R.string.account_details)
        val spannableString = SpannableString(content)
        // Underlines the whole account details label, from 0 to its full length.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        binding.apply {
            tvSelectedLanguage.text = resources.getString(
                if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                    R.string.english
                else
                    R.string.arabic
            )
            // Restores the saved theme choice, with light as the default. The listener is attached
            // afterwards, so this initial set does not trigger it.
            switchTheme.isChecked =
                SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.isDarkMode, false)
            tvAccountDetails.text = spannableString


            // Each checked change installs a click listener that captures the new value. On a tap,
            // CompoundButton toggles before calling its click listener, so the saving and
            // night-mode switching below use the state just set.
            switchTheme.setOnCheckedChangeListener { compoundButton, isChecked ->
                compoundButton.setOnClickListener {
                    SharedPrefsUtils.setBooleanPreference(
                        AppConstants.SharedPreferenceKeys.isDarkMode,
                        isChecked
                    )
                    AppConstants.ApplicationStateItems.isDarkMode = isChecked
                    // Reads back the value just saved. Changing the default night mode makes
                    // AppCompat recreate running activities.
                    AppCompatDelegate.setDefaultNightMode(
                        if (SharedPrefsUtils.getBooleanPreference(
                                AppConstants.SharedPreferenceKeys.isDarkMode,
                                false
                            )
                        ) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                    )
                }
            }

            tvAccountDetails.setOnClickListener {
                startActivity(Intent(requireContext(), AccountDetailsActivity::class.java))
            }
            // Launched through resultLauncher, so a result with "refresh" set to true fetches the
            // subscription again.
            ivMovoPlus.setOnClickListener {
                val intent = Intent(requireContext(), SubscriptionDetailsActivity::class.java)
                resultLauncher.launch(intent)
            }
            tvAddress.setOnClickListener {
                startActivity(Intent(requireContext(), AddressActivity::class.java))
            }
            tvFavourite.setOnClickListener {
                startActivity(Intent(requireContext(), FavouritesActivity::class.java))
            }
            tvMovoPay.setOnClickListener {
                val intent = Intent(requireContext(), MovoPayActivity::class.java)
                resultLauncher.launch(intent)
            }
            tvLanguage.setOnClickListener {
                LanguageFragment().show(
                    parentFragmentManager,
                    "Language"
                )
            }
            tvMovoPlus.setOnClickListener {
                // Routing order: a MovoPlus user goes to the subscription details. Otherwise, an
                // active MovoPay order opens MovoPay. Otherwise, the purchase sheet opens with
                // this fragment as its OnUpdateSubscription callback.
                if (AppConstants.ApplicationStateItems.isMovoPlusUser)
                    ivMovoPlus.performClick()
                else if (hasActiveMovoPayOrder)
                    tvMovoPay.performClick()
                else {
                    MovoPlusFragment(this@SettingsFragment).show(
                        parentFragmentManager,
                        "MovoPlus"
                    )
                }

            }
            tvVouchers.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        VouchersActivity::class.java
                    )
                )
            }

            // logout button
            tvLogout.setOnClickListener {
                logoutDialog()
            }
            // get help button
            tvGetHelp.setOnClickListener {
                getHelpDialog()
            }

            tvPrivacyPolicy.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        TermConditionActivity::class.java
                    ).putExtra(AppConstants.IntentExtras.termPrivacy, "privacy")
                )
            }

            tvTerm.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        TermConditionActivity::class.java
                    ).putExtra(AppConstants.IntentExtras.termPrivacy, "term")
                )
            }

            tvLoyalityCard.setOnClickListener {
                startActivity(Intent(requireContext(), LoyalityCardsActivity::class.java))
            }

            // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (fullScreenChatWindow != null)
                            fullScreenChatWindow?.onBackPressed()
                        else {
                            // Disabling the callback before re-dispatching passes the press to the
                            // next callback or the activity's default handling instead of back to
                            // this one. It is re-enabled so later presses come here again.
                            isEnabled = false
                            activity?.onBackPressedDispatcher?.onBackPressed()
                            isEnabled = true
                        }
                    }
                })

            // Text is aligned to the left for English and to the right for Arabic.
            tvMovoPlus.gravity =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) Gravity.LEFT else Gravity.RIGHT
            tvMovoPay.gravity =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) Gravity.LEFT else Gravity.RIGHT

            binding.tvVersion.setText(getString(R.string.version) + " " + Util.getVersionName())
        }
        // Each observer is attached before its matching request is sent.
        setupArrowsAccordingToLanguage()
        getSubscriptionObserver()
        getSubscriptionDetails()
        getTermConditionObserver()
        getTermCondition()
        getMovoPayObserver()
        getMovoPay()

    }

    /**
     * A scaleX of -1 mirrors each arrow so it points the other way when the language is not
     * English.
     */
    private fun setupArrowsAccordingToLanguage() {
        binding.apply {
            ivArrowName.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowAddress.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowFavourite.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowMovoPlus.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowMovoPay.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowVoucher.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowRewards.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowLoyaltyCard.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowLanguage.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowGetHelp.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowPrivacyPolicy.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowTerm.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowLogout.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
        }
    }

    private fun getTermCondition() {
        val context = requireContext()
        // Only the term request checks connectivity. With no connection nothing is sent, and the
        // FixedData values keep whatever they held before.
        if (Util.checkForInternet(context)) {
            CoroutineScope(Dispatchers.Main).launch {
                val hashMap = HashMap<String, String>()
                hashMap[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
                // If getUserInfo() or user_id is null, toString() produces the text "null".
                // getMovoPay uses orEmpty and sends an empty string instead.
                hashMap[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
                viewModel.getTermCondition(hashMap)
            }

        }
    }

    private fun getTermConditionObserver() {
        // Observed with the view lifecycle as owner, so updates arrive only while this view
        // exists.
        viewModel.getTermConditionLiveData.observe(viewLifecycleOwner) { termConditionData ->
            if (termConditionData != null) {
                try {
                    // The whole response is kept app-wide. GETHELPNUMBER is later read by
                    // getHelpDialog to build the call line and the tel: URI.
                    AppConstants.ApplicationStateItems.settingItems = termConditionData
                    AppConstants.FixedData.GETHELPNUMBER = termConditionData.phone ?: ""
                    // The language is chosen when the response arrives, with a missing field
                    // becoming "". For example, in Arabic with privacy_ar null, PRIVACY_TEXT
                    // becomes "".
                    AppConstants.FixedData.PRIVACY_TEXT =
                        if (AppConstants.ApplicationStateItems.isLanguageEnglish) termConditionData.privacy
                            ?: "" else termConditionData.privacy_ar ?: ""
                    AppConstants.FixedData.TERM_TEXT =
                        if (AppConstants.ApplicationStateItems.isLanguageEnglish) termConditionData.terms
                            ?: "" else termConditionData.terms_ar ?: ""
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun getSubscriptionDetails() {
        // Unlike getTermCondition, this request is sent without a connectivity check.
        CoroutineScope(Dispatchers.Main).launch {
            val hashMap = HashMap<String, String>()
            hashMap[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
            hashMap[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
            viewModel.getSubscriptionData(hashMap)
        }
    }

    private fun getSubscriptionObserver() {
        viewModel.responseData.observe(viewLifecycleOwner) {
            // True only when id is non-null and validity is non-null and true. An id with validity
            // false or null gives false.
            it?.also { details ->
                AppConstants.ApplicationStateItems.isMovoPlusUser =
                    details.id != null && details.validity != null && details.validity
                updateViewAccordingToMovoPlus()
            }
        }
    }

    private fun updateViewAccordingToMovoPlus() {
        // A response can arrive while the fragment has no activity, and requireActivity below
        // would throw in that case.
        if (activity == null)
            return
        binding.ivMovoPlus.visibility =
            if (AppConstants.ApplicationStateItems.isMovoPlusUser) View.VISIBLE else View.GONE
        binding.ivMovoLogo.setImageDrawable(
            ContextCompat.getDrawable(
                requireActivity(),
                if (AppConstants.ApplicationStateItems.isMovoPlusUser)
                    R.drawable.movo_plus_logo else R.drawable.movo_logo
            )
        )
    }

    private fun getMovoPay() {
        val hashMap = HashMap<String, String>()
        hashMap[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // A missing user or user_id sends an empty client_id.
        hashMap[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.orEmpty()
        viewModelMovoPay.getTransactionalData(hashMap)
    }

    private fun getMovoPayObserver() {
        // A missing client or credit shows 0. Any non-null active_order makes the MovoPlus entry
        // open MovoPay.
        viewModelMovoPay.transactionalLiveData.observe(viewLifecycleOwner) {
            it?.also { details ->
                binding.tvAvailableCredit.text =
                    Util.getDecimalFormatFloatOrder(details.client?.credit ?: 0)
                hasActiveMovoPayOrder = details.active_order != null
            }
        }
    }


    private fun logoutDialog() {
        val logoutDialogBinding = LogoutDialogBinding.inflate(
            LayoutInflater.from(requireContext()), null, false
        )
        val alertDialog = Dialog(requireContext())
        alertDialog.setContentView(logoutDialogBinding.root)
        alertDialog.window?.apply {
            // The transparent window background lets the layout's own shape show.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        logoutDialogBinding.tvCancel.setOnClickListener {
            alertDialog.dismiss()
        }

        logoutDialogBinding.tvSend.setOnClickListener {
            alertDialog.dismiss()
            // Clears the logged-in flag, then starts MobileActivity in a fresh task so back does
            // not return to the settings screen.
            SharedPrefsUtils.setBooleanPreference(AppConstants.ISLOGGEDIN, false)
            val mainIntent = Intent(requireContext(), MobileActivity::class.java)
            mainIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK // Adds the FLAG_ACTIVITY_CLEAR_TOP, FLAG_ACTIVITY_CLEAR_TASK and FLAG_ACTIVITY_NEW_TASK flag
            )
            startActivity(mainIntent)
        }
        alertDialog.show()
    }

    private fun getHelpDialog() {
        val alertDialog = BottomSheetDialog(requireContext())
        val getHelpDialogBinding = DialogGetHelpBottomSheetBinding.inflate(
            LayoutInflater.from(requireContext()), null, false
        )
        alertDialog.setContentView(getHelpDialogBinding.root)
        getHelpDialogBinding.apply {
            ivArrowCall.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            ivArrowChat.scaleX =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) 1f else -1f
            val content =
                resources.getString(R.string.call_us_on) + " " + AppConstants.FixedData.GETHELPNUMBER
            val spannableString = SpannableString(content)
            // The underline starts one character after the label, which skips the space, and
            // covers only the number. For a 10-character label, the span runs from 11 to the end.
            // An empty number gives an empty span.
            spannableString.setSpan(
                UnderlineSpan(),
                resources.getString(R.string.call_us_on).length + 1,
                spannableString.length,
                0
            )
            tvCallUsOn.text = spannableString
            // live chat
            ivChat.visibility = View.GONE
            tvChat.visibility = View.GONE
            ivArrowChat.visibility = View.GONE

            btCancel.setOnClickListener {
                alertDialog.dismiss()
            }

            tvCallUsOn.setOnClickListener {
                alertDialog.dismiss()
                // ACTION_CALL places the call directly instead of opening the dialer, and needs
                // the CALL_PHONE permission.
                val callIntent = Intent(Intent.ACTION_CALL)
                callIntent.data = Uri.parse("tel:" + AppConstants.FixedData.GETHELPNUMBER)
                startActivity(callIntent)
            }

            tvChat.setOnClickListener {
                alertDialog.dismiss()
                // The window is built, configured, given this fragment as its listener and
                // initialized only once. Later taps just show it again.
                if (fullScreenChatWindow == null) {
                    fullScreenChatWindow =
                        ChatWindowView.createAndAttachChatWindowInstance(requireActivity())
                    fullScreenChatWindow?.setUpWindow(ApiHandler.getChatConfiguration(null))
                    fullScreenChatWindow?.setUpListener(this@SettingsFragment)
                    fullScreenChatWindow?.initialize()
                }
                fullScreenChatWindow?.showChatWindow()
            }
        }
        alertDialog.show()
    }


    /**
     * Called by MovoPlusFragment after a subscription change, and fetches both subscription and
     * MovoPay data.
     */
    override fun onUpdate() {
        getSubscriptionDetails()
        getMovoPay()
    }


    override fun onPurchase(paymentMethod: String) {
        // Payment method "1" opens MovoPay through tvMovoPay, and so through resultLauncher. Any
        // other value just fetches the data again.
        if (paymentMethod == "1")
            binding.tvMovoPay.performClick()
        else
            onUpdate()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a full_name changed on another screen shows on return.
        binding.tvName.text = Util.getUserInfo()?.full_name
    }


    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SettingsFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onChatWindowVisibilityChanged(visible: Boolean) {
        Log.e("visibility", visible.toString())
    }

    override fun onNewMessage(message: NewMessageModel?, windowVisible: Boolean) {
        Log.e("new message", message?.text ?: "")
    }

    override fun onStartFilePickerActivity(intent: Intent?, requestCode: Int) {
        // The file picker's result comes back through onActivityResult, which hands it to the chat
        // window.
        startActivityForResult(intent, requestCode)
    }

    override fun onError(
        errorType: ChatWindowErrorType?,
        errorCode: Int,
        errorDescription: String?
    ): Boolean {
        Log.e("onError", errorDescription ?: "")
        // Logs the error and returns true.
        return true
    }

    override fun handleUri(uri: Uri?): Boolean {
        Log.e("handleUri", uri.toString())
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards each result to the chat window, if one exists, before the default handling.
        if (fullScreenChatWindow != null) fullScreenChatWindow?.onActivityResult_2(
            requestCode,
            resultCode,
            data
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created, as registerForActivityResult requires.
     */
    var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data?.getBooleanExtra("refresh", false) == true) {
                    // After a "refresh" result, waits 1000 ms and then fetches only the
                    // subscription details. MovoPay data is not fetched here.
                    Handler(Looper.getMainLooper()).postDelayed({
                        getSubscriptionDetails()
                    }, 1000)
                }
            }
        }

}
