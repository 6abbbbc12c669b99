/*
 * Shows the order history with per-row actions: opening details, reordering and rating. Each
 * server call goes through MyOrdersViewModel and is answered through a LiveData observer that init
 * registers on the view lifecycle, so requests and their handling come in method pairs. A
 * confirmed reorder looks up the store, rejects it when closed or busy, fetches its menu and
 * rebuilds the old items into the shared cart. The reorder request's response can instead start a
 * web payment, rechecked in onResume, or an MTN exchange with an OTP dialog. Fields carry the
 * order, its id and payment values between steps.
 */
package com.daldavel.screens.orders

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.FragmentOrdersBinding
import com.daldavel.databinding.OtpDialogBinding
import com.daldavel.screens.deliverydetails.DeliverDetailsBottomFragment
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.home.viewModel.HomeRepository
import com.daldavel.screens.orders.adapter.OldOrdersAdapter
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.screens.orders.viewmodel.ActiveOrderItemModel
import com.daldavel.screens.orders.viewmodel.MyOrdersViewModel
import com.daldavel.screens.restaurants.models.CartModel
import com.daldavel.screens.restaurants.models.GetRestaurantCategories
import com.daldavel.screens.restaurants.models.Price
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.models.Sizes
import com.daldavel.screens.webviewscreen.WebViewSbowActivity
import com.daldavel.utils.ApiParams.ApiKeys
import com.daldavel.utils.ApiParams.ApiKeysValue
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems.isLanguageEnglish
import com.daldavel.utils.AppConstants.PaymentMethods
import com.daldavel.utils.Extensions
import com.daldavel.utils.Util
import com.daldavel.utils.Util.Companion.getUserInfo
import com.daldavel.utils.Util.Companion.setNormalToast
import org.json.JSONException
import org.json.JSONObject

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Implements RateOrderFragment.RateOrder so that each rating sheet it opens hands the submitted
 * values back through rateOrderParams.
 */
class OrdersFragment : Fragment(), RateOrderFragment.RateOrder {
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var skeletonItems: Skeleton
    /**
     * Set when the web payment page is opened; onResume clears it and asks for the payment result
     * once, when the user returns from that page.
     */
    private var hasInitiatedPayment = false
    /**
     * Replaced whole by each non-empty history response; adapter positions index into it, so it
     * must be the same list the current adapter was built with.
     */
    var ordersList: ArrayList<MyOrdersResp.OrderBean> = ArrayList()
    private lateinit var ordersViewModel: MyOrdersViewModel
    private lateinit var binding: FragmentOrdersBinding
    var ordersAdaptor: OldOrdersAdapter? = null
    /**
     * Payment id taken from a successful reorder response and sent by getResultSaveOrder to ask
     * for that payment's outcome.
     */
    var paymentId: String = ""
    /**
     * Id of the order that the latest reorder, payment step or rating concerns; whichever action
     * starts last overwrites it, and the payment calls and rateOrderParams read it.
     */
    var reOrderId: String = ""
    /**
     * Starts as the mobile number from the reorder response and is overwritten by the MTN step-two
     * response; the OTP dialog shows it.
     */
    var mtnMobileNumber: String = ""
    /**
     * MTN total from the reorder response, sent again in both MTN steps.
     */
    private var totalPriceToPass = ""
    /**
     * Order picked for reordering; the store lookup, the store check and addItemToCart all read
     * it, so it must be set before getStoreListWithId runs.
     */
    var orderDetails: MyOrdersResp.OrderBean? = null
    /**
     * Store and menu of the reorder target, filled in by the two lookup observers and read by
     * addItemToCart.
     */
    var reOrderStoreDetails: Company? = null
    var reOrderItemsDetails: GetRestaurantCategories? = null
    /**
     * Gate for the store and category observers: while false they ignore any value, including one
     * replayed to a new view. It is set on reorder confirmation and cleared when categories
     * arrive.
     */
    var calledReorder: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. It handles results from OrderDetailsActivity, which
     * openOrderDetails launches.
     */
    var resultLauncherOrderDetails =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // A "rateOrder" extra wins: if both extras are present, only the rating sheet
                // opens and the list is not refreshed.
                if (data != null && data.hasExtra("rateOrder")) {
                    reOrderId = data.getStringExtra("orderId") ?: ""
                    val bundle = Bundle()
                    // The order is found again by id in the current list to pass its name in the
                    // active language and its type; reOrderId also tells rateOrderParams which
                    // order to rate.
                    val filteredOrder = ordersList.filter { it.order_id == reOrderId }.first()
                    bundle.putString(
                        AppConstants.IntentExtras.storeName,
                        if (isLanguageEnglish) filteredOrder.res_name else filteredOrder.res_name_ar
                    )
                    bundle.putString(AppConstants.IntentExtras.orderType, filteredOrder.trans_type)
                    // Passing this fragment makes the sheet's submit button call rateOrderParams
                    // here.
                    val fragment = RateOrderFragment(this)
                    fragment.arguments = bundle
                    fragment.show(parentFragmentManager, "RateOrder")
                } else if (data != null && data.hasExtra("refresh")) {
                    if (data.getBooleanExtra("refresh", false)) {
                        getOrders()
                    }
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding comes first because both the skeleton and init use it, and the skeleton must
        // exist before init, since the history observer calls showOriginal on it.
        binding = FragmentOrdersBinding.inflate(inflater, container, false)
        setupSkeletons()
        initViewModel()
        init()
        return binding.root
    }

    private fun initViewModel() {
        val homeRepository = HomeRepository(ApiHandler.apiService)
        // Scoped to this fragment, so the view model and its LiveData values outlive a recreated
        // view while the fragment itself remains.
        ordersViewModel =
            ViewModelProvider(this)[MyOrdersViewModel::class.java]
    }

    private fun setupSkeletons() {
        // Placeholder rows drawn with the row layout cover the list until the first history
        // response arrives.
        skeletonItems =
            binding.rvOrders.applySkeleton(R.layout.old_orders_adapter)
        skeletonItems.showSkeleton()
    }

    /**
     * Observers are bound to viewLifecycleOwner and are dropped when the view is destroyed.
     * LiveData hands an active observer the latest value, so those registered after getOrders
     * still see later responses.
     */
    fun init() {
        binding.rvOrders.visibility = View.VISIBLE
        binding.llNoData.visibility = View.GONE
        // The button resets visibility only; it sends no request and shows no orders until the
        // next history response.
        binding.btFindFood.setOnClickListener {
            binding.rvOrders.visibility = View.VISIBLE
            binding.llNoData.visibility = View.GONE
        }
        getResultSaveOrderObserver()
        getMTNResult2Observer()
        getMTNResult3Observer()
        reOrderObserver()
        getOrdersObserver()
        getOrders()
        rateOrderObserver()
        getStoreListWithIdObserver()
        getRestaurantDetailsCategoriesObserver()
    }

    private fun getOrders() {
        val paramsOrders: HashMap<String, String> = HashMap<String, String>()
        paramsOrders[ApiKeys.api_key] = ApiKeysValue.api_key_value
        // With no stored user the client id is sent as an empty string.
        paramsOrders[ApiKeys.client_id] = getUserInfo()?.user_id ?: ""
        // When the fragment is not attached to an activity, no request is made and the skeleton
        // stays shown.
        if (activity != null) {
            ordersViewModel.getOrderHistory(paramsOrders)
        }
    }

    private fun getOrdersObserver() {
        ordersViewModel.myOrdersLiveData.observe(
            viewLifecycleOwner,
            Observer { response ->
                skeletonItems.showOriginal()
                if (response != null) {
                    // A missing order list counts as empty: the list is hidden and the no-data
                    // view shown, with ordersList left as before.
                    if ((response.order?.size ?: 0) <= 0) {
                        binding.rvOrders.visibility = View.GONE
                        binding.llNoData.visibility = View.VISIBLE
                    } else {
                        ordersList = response.order ?: ArrayList()
                        setupOrdersAdapter()
                    }
                } else {
                    setNormalToast(getString(R.string.plz_try_again), requireContext())
                }
            }
        )
    }

    private fun reOrders() {
        Util.showProgressDialog(requireContext())
        reOrderId = orderDetails?.order_id ?: ""
        val paramsOrders: HashMap<String, String> = HashMap<String, String>()
        paramsOrders[ApiKeys.api_key] = ApiKeysValue.api_key_value
        paramsOrders[ApiKeys.order_id] = orderDetails?.order_id ?: ""
        if (activity != null) {
            ordersViewModel.reOrder(paramsOrders)
        }
    }

    private fun reOrderObserver() {
        ordersViewModel.reOrderLiveData.observe(viewLifecycleOwner) { response ->
            Util.hideProgressDialog()
            // Only status code "0" continues. A null response or any other code just hides the
            // progress dialog. A handled response is cleared, so a recreated view's observer does
            // not get it again and repeat the payment step.
            if (response != null && response.status.status_code == "0") {
                // Cleared before acting, so a recreated view's observer receives null and skips
                // this block.
                ordersViewModel.reOrderLiveData.value = null
                // The payment type stored on the chosen order decides the next step: a fatora
                // order opens the web payment page, an MTN order starts the MTN step, and any
                // other type shows the status text and reloads.
                if (orderDetails?.payment_type == PaymentMethods.fatora) {
                    paymentId = response.status.payment_id ?: ""
                    // Set before the page opens, so the onResume that follows the user's return
                    // triggers getResultSaveOrder.
                    hasInitiatedPayment = true
                    val intent = Intent(requireActivity(), WebViewSbowActivity::class.java)
                    intent.putExtra("weburl", response.status.payment_url)
                    startActivity(intent)
                } else if (orderDetails?.payment_type == PaymentMethods.MTN) {
                    totalPriceToPass = response.status.mtn_total ?: ""
                    mtnMobileNumber = response.status.mobile ?: ""
                    val token: String = response.status.mtn_token ?: ""
                    // The token from the reorder response opens the MTN exchange; its answer
                    // arrives in getMTNResult2Observer.
                    getMTNResult2(token)
                } else {
                    setNormalToast(response.status.status_text, requireContext())
                    getOrders()
                }
            }
        }
    }

    private fun setupOrdersAdapter() {
        // A shared recent order id, when it is the only pending order, opens its details once;
        // clearing it afterward keeps later reloads from reopening it.
        val checkOrderRecentId = AppConstants.OrderStatus.recentOrderId.isNotEmpty()
        if (checkOrderRecentId && !AppConstants.OrderStatus.hasMultipleOrder) {
            openOrderDetails(null, AppConstants.OrderStatus.recentOrderId)
            AppConstants.OrderStatus.recentOrderId = ""
        }
        // OldOrdersAdapter fills one of the three callback slots with the row position: the first
        // for a row tap, the second for reorder and the third for rating.
        ordersAdaptor = OldOrdersAdapter(
            ordersList,
            object : Function3<Int?, Int?, Int?, Unit> {
                override fun invoke(p1: Int?, p2: Int?, p3: Int?) {
                    if (p1 != null) {
                        openOrderDetails(p1, null)
                    } else if (p2 != null) {
                        // The tapped order and its id become the reorder target before any check,
                        // so they change even when the reorder is then refused or declined.
                        orderDetails = ordersList[p2]
                        reOrderId = orderDetails?.order_id ?: ""
                        // Any exception thrown while reading json_order_details leaves it null,
                        // and then no item counts as free and the reorder goes ahead.
                        val jsonOrderDetails: ActiveOrderItemModel? = try {
                            orderDetails?.json_order_details
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            null
                        }
                        // One free item anywhere in the old order is enough to refuse the whole
                        // reorder with an explanatory dialog.
                        val checkFreeItem: Boolean =
                            jsonOrderDetails?.item?.filter { it.is_free() }?.isNotEmpty() ?: false
                        if (checkFreeItem) {
                            Util.setShowDialogMaterial(
                                requireContext(),
                                "",
                                resources.getString(R.string.cant_reorder_free_item)
                            )
                            return
                        }
                        val builder = SpannableStringBuilder()
                            .append(resources.getString(R.string.do_you_want_to_reorder))
                        // Only "yes" continues: it opens the gate for the lookup observers and
                        // requests the store by the order's branch id; "no" leaves nothing
                        // pending.
                        Util.alertDialogWithButtons(
                            requireContext(),
                            "",
                            builder,
                            resources.getString(R.string.yes),
                            resources.getString(R.string.no)
                        ) { isChecked ->
                            if (isChecked) {
                                calledReorder = true
                                getStoreListWithId(orderDetails?.branch_id ?: "")
                            }
                        }
                    } else {
                        // Rating path; a null position falls back to the first row. The bundle
                        // carries the stored rating and messages so the sheet can show an existing
                        // rating read-only.
                        val filteredOrder = ordersList[p3 ?: 0]
                        val bundle = Bundle()
                        bundle.putString(
                            AppConstants.IntentExtras.storeName,
                            if (isLanguageEnglish) ordersList[p3 ?: 0].res_name else ordersList[p3 ?: 0].res_name_ar
                        )
                        bundle.putString(
                            AppConstants.IntentExtras.orderType,
                            filteredOrder.trans_type ?: ""
                        )
                        bundle.putString(
                            AppConstants.IntentExtras.isRated,
                            filteredOrder.is_rated ?: ""
                        )
                        bundle.putString(
                            AppConstants.IntentExtras.rating,
                            filteredOrder.rating ?: ""
                        )
                        bundle.putString(
                            AppConstants.IntentExtras.ratingMessage,
                            filteredOrder.rating_message ?: ""
                        )
                        bundle.putString(
                            AppConstants.IntentExtras.driverRating,
                            filteredOrder.driver_rating ?: ""
                        )
                        bundle.putString(
                            AppConstants.IntentExtras.driverRatingMessage,
                            filteredOrder.driver_rating_message ?: ""
                        )
                        bundle.putString(
                            AppConstants.IntentExtras.deliveryTimeRating,
                            filteredOrder.delivery_time_rating ?: ""
                        )
                        bundle.putString(
                            AppConstants.IntentExtras.deliveryTimeMessage,
                            filteredOrder.delivery_time_message ?: ""
                        )
                        // Tells rateOrderParams which order the submitted rating belongs to.
                        reOrderId = filteredOrder.order_id ?: ""
                        val fragment = RateOrderFragment(this@OrdersFragment)
                        fragment.arguments = bundle
                        fragment.show(parentFragmentManager, "RateOrder")
                    }
                }
            }
        )
        binding.rvOrders.setHasFixedSize(true)
        // A new adapter is built for each history response instead of updating the old one.
        binding.rvOrders.adapter = ordersAdaptor
    }

    private fun openOrderDetails(itemClicked: Int?, itemId: String?) {
        // A position takes priority over an id. An id with no matching order, or neither argument,
        // returns without opening anything.
        val activeOrderDetails = if (itemClicked != null) {
            ordersList[itemClicked]
        } else if (itemId != null) {
            ordersList.filter { it.order_id == itemId }.firstOrNull()
        } else null
        if (activeOrderDetails == null) return
        val orderStatus: String = activeOrderDetails.stats_desc ?: ""
        // Status is compared case-insensitively with either delivered constant; delivered orders
        // open OrderDetailsFragment, and all others open OrderDetailsActivity, whose result can
        // request rating or a refresh.
        val checkOrderStatus: Boolean =
            orderStatus.lowercase() == AppConstants.OrderStatus.orderDelivered.lowercase() ||
                    orderStatus.lowercase() == AppConstants.OrderStatus.orderDelivered1.lowercase()
        if (checkOrderStatus) {
            val bundle = Bundle()
            // The whole order is serialized with Gson and passed as a JSON string for the screen
            // to rebuild.
            bundle.putString(AppConstants.IntentExtras.orderDetails, Gson().toJson(activeOrderDetails))
            val fragment = OrderDetailsFragment()
            fragment.arguments = bundle
            fragment.show(parentFragmentManager, "OrderDetails")
        } else {
            val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
            intent.putExtra(AppConstants.IntentExtras.orderDetails, Gson().toJson(activeOrderDetails))
            resultLauncherOrderDetails.launch(intent)
        }
    }

    /**
     * Asks the server for the outcome of the web payment, using the payment id and order id kept
     * from the reorder response.
     */
    private fun getResultSaveOrder() {
        Util.showProgressDialog(requireContext())
        val paramsOrders: HashMap<String, String> = HashMap<String, String>()
        paramsOrders[ApiKeys.api_key] = ApiKeysValue.api_key_value
        paramsOrders[ApiKeys.payment_id] = paymentId
        paramsOrders[ApiKeys.order_id] = reOrderId
        ordersViewModel.getResultReOrder(paramsOrders)
    }

    private fun getResultSaveOrderObserver() {
        ordersViewModel.getResultReOrderLiveData.observe(viewLifecycleOwner) {
            Util.hideProgressDialog()
            if (it != null) {
                try {
                    // The body is read as raw JSON. Status "a" in Data reloads the list, "p" shows
                    // the pending message, and anything else shows the top-level ErrorMessage;
                    // comparisons ignore case.
                    val responseText = it.string()
                    val jsonResponse: JSONObject = JSONObject(responseText)
                    val data: JSONObject = jsonResponse.getJSONObject("Data")
                    if (data.getString("status").lowercase() == "a") {
                        getOrders()
                    } else if (data.getString("status").lowercase() == "p") {
                        setNormalToast(
                            resources.getString(R.string.payment_pending),
                            requireContext()
                        )
                    } else {
                        setNormalToast(jsonResponse.getString("ErrorMessage"), requireContext())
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
     * MTN step two sends the token from the reorder response with the mobile number, order id and
     * total; its answer arrives in getMTNResult2Observer.
     */
    private fun getMTNResult2(token: String) {
        Util.showProgressDialog(requireContext())
        val paramsOrders: HashMap<String, String> = HashMap<String, String>()
        paramsOrders[ApiKeys.api_key] = ApiKeysValue.api_key_value
        paramsOrders[ApiKeys.token] = token
        paramsOrders[ApiKeys.mobile] = mtnMobileNumber
        paramsOrders[ApiKeys.order_id] = reOrderId
        paramsOrders[ApiKeys.total] = totalPriceToPass
        ordersViewModel.getMTN2ReOrderResult(paramsOrders)
    }

    private fun getMTNResult2Observer() {
        ordersViewModel.getMTN2ResultReOrderLiveData.observe(viewLifecycleOwner) {
            Util.hideProgressDialog()
            if (it != null) {
                try {
                    val responseText = it.string()
                    val jsonResponse: JSONObject = JSONObject(responseText)
                    // "result" is lowercased before comparing, so "True" also passes. On success
                    // the response's token and number replace the stored ones and the OTP dialog
                    // opens; otherwise errorDesc is shown.
                    if (jsonResponse.getString("result").lowercase() == "true") {
                        val token = jsonResponse.getString("token")
                        mtnMobileNumber = jsonResponse.getString("mobile")
                        getOtpDialog(token)
                    } else {
                        setNormalToast(jsonResponse.getString("errorDesc"), requireContext())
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

    private fun getOtpDialog(token: String) {
        val dialogBinding = OtpDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val dialog = Dialog(requireContext())
        dialog.setContentView(dialogBinding.root)
        val window: Window? = dialog.window
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogBinding.tvPhone.text = mtnMobileNumber
        // Cancel only closes the dialog, so the MTN exchange stops without a final request.
        dialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialogBinding.tvSend.setOnClickListener {
            val otp = dialogBinding.etOTP.text.toString().trim()
            // An OTP that is blank after trimming is ignored and the dialog stays open; a
            // non-empty one closes it and sends step three.
            if (otp.isNotEmpty()) {
                dialog.dismiss()
                getMTNResult3(token, otp)
            }
        }
        dialog.show()
    }

    /**
     * MTN step three sends the OTP with the token from step two's response, plus the same order id
     * and total.
     */
    private fun getMTNResult3(token: String, otp: String) {
        Util.showProgressDialog(requireContext())
        val paramsOrders: HashMap<String, String> = HashMap<String, String>()
        paramsOrders[ApiKeys.api_key] = ApiKeysValue.api_key_value
        paramsOrders[ApiKeys.token] = token
        paramsOrders[ApiKeys.otp] = otp
        paramsOrders[ApiKeys.order_id] = reOrderId
        paramsOrders[ApiKeys.total] = totalPriceToPass
        ordersViewModel.getMTN3ReOrderResult(paramsOrders)
    }

    private fun getMTNResult3Observer() {
        ordersViewModel.getMTN3ReOrderResultLiveData.observe(viewLifecycleOwner) {
            Util.hideProgressDialog()
            if (it != null) {
                try {
                    val responseText = it.string()
                    val jsonResponse: JSONObject = JSONObject(responseText)
                    // A successful final MTN step reloads the history so the new order appears; a
                    // failure shows errorDesc.
                    if (jsonResponse.getString("result").lowercase() == "true") {
                        getOrders()
                    } else {
                        setNormalToast(jsonResponse.getString("errorDesc"), requireContext())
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
     * Starts the reorder lookup; the progress dialog it shows is hidden by
     * getStoreListWithIdObserver.
     */
    fun getStoreListWithId(branchId: String) {
        Util.showProgressDialog(requireContext())
        if (activity != null) {
            ordersViewModel.getStoresWithTab(branchId)
        }
    }

    private fun getStoreListWithIdObserver() {
        ordersViewModel.getStoreWithBranchLiveData.observe(viewLifecycleOwner) {
            Util.hideProgressDialog()
            // Only the first company in the response is used; an empty list does nothing and
            // leaves calledReorder set.
            if (it != null && calledReorder) {
                val list: List<Company> = it.companies ?: ArrayList()
                if (list.isNotEmpty()) {
                    reOrderStoreDetails = list.first()
                    // The store's branch id is overwritten with the old order's branch, so the
                    // menu request targets the branch the order came from.
                    reOrderStoreDetails?.branch_id = orderDetails?.branch_id
                    val orderStatus: String = reOrderStoreDetails?.status ?: ""
                    val checkOrderStatus: Boolean =
                        orderStatus.lowercase() == AppConstants.OrderStatus.close.lowercase()
                    // A closed store stops the reorder with a dialog whose text is the quoted
                    // store name in the active language followed by the closed message, e.g.
                    // "Pizza" is closed-text.
                    if (checkOrderStatus) {
                        val errorText: String =
                            "\"${
                                Extensions.getIsoUTFText(
                                    if (isLanguageEnglish) reOrderStoreDetails?.res_full_name else reOrderStoreDetails?.res_full_name_ar
                                )
                            }\" ${
                                activity?.getString(R.string.rest_closed)
                            }"
                        Util.setShowDialogMaterial(requireContext(), "", errorText)
                    } else {
                        val orderStatus = reOrderStoreDetails?.status ?: ""
                        val checkOrderBkusy: Boolean =
                            orderStatus.lowercase() == AppConstants.OrderStatus.busy.lowercase()
                        // A busy store stops it the same way with the busy message; any other
                        // status goes on to fetch the menu.
                        if (checkOrderBkusy) {
                            val errorText: String =
                                "\"${
                                    Extensions.getIsoUTFText(
                                        if (isLanguageEnglish) reOrderStoreDetails?.res_full_name else reOrderStoreDetails?.res_full_name_ar
                                    )
                                }\" ${
                                    activity?.getString(R.string.rest_busy)
                                }"
                            Util.setShowDialogMaterial(requireContext(), "", errorText)
                        } else {
                            getRestaurantDetailsCategories(
                                reOrderStoreDetails?.branch_id ?: ""
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests the store's categories and items for the branch; the answer arrives in
     * getRestaurantDetailsCategoriesObserver.
     */
    private fun getRestaurantDetailsCategories(branchId: String) {
        Util.showProgressDialog(requireContext())
        val paramsCategories: HashMap<String, String> = HashMap<String, String>()
        paramsCategories[ApiKeys.api_key] = ApiKeysValue.api_key_value
        paramsCategories[ApiKeys.branch_id] = branchId
        ordersViewModel.getStoreCategories(paramsCategories)
    }

    private fun getRestaurantDetailsCategoriesObserver() {
        ordersViewModel.getStoreCategoriesLiveData.observe(viewLifecycleOwner) {
            Util.hideProgressDialog()
            if (it != null && calledReorder) {
                // The gate closes on the first non-null menu response, so a replayed or later
                // value does not rebuild the cart again.
                calledReorder = false
                reOrderItemsDetails = it
                val categoryList = reOrderItemsDetails?.category
                // The cart is built only when the menu has at least one category; an empty menu
                // ends the reorder silently.
                if (categoryList != null && categoryList.isNotEmpty()) {
                    addItemToCart()
                }
            }
        }
    }

    private fun addItemToCart() {
        // The shared cart is emptied first, so it is empty even when the method returns early
        // below.
        AppConstants.ApplicationStateItems.cartItemsList = ArrayList()
        val cartModel = CartModel()
        val sellingItemsList = ArrayList<SellingItemsList>()
        cartModel.companyDetails = reOrderStoreDetails
        val categoryList = reOrderItemsDetails?.category
        val itemDetails = reOrderItemsDetails?.items ?: ArrayList()
        val jsonOrderDetails: ActiveOrderItemModel? = try {
            orderDetails?.json_order_details
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
        if (jsonOrderDetails == null) return
        // Walks the current menu, not the old order: menu items absent from the old order are
        // skipped, and old items no longer on the menu are dropped.
        val myOrderItemsList = jsonOrderDetails.item.map { it.item_id }
        if (categoryList != null) {
            // Rebuild the cart from the store's current menu, restoring the size and add-ons of the old order
            for (item in itemDetails) {
                if (myOrderItemsList.contains(item.item_id)) {
                    // The first old line with this item id supplies quantity, size and add-ons, so
                    // a repeated item id reuses that first line.
                    val myOrderItem =
                        jsonOrderDetails.item.first { it.item_id == item.item_id }
                    item.qty = myOrderItem.qty
                    // The old size is matched by name ignoring case; its price is the menu price
                    // whose size equals the size id as text, else the item's first price, else an
                    // empty Price.
                    if (myOrderItem.item_size.isNullOrEmpty().not() && item.sizes != null) {
                        val itemSizes = item.sizes ?: ArrayList()
                        for (size in itemSizes) {
                            if (size.size_name?.lowercase() != myOrderItem.item_size?.lowercase()) {
                                continue
                            }
                            size.checked = true
                            val itemPriceList = item.price?.filter { price ->
                                price.size == size.size_id.toString()
                            }
                            val itemPricePrepared: Price =
                                if (itemPriceList.isNullOrEmpty()) item.price?.get(0) ?: Price("", "", "")
                                else itemPriceList.first()
                            // Example: size id 2 with prices of size "1" and size "2" (price "10",
                            // empty special) yields size id 2 and "10"; a non-empty special price
                            // is chosen over the price.
                            val sizeSelected = Sizes(0, null, null, false, null)
                            sizeSelected.size_id = itemPricePrepared.size?.toIntOrNull() ?: 0
                            sizeSelected.sizePriceSelected =
                                if (itemPricePrepared.special_price.isNullOrEmpty()) itemPricePrepared.price
                                    ?: "0" else itemPricePrepared.special_price
                            sizeSelected.checked = true
                            size.sizePriceSelected = sizeSelected.sizePriceSelected
                            item.sizesSelected = sizeSelected
                            item.sizePriceSelected = sizeSelected.sizePriceSelected
                            break
                        }
                        item.sizes = itemSizes
                    }
                    // For each menu add-on group whose subcat_id appears in the old order, that
                    // order's first group with the same subcat_id gives the add-on ids to check in
                    // the menu group.
                    if (myOrderItem.addon.isNullOrEmpty().not()
                        && item.categories_addons != null
                    ) {
                        val myOrderItemIds = myOrderItem.addon?.map { it.subcat_id }
                        val myOrderAddonsFullList = myOrderItem.addon
                        val categoriesAddons = item.categories_addons
                        if (categoriesAddons != null) {
                            categoriesAddons.forEach {
                                if (myOrderItemIds?.contains(it.subcat_id) == true) {
                                    val realCategoryAddonsList = myOrderAddonsFullList?.filter { that ->
                                        that.subcat_id == it.subcat_id
                                    }
                                    if (realCategoryAddonsList.isNullOrEmpty().not()) {
                                        val realAddonsList = realCategoryAddonsList?.first()?.item
                                            ?.map { its ->
                                                its.addon_id
                                            }
                                        val itemsAddons = it.items_addons ?: ArrayList()
                                        itemsAddons.forEach { itsAddons ->
                                            if (realAddonsList?.contains(itsAddons.sub_item_id) == true) {
                                                // Marks the first add-on with that sub_item_id,
                                                // which is itsAddons itself unless ids repeat within
                                                // the group.
                                                itemsAddons.first { addon ->
                                                    addon.sub_item_id == itsAddons.sub_item_id
                                                }.checked = true
                                            }
                                        }
                                        categoriesAddons.first { category ->
                                            category.subcat_id == it.subcat_id
                                        }.items_addons = itemsAddons
                                    }
                                }
                            }
                        }
                        item.categories_addons = categoriesAddons
                    }
                    // The menu item object, now carrying the old quantity, size and add-on
                    // choices, is stored in the cart entry with its name and category.
                    sellingItemsList.add(
                        SellingItemsList(
                            item.item_name,
                            "",
                            "",
                            "",
                            item.category,
                            item
                        )
                    )
                }
            }
            // The cart holds one entry: the reorder store and its matched items; the delivery
            // details sheet opens right after.
            cartModel.itemDetails = sellingItemsList
            AppConstants.ApplicationStateItems.cartItemsList.add(cartModel)
            val fragment = DeliverDetailsBottomFragment()
            fragment.show(parentFragmentManager, "Delivery")
        }
    }

    /**
     * Called by RateOrderFragment's submit button; reOrderId, set when the sheet was opened, names
     * the order being rated.
     */
    override fun rateOrderParams(
        rating: Int?,
        ratingMsg: String?,
        driverRating: Int?,
        driverRatingMsg: String?,
        driverTimeRating: Int?,
        driverTimeMsg: String?
    ) {
        Util.showProgressDialog(requireContext())
        val paramsRateOrder: HashMap<String, String> = HashMap<String, String>()
        paramsRateOrder[ApiKeys.api_key] = ApiKeysValue.api_key_value
        paramsRateOrder[ApiKeys.order_id] = reOrderId
        paramsRateOrder[ApiKeys.rating] = rating.toString()
        paramsRateOrder[ApiKeys.rating_message] = ratingMsg ?: ""
        paramsRateOrder[ApiKeys.driver_rating] = driverRating.toString()
        paramsRateOrder[ApiKeys.driver_rating_message] = driverRatingMsg ?: ""
        paramsRateOrder[ApiKeys.delivery_time_rating] = driverTimeRating.toString()
        paramsRateOrder[ApiKeys.delivery_time_message] = driverTimeMsg ?: ""
        ordersViewModel.rateOrderResult(paramsRateOrder)
    }

    private fun rateOrderObserver() {
        ordersViewModel.rateOrderResultLiveData.observe(viewLifecycleOwner) {
            Util.hideProgressDialog()
            if (it != null) {
                // The response body is read and discarded, with any error swallowed; the reload
                // then shows the order's new rated state.
                runCatching { it.string() }
                getOrders()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the request, so each opening of the payment page leads to one
        // result check, not one per resume.
        if (hasInitiatedPayment) {
            hasInitiatedPayment = false
            getResultSaveOrder()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OrdersFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
