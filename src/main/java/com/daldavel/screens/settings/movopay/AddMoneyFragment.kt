/*
 * Bottom sheet for adding credit: the user enters an amount, picks one payment method (cash,
 * Fatora, MTN or ePay) and, for cash, an address, and addMoney sends one request through
 * MovoPaymentViewModel. Replies come back through LiveData observers registered in init, and
 * addMoneyObserver picks its handling from paymentMethod at the moment the reply arrives. Fatora
 * and ePay open a web page and are settled by a result request from onResume, guarded by
 * hasInitiatedPayment. MTN runs a chain: the first reply feeds getMTNResult2, whose token and id
 * feed an OTP dialog and then getMTNResult3. Every success path calls onAdd with the method and
 * dismisses the sheet.
 */
package com.daldavel.screens.settings.movopay

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.daldavel.R
import com.daldavel.databinding.FragmentAddMoneyBinding
import com.daldavel.databinding.OtpDialogBinding
import com.daldavel.screens.settings.address.models.AddressSpinnerModel
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.screens.settings.movopay.models.AddMoneyModelResponse
import com.daldavel.screens.settings.movopay.viewmodel.MovoPaymentViewModel
import com.daldavel.screens.webviewscreen.WebViewSbowActivity
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.Util
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * onAdd is nullable, so each success path uses a safe call, and the sheet still dismisses when no
 * listener was passed.
 */
class AddMoneyFragment(val onAdd: OnAddMoney? = null) : BottomSheetDialogFragment(),
    CoroutineScope,
    AdapterView.OnItemSelectedListener {

    /**
     * Created in onCreate and cancelled in onDestroy, so it bounds coroutines started in this
     * scope to the fragment's lifetime; coroutineContext reads it, and reading it before onCreate
     * throws because it is lateinit.
     */
    private lateinit var job: Job

    /**
     * A getter, so each read builds a fresh context from the current job; coroutines in this scope
     * run on the main thread and send uncaught failures to coroutineExceptionHandler.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main + coroutineExceptionHandler

    /**
     * Shows an alert with the throwable's message for any uncaught coroutine failure in this
     * scope.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, t ->
        AlertDialog.Builder(context)
            .setTitle("Exception")
            .setMessage(t.message)
            .setNeutralButton("Ok") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    companion object {
    }

    private lateinit var binding: FragmentAddMoneyBinding


    private var param1: String? = null
    private var param2: String? = null
    private lateinit var viewModel: MovoPaymentViewModel
    /**
     * Starts as cash; the checkbox listeners change it, selectPaymentMethodView redraws from it,
     * and every observer reads it to decide how to treat a reply.
     */
    private var paymentMethod = AppConstants.AddMoneyPaymentMethods.cash
    /**
     * Amount text as sent by addMoney, copied from etAmount at submit time.
     */
    private var creditAmt = ""
    /**
     * addressId and client_id come from the spinner row chosen in onItemSelected and are sent by
     * addMoney for every payment method; they stay empty until a row is selected.
     */
    private var addressId = ""
    private var client_id = ""
    /**
     * Holds the same order as the spinner rows built in init, so a spinner position indexes this
     * list directly.
     */
    private var addressList: ArrayList<UserAddressModel.AddressBean>? = arrayListOf()
    /**
     * idFatora holds the status id returned for both Fatora and ePay, while paymentId is sent only
     * by the Fatora result request.
     */
    var idFatora = ""
    var paymentId = ""
    /**
     * Set by getMTNResult2 and shown in the OTP dialog.
     */
    var userMobileNumber = ""
    /**
     * Prefill for the amount field, read from the arguments in onCreate.
     */
    var creditAmount = ""
    /**
     * Set when the gateway page opens and cleared in onResume before the result request, so the
     * result is queried once per gateway visit and not on every later resume.
     */
    var hasInitiatedPayment = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateDialog builds the dialog with theme, so the sheet picks
        // up this style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        job = Job()

        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            // A missing creditAmount extra leaves the amount field empty.
            creditAmount = it.getString(AppConstants.IntentExtras.creditAmount) ?: ""
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddMoneyBinding.inflate(inflater, container, false)
        // The view model must exist before init, because init registers the observers on it.
        initViewModel()
        init()
        return binding.root
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[MovoPaymentViewModel::class.java]

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The bottom sheet container can only be looked up once the dialog is showing, so the
        // sizing happens in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                // Adjust the height to match parent
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Full height together with STATE_EXPANDED makes the sheet open over the whole
                // screen instead of at its peek height.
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

        binding.etAmount.setText(creditAmount)


        binding.ivBack.setOnClickListener {
            dismiss()
        }

        binding.btSubmit.setOnClickListener {
            // Only blank input is rejected here: "  " trims to empty and shows the toast, while
            // any other text goes to addMoney as typed.
            if (binding.etAmount.text.toString().trim().isEmpty())
                Util.setNormalToast(getString(R.string.please_enter_amount), requireContext())
            else {

                addMoney()
            }
        }
        // as? yields null when the stored value is not an ArrayList (the element type is not
        // checked at runtime), and the spinner is then left empty.
        addressList = Util.getUserAddresses() as? ArrayList<UserAddressModel.AddressBean>

        // Rows are added in the list's order, which keeps spinner positions aligned with
        // addressList.
        val adapter = ArrayList<AddressSpinnerModel>()
        addressList?.forEach {
            adapter.add(
                AddressSpinnerModel(
                    it.adress_id, it.area_id,
                    Extensions.getIsoUTFText(it.address_name)
                )
            )
        }
        binding.spinner1.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, adapter)


        // Each listener records its method only when the tap left the box checked;
        // selectPaymentMethodView then checks exactly the box matching paymentMethod, so the four
        // boxes act as one single choice. For example, with cash selected, tapping cbCash unchecks
        // it, paymentMethod stays cash, and the redraw checks it again.
        binding.cbCash.setOnClickListener {
            if (binding.cbCash.isChecked)
                paymentMethod = AppConstants.AddMoneyPaymentMethods.cash

            selectPaymentMethodView()

        }
        binding.cbFatora.setOnClickListener {
            if (binding.cbFatora.isChecked)
                paymentMethod = AppConstants.AddMoneyPaymentMethods.fatora

            selectPaymentMethodView()

        }
        binding.cbMtn.setOnClickListener {
            if (binding.cbMtn.isChecked)
                paymentMethod = AppConstants.AddMoneyPaymentMethods.MTN

            selectPaymentMethodView()

        }
        binding.cbEpay.setOnClickListener {
            if (binding.cbEpay.isChecked)
                paymentMethod = AppConstants.AddMoneyPaymentMethods.epay

            selectPaymentMethodView()

        }


        binding.spinner1.onItemSelectedListener = this


        // Fatora, MTN and ePay are shown only when the matching setting equals 1; a null
        // settingItems hides all three, and cbCash is not changed here.
        binding.cbFatora.visibility =
            if (AppConstants.ApplicationStateItems.settingItems?.movo_pay_fatora == 1)
                View.VISIBLE else View.GONE
        binding.cbMtn.visibility =
            if (AppConstants.ApplicationStateItems.settingItems?.movo_pay_mtn == 1)
                View.VISIBLE else View.GONE
        binding.cbEpay.visibility =
            if (AppConstants.ApplicationStateItems.settingItems?.movo_pay_epay == 1)
                View.VISIBLE else View.GONE

        // Each observer is bound to viewLifecycleOwner, so replies are handled only while this
        // view exists.
        addMoneyObserver()
        getResultAddMoneyObserver()
        getResultAddMoneyEpayObserver()
        getMTNResult2Observer()
        getMTNResult3Observer()


    }

    private fun selectPaymentMethodView() {

        // The address heading, description and spinner show only for cash; switching to MTN, for
        // example, hides all three.
        binding.tvAddressHeading.visibility =
            if (paymentMethod == AppConstants.AddMoneyPaymentMethods.cash )
                View.VISIBLE else View.GONE

        binding.tvAddressDes.visibility =
            if (paymentMethod == AppConstants.AddMoneyPaymentMethods.cash )
                View.VISIBLE else View.GONE


        binding.llSpinner.visibility =
            if (paymentMethod != AppConstants.AddMoneyPaymentMethods.cash)
                View.GONE else View.VISIBLE

        binding.cbFatora.isChecked =
            paymentMethod == AppConstants.AddMoneyPaymentMethods.fatora

        binding.cbMtn.isChecked =
            paymentMethod == AppConstants.AddMoneyPaymentMethods.MTN

        binding.cbEpay.isChecked =
            paymentMethod == AppConstants.AddMoneyPaymentMethods.epay

        binding.cbCash.isChecked =
            paymentMethod == AppConstants.AddMoneyPaymentMethods.cash

        // The selected method's label turns purple and the others black.
        binding.cbFatora.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (paymentMethod == AppConstants.AddMoneyPaymentMethods.fatora) R.color.purple_color else R.color.black
            )
        )

        binding.cbMtn.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (paymentMethod == AppConstants.AddMoneyPaymentMethods.MTN) R.color.purple_color else R.color.black
            )
        )

        binding.cbEpay.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (paymentMethod == AppConstants.AddMoneyPaymentMethods.epay) R.color.purple_color else R.color.black
            )
        )

        binding.cbCash.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (paymentMethod != AppConstants.AddMoneyPaymentMethods.cash) R.color.black else R.color.purple_color
            )
        )
    }


    private fun addMoney() {
        // The progress dialog stays up until addMoneyObserver hides it when a reply is posted.
        Util.showProgressDialog(requireContext())
        creditAmt = binding.etAmount.text.toString()

        val map = HashMap<String, String>().apply {
            put(ApiParams.ApiKeys.api_key, ApiParams.ApiKeysValue.api_key_value)
            // This value also decides how addMoneyObserver treats the reply.
            put(ApiParams.ApiKeys.payment_method_id, paymentMethod)
            put(ApiParams.ApiKeys.credit, creditAmt)
            put(ApiParams.ApiKeys.address_id, addressId)
            put(ApiParams.ApiKeys.client_id,client_id)

        }
        viewModel.addMoney(map)
    }

    private fun addMoneyObserver() {
        viewModel.addMoneyLiveData.observe(viewLifecycleOwner) { responseBody: ResponseBody? ->
            Util.hideProgressDialog()
            // The body is read once into a string, and all parsing works on that text.
            responseBody?.let {
                val response = it.string()
                // For MTN, a result of "true" in any case reads the token from data and id, mobile
                // and credit from the top level, then starts step two. A missing key throws
                // JSONException, which is swallowed, so the sheet simply stays open.
                if (paymentMethod == AppConstants.AddMoneyPaymentMethods.MTN) {
                    try {
                        val jsonObject = JSONObject(response)
                        if (jsonObject.getString("result").lowercase() == "true") {
                            val dataObject = jsonObject.getJSONObject("data")
                            val token = dataObject.getString("token")
                            val id = jsonObject.getString("id")
                            val mobile = jsonObject.getString("mobile")
                            val credit = jsonObject.getString("credit")
                            getMTNResult2(token, credit, id, mobile)
                        }
                    } catch (e: JsonSyntaxException) {
                    } catch (e: JSONException) {
                    }
                } else {
                    val mainResponse = Gson().fromJson(response, AddMoneyModelResponse::class.java)
                    // The text falls back from message to status_text to empty.
                    var message = mainResponse.status.message ?: mainResponse.status.status_text ?: ""
                    // Fatora and ePay open the gateway page when status_code is "1". id and
                    // payment_id are stored for the result call made in onResume.
                    if ((paymentMethod == AppConstants.AddMoneyPaymentMethods.fatora ||
                        paymentMethod == AppConstants.AddMoneyPaymentMethods.epay) &&
                        mainResponse.status.status_code == "1"
                    ) {
                        idFatora = mainResponse.status.id ?: ""
                        paymentId = mainResponse.status.payment_id ?: ""
                        hasInitiatedPayment = true
                        val webViewIntent = Intent(requireActivity(), WebViewSbowActivity::class.java)
                        webViewIntent.putExtra("weburl", mainResponse.status?.payment_url)
                        startActivity(webViewIntent)
                    } else if (mainResponse.status.status_code == "1") {
                        if (message.isNotEmpty())
                            Util.setNormalToast(message, requireActivity())
                        onAdd?.onAddMoney(paymentMethod)
                        dismiss()
                    } else
                        Util.setNormalToast(mainResponse.status.message, requireActivity())
                }
            }
        }
    }

    // Note: This function is used to check the payment status after the user has completed the payment on the payment gateway.
    private fun getResultAddMoney() {
        // Called from onResume after the gateway page and sends the id and payment_id saved when
        // that page was opened.
        Util.showProgressDialog(requireContext())
        creditAmt = binding.etAmount.text.toString()

        val map = HashMap<String, String>().apply {
            put(ApiParams.ApiKeys.api_key, ApiParams.ApiKeysValue.api_key_value)
            put(ApiParams.ApiKeys.id, idFatora)
            put(ApiParams.ApiKeys.payment_id, paymentId)
        }
        viewModel.getResultAddMoney(map)
    }

    private fun getResultAddMoneyObserver() {
        viewModel.getResultAddMoneyLiveData.observe(viewLifecycleOwner) { responseBody: ResponseBody? ->
            Util.hideProgressDialog()
            responseBody?.let {
                val response = it.string()
                // A body that is not JSON, or lacks Data, status or ErrorMessage, is only logged,
                // with the progress dialog already hidden.
                try {
                    val jsonObject = JSONObject(response)
                    val data = jsonObject.getJSONObject("Data")
                    // Compared case-insensitively: "a" counts as success, "p" shows the pending
                    // toast and leaves the sheet open, and anything else shows ErrorMessage in a
                    // toast.
                    when (data.getString("status").lowercase()) {
                        "a" -> {
                            onAdd?.onAddMoney(paymentMethod)
                            dismiss()
                        }

                        "p" -> {
                            Util.setNormalToast(getString(R.string.payment_pending), requireContext())
                        }

                        else -> {
                            Util.setNormalToast(jsonObject.getString("ErrorMessage"), requireContext())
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
    }

    /**
     * ePay's result request carries only the id saved from the first reply.
     */
    private fun getResultAddMoneyEpay() {
        Util.showProgressDialog(requireContext())
        creditAmt = binding.etAmount.text.toString()

        val map = HashMap<String, String>().apply {
            put(ApiParams.ApiKeys.api_key, ApiParams.ApiKeysValue.api_key_value)
            put(ApiParams.ApiKeys.id, idFatora)
        }
        viewModel.getResultAddMoneyEpay(map)
    }

    private fun getResultAddMoneyEpayObserver() {
        viewModel.getResultAddMoneyEpayLiveData.observe(viewLifecycleOwner) { responseBody: ResponseBody? ->
            Util.hideProgressDialog()
            responseBody?.let {
                val response = it.string()
                try {
                    val jsonObject = JSONObject(response)
                    // getBoolean also accepts the strings "true" and "false"; any other value
                    // throws JSONException, which is logged.
                    if (jsonObject.getBoolean("status") == true) {
                        onAdd?.onAddMoney(paymentMethod)
                        dismiss()
                    } else {
                        Util.setNormalToast(jsonObject.getString("message"), requireContext())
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
    }

    /**
     * Second MTN step: forwards the first reply's token, credit, id and mobile, and keeps mobile
     * for display in the OTP dialog.
     */
    private fun getMTNResult2(token: String, credit: String, id: String, mobile:String) {
        Util.showProgressDialog(requireContext())
        userMobileNumber = mobile
        val map = HashMap<String, String>().apply {
            put(ApiParams.ApiKeys.api_key, ApiParams.ApiKeysValue.api_key_value)
            put(ApiParams.ApiKeys.token, token)
            put(ApiParams.ApiKeys.mobile, mobile)
            put(ApiParams.ApiKeys.credit, credit)
            put(ApiParams.ApiKeys.id, id)
        }
        viewModel.getResultMTN2(map)
    }

    private fun getMTNResult2Observer() {
        viewModel.getResultMTN2LiveData.observe(viewLifecycleOwner) { responseBody: ResponseBody? ->
            Util.hideProgressDialog()
            responseBody?.let {
                val response = it.string()
                try {
                    val jsonObject = JSONObject(response)
                    // On success, the new token and id from this reply, not the earlier ones, go
                    // to the OTP dialog; otherwise errorDesc is shown in a toast.
                    if (jsonObject.getString("result").lowercase() == "true") {
                        val token = jsonObject.getString("token")
                        val id = jsonObject.getString("id")
                        getOtpDialog(token, id)
                    } else {
                        Util.setNormalToast(jsonObject.getString("errorDesc"), requireContext())
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        }

    }

    private fun getOtpDialog(token: String, id: String) {
        val dialogBinding = OtpDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        // A transparent window background lets only the inflated layout's own shape show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.tvPhone.text = userMobileNumber
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.tvSend.setOnClickListener {
            val otp = dialogBinding.etOTP.text.toString().trim()
            // A blank entry keeps the dialog open and sends nothing; because of trim, spaces alone
            // count as blank.
            if (otp.isNullOrEmpty()) return@setOnClickListener
            // The dialog closes before the request, so one entry makes one request.
            dialog.dismiss()
            getMTNResult3(token, otp, id)
        }
        dialog.show()
    }

    /**
     * Final MTN step: sends the OTP together with the token and id from step two.
     */
    private fun getMTNResult3(token: String, otp: String, id: String) {
        Util.showProgressDialog(requireContext())
        val map = HashMap<String, String>().apply {
            put(ApiParams.ApiKeys.api_key, ApiParams.ApiKeysValue.api_key_value)
            put(ApiParams.ApiKeys.token, token)
            put(ApiParams.ApiKeys.otp, otp)
            put(ApiParams.ApiKeys.id, id)
        }
        viewModel.getResultMTN3(map)
    }

    private fun getMTNResult3Observer() {
        viewModel.getResultMTN3LiveData.observe(viewLifecycleOwner) { responseBody: ResponseBody? ->
            Util.hideProgressDialog()
            responseBody?.let {
                val response = it.string()
                try {
                    val jsonObject = JSONObject(response)
                    if (jsonObject.getString("result").lowercase() == "true") {
                        // status_text is shown in a success dialog before the listener is told and
                        // the sheet closes.
                        Util.setShowDialogMaterial(requireActivity(), getString(R.string.succes), jsonObject.getString("status_text"))

                        onAdd?.onAddMoney(paymentMethod)
                        dismiss()
                    } else {
                        Util.setNormalToast(jsonObject.getString("errorDesc"), requireContext())
                    }
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {

        // selectedItemPosition gives the same row as p2, and it indexes addressList because the
        // spinner rows were built from that list in order.
        addressId = addressList?.get(binding.spinner1.selectedItemPosition)?.adress_id.toString()
        client_id = addressList?.get(binding.spinner1.selectedItemPosition)?.client_id.toString()

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {

    }

    interface OnAddMoney {
        fun onAddMoney(paymentMethod: String)
    }


    override fun onResume() {
        super.onResume()

        // Check if we're returning from a Fatora/ePay payment
        if ((paymentMethod == AppConstants.AddMoneyPaymentMethods.fatora ||
                paymentMethod == AppConstants.AddMoneyPaymentMethods.epay) &&
            hasInitiatedPayment
        ) {

            // Reset the flag
            hasInitiatedPayment = false

            // Check payment result
            if (paymentMethod == AppConstants.AddMoneyPaymentMethods.fatora) {
                getResultAddMoney()
            } else {
                getResultAddMoneyEpay()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started in this scope; a cancelled Job cannot start new children, and
        // a new one is created only in onCreate.
        job.cancel()
    }
}
