/*
 * Shows a full-height bottom sheet that loads subscription plan details, lets the user buy the
 * plan, and lets them redeem a voucher code instead. init registers the view-model observers and
 * then asks for the plan details, and the details observer fills the banner, texts, price button
 * and feature rows. The buy button sends a request whose JSON reply is parsed in
 * buySubscriptionObserver: status 409 offers an AddMoneyFragment, and status 200 dismisses the
 * sheet and reports the payment method. AddMoneyFragment reports back through onAddMoney, which
 * stores the method and clicks the buy button again. Each request shows the progress dialog, and
 * the matching observer hides it.
 */
package com.daldavel.screens.settings.movoplus

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldavel.R
import com.daldavel.databinding.FragmentMovoPlusBinding
import com.daldavel.databinding.MovoPlusFeatureItemBinding
import com.daldavel.databinding.VoucherDialogBinding
import com.daldavel.screens.settings.movopay.AddMoneyFragment
import com.daldavel.screens.settings.movoplus.models.MovoPayFeaturesDetail
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.screens.settings.vouchers.viewModel.VouchersViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util
import com.daldavel.utils.Util.Companion.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Keys that onCreate uses to read param1 and param2 from the fragment arguments.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The optional callback receives onPurchase after a successful buy or voucher. It is always
 * invoked with a safe call, so a null listener just skips the notification. The class implements
 * OnAddMoney so that it can pass itself to AddMoneyFragment.
 */
class MovoPlusFragment(val canceledSubscription: OnUpdateSubscription? = null) :
    BottomSheetDialogFragment(), AddMoneyFragment.OnAddMoney {

    private lateinit var binding: FragmentMovoPlusBinding
    private var param1: String? = null
    private var param2: String? = null

    private lateinit var viewModel: SubscriptionViewModel
    private lateinit var vouchersViewModel: VouchersViewModel
    /**
     * Sent to onPurchase after a status 200 buy. It stays "1" unless onAddMoney replaces it before
     * the buy is retried.
     */
    var paymentMethod = "1"
    /**
     * Null until the details observer gets a response. setupMovoPayDetails and the add-money price
     * read it.
     */
    var movoPlusDetails: MovoPayFeaturesDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the dialog is created, so that `theme` in onCreateDialog resolves to this
        // bottom-sheet style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMovoPlusBinding.inflate(inflater, container, false)
        // Runs after binding is assigned, because init sets listeners and texts on binding views.
        init()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The bottom-sheet container view can only be found once the dialog is showing, so sizing
        // waits for the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                // Set height to full screen
                setupFullHeight(it)

                // Expand fully
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    fun init() {
        // Both view models are scoped to this fragment, so they survive view recreation but not
        // removal of the fragment.
        viewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        vouchersViewModel = ViewModelProvider(this)[VouchersViewModel::class.java]

        val content = SpannableString(resources.getString(R.string.submit))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.btSubmitVoucher.text = content


        val applyVoucher = SpannableString(resources.getString(R.string.enter_activation_code))
        applyVoucher.setSpan(UnderlineSpan(), 0, applyVoucher.length, 0)
        binding.tvApplyVoucher.text = applyVoucher


        // The observers are attached here, before the details request below and before any button
        // can send a buy or voucher request.
        buySubscriptionObserver()
        movoPlusDetailsObserver()
        getVoucherObserver()



        binding.apply {
            ivBack.setOnClickListener { dismiss() }

            btSubmit.setOnClickListener {
                // Without a connection the tap does nothing and shows no message. With one,
                // buySubscriptionDetails runs on the main dispatcher, where it shows the progress
                // dialog.
                if (Util.checkForInternet(requireContext())) {
                    GlobalScope.launch(Dispatchers.Main) {
                        buySubscriptionDetails()
                    }
                }
            }

            btSubmitVoucher.setOnClickListener {
                // Input that is empty or only whitespace is ignored. Otherwise the trimmed code is
                // sent, the same path the voucher dialog uses.
                if (binding.etVoucher.text.toString().trim().isNotEmpty()) {


                    getVoucherDiscount(binding.etVoucher.text.toString().trim())
                }
            }

            tvApplyVoucher.setOnClickListener {
                enterVoucherDialog()
            }

        }



        // The plan details are fetched once per view creation, and only when a connection is
        // present.
        if (Util.checkForInternet(requireContext())) {
            GlobalScope.launch(Dispatchers.Main) {
                getMovoPlusDetails()
            }
        }


    }

    private suspend fun getMovoPlusDetails() {
        // The progress dialog shown here is hidden in movoPlusDetailsObserver when the LiveData
        // emits.
        Util.showProgressDialog(requireContext())

        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        viewModel.getMovoPlusDetails(params)
    }

    private fun movoPlusDetailsObserver() {
        // Owned by the fragment's view lifecycle, so this observer is removed with the view.
        viewModel.getMovoPlustLiveData.observe(viewLifecycleOwner) { response ->
            Util.hideProgressDialog()
            // A null response leaves the earlier details and views as they were, but the progress
            // dialog is still hidden.
            if (response != null) {
                movoPlusDetails = response
                setupMovoPayDetails()
            }
        }
    }

    private fun setupMovoPayDetails() {

        LoadImageUsingLibrary.loadImage(
            requireContext(),
            binding.ivMovoPlusBanner,
            movoPlusDetails?.banner,
            R.drawable.place_holder_with_bg,
            R.drawable.place_holder_with_bg
        )

        binding.apply {

            // Each text picks the English field or its _ar counterpart depending on the app
            // language.
            tvGetUnlimited.text =
                (if (AppConstants.ApplicationStateItems.isLanguageEnglish()) movoPlusDetails?.top_title else movoPlusDetails?.top_title_ar).getIsoUTFText()

            tvPaymentWillBe.text =
                (if (AppConstants.ApplicationStateItems.isLanguageEnglish()) movoPlusDetails?.t_c else movoPlusDetails?.t_c_ar).getIsoUTFText()


            // The button reads as the "join now for" string, price, currency string, " / " and
            // period. For example, a price of 10 with the period "month" gives "<join_now_for> 10
            // <currency> / month".
            btSubmit.text =
                resources.getString(R.string.join_now_for) + " " + movoPlusDetails?.price + " " + resources.getString(
                    R.string.currency
                ) + " / " + (if (AppConstants.ApplicationStateItems.isLanguageEnglish()) movoPlusDetails?.time_period else movoPlusDetails?.time_period_ar).getIsoUTFText()
        }


        // Each feature adds one inflated row to llItems, because attachToParent is true. Rows
        // already in llItems are not removed first.
        if (!movoPlusDetails?.field.isNullOrEmpty()) {
            movoPlusDetails?.field?.forEach { item ->

                val itemView = MovoPlusFeatureItemBinding.inflate(
                    LayoutInflater.from(binding.llItems.context), binding.llItems, true
                )

                itemView.tvTitle.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish()) item.title else item.title_ar).getIsoUTFText()


                LoadImageUsingLibrary.loadImage(
                    requireContext(),
                    itemView.ivFeature,
                    item.icon,
                    R.drawable.place_holder_with_bg,
                    R.drawable.place_holder_with_bg
                )
            }
        }
    }

    /**
     * The client id comes from the stored user info. The reply is handled in
     * buySubscriptionObserver, which also hides the progress dialog.
     */
    suspend fun buySubscriptionDetails() {
        Util.showProgressDialog(requireContext())

        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        params[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        viewModel.buySubscription(params)
    }

    private fun buySubscriptionObserver() {
        // Owned by the fragment's view lifecycle, so this observer is removed with the view.
        viewModel.buySubscriptionLiveData.observe(viewLifecycleOwner) { response ->
            Util.hideProgressDialog()
            if (response != null) {
                try {

                    val jsonObject = JSONObject(response.string())
                    // Status 409 opens an alert offering to add money. Any other code shows its
                    // status text as a toast, and only 200 then closes the sheet.
                    if (jsonObject.getInt("status_code") == 409) {
                        Util.alertDialogWithButtons(
                            requireActivity(),
                            resources.getString(R.string.alert),
                            SpannableStringBuilder().append(
                                (if (AppConstants.ApplicationStateItems.isLanguageEnglish()) jsonObject.getString(
                                    "status_text"
                                ) else jsonObject.getString("status_text_ar")).getIsoUTFText()
                            ),
                            resources.getString(R.string.add_money),
                            resources.getString(R.string.cancel)
                        ) { isPositive ->
                            if (isPositive) {
                                // The plan price is passed as the credit amount, so
                                // AddMoneyFragment starts with the amount the plan costs.
                                val args = Bundle()
                                args.putString(
                                    AppConstants.IntentExtras.creditAmount,
                                    movoPlusDetails?.price.toString()
                                )
                                // This fragment is the OnAddMoney listener, so a completed top-up
                                // calls onAddMoney and retries the purchase.
                                val bottomSheetFragment = AddMoneyFragment(this)
                                bottomSheetFragment.arguments = args
                                bottomSheetFragment.show(
                                    parentFragmentManager, "AddMoney"
                                )
                            }
                        }
                    } else {
                        (if (AppConstants.ApplicationStateItems.isLanguageEnglish())
                            jsonObject.getString("status_text") else jsonObject.getString(
                            "status_text_ar"
                        )).getIsoUTFText()
                            .toast(
                                requireContext(), success = true
                            )
                        if (jsonObject.getInt("status_code") == 200) {
                            // The sheet is dismissed first and the listener is told afterwards,
                            // with the payment method held at that moment.
                            dismiss()
                            canceledSubscription?.onPurchase(paymentMethod)
                        }
                    }

                } catch (e: JSONException) {
                    // A reply missing status_code or the chosen status text lands here, with no
                    // message shown. The progress dialog has already been hidden.
                    e.printStackTrace()
                }

            }
        }
    }

    private fun enterVoucherDialog() {
        val dialogBinding = VoucherDialogBinding.inflate(
            LayoutInflater.from(requireContext()), null, false
        )
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        val window: Window? = dialog.window
        // A transparent window background lets the dialog layout's own background show without the
        // default frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.tvSend.setOnClickListener { view ->

            if (dialogBinding.etVoucher.text.toString().trim().isNotEmpty()) {
                // The dialog closes only when a code was entered. Tapping send with a blank field
                // leaves it open.
                dialog.dismiss()

                getVoucherDiscount(
                    dialogBinding.etVoucher.text.toString().trim()
                )


            }


        }
        dialog.show()


    }

    private fun getVoucherDiscount(voucherCode: String) {
        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // When no user info is stored, an empty client id is sent.
        params[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        params[ApiParams.ApiKeys.code] = voucherCode
        vouchersViewModel.getSubscriptionVoucherDiscount(params)
    }

    private fun getVoucherObserver() {
        // This observer is tied to the fragment's lifecycle, not the view's, so it stays
        // registered across view recreation until the fragment is destroyed.
        vouchersViewModel.voucherSubscriptionCouponCodeLiveData.observe(this) {
            if (it != null) {
                Util.setNormalToast(
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish()) it.status?.status_text_en else it.status?.status_text_ar).getIsoUTFText(),
                    requireContext()
                )
                // Success here means status_code 1, whereas the buy reply signals success with
                // 200. The status text is shown as a toast in both the success and failure cases.
                if (it.status?.status_code == 1) {
                    binding.etVoucher.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.light_green
                        )
                    )
                    // A redeemed voucher reports "Voucher" rather than paymentMethod, then closes
                    // the sheet.
                    canceledSubscription?.onPurchase("Voucher")
                    dismiss()
                } else {
                    binding.etVoucher.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.red
                        )
                    )
                }
            }
        }
    }

    /**
     * This fragment only ever calls onPurchase. onUpdate is left to other callers.
     */
    interface OnUpdateSubscription {
        fun onUpdate()
        fun onPurchase(paymentMethod: String)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }

    /**
     * performClick re-runs the btSubmit listener, including its connection check, so the purchase
     * is retried with the newly chosen payment method.
     */
    override fun onAddMoney(paymentMethod: String) {
        this.paymentMethod = paymentMethod
        binding.btSubmit.performClick()
    }
}
