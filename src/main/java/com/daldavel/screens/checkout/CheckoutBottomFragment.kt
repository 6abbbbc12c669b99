/*
 * Shows the checkout summary for the cart in AppConstants.ApplicationStateItems.cartItemsList as a
 * full-height bottom sheet, lets the user pick an address, a payment method, a tip, MovoPay credit
 * and a voucher, and then places the order. Fields set from the arguments in onCreate and by the
 * click handlers feed setSubTotalDCTotalValue, which rebuilds every amount on screen and writes
 * per-company totals back onto each companyDetails. Pay Now turns those totals into one JSON order
 * per company in getOrderParam and sends them through MyOrdersViewModel. The save observer then
 * either finishes at once for cash or starts a payment. Fatora and ePay open a web page and are
 * checked again in onResume, while MTN runs a token request, an OTP dialog and a confirmation.
 * Every LiveData observer is registered in initViewModel or init before the request it answers can
 * be sent, and openOrderScreen ends the flow by clearing the cart.
 */
package com.daldavel.screens.checkout

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.daldavel.R
import com.daldavel.databinding.CheckoutBottomFragmentBinding
import com.daldavel.databinding.DialogAddressBottomSheetBinding
import com.daldavel.databinding.DialogVoucherBottomSheetBinding
import com.daldavel.databinding.ItemOrderDetailsBinding
import com.daldavel.databinding.OtpDialogBinding
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.deliverydetails.model.ScheduleCalendarModel
import com.daldavel.screens.home.adapters.AddressAdapter
import com.daldavel.screens.orders.viewmodel.MyOrdersViewModel
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.screens.settings.movopay.models.AddMoneyModelResponse
import com.daldavel.screens.settings.movopay.viewmodel.MovoPaymentViewModel
import com.daldavel.screens.settings.vouchers.adapter.VouchersAdapter
import com.daldavel.screens.settings.vouchers.model.GetByVoucherCouponCodeResp
import com.daldavel.screens.settings.vouchers.model.VoucherModel
import com.daldavel.screens.settings.vouchers.viewModel.VouchersViewModel
import com.daldavel.screens.webviewscreen.WebViewSbowActivity
import com.daldavel.utils.ApiParams.ApiKeys
import com.daldavel.utils.ApiParams.ApiKeysValue
import com.daldavel.utils.AppConstants
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Extensions.Extensions
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.math.ceil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener

/**
 * All checkout state lives in mutable fields that the click listeners, the view model observers
 * and getOrderParam read and write directly. The order in which handlers update them decides what
 * the totals and the order payload contain.
 */
class CheckoutBottomFragment : BottomSheetDialogFragment() {

    /**
     * Inflated in onCreateView before initViewModel and init run, because both touch views right
     * away; using it earlier throws, as the property is lateinit.
     */
    private lateinit var binding: CheckoutBottomFragmentBinding
    /**
     * All three view models are scoped to this fragment through ViewModelProvider(this), so they
     * live as long as the fragment instance.
     */
    private lateinit var ordersViewModel: MyOrdersViewModel
    private lateinit var viewModelMovoPay: MovoPaymentViewModel
    private lateinit var vouchersViewModel: VouchersViewModel

    private var param1: String? = null
    private var param2: String? = null
    /**
     * Discount for the whole checkout. setSubTotalDCTotalValue resets it to 0 and rebuilds it from
     * store offers, then lets a voucher replace it, and caps it at floatSubTotal; getOrderParam
     * sends the same value with every order.
     */
    var discountedValue: Float = 0.0f
    /**
     * Set only by the Update tip button and reset to 0 when cash is chosen; it is added once to
     * the grand total and to the first order's total only.
     */
    private var tipAMount: Float = 0.0f
    /**
     * Grand total: the sum of per-company totals plus delivery and tip, minus the voucher discount
     * and applied credit. The payment requests multiply it by selectedDates.size when several
     * dates are scheduled.
     */
    private var totalPriceToPass: Float = 0.0f
    /**
     * Sum of every company's subTotal, rebuilt on each recalculation; it is the base for
     * percentage vouchers and the cap for any discount.
     */
    private var floatSubTotal: Float = 0.0f
    private var floatTotalForUserCredit: Float = 0.0f
    /**
     * Total delivery fee: the first company pays its full shippingWithOffer and each later one
     * half of its own; pickup and a shipping voucher set it to 0.
     */
    private var deliveryChargeBranch: Float = 0.0f
    /**
     * Sum of the companies' taxPayable strings, rounded up to a whole number only for display
     * after the per-company totals have used the raw values.
     */
    private var taxPayable: Float = 0.0f
    /**
     * Index of the chosen address within Util.getUserAddresses(), or -1 when none matched; it is
     * passed to AddressAdapter when the picker opens.
     */
    var selectedAddress: Int = -1
    /**
     * Address id read from shared preferences in init; the Pay Now confirmation looks up the
     * address name by this value.
     */
    var addressId: String = ""
    /**
     * deliveryCharge, deliveryTime and branchId are reset and then filled by filterAreaList
     * whenever an address is checked against the area response.
     */
    private var deliveryCharge: String = "0"
    private var deliveryTime: String = ""
    private var branchId: String = ""
    /**
     * Raw JSON passed in the arguments; while it is empty, filterAreaList returns false and every
     * address picked in the dialog is rejected.
     */
    private var areaAPIResponse: String = ""

    // Movo PAy
    var isCreditApplied: Boolean = false
    /**
     * Client credit from getMovoPay, 0 when the response has no credit; it is only used once a
     * recalculation runs with isCreditApplied set.
     */
    var availableCredit: Float = 0f
    /**
     * Credit actually used: availableCredit capped at the grand total while credit is applied,
     * otherwise 0; only the first order carries it.
     */
    var creditApplied: Float = 0f

    /**
     * Voucher in effect, or null. It is parsed from the arguments or set by getVoucherObserver,
     * and is cleared on a rejected code or when showHideVoucherView hides the voucher section.
     */
    var voucherDetails: GetByVoucherCouponCodeResp.VoucherCategoriesBean? = null
    var selectedUserAddress: UserAddressModel.AddressBean? = null
    /**
     * Compared against the AppConstants.PaymentMethods values throughout. getOrderParam switches
     * it to cash when the grand total is 0 or less, which then sends saveDataObserver down the
     * cash path.
     */
    var paymentType: String = AppConstants.ApplicationStateItems.paymentType
    /**
     * onCreate overwrites this default with the argument value, which is "" when the key is
     * missing; getOrderParam treats only the exact string "Now" as an immediate order.
     */
    var selectedScheduleDate: String = "Now"
    var selectedScheduleTime: String = ""
    /**
     * Dates of a multi-date schedule. While non-empty, the MovoPay rows are hidden and every
     * payment total is multiplied by its size; when empty, a single date from selectedScheduleDate
     * is used.
     */
    var selectedDates: ArrayList<ScheduleCalendarModel> = ArrayList()

    /**
     * idFatora and paymentId come from the payment response for Fatora or ePay; paymentId is what
     * getResultSaveOrder sends back to check the payment.
     */
    var idFatora: String = ""
    var paymentId: String = ""
    /**
     * Built in saveDataObserver as the string form of a Kotlin Set, so ids 12 and 13 become "[12,
     * 13]". It is sent as the order id to every payment and result request.
     */
    var orderIds: String = ""
    /**
     * Mobile number taken from the first order response; it is sent to the MTN steps and shown in
     * the OTP dialog.
     */
    var mtnMobileNumber: String = ""
    /**
     * True only for a single-company cart paid by something other than cash; it controls whether
     * the tip views are shown.
     */
    var candAddTip: Boolean = true
    /**
     * Held here until openOrderScreen copies them to AppConstants.OrderStatus, so they only become
     * visible elsewhere after a successful payment or a cash order.
     */
    var recentOrderIdTemp: String = ""
    var hasMultipleOrderTemp: Boolean = false
    /**
     * Set when the payment web page is launched, so that onResume, which also runs on first
     * display, only queries the result after returning from that page.
     */
    var hasInitiatedPayment: Boolean = false

    /**
     * Vouchers offered to the user, filled by getAvailableVouchersObserver; the Add voucher button
     * is hidden while it is empty.
     */
    var vouchersList: ArrayList<VoucherModel> = ArrayList()

    // Used to track if the voucher has shipping offer
    var hasShippingOffer: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, because onCreateDialog passes the
        // resulting `theme` to the BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        arguments?.let {
            areaAPIResponse = it.getString(AppConstants.IntentExtras.deliveryApiResponse, "")
            val voucherDetailString = it.getString(AppConstants.IntentExtras.voucherDetail, "")
            // An empty or missing extra leaves voucherDetails null, so no voucher is applied until
            // the user submits one.
            if (voucherDetailString.isNotEmpty()) {
                voucherDetails = Gson().fromJson(
                    voucherDetailString,
                    GetByVoucherCouponCodeResp.VoucherCategoriesBean::class.java
                )
            }
            selectedScheduleDate = it.getString(AppConstants.IntentExtras.selectedDate, "")
            selectedScheduleTime = it.getString(AppConstants.IntentExtras.selectedTime, "")
            val selectedDatesListString =
                it.getString(AppConstants.IntentExtras.scheduledDates, "")
            if (selectedDatesListString.isNotEmpty()) {
                // A TypeToken is needed because the list's element type is erased at runtime;
                // without it Gson would not produce ScheduleCalendarModel objects.
                selectedDates =
                    Gson().fromJson(
                        selectedDatesListString,
                        object : TypeToken<ArrayList<ScheduleCalendarModel>>() {}.type
                    )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initViewModel and init, because the observers they
        // register and the initial recalculation write straight to views.
        binding = CheckoutBottomFragmentBinding.inflate(inflater, container, false)
        initViewModel()
        init()
        return binding.root
    }

    /**
     * Creates the view models and registers both voucher observers with the fragment itself as
     * lifecycle owner, before init can send any voucher request.
     */
    private fun initViewModel() {
        ordersViewModel = ViewModelProvider(this)[MyOrdersViewModel::class.java]
        viewModelMovoPay = ViewModelProvider(this)[MovoPaymentViewModel::class.java]
        vouchersViewModel = ViewModelProvider(this)[VouchersViewModel::class.java]
        getAvailableVouchersObserver()
        getVoucherObserver()
    }

    /**
     * The sheet view is looked up in the show listener, after the dialog has set up its content;
     * if it is not found, the dialog keeps its default height and state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.setOnShowListener { dialog1 ->
            val bottomSheetDialog = dialog1 as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                setupFullHeight(bottomSheet)
                // Starting expanded, together with full height, keeps the sheet from opening half
                // way up the screen.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Uses the height of the whole display from Resources.getSystem(), not the height of the
     * hosting window.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = Resources.getSystem().displayMetrics.heightPixels
        layoutParams.height = windowHeight
        bottomSheet.layoutParams = layoutParams
    }

    private fun init() {
        // The Update tip and Submit texts are underlined by a span over their full length so that
        // they read as links.
        val updateString = SpannableString(resources.getString(R.string.update))
        updateString.setSpan(UnderlineSpan(), 0, updateString.length, 0)
        binding.btnUpdateTip.text = updateString

        val submitString = SpannableString(resources.getString(R.string.submit))
        submitString.setSpan(UnderlineSpan(), 0, submitString.length, 0)
        binding.btSubmitVoucher.text = submitString

        val vouchersString =
            "+ " + resources.getString(R.string.add_voucher)
        binding.btVouchers.text = vouchersString

        binding.ivBack.setOnClickListener {
            this.dismiss()
        }

        // Pickup (delivery type 2) asks for a plain confirmation. Any other type first needs a
        // saved address whose id equals addressId; if none matches, the click shows nothing and no
        // order is placed.
        binding.btPayNow.setOnClickListener {
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 2) {
                val operations =
                    SpannableStringBuilder()
                        .append(resources.getString(R.string.you_are_about_to_place))
                Util.alertDialogWithButtons(
                    requireActivity(),
                    null,
                    operations,
                    resources.getString(R.string.order),
                    resources.getString(R.string.cancel)
                ) { isPositive ->
                    if (isPositive) saveOrder()
                }
            } else {
                val filteredAddress =
                    Util.getUserAddresses()?.filter { it.adress_id == this.addressId }
                if (!filteredAddress.isNullOrEmpty()) {
                    val operations =
                        SpannableStringBuilder().append(resources.getString(R.string.please_confirm_address) + " ")
                    val startSize = operations.length
                    // The bold span runs from the end of the prompt to the end of the text, so
                    // both the address name and the trailing " ?" are bold.
                    operations.append(Extensions.getIsoUTFText(filteredAddress.first().address_name) + " ?")
                    operations.setSpan(
                        StyleSpan(Typeface.BOLD),
                        startSize,
                        operations.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    Util.alertDialogWithButtons(
                        requireActivity(),
                        null,
                        operations,
                        resources.getString(R.string.yes),
                        resources.getString(R.string.no)
                    ) { isPositive ->
                        if (isPositive) saveOrder()
                    }
                }
            }
        }

        // Setting delivery address
        addressId = SharedPrefsUtils.getStringPreference(AppConstants.SharedPreferenceKeys.selectedAddressId) ?: ""
        // Fills the address rows and selectedUserAddress from the saved id before any total is
        // computed, because getOrderParam takes the address fields from selectedUserAddress.
        setupAddressDetails(addressId)

        // Delivery Type
        if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) {
            // Delivery type 1 shows the address rows and the bike icon; every other type hides
            // them and shows the clock icon.
            binding.tvAddressDetail.visibility = View.VISIBLE
            binding.tvAddressArea.visibility = View.VISIBLE
            binding.imageView6.visibility = View.VISIBLE
            binding.imageView7.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_bike
                )
            )
        } else {
            binding.tvAddressDetail.visibility = View.GONE
            binding.tvAddressArea.visibility = View.GONE
            binding.imageView6.visibility = View.GONE
            binding.imageView7.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_watch_later
                )
            )
        }
        // A click that unchecks a box leaves paymentType as it was, and selectPaymentMethodView
        // then ticks the box again, so one method stays selected as long as paymentType matches
        // one of the four boxes.
        binding.cbCash.setOnClickListener {
            if (binding.cbCash.isChecked) {
                paymentType = AppConstants.PaymentMethods.cash
            }
            selectPaymentMethodView()
        }
        binding.cbFatora.setOnClickListener {
            if (binding.cbFatora.isChecked) {
                paymentType = AppConstants.PaymentMethods.fatora
            }
            selectPaymentMethodView()
        }
        binding.cbMtn.setOnClickListener {
            if (binding.cbMtn.isChecked) {
                paymentType = AppConstants.PaymentMethods.MTN
            }
            selectPaymentMethodView()
        }
        binding.cbEpay.setOnClickListener {
            if (binding.cbEpay.isChecked) {
                paymentType = AppConstants.PaymentMethods.epay
            }
            selectPaymentMethodView()
        }
        binding.tvChange.setOnClickListener {
            showAddressSelectionDialog()
        }
        binding.btnUpdateTip.setOnClickListener {
            // A blank field is ignored, so the current tip stays; otherwise the text becomes
            // tipAMount and the totals are rebuilt.
            if (binding.edEnterTip.text.toString().trim().isNotEmpty()) {
                tipAMount = binding.edEnterTip.text.toString().toFloat()
                setSubTotalDCTotalValue()
            }
        }
        // Movo Pay
        binding.tvMovoPayBalanceApply.setOnClickListener {
            // Toggles the credit flag and its label and color, then recalculates, which applies or
            // removes min(availableCredit, total).
            isCreditApplied = !isCreditApplied
            binding.tvMovoPayBalanceApply.text =
                resources.getString(if (isCreditApplied) R.string.remove else R.string.apply)
            binding.tvMovoPayBalanceApply.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isCreditApplied) R.color.red else R.color.purple_color
                )
            )
            binding.tvCreditLabel.visibility = if (isCreditApplied) View.VISIBLE else View.GONE
            binding.tvUserCreditApplied.visibility =
                if (isCreditApplied) View.VISIBLE else View.GONE
            setSubTotalDCTotalValue()
        }

        // Vouchers
        binding.btSubmitVoucher.setOnClickListener {
            // An empty code field leaves the current voucher as it is; only a non-empty code is
            // sent to the server.
            if (binding.etVoucher.text.toString().trim().isNotEmpty()) {
                getVoucherDiscount()
            }
        }
        binding.etVoucher.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Any non-empty edit clicks Submit, so every keystroke sends a voucher request and
                // the last answer decides the voucher.
                if (s.toString().length >= 1) {
                    binding.btSubmitVoucher.performClick()
                }
            }
        })
        binding.btVouchers.setOnClickListener {
            showVoucherSelectionDialog()
        }
        // The first call ticks the box for the initial paymentType, computes the totals and sends
        // the voucher check if a code is already present.
        selectPaymentMethodView()
        getMovoPay()
        // These observers need viewLifecycleOwner; they are registered here, before Pay Now or any
        // payment step can be used.
        saveDataObserver()
        saveOrderPaymentObserver()
        getResultSaveOrderObserver()
        getResultEpaySaveOrderObserver()
        getMTNResult2Observer()
        getMTNResult3Observer()
        getAvailableVouchers()
        // By Default voucher
        if (!AppConstants.ApplicationStateItems.currentSelectedCompany?.voucher.isNullOrEmpty()) {
            // Setting the company's default code fires the TextWatcher, which clicks Submit and
            // requests that voucher without user action.
            binding.etVoucher.setText(AppConstants.ApplicationStateItems.currentSelectedCompany?.voucher)
        }
    }

    /**
     * Shows the progress dialog until the credit answer arrives. A null response leaves
     * availableCredit and the balance text unchanged, and the totals are not recalculated here.
     */
    private fun getMovoPay() {
        Util.showProgressDialog(requireContext())
        val hashMap = HashMap<String, String>()
        hashMap[ApiKeys.api_key] = ApiKeysValue.api_key_value
        hashMap[ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        viewModelMovoPay.getTransactionalData(hashMap)
            .observe(this) { res ->
                Util.hideProgressDialog()
                if (res != null) {
                    // Movo Pay
                    availableCredit = (res.client?.credit ?: 0).toFloat()
                    binding.tvMovoPayBalance.text =
                        "${resources.getString(R.string.available)} ${
                            Util.getDecimalFormatFloatOrder(availableCredit)
                        } ${resources.getString(R.string.currency)}"
                }
            }
    }

    /**
     * Makes the four checkboxes and their colors follow paymentType, then rebuilds what depends on
     * the method: the tip, voucher eligibility, the totals and the tip views. The order matters,
     * because the tip must be cleared before setSubTotalDCTotalValue runs.
     */
    private fun selectPaymentMethodView() {
        binding.cbFatora.isChecked = paymentType == AppConstants.PaymentMethods.fatora
        binding.cbMtn.isChecked = paymentType == AppConstants.PaymentMethods.MTN
        binding.cbEpay.isChecked = paymentType == AppConstants.PaymentMethods.epay
        binding.cbCash.isChecked = paymentType == AppConstants.PaymentMethods.cash
        binding.cbFatora.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (paymentType == AppConstants.PaymentMethods.fatora) R.color.purple_color else R.color.black
            )
        )
        binding.tvMtn.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (paymentType == AppConstants.PaymentMethods.MTN) R.color.purple_color else R.color.black
            )
        )
        binding.tvEpay.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (paymentType == AppConstants.PaymentMethods.epay) R.color.purple_color else R.color.black
            )
        )
        binding.cbCash.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (paymentType == AppConstants.PaymentMethods.cash) R.color.purple_color else R.color.black
            )
        )
        // Cash does not allow a tip, so both the field and the amount are reset.
        if (paymentType == AppConstants.PaymentMethods.cash) {
            binding.edEnterTip.setText("")
            tipAMount = 0.0f
        }
        // Vouchers of types 4 to 6 depend on the payment method, so the code is sent again. The
        // answer arrives later, and its observer recalculates once more.
        binding.btSubmitVoucher.performClick()
        // Requires a non-empty cart, since showHideVoucherView reads cartItemsList[0].
        showHideVoucherView()
        setSubTotalDCTotalValue()
        // For example, one company paid by MTN shows the tip views; two companies, or any cash
        // payment, hide them.
        candAddTip =
            AppConstants.ApplicationStateItems.cartItemsList.size == 1 && paymentType != AppConstants.PaymentMethods.cash
        binding.tvAddTip.visibility = if (candAddTip) View.VISIBLE else View.GONE
        binding.layoutTip.visibility = if (candAddTip) View.VISIBLE else View.GONE
        binding.divider15.visibility = if (candAddTip) View.VISIBLE else View.GONE
        binding.tvTipLabel.visibility = if (candAddTip) View.VISIBLE else View.GONE
        binding.tvTip.visibility = if (candAddTip) View.VISIBLE else View.GONE
        binding.divider14.visibility =
            if (paymentType == AppConstants.PaymentMethods.cash) View.INVISIBLE else View.VISIBLE
        binding.tvLeaveOrder.visibility =
            if (paymentType == AppConstants.PaymentMethods.cash) View.GONE else View.VISIBLE
    }

    /**
     * Finds the address with the given id and sets selectedUserAddress and selectedAddress as a
     * side effect of apply. If no address matches, all fields and texts keep their previous
     * values.
     */
    private fun setupAddressDetails(addressId: String) {
        val userAddresses = Util.getUserAddresses()
        val filteredAddress =
            userAddresses?.filter { it.adress_id == addressId }
        if (!filteredAddress.isNullOrEmpty()) {
            selectedAddress =
                userAddresses?.indexOf(filteredAddress.first().apply {
                    this@CheckoutBottomFragment.selectedUserAddress = this
                }) ?: -1
            // Joins the parts present: house "12", floor "3" and street "Main" give "12, 3, Main",
            // and a phone adds a second line with the mobile label. With no street, the text ends
            // in ", ".
            var address = ""
            if (!this@CheckoutBottomFragment.selectedUserAddress?.house_num.isNullOrBlank()) {
                address += "${Extensions.getIsoUTFText(this@CheckoutBottomFragment.selectedUserAddress?.house_num)}, "
            }
            if (!this@CheckoutBottomFragment.selectedUserAddress?.floor.isNullOrBlank()) {
                address += "${Extensions.getIsoUTFText(this@CheckoutBottomFragment.selectedUserAddress?.floor)}, "
            }
            if (!this@CheckoutBottomFragment.selectedUserAddress?.street_num.isNullOrBlank()) {
                address += "${Extensions.getIsoUTFText(this@CheckoutBottomFragment.selectedUserAddress?.street_num)}"
            }
            if (!this@CheckoutBottomFragment.selectedUserAddress?.phone.isNullOrBlank()) {
                address += "\n${resources.getString(R.string.mobile_number)} ${
                    Extensions.getIsoUTFText(
                        this@CheckoutBottomFragment.selectedUserAddress?.phone
                    )
                }"
            }
            // English text aligns left and Arabic text aligns right.
            binding.tvAddressArea.gravity =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) Gravity.LEFT else Gravity.RIGHT
            binding.tvAddressDetail.gravity =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) Gravity.LEFT else Gravity.RIGHT
            binding.tvAddressArea.text = address
            binding.tvAddressDetail.text =
                Extensions.getIsoUTFText(
                    this@CheckoutBottomFragment.selectedUserAddress?.address_name
                )
        }
    }

    /**
     * The local `binding` hides the fragment's own binding inside this method, so fragment views
     * must be reached through this@CheckoutBottomFragment.
     */
    private fun showAddressSelectionDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogAddressBottomSheetBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        dialog.setContentView(binding.root)
        val addressList = Util.getUserAddresses()
        addressList?.let { addresses ->
            val adapter = AddressAdapter(addresses, this.selectedAddress) { selectedIndex ->
                // delivery must be available for the chosen area
                try {
                    // The chosen address is accepted only when filterAreaList returns true;
                    // otherwise the error popup shows and nothing is saved.
                    if (!filterAreaList(addresses[selectedIndex].area_name ?: "")) {
                        showErrorPopup()
                        return@AddressAdapter
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    showErrorPopup()
                    return@AddressAdapter
                }
                val gson = Gson()
                val json: String =
                    gson.toJson(
                        addresses[selectedIndex]
                    )
                // Stores the whole address as JSON together with its id, its coordinates and a
                // flag that it is not the current location; other screens read these preference
                // keys.
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.getAreaBeanSelectedValue,
                    json
                )
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressId,
                    addresses[selectedIndex].adress_id ?: ""
                )
                SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isCurrentLocationAddress, false)
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressLat,
                    addresses[selectedIndex].lat ?: ""
                )
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressLng,
                    addresses[selectedIndex].lon ?: ""
                )
                // A null area id is stored as "".
                AppConstants.ApplicationStateItems.currentSelectedAreaId = (
                    addresses[selectedIndex].area_id ?: ""
                )
                // A non-numeric lat or lon sets that value to null, so no previous coordinate stays.
                try {
                    AppConstants.ApplicationStateItems.ADDRESS_LAT =
                        addresses[selectedIndex].lat?.toDoubleOrNull()
                    AppConstants.ApplicationStateItems.ADDRESS_LONG =
                        addresses[selectedIndex].lon?.toDoubleOrNull()
                } catch (_: NumberFormatException) {
                }
                // The index is stored before setupAddressDetails, which looks the same address up
                // again by id and refreshes the rows.
                selectedAddress = selectedIndex
                dialog.dismiss()
                setupAddressDetails(addresses[selectedIndex].adress_id ?: "")
            }
            // setHasFixedSize lets the RecyclerView skip measuring again when its item contents
            // change.
            binding.rvAddresses.setHasFixedSize(true)
            binding.rvAddresses.adapter = adapter
        }

        binding.btCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Reads only areaAPIResponse. The areaName argument is not used, so every address gets the
     * same answer. An empty response returns false without resetting deliveryCharge, deliveryTime
     * or branchId.
     */
    private fun filterAreaList(areaName: String): Boolean {
        if (areaAPIResponse.isEmpty()) {
            return false
        }
        deliveryCharge = "0"
        deliveryTime = ""
        branchId = ""
        val rootObject = JSONObject(areaAPIResponse)
        // getBoolean throws when "is_range" is missing. For
        // {"is_range":true,"delivery_charge_movo":"500","delivery_time":"30"} the method sets
        // deliveryCharge "500" and deliveryTime "30" and returns true; a false value returns
        // false.
        if (rootObject.getBoolean("is_range")) {
            deliveryCharge = rootObject.getString("delivery_charge_movo")
            deliveryTime = rootObject.getString("delivery_time")
            return true
        }
        return false
    }

    /**
     * Material dialog with an empty title and the delivery-not-available message.
     */
    private fun showErrorPopup() {
        Util.setShowDialogMaterial(
            requireContext(),
            "",
            resources.getString(R.string.delivery_not_available)
        )
    }

    /**
     * Hides the voucher section, and drops any voucher, when the cart has more than one company or
     * when the first company has a specific store offer that is not an automatic discount.
     * Otherwise the section is shown and the voucher is kept. Requires a non-empty cart.
     */
    private fun showHideVoucherView() {
        var hasSpecificStoreOffer =
            Util.hasSpecificStoreOffer(
                AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails,
                paymentType,
                Util.getCartSubtotalOfaCompany(
                    AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails?.com_id ?: ""
                )
            )
        if (AppConstants.ApplicationStateItems.cartItemsList.size > 1 ||
            (hasSpecificStoreOffer &&
                    !Util.hasAutoDiscountStoreOffer(
                        AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails,
                        Util.getCartSubtotalOfaCompany(
                            AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails?.com_id ?: ""
                        )
                    ))
        ) {
            binding.tvSaveOnYourOrder.visibility = View.GONE
            binding.layoutVoucher.visibility = View.GONE
            binding.divider16.visibility = View.GONE
            voucherDetails = null
        } else {
            binding.tvSaveOnYourOrder.visibility = View.VISIBLE
            binding.layoutVoucher.visibility = View.VISIBLE
            binding.divider16.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds every amount from the cart. It runs after any change to the tip, credit, payment
     * method, voucher or schedule, so all accumulators and fee rows are reset first; without that,
     * repeated calls would add up.
     */
    private fun setSubTotalDCTotalValue() {
        var count = 0
        floatSubTotal = 0.0f
        floatTotalForUserCredit = 0.0f
        totalPriceToPass = 0.0F
        discountedValue = 0.0f
        taxPayable = 0.0f
        deliveryChargeBranch = 0.0f
        hasShippingOffer = false
        binding.llDeliveryFees.removeAllViews()

        var isFatoraAvailable = false
        var isMtnAvailable = false
        var isEpayAvailable = false
        val cartItemList = AppConstants.ApplicationStateItems.cartItemsList
        // tvWithinTime is overwritten on every pass, so the last company's delivery or preparation
        // time is the one shown.
        for (model in cartItemList) {
            count++
            binding.tvWithinTime.text =
                "${
                    if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) model.companyDetails?.delivery_time
                        ?: "" else model.companyDetails?.prepare_time ?: ""
                } ${resources.getString(R.string.min)}"
            // A "0" flag on any company makes the matching flag true, and that hides the method's
            // row further down; for example, one company with mtn "0" hides MTN for the whole
            // cart.
            isFatoraAvailable =
                isFatoraAvailable || model.companyDetails?.fatora == "0"
            isMtnAvailable =
                isMtnAvailable || model.companyDetails?.mtn == "0"
            isEpayAvailable =
                isEpayAvailable || model.companyDetails?.epay == "0"
            // The first company pays its full fee and each later one half. Two companies at 1000
            // each give 1000 + 500 = 1500.
            var shippingWithOfferTemp = when (count) {
                1 -> {
                    Util.shippingWithOffer(model.companyDetails, paymentType)
                }

                else -> {
                    Util.shippingWithOffer(model.companyDetails, paymentType) / 2
                }
            }
            // Pickup has no delivery fee and adds no fee rows.
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 2) {
                shippingWithOfferTemp = 0.0f
            } else {
                val layoutInflated =
                    ItemOrderDetailsBinding.inflate(
                        LayoutInflater.from(binding.llDeliveryFees.context),
                        binding.llDeliveryFees,
                        true
                    )
                // One company shows "Delivery fee"; several show "Delivery fee 1", "Delivery fee
                // 2" and so on, following the loop counter.
                if (AppConstants.ApplicationStateItems.cartItemsList.size == 1) {
                    layoutInflated.tvItemName.text =
                        resources.getString(R.string.delivery_fee)
                } else {
                    layoutInflated.tvItemName.text =
                        "${resources.getString(R.string.delivery_fee)} $count"
                }
                layoutInflated.tvItemPrice.text =
                    "${Util.getDecimalFormatFloatOrder(shippingWithOfferTemp)} ${
                        resources.getString(R.string.currency)
                    }"
            }
            deliveryChargeBranch += shippingWithOfferTemp
            var storeDiscount = 0.0f
            // A store offer counts only when it applies to this method and subtotal and is not an
            // automatic discount. Its amount is stored on the company and added to
            // discountedValue, and the offer text shown is that of the last company that has one.
            if (Util.hasSpecificStoreOffer(
                    model.companyDetails,
                    paymentType,
                    model.companyDetails?.subTotal ?: 0.0f
                ) &&
                !Util.hasAutoDiscountStoreOffer(
                    model.companyDetails,
                    model.companyDetails?.subTotal ?: 0.0f
                )
            ) {
                val discountedValueTemp =
                    Util.availOfferAmount(
                        model.companyDetails,
                        paymentType,
                        model.companyDetails?.subTotal ?: 0.0f
                    )
                model.companyDetails?.discountedValue = discountedValueTemp
                storeDiscount = discountedValueTemp
                discountedValue += discountedValueTemp
                binding.voucherDis.text = Extensions.getIsoUTFText(
                    if (AppConstants.ApplicationStateItems.isLanguageEnglish) {
                        model.companyDetails?.offer_des_en
                    } else {
                        model.companyDetails?.offer_des_ar
                    }
                )
                binding.disPrice.text =
                    " - ${Util.getDecimalFormatFloatOrder(discountedValue)} ${
                        resources.getString(R.string.currency)
                    }"
            }
            floatSubTotal += model.companyDetails?.subTotal ?: 0.0f
            // taxPayable is a string parsed with toFloat; a null value counts as "0".
            taxPayable += (model.companyDetails?.taxPayable ?: "0").toFloat()
            // Only this company's own store-offer discount comes off its total. The result is
            // floored at 0 before it is stored on the company.
            val sumSubtotalTax =
                (model.companyDetails?.taxPayable
                    ?: "0").toFloat() + (model.companyDetails?.subTotal ?: 0.0f) - storeDiscount
            model.companyDetails?.totalPriceToPass =
                if (sumSubtotalTax < 0.0f) 0.0f else sumSubtotalTax
            // At this point the grand total holds only the subtotals plus tax, minus store
            // discounts; delivery, tip, voucher and credit are applied after the loop.
            totalPriceToPass += model.companyDetails?.totalPriceToPass ?: 0.0f
        }
        binding.llFatora.visibility = if (isFatoraAvailable) View.GONE else View.VISIBLE
        binding.llMtn.visibility = if (isMtnAvailable) View.GONE else View.VISIBLE
        binding.llEpay.visibility = if (isEpayAvailable) View.GONE else View.VISIBLE
        binding.llDeliveryFees.visibility =
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) View.VISIBLE else View.GONE
        // Rounds up for display, e.g. 12.3 becomes 13. The per-company totals already summed above
        // keep the unrounded tax.
        this.taxPayable = ceil(this.taxPayable.toDouble()).toFloat()
        binding.tvTaxValue.text =
            "${
                Util.getDecimalFormatFloatOrder(taxPayable)
            } ${resources.getString(R.string.currency)}"
        // Movo Pay
        binding.tvMovoPayBalanceLabel.visibility =
            if (selectedDates.isEmpty()) View.VISIBLE else View.GONE
        // MovoPay credit is offered only for a single-date order.
        binding.llMovoPay.visibility = if (selectedDates.isEmpty()) View.VISIBLE else View.GONE
        // Voucher
        if (voucherDetails != null) {
            binding.voucherDis.visibility = View.VISIBLE
            binding.disPrice.visibility = View.VISIBLE
            val voucherDisAmount = voucherDetails?.amount?.toFloat() ?: 0.0f
            if (voucherDetails?.voucher_type?.lowercase() == AppConstants.VoucherTypes.PERCENTAGE.lowercase()) {
                // Percentage of the whole subtotal: a subtotal of 2000 with amount 10 gives 200.
                discountedValue = (floatSubTotal * voucherDisAmount) / 100
                binding.disPrice.text =
                    "${Util.getDecimalFormatFloatOrder(discountedValue)} ${
                        resources.getString(R.string.currency)
                    }"
            } else if (voucherDetails?.voucher_type?.lowercase() == AppConstants.VoucherTypes.FIXED_AMOUNT.lowercase()) {
                discountedValue = voucherDisAmount
                // A fixed voucher is capped at the subtotal: amount 500 on a subtotal of 300 gives
                // 300.
                if (voucherDisAmount > floatSubTotal) {
                    discountedValue = floatSubTotal
                }
                binding.disPrice.text =
                    "${Util.getDecimalFormatFloatOrder(discountedValue)} ${
                        resources.getString(R.string.currency)
                    }"
            } else if (voucherDetails?.voucher_type?.lowercase() == AppConstants.VoucherTypes.SHIPPING.lowercase() ||
                voucherDetails?.voucher_type?.lowercase() == AppConstants.VoucherTypes.SHPPING.lowercase()
            ) {
                // A shipping voucher gives no money discount but zeroes the delivery fee. The
                // per-company fee rows are replaced by a single row showing 0, and
                // hasShippingOffer makes getOrderParam send no delivery charge.
                discountedValue = 0.0f
                deliveryChargeBranch =  0.0f
                hasShippingOffer = true
                binding.disPrice.text =
                    "${resources.getString(R.string.delivery_fee)} ${Util.getDecimalFormatFloatOrder(discountedValue)} ${
                        resources.getString(R.string.currency)
                    }"
                binding.llDeliveryFees.removeAllViews()
                val layoutInflated =
                    ItemOrderDetailsBinding.inflate(
                        LayoutInflater.from(binding.llDeliveryFees.context),
                        binding.llDeliveryFees,
                        true
                    )
                layoutInflated.tvItemName.text =
                    resources.getString(R.string.delivery_fee)
                layoutInflated.tvItemPrice.text =
                    "${Util.getDecimalFormatFloatOrder(deliveryChargeBranch)} ${
                        resources.getString(R.string.currency)
                    }"
            }
        } else {
            binding.disPrice.text =
                "${Util.getDecimalFormatFloatOrder(discountedValue)} ${
                    resources.getString(R.string.currency)
                }"
        }
        // The discount rows stay visible when there is a voucher or when the first company has a
        // specific offer, even if the discount comes to 0.
        if (voucherDetails == null && !Util.hasSpecificStoreOffer(
                AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails,
                paymentType,
                Util.getCartSubtotalOfaCompany(
                    AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails?.com_id ?: ""
                )
            )
        ) {
            binding.voucherDis.visibility = View.GONE
            binding.disPrice.visibility = View.GONE
        } else {
            binding.voucherDis.visibility = View.VISIBLE
            binding.disPrice.visibility = View.VISIBLE
        }
        // No discount may exceed the subtotal; a floor of 0 is also put on the subtotal.
        if (discountedValue > floatSubTotal) {
            discountedValue = floatSubTotal
        }
        if (floatSubTotal < 0.0f) {
            floatSubTotal = 0.0f
        }
        val floatSubTotalFormatted =
            Util.getDecimalFormatFloatOrder(floatSubTotal)
        // Delivery and tip are added once to the grand total, not per company.
        totalPriceToPass += deliveryChargeBranch + tipAMount
        // The voucher discount is subtracted from the grand total and from the first company's
        // stored total, so in getOrderParam the whole voucher falls on the first order.
        if (voucherDetails != null) {
            totalPriceToPass -= discountedValue
            AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails?.totalPriceToPass =
                (AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails?.totalPriceToPass
                    ?: 0.0f) - discountedValue
        }
        val subTotalValue =
            "$floatSubTotalFormatted ${resources.getString(R.string.currency)}"
        // set Details
        binding.tvSubTotalValue.text = subTotalValue
        binding.fee.text =
            "${Util.getDecimalFormatFloatOrder(deliveryChargeBranch)} ${resources.getString(R.string.currency)}"
        binding.tvTip.text =
            "${Util.getDecimalFormatFloatOrder(tipAMount)} ${resources.getString(R.string.currency)}"

        // Movo Pay credit
        if (isCreditApplied) {
            creditApplied = availableCredit
            if (creditApplied >= totalPriceToPass) {
                creditApplied = totalPriceToPass
            }
        } else {
            creditApplied = 0.0f
        }
        totalPriceToPass -= creditApplied
        binding.tvUserCreditApplied.text =
            "${Util.getDecimalFormatFloatOrder(creditApplied)} ${
                resources.getString(R.string.currency)
            }"
        binding.totalAmount.text =
            "${Util.getDecimalFormatFloatOrder(totalPriceToPass)} ${
                resources.getString(R.string.currency)
            }"
    }

    /**
     * Builds one map per cart company with its totals, schedule, voucher data, user info and
     * items, and returns the api key, the device token and the orders as a JSON array string. It
     * reads the fields set by the last setSubTotalDCTotalValue, so the totals must be current
     * before it is called.
     */
    private fun getOrderParam(): HashMap<String, String> {
        val user = Util.getUserInfo()
        val hashMap = HashMap<String, String>()
        hashMap[ApiKeys.api_key] = ApiKeysValue.api_key_value
        hashMap[ApiKeys.token] = SharedPrefsUtils.getStringPreference("firebaseDeviceToken") ?: ""
        val mOrderList = ArrayList<HashMap<String, Any?>>()
        val itemsList =
            AppConstants.ApplicationStateItems.cartItemsList
        var count = 0
        // Iterates over a copy because companies with no items are removed from cartItemsList
        // inside the loop; removing from the list being iterated would throw
        // ConcurrentModificationException.
        for (model in itemsList.toList()) {
            // Preparing HashMap
            val orderHashMap = HashMap<String, Any?>()
            // The same user and address details are copied into every order; the address parts
            // come from selectedUserAddress and are null when no address was matched.
            val userInfoHashMap = HashMap<String, Any?>()
            userInfoHashMap[ApiKeys.fullname] = Extensions.getIsoUTFText(user?.full_name)
            userInfoHashMap[ApiKeys.email] = user?.email
            userInfoHashMap[ApiKeys.phone] = Extensions.makePhoneNumber(user?.mobile)
            userInfoHashMap[ApiKeys.client_id] = user?.user_id ?: ""
            userInfoHashMap[ApiKeys.area] =
                Extensions.getIsoUTFText(selectedUserAddress?.area_name)
            userInfoHashMap[ApiKeys.floor] =
                Extensions.getIsoUTFText(selectedUserAddress?.floor)
            userInfoHashMap[ApiKeys.street] =
                Extensions.getIsoUTFText(selectedUserAddress?.street_num)
            userInfoHashMap[ApiKeys.lat] = selectedUserAddress?.lat
            userInfoHashMap[ApiKeys.lon] = selectedUserAddress?.lon
            userInfoHashMap[ApiKeys.jadda] =
                Extensions.getIsoUTFText(selectedUserAddress?.jadda)
            userInfoHashMap[ApiKeys.block] =
                Extensions.getIsoUTFText(selectedUserAddress?.block)
            userInfoHashMap[ApiKeys.appartmet] =
                Extensions.getIsoUTFText(selectedUserAddress?.appartmet)
            userInfoHashMap[ApiKeys.address_id] = selectedUserAddress?.adress_id
            userInfoHashMap[ApiKeys.house_no] =
                Extensions.getIsoUTFText(selectedUserAddress?.house_num)
            userInfoHashMap[ApiKeys.extra_delivery_information] =
                Extensions.getIsoUTFText(
                    AppConstants.ApplicationStateItems.deliveryNotes
                )
            userInfoHashMap[ApiKeys.cancel_notes] =
                AppConstants.ApplicationStateItems.selectedDeliveryInstructionText

            orderHashMap[ApiKeys.branch_id] = model.companyDetails?.branch_id
            orderHashMap[ApiKeys.client_id] = user?.user_id ?: ""
            orderHashMap[ApiKeys.lang] =
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) "en" else "ar"
            orderHashMap[ApiKeys.delivery_notes] =
                Extensions.getIsoUTFText(selectedUserAddress?.extra_info)
            orderHashMap[ApiKeys.est_delivery] =
                model.companyDetails?.delivery_time
            // Delivery date & time
            if (selectedScheduleDate == "Now") {
                // An immediate order sends date "Now" and time "ASAP".
                orderHashMap[ApiKeys.delivery_date] = selectedScheduleDate
                orderHashMap[ApiKeys.delivery_time] = "ASAP"
            } else {
                val deliveryDatesList = ArrayList<HashMap<String, String?>>()
                // Without a date list, one date/time entry is built but delivery_date gets the
                // plain date string. With a list, delivery_date becomes the list of entries, each
                // date formatted with dateFormatyyyyMMdd.
                if (selectedDates.isEmpty()) {
                    val deliveryDateTimeMap = HashMap<String, String?>()
                    deliveryDateTimeMap[ApiKeys.time] = selectedScheduleTime
                    deliveryDateTimeMap[ApiKeys.date] = selectedScheduleDate
                    deliveryDatesList += deliveryDateTimeMap
                    orderHashMap[ApiKeys.delivery_date] = selectedScheduleDate
                } else {
                    for (date in selectedDates) {
                        val deliveryDateTimeMap = HashMap<String, String?>()
                        deliveryDateTimeMap[ApiKeys.time] = selectedScheduleTime
                        // An entry whose date is null keeps only its time.
                        date.date?.let {
                            deliveryDateTimeMap[ApiKeys.date] =
                                SimpleDateFormat(DateFormatsUtil.dateFormatyyyyMMdd, Locale.ENGLISH).format(
                                    it
                                )
                        }
                        deliveryDatesList += deliveryDateTimeMap
                    }
                    orderHashMap[ApiKeys.delivery_date] = deliveryDatesList
                }
                // For scheduled orders the time sent is the chosen date and time joined by a
                // space.
                orderHashMap[ApiKeys.delivery_time] =
                    "$selectedScheduleDate $selectedScheduleTime"
            }
            // No delivery charge is sent for pickup or when a shipping voucher is in effect.
            val shippingWithOffer = if (hasShippingOffer || AppConstants.ApplicationStateItems.selectedDeliveryType == 2) {
                0.0f
            } else {
                Util.shippingWithOffer(
                    model.companyDetails,
                    paymentType
                )
            }
            // `count` starts at 0 in this loop. The tip, the credit and the full delivery fee go only on the
            // first order. Later orders get half the delivery and half the driver charge, which
            // matches the split shown in setSubTotalDCTotalValue.
            val mTip = if (count == 0) tipAMount else 0.0f
            val mCredit = if (count == 0) creditApplied else 0.0f
            val shippingWithOfferTemp = if (count == 0) shippingWithOffer else shippingWithOffer / 2
            // delivery_charge is parsed from a string: "400" gives 400 for the first order and 200
            // for later ones, and a null stays null.
            val mDriverCharge =
                if (count == 0) model.companyDetails?.delivery_charge?.toFloat() else model.companyDetails?.delivery_charge?.toFloat()
                    ?.div(2)
            // Per-order total = stored company total + this order's delivery + tip − credit. For
            // example, a first order of 1200 with 300 delivery, a 100 tip and 200 credit sends
            // 1400.
            orderHashMap[ApiKeys.total] = (model.companyDetails?.totalPriceToPass ?: 0.0f) +
                    shippingWithOfferTemp + mTip - mCredit
            orderHashMap[ApiKeys.net_total] = model.companyDetails?.subTotal ?: 0.0f
            orderHashMap[ApiKeys.delivery_charge] = shippingWithOfferTemp
            orderHashMap[ApiKeys.driver_charge] = mDriverCharge
            orderHashMap[ApiKeys.credit] = mCredit
            orderHashMap[ApiKeys.app_ver] = Util.getVersionName()
            orderHashMap[ApiKeys.source] = "Android"
            // Every order carries the cart-wide discount, while the voucher itself was subtracted
            // only from the first company's total.
            orderHashMap[ApiKeys.dis_value] = discountedValue
            orderHashMap[ApiKeys.delivery_type] = model.companyDetails?.delivery_type
            orderHashMap[ApiKeys.trans_type] =
                if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) "Movo" else "pickup"
            // The full tip is sent in this key on every order, although only the first order's
            // total includes it.
            orderHashMap[ApiKeys.tip] = tipAMount
            val hasSpecificStoreOffer =
                Util.hasSpecificStoreOffer(
                    model.companyDetails,
                    paymentType,
                    model.companyDetails?.subTotal ?: 0.0f
                ) &&
                        !Util.hasAutoDiscountStoreOffer(
                            model.companyDetails,
                            model.companyDetails?.subTotal ?: 0.0f
                        )
            // The voucher amount wins; otherwise a qualifying store offer sends its value, and
            // with neither the Int 0 is sent. JSONArray serializes the mixed types as they are.
            orderHashMap[ApiKeys.voucher_code_amt] =
                if (voucherDetails != null) voucherDetails?.amount else if (hasSpecificStoreOffer) model.companyDetails?.dis_offer_value?.toFloat()
                    ?: 0.0f else 0
            // Store offers are sent with the code "auto" and the company's discount_type, so they
            // can be told apart from typed vouchers.
            orderHashMap[ApiKeys.voucher_code] =
                if (voucherDetails != null) voucherDetails?.voucher_code else if (hasSpecificStoreOffer) "auto" else ""
            orderHashMap[ApiKeys.voucher_type] =
                if (voucherDetails != null) voucherDetails?.voucher_type else if (hasSpecificStoreOffer) model.companyDetails?.discount_type else ""
            orderHashMap[ApiKeys.res_id] = model.companyDetails?.com_id
            orderHashMap[ApiKeys.token] =
                SharedPrefsUtils.getStringPreference("firebaseDeviceToken") ?: ""
            // Changes the fragment's paymentType itself, not only this order, so the save observer
            // then follows the cash path and opens the order screen without a payment step.
            if (totalPriceToPass <= 0) {
                paymentType = AppConstants.PaymentMethods.cash
            }
            orderHashMap[ApiKeys.payment_type] = paymentType
            orderHashMap[ApiKeys.tax] = model.companyDetails?.taxPayable
            orderHashMap[ApiKeys.topic] = selectedUserAddress?.topic
            val itemsArrayList = ArrayList<Any>()

            var mSize: Float
            var mSizeName: String
            // A company with no items is removed from the cart, but its order map is still built
            // below with an empty item list and added to the request.
            if (model.itemDetails.isEmpty()) {
                AppConstants.ApplicationStateItems.cartItemsList.remove(model)
            } else {
                for (list in model.itemDetails) {
                    // Item price: the selected size price if there is one; otherwise the first
                    // price entry's special_price, or its price when special_price is empty;
                    // otherwise 0. Special price "" and price "1500" give 1500.
                    if (list.items?.sizesSelected != null) {
                        mSize = list.items?.sizesSelected?.sizePriceSelected?.toFloat() ?: 0.0f
                        mSizeName = list.items?.sizesSelected?.size_name ?: ""
                    } else if ((list.items?.price?.size ?: 0) > 0) {
                        mSize =
                            (if (list.items?.price?.get(0)?.special_price.isNullOrEmpty()) list.items?.price?.get(
                                0
                            )?.price else list.items?.price?.get(
                                0
                            )?.special_price)?.toFloat()
                                ?: 0.0f
                        mSizeName = list.items?.price?.get(0)?.size ?: ""
                    } else {
                        mSize =
                            0.0f
                        mSizeName =
                            ""
                    }
                    val itemsHashMap = HashMap<String, Any?>()
                    itemsHashMap[ApiKeys.item_id] = list.items?.item_id
                    itemsHashMap[ApiKeys.deliveryTime] = model.companyDetails?.delivery_time
                    itemsHashMap[ApiKeys.item_name] =
                        Extensions.getIsoUTFText(list.items?.item_name)
                    itemsHashMap[ApiKeys.item_name_ar] =
                        Extensions.getIsoUTFText(list.items?.item_name_ar)
                    itemsHashMap[ApiKeys.sender_name] = ""
                    itemsHashMap[ApiKeys.receive_name] = ""
                    itemsHashMap[ApiKeys.order_massage] = list.items?.splInst
                    itemsHashMap[ApiKeys.item_price] = mSize
                    itemsHashMap[ApiKeys.item_size] = mSizeName
                    itemsHashMap[ApiKeys.qty] = list.items?.qty
                    itemsHashMap[ApiKeys.is_free] = list.items?.is_free
                    val addonsItemsArrayList: ArrayList<HashMap<String, Any?>> = ArrayList()
                    val categoriesAddons = list.items?.categories_addons
                    if (!categoriesAddons.isNullOrEmpty()) {
                        for (categoriesAddon in list.items?.categories_addons!!) {
                            // Only checked add-ons are sent, grouped by sub-category; categories
                            // with nothing checked are skipped, and each add-on goes with qty 1.
                            if (!categoriesAddon.items_addons?.filter { it.isChecked }.isNullOrEmpty()) {
                                val addonsSubItems: ArrayList<HashMap<String, Any?>> = ArrayList()
                                for (item in categoriesAddon.items_addons?.filter { it.isChecked }!!) {
                                    val addonsItemsHashMap = HashMap<String, Any?>()
                                    addonsItemsHashMap[ApiKeys.addon_id] = item.sub_item_id
                                    addonsItemsHashMap[ApiKeys.sub_item_name] =
                                        Extensions.getIsoUTFText(item.sub_item_name)
                                    addonsItemsHashMap[ApiKeys.sub_item_name_ar] =
                                        Extensions.getIsoUTFText(item.sub_item_name_ar)
                                    addonsItemsHashMap[ApiKeys.price] = item.price
                                    addonsItemsHashMap[ApiKeys.qty] = 1
                                    addonsSubItems += addonsItemsHashMap
                                }
                                val completeAddonsItemsHashMap = HashMap<String, Any?>()
                                completeAddonsItemsHashMap[ApiKeys.subcat_id] =
                                    categoriesAddon.subcat_id
                                completeAddonsItemsHashMap[ApiKeys.item] = addonsSubItems
                                addonsItemsArrayList.add(completeAddonsItemsHashMap)
                            }
                        }
                    }
                    itemsHashMap[ApiKeys.addon] = addonsItemsArrayList
                    itemsArrayList += itemsHashMap
                }
            }
            // Each order wraps its items and user info with login "1" under order_array.
            val completeItemsHashMap = HashMap<String, Any?>()
            completeItemsHashMap[ApiKeys.item] = itemsArrayList
            completeItemsHashMap[ApiKeys.user_info] = userInfoHashMap
            completeItemsHashMap[ApiKeys.login] = "1"
            orderHashMap[ApiKeys.order_array] = completeItemsHashMap
            mOrderList += orderHashMap
            count++
        }
        // JSONArray converts each nested map and list into JSON objects and arrays before the
        // whole payload becomes a single string parameter.
        val mData = JSONArray(mOrderList)
        hashMap[ApiKeys.order] = mData.toString()
        return hashMap
    }

    /**
     * The progress dialog shown here is hidden by saveDataObserver when the answer arrives.
     */
    fun saveOrder() {
        Util.showProgressDialog(requireContext())
        ordersViewModel.saveOrder(getOrderParam())
    }

    /**
     * A JSON object answer is shown as a status toast and nothing else happens. An array holds one
     * status per order: the first order id is kept for the order screen, and cash finishes at once
     * while any other method starts the payment.
     */
    private fun saveDataObserver() {
        ordersViewModel.saveOrderLiveData.observe(viewLifecycleOwner) { response ->
            Util.hideProgressDialog()
            // string() reads the response body, which can be read only once; a null response just
            // hides the progress dialog.
            val responseBody = response?.string() ?: return@observe
            val json: Any = JSONTokener(responseBody).nextValue()
            if (json is JSONObject) {
                val respBody = Gson().fromJson(responseBody, AddMoneyModelResponse::class.java)
                Util.setNormalToast(respBody.status.status_text, requireContext())
            } else if (json is JSONArray) {
                val respBody: ArrayList<AddMoneyModelResponse> =
                    Gson().fromJson(responseBody, object : TypeToken<ArrayList<AddMoneyModelResponse>>() {}.type)
                if (respBody.isNotEmpty()) {
                    recentOrderIdTemp = respBody[0].status.order_id ?: ""
                    hasMultipleOrderTemp = respBody.size > 1
                    if (paymentType == AppConstants.PaymentMethods.cash) {
                        Util.setNormalToast(respBody[0].status.status_text, requireContext())
                        openOrderScreen()
                    } else {
                        mtnMobileNumber = respBody[0].status.mobile ?: ""
                        // Duplicate ids collapse in the set, so ids 12, 13, 12 give "[12, 13]".
                        orderIds = respBody.map { it.status.order_id }.toSet().toString()
                        // The grand total is passed as text and multiplied by the number of dates
                        // in saveOrderPayment.
                        saveOrderPayment(
                            totalPriceToPass.toString(),
                            mtnMobileNumber,
                            orderIds
                        )
                    }
                }
            }
        }
    }

    private fun saveOrderPayment(mTotal: String, mMobile: String, mOrderId: String) {
        Util.showProgressDialog(requireContext())
        // For example, a total of 1500 with three scheduled dates requests 4500; with no date
        // list, it requests 1500.
        val total =  if (selectedDates.isEmpty()) mTotal.toFloat() else (mTotal.toFloat() * selectedDates.size)
        val hashMap = HashMap<String, String>()
        hashMap[ApiKeys.api_key] = ApiKeysValue.api_key_value
        hashMap[ApiKeys.payment_type] = paymentType
        hashMap[ApiKeys.total] = total.toString()
        hashMap[ApiKeys.mobile] = mMobile
        hashMap[ApiKeys.order_id] = mOrderId
        ordersViewModel.saveOrderPayment(hashMap)
    }

    /**
     * Chooses the next step from paymentType. Fatora and ePay store the ids, set
     * hasInitiatedPayment and open the payment page; MTN passes the returned token to the next
     * step; any other method only shows a toast for status "1".
     */
    private fun saveOrderPaymentObserver() {
        ordersViewModel.saveOrderPaymentLiveData.observe(viewLifecycleOwner) { responseBody ->
            Util.hideProgressDialog()
            val responseString = responseBody?.string()
            responseString?.let { strResponse ->
                val response =
                    Gson().fromJson(strResponse, AddMoneyModelResponse::class.java)
                // message is preferred, then status_text, then "".
                val message = response.status.message ?: response.status.status_text ?: ""
                if (paymentType == AppConstants.PaymentMethods.fatora || paymentType == AppConstants.PaymentMethods.epay) {
                    idFatora = response.status.id ?: ""
                    paymentId = response.status.payment_id ?: ""
                    hasInitiatedPayment = true
                    val intent =
                        Intent(requireActivity(), WebViewSbowActivity::class.java)
                    intent.putExtra("weburl", response.status.payment_url)
                    startActivity(intent)
                } else if (paymentType == AppConstants.PaymentMethods.MTN) {
                    getMTNResult2(token = response.status.mtn_token ?: "")
                } else if (response.status.status_code == "1" && message.isNotEmpty()) {
                    Util.setNormalToast(message, requireActivity())
                }
            }
        }
    }

    /**
     * Checks a Fatora payment using the payment id from saveOrderPayment and the order id set;
     * onResume calls it when returning from the payment page.
     */
    private fun getResultSaveOrder() {
        Util.showProgressDialog(requireContext())
        val hashMap = HashMap<String, String>()
        hashMap[ApiKeys.api_key] = ApiKeysValue.api_key_value
        hashMap[ApiKeys.paymentID] = paymentId
        hashMap[ApiKeys.orderID] = orderIds
        ordersViewModel.getResultSaveOrder(hashMap)
    }

    /**
     * Only "a" (any case) opens the order screen. "p" shows the pending toast and any other status
     * shows the server's ErrorMessage; missing keys throw and are only logged, leaving the user on
     * this screen.
     */
    private fun getResultSaveOrderObserver() {
        ordersViewModel.getResultSaveOrderLiveData.observe(viewLifecycleOwner) { response ->
            Util.hideProgressDialog()
            val responseBody = response?.string() ?: return@observe
            try {
                val rootJsonObject = JSONObject(responseBody)
                val dataJsonObject = rootJsonObject.getJSONObject("Data")
                val status: String = dataJsonObject.getString("status")
                when (status.lowercase()) {
                    "a" -> {
                        openOrderScreen()
                    }

                    "p" -> {
                        Util.setNormalToast(
                            resources.getString(R.string.payment_pending),
                            requireContext()
                        )
                    }

                    else -> {
                        Util.setNormalToast(
                            rootJsonObject.getString("ErrorMessage"),
                            requireContext()
                        )
                    }
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The ePay check needs only the order id set.
     */
    private fun getResultEpaySaveOrder() {
        Util.showProgressDialog(requireContext())
        val hashMap = HashMap<String, String>()
        hashMap[ApiKeys.api_key] = ApiKeysValue.api_key_value
        hashMap[ApiKeys.order_id] = orderIds
        ordersViewModel.getResultEpaySaveOrder(hashMap)
    }

    /**
     * A true "status" opens the order screen; otherwise the server message is shown. A missing key
     * throws and is logged.
     */
    private fun getResultEpaySaveOrderObserver() {
        ordersViewModel.getResultEpaySaveOrderLiveData.observe(viewLifecycleOwner) { response ->
            Util.hideProgressDialog()
            val responseBody = response?.string() ?: return@observe
            try {
                val rootJsonObject = JSONObject(responseBody)
                if (rootJsonObject.getBoolean("status")) {
                    openOrderScreen()
                } else {
                    Util.setNormalToast(
                        rootJsonObject.getString("message"),
                        requireContext()
                    )
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * First MTN step: sends the token from the payment response with the mobile number, the order
     * ids and the total, multiplied by the date count when several dates are scheduled.
     */
    private fun getMTNResult2(token: String) {
        Util.showProgressDialog(requireContext())
        val total =  if (selectedDates.isEmpty()) totalPriceToPass else (totalPriceToPass * selectedDates.size)
        val hashMap = HashMap<String, String>()
        hashMap[ApiKeys.api_key] = ApiKeysValue.api_key_value
        hashMap[ApiKeys.token] = token
        hashMap[ApiKeys.mobile] = mtnMobileNumber
        hashMap[ApiKeys.order_id] = orderIds
        hashMap[ApiKeys.total] = total.toString()
        ordersViewModel.getMTN2Result(hashMap)
    }

    /**
     * result is compared as lowercase text, so "true" and "TRUE" both pass. The token returned
     * here, not the first one, goes on to the OTP dialog.
     */
    private fun getMTNResult2Observer() {
        ordersViewModel.getMTN2ResultLiveData.observe(viewLifecycleOwner) { responseBody ->
            Util.hideProgressDialog()
            val responseString = responseBody?.string() ?: return@observe
            try {
                val rootJsonObject = JSONObject(responseString)
                val result: String = rootJsonObject.getString("result")
                if (result.lowercase() == "true") {
                    val token: String = rootJsonObject.getString("token")
                    getOtpDialog(token)
                } else {
                    Util.setNormalToast(
                        rootJsonObject.getString("errorDesc"),
                        requireContext()
                    )
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A plain Dialog with a transparent window background. Send does nothing while the OTP is
     * blank; otherwise it closes the dialog and sends the trimmed OTP with the step-two token.
     */
    private fun getOtpDialog(token: String) {
        val layout =
            OtpDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val dialog = Dialog(requireContext())
        dialog.setContentView(layout.root)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        layout.tvPhone.text = mtnMobileNumber
        layout.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        layout.tvSend.setOnClickListener {
            if (layout.etOTP.text.toString().trim().isNotEmpty()) {
                dialog.dismiss()
                getMTNResult3(token = token, otp = layout.etOTP.text.toString().trim())
            }
        }
        dialog.show()
    }

    /**
     * The final MTN step repeats the total computed in getMTNResult2, so both requests carry the
     * same amount unless totalPriceToPass changed in between.
     */
    private fun getMTNResult3(token: String, otp: String) {
        Util.showProgressDialog(requireContext())
        val total =  if (selectedDates.isEmpty()) totalPriceToPass else (totalPriceToPass * selectedDates.size)
        val hashMap = HashMap<String, String>()
        hashMap[ApiKeys.api_key] = ApiKeysValue.api_key_value
        hashMap[ApiKeys.token] = token
        hashMap[ApiKeys.otp] = otp
        hashMap[ApiKeys.order_id] = orderIds
        hashMap[ApiKeys.total] = total.toString()
        ordersViewModel.getMTN3Result(hashMap)
    }

    /**
     * A true result completes the order; otherwise the server's errorDesc is shown and the user
     * can try again.
     */
    private fun getMTNResult3Observer() {
        ordersViewModel.getMTN3ResultLiveData.observe(viewLifecycleOwner) { responseBody ->
            Util.hideProgressDialog()
            val responseString = responseBody?.string() ?: return@observe
            try {
                val rootJsonObject = JSONObject(responseString)
                val result: String = rootJsonObject.getString("result")
                if (result.lowercase() == "true") {
                    openOrderScreen()
                } else {
                    Util.setNormalToast(
                        rootJsonObject.getString("errorDesc"),
                        requireContext()
                    )
                }
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The temporary order data must be copied to the global OrderStatus before the cart is cleared
     * and this screen's activity is finished.
     */
    private fun openOrderScreen() {
        AppConstants.OrderStatus.recentOrderId = recentOrderIdTemp
        AppConstants.OrderStatus.hasMultipleOrder = hasMultipleOrderTemp
        AppConstants.ApplicationStateItems.cartItemsList.clear()
        startActivity(
            Intent(
                requireActivity(),
                BottomScreenActivity::class.java
            )
        )
        activity?.finish()
    }

    /**
     * Both parameters are ignored and no arguments are set, so onCreate skips the argument parsing
     * for a fragment made here.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CheckoutBottomFragment()
    }

    // Vouchers

    private fun getVoucherDiscount() {
        // Both total and net_total carry the cart subtotal of currentSelectedCompany, not the
        // grand total, and the code is sent trimmed.
        val mTotal =
            Util.getCartSubtotalOfaCompany(AppConstants.ApplicationStateItems.currentSelectedCompany?.com_id ?: "")
        val hashMap = HashMap<String, String>()
        hashMap[ApiKeys.api_key] = ApiKeysValue.api_key_value
        hashMap[ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        hashMap[ApiKeys.res_id] =
            AppConstants.ApplicationStateItems.currentSelectedCompany?.com_id
                ?: ""
        hashMap[ApiKeys.code] = binding.etVoucher.text.toString().trim()
        hashMap[ApiKeys.total] = mTotal.toString()
        hashMap[ApiKeys.net_total] = mTotal.toString()
        vouchersViewModel.getVoucherDiscount(hashMap)
    }

    /**
     * Accepts only the first category of the answer and only when its type fits the current
     * delivery type or payment method; an accepted voucher turns the code green and recalculates.
     */
    private fun getVoucherObserver() {
        vouchersViewModel.getVoucherCouponCodeLiveData().observe(this) { response ->
            // voucher type: "1" any order, "2" delivery, "3" pickup, "4" Fatora, "5" MTN, "6" ePay
            if (response != null && !response.categories.isNullOrEmpty() &&
                (response.categories?.get(0)?.type == "1" ||
                        (AppConstants.ApplicationStateItems.selectedDeliveryType == 1 && response.categories?.get(
                            0
                        )?.type == "2") ||
                        (AppConstants.ApplicationStateItems.selectedDeliveryType == 2 && response.categories?.get(
                            0
                        )?.type == "3") ||
                        (paymentType == AppConstants.PaymentMethods.fatora && response.categories?.get(0)?.type == "4") ||
                        (paymentType == AppConstants.PaymentMethods.MTN && response.categories?.get(0)?.type == "5") ||
                        (paymentType == AppConstants.PaymentMethods.epay && response.categories?.get(0)?.type == "6"))
            ) {
                voucherDetails = response.categories?.get(0)
                // A voucher answered for a cart whose voucher section is hidden is dropped again.
                showHideVoucherView()
                binding.etVoucher.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.light_green
                    )
                )
                setSubTotalDCTotalValue()
            } else if (response?.status != null && response.status?.status_code == 1) {
                var errorMessage =
                    if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        response.status?.status_text
                    else response.status?.status_text_ar
                errorMessage = Extensions.getIsoUTFText(errorMessage)
                if (errorMessage.isNotEmpty()) {
                    val message = SpannableStringBuilder().append(errorMessage)
                    Util.alertDialogWithButtons(
                        activity, "",
                        message,
                        activity?.resources?.getString(R.string.ok_text),
                        null
                    ) { }
                }
                voucherDetails = null
                setSubTotalDCTotalValue()
                binding.etVoucher.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )
            } else {
                voucherDetails = null
                setSubTotalDCTotalValue()
                binding.etVoucher.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.red
                    )
                )
            }
        }
    }

    /**
     * Asks for the vouchers of currentSelectedCompany; the answer is handled by
     * getAvailableVouchersObserver.
     */
    private fun getAvailableVouchers() {
        val hashMap = HashMap<String, String>()
        hashMap[ApiKeys.api_key] = ApiKeysValue.api_key_value
        hashMap[ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        hashMap[ApiKeys.res_id] =
            AppConstants.ApplicationStateItems.currentSelectedCompany?.com_id
                ?: ""
        vouchersViewModel.getAvailableVouchers(hashMap)
    }

    /**
     * An unparsable body keeps the previous list; in every case the button follows whether the
     * list is empty.
     */
    private fun getAvailableVouchersObserver() {
        vouchersViewModel.getAvailableVouchersLiveData().observe(this) { resp ->
            try {
                if (resp != null) {
                    val type: Type = object : TypeToken<ArrayList<VoucherModel>>() {}.type
                    vouchersList = Gson().fromJson(resp.string(), type)
                }
            } catch (e: IllegalStateException) {
                // keep the current list
            } catch (ex: JsonSyntaxException) {
                // keep the current list
            }
            binding.btVouchers.visibility = if (vouchersList.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Picking a voucher only fills the code field. The field's TextWatcher then sends the check,
     * so the voucher applies only once the server accepts it.
     */
    private fun showVoucherSelectionDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val binding = DialogVoucherBottomSheetBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false
        )
        dialog.setContentView(binding.root)
        binding.btCancel.setBackgroundResource(R.drawable.btn_yellow_rounded_corner)
        val adapter =
            VouchersAdapter(
                requireContext(),
                vouchersList,
                2
            ) { selectedIndex ->
                this@CheckoutBottomFragment.binding.etVoucher.setText(
                    vouchersList[selectedIndex].voucher_code
                )
                dialog.dismiss()
            }
        binding.rvVouchers.setHasFixedSize(true)
        binding.rvVouchers.adapter = adapter

        binding.btCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * onResume also runs on first display and when other screens close, so the hasInitiatedPayment
     * flag limits the check to a return from the payment page, and clearing it first stops later
     * resumes from querying again.
     */
    override fun onResume() {
        super.onResume()
        if ((paymentType == AppConstants.PaymentMethods.fatora || paymentType == AppConstants.PaymentMethods.epay) &&
            hasInitiatedPayment) {
            hasInitiatedPayment = false
            if (paymentType == AppConstants.PaymentMethods.fatora) {
                this@CheckoutBottomFragment.getResultSaveOrder()
            } else {
                this@CheckoutBottomFragment.getResultEpaySaveOrder()
            }
        }
    }

}
