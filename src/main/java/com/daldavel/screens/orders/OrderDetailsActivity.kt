/*
 * Starts from the order JSON in the intent, draws the parts that stay fixed (items, address,
 * totals) once, and then keeps the status, the driver marker and the arrival time current through
 * MyOrdersViewModel. While the screen is resumed, the handler's refresh runnable asks for the
 * order's details every REFRESH_MS. Each details answer redraws the steps, moves the map and
 * requests an ETA. Once a driver has the order but no phone is known, it also fetches the active
 * orders to find that phone. The order field is the shared state: observers write its stats_desc
 * and driver_phone, and showStatus reads them back.
 */
package com.daldavel.screens.orders

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityOrderDetailsBinding
import com.daldavel.databinding.DialogCancelOrderBottomSheetBinding
import com.daldavel.databinding.ItemOrderDetailsLargeBinding
import com.daldavel.screens.orders.adapter.CancelOrdersReasonsAdapter
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.screens.orders.models.OrderDetailsModel
import com.daldavel.screens.orders.viewmodel.MyOrdersViewModel
import com.daldavel.screens.orders.viewmodel.Reasons
import com.daldavel.utils.ApiParams.ApiKeys
import com.daldavel.utils.ApiParams.ApiKeysValue
import com.daldavel.utils.AppConstants
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Extensions
import com.daldavel.utils.Util
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * An order in progress (IntentExtras.orderDetails, the order as JSON): its steps, arrival time,
 * driver, items and money, refreshed from the server while the screen shows. A cancelled order
 * returns "refresh"; a delivered one offers its rating, returned as "rateOrder" with "orderId".
 */
class OrderDetailsActivity : MasterAppCompactActivity() {
    private lateinit var binding: ActivityOrderDetailsBinding
    private lateinit var ordersViewModel: MyOrdersViewModel
    /**
     * Parsed once in onCreate; when it is null, showOrder, showStatus, showDriver and
     * getOrderDetails all return at once, so nothing is drawn and no polling request is sent.
     */
    private var order: MyOrdersResp.OrderBean? = null
    /**
     * Set when the map fragment is ready; until then showDriver does nothing, so a driver position
     * that arrives earlier is drawn only on a later refresh.
     */
    private var googleMap: GoogleMap? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Fetches now and schedules itself again, giving one request every REFRESH_MS. onResume starts
     * the chain and onPause removes the pending run, so only one chain exists and none runs while
     * the screen is paused.
     */
    private val refresh = object : Runnable {
        override fun run() {
            getOrderDetails()
            handler.postDelayed(this, REFRESH_MS)
        }
    }

    /** The cancel reasons of the server, in the order they show. */
    val reasonsList = ArrayList<Reasons>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ordersViewModel = ViewModelProvider(this)[MyOrdersViewModel::class.java]
        order = Gson().fromJson(intent.getStringExtra(AppConstants.IntentExtras.orderDetails), MyOrdersResp.OrderBean::class.java)
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)?.getMapAsync { map ->
            googleMap = map
            // With no driver position yet, only the customer's marker is placed and the camera
            // centres on it.
            showDriver(null, null)
        }
        binding.ivPhone.setOnClickListener {
            // Dials the driver_phone held at tap time, not the one known when the screen was
            // built.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + order?.driver_phone)))
        }
        binding.tvSupport.setOnClickListener { startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConstants.FixedData.GETHELPNUMBER))) }
        binding.btSubmit.setOnClickListener { getCancelReasons() }
        binding.tvRateOrder.setOnClickListener {
            // Rating is left to the caller, which gets rateOrder true and the order id; this
            // screen then closes.
            setResult(RESULT_OK, Intent().putExtra("rateOrder", true).putExtra("orderId", order?.order_id))
            finish()
        }
        // Answers without stats_desc, null ones included, are ignored, so the last shown state
        // stays in place.
        ordersViewModel.orderDetailsLiveData.observe(this) { details ->
            if (details?.stats_desc != null) {
                order?.stats_desc = details.stats_desc
                showStatus()
                showDriver(details.driver_lat, details.driver_lon)
                // An ETA is requested with every details answer, so the arrival time follows the
                // driver every REFRESH_MS.
                getETA(details)
                // The driver's phone comes with the active orders, once a driver has the order.
                if (!details.driver_id.isNullOrEmpty() && order?.driver_phone.isNullOrEmpty()) {
                    // This request repeats on each refresh until a phone arrives, because the
                    // check runs again with every details answer.
                    ordersViewModel.getActiveOrder(hashMapOf(ApiKeys.api_key to ApiKeysValue.api_key_value, ApiKeys.client_id to Util.getUserInfo()?.user_id.orEmpty()))
                }
            }
        }
        // Takes the phone of the active order with the same order_id; if none matches,
        // driver_phone becomes null and showStatus keeps the driver card hidden.
        ordersViewModel.getActiveOrdersLiveData.observe(this) { active ->
            order?.driver_phone = active?.order?.firstOrNull { it.order_id == order?.order_id }?.driver_phone
            showStatus()
        }
        ordersViewModel.getETALiveData.observe(this) { body ->
            val seconds = try {
                // Reads the first element's duration.value from the rows array, in seconds; a
                // missing key, bad JSON or an empty body gives null, and the shown time stays as
                // it was.
                JSONObject(body?.string() ?: "").getJSONArray("rows").getJSONObject(0).getJSONArray("elements")
                    .getJSONObject(0).getJSONObject("duration").getInt("value")
            } catch (e: Exception) {
                null
            }
            if (seconds != null) {
                // Rounds up to whole minutes: 61 s shows 2, 60 s shows 1 and 0 s shows 0. The
                // arrival clock is now plus the same seconds.
                binding.tvMins.text = "${(seconds + 59) / 60} ${getString(R.string.min)}"
                binding.tvEstimatedArrival.text = SimpleDateFormat(DateFormatsUtil.dateFormatHHmma, Locale.ENGLISH).format(Date(System.currentTimeMillis() + seconds * 1000L))
            }
        }
        showOrder()
    }

    override fun onResume() {
        super.onResume()
        handler.post(refresh)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(refresh)
    }

    /**
     * Runs once from onCreate, after the observers are set, and draws the parts that do not change
     * while the screen is open.
     */
    private fun showOrder() {
        val order = order ?: return
        val english = AppConstants.ApplicationStateItems.isLanguageEnglish
        binding.tvRestaurant.text = Extensions.getIsoUTFText(if (english) order.res_name else order.res_name_ar)
        binding.tvOrderId.text = getString(R.string.order_number) + ": " + order.order_id
        binding.tvTime.text = DateFormatsUtil.changeDateFormat(
            DateFormatsUtil.dateFormatyyyyMMddHHmmss, order.date_created, DateFormatsUtil.dateFormatMMMddyyyyHHmma
        )
        val address = order.json_order_details?.user_info
        // Empty or null parts are dropped before the ", " join, so no doubled commas appear.
        binding.tvAddress.text = listOf(address?.house_no, address?.floor, address?.street, address?.appartment, address?.area)
            .filter { !it.isNullOrEmpty() }.joinToString(", ") { Extensions.getIsoUTFText(it) }
        // trans_type is lowercased before the compare; pickup orders hide the address, the
        // delivery label and the fee.
        val pickup = order.trans_type?.lowercase() == AppConstants.DeliveryType.pickup
        binding.llAddress.visibility = if (pickup) View.GONE else View.VISIBLE
        binding.tvDeliveryLabel.visibility = if (pickup) View.GONE else View.VISIBLE
        binding.deliveryFee.visibility = if (pickup) View.GONE else View.VISIBLE
        // Cleared first so that a repeated call does not stack a second copy of the item rows.
        binding.llItems.removeAllViews()
        var subtotal = 0f
        order.json_order_details?.item?.forEach { item ->
            val row = ItemOrderDetailsLargeBinding.inflate(LayoutInflater.from(this), binding.llItems, true)
            val price = (item.item_price?.toFloatOrNull() ?: 0f) * (item.qty ?: 0)
            subtotal += price
            row.tvItemQty.text = "${item.qty ?: 0} x"
            row.tvItemName.text = Extensions.getIsoUTFText(if (english) item.item_name else item.item_name_ar)
            row.rvItemCategories.text = item.item_size.takeIf { it != "0" }.orEmpty() // "0": no size
            row.tvItemPrice.text = "${Util.getDecimalFormatFloatOrder(price)} ${getString(R.string.currency)}"
        }
        val currency = " " + getString(R.string.currency)
        // The subtotal is summed from the lines above, while delivery fee, tax, credit and total
        // are the server's figures, so the shown total is not recomputed from them.
        binding.tvSubTotalValue.text = Util.getDecimalFormatFloatOrder(subtotal) + currency
        binding.deliveryFee.text = Util.getDecimalFormatFloatOrder(order.delivery_charge?.toFloatOrNull() ?: 0f) + currency
        binding.tvTaxValue.text = Util.getDecimalFormatFloatOrder(order.tax?.toFloatOrNull() ?: 0f) + currency
        val credit = order.credit?.toFloatOrNull() ?: 0f
        // Credit shows as a deduction only when it is above 0; the label and the value share one
        // visibility.
        binding.tvCreditLabel.visibility = if (credit > 0) View.VISIBLE else View.GONE
        binding.tvCreditValue.visibility = binding.tvCreditLabel.visibility
        binding.tvCreditValue.text = "- " + Util.getDecimalFormatFloatOrder(credit) + currency
        binding.tvTotal.text = Util.getDecimalFormatFloatOrder(order.total?.toFloatOrNull() ?: 0f) + currency
        showStatus()
    }

    /** Steps 0 to 4 from the status text; rating once delivered, cancelling only while it is pending. */
    private fun showStatus() {
        val order = order ?: return
        // The step index comes from the status text, and the drawing below expects it to run from
        // 0 to 4.
        val progress = Util.getCurrentOrderSteps(order.stats_desc)
        val circles = listOf(binding.progressCircle1, binding.progressCircle2, binding.progressCircle3, binding.progressCircle4)
        // Circle i is checked below the current step, active at it and inactive above it; e.g.
        // step 2 gives checked, checked, active, inactive.
        circles.forEachIndexed { i, circle ->
            circle.background = ContextCompat.getDrawable(this, when {
                progress > i -> R.drawable.ic_check_mark_circle_fill
                progress == i -> R.drawable.progress_circle_active
                else -> R.drawable.progress_circle_inactive
            })
        }
        // Bar i joins circle i to circle i+1 and turns active once the step passes i; step 2 fills
        // the first two bars and step 4 fills all three.
        listOf(binding.progressBar1, binding.progressBar2, binding.progressBar3).forEachIndexed { i, bar ->
            bar.background = ContextCompat.getDrawable(this, if (progress > i) R.drawable.progress_bar_active else R.drawable.progress_bar_inactive)
        }
        binding.tvOrderStatus.text = Extensions.getIsoUTFText(
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) order.stats_desc else order.stats_desc_ar ?: order.stats_desc
        )
        // The driver card needs both step 3 and a known phone; rating stays hidden once is_rated
        // is "1".
        binding.clDriverView.visibility = if (progress == 3 && !order.driver_phone.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.btSubmit.visibility = if (progress == 0) View.VISIBLE else View.GONE
        binding.viewThanks.visibility = if (progress == 4) View.VISIBLE else View.GONE
        binding.tvRateOrder.visibility = if (progress == 4 && order.is_rated != "1") View.VISIBLE else View.GONE
        binding.llTimeArrival.visibility = if (progress == 4) View.GONE else View.VISIBLE
    }

    private fun showDriver(lat: String?, lon: String?) {
        val map = googleMap ?: return
        val order = order ?: return
        // Cleared before drawing, so each refresh replaces both markers instead of adding more.
        map.clear()
        val client = order.json_order_details?.user_info
        // Without a parsable customer latitude and longitude the map stays empty: the return skips
        // both markers and the camera move.
        val home = LatLng(client?.lat?.toDoubleOrNull() ?: return, client.lon?.toDoubleOrNull() ?: return)
        map.addMarker(MarkerOptions().position(home).icon(Util.bitmapDescriptorFromVector(this, R.drawable.ic_map_marker_user)))
        val driverLat = lat?.toDoubleOrNull()
        val driverLon = lon?.toDoubleOrNull()
        // The driver marker needs both coordinates to parse; otherwise only the customer's marker
        // shows.
        if (driverLat != null && driverLon != null) {
            map.addMarker(MarkerOptions().position(LatLng(driverLat, driverLon)).icon(Util.bitmapDescriptorFromVector(this, R.drawable.ic_map_marker_movo)))
        }
        // Recentres on the customer at zoom 14 on every call, so any pan the user made is undone
        // by the next refresh.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(home, 14f))
    }

    private fun getOrderDetails() {
        val order = order ?: return
        val params = HashMap<String, String>()
        params[ApiKeys.api_key] = ApiKeysValue.api_key_value
        params[ApiKeys.order_id] = order.order_id.orEmpty()
        ordersViewModel.orderDetailsById(params)
    }

    /** The time from the driver (before one has the order, from the store) to the order's address. */
    private fun getETA(details: OrderDetailsModel) {
        val params = HashMap<String, String>()
        params[ApiKeys.api_key] = ApiKeysValue.api_key_value
        params[ApiKeys.order_id] = order?.order_id.orEmpty()
        // Missing coordinates are sent as empty text rather than left out.
        params[ApiKeys.slat] = details.driver_lat.orEmpty()
        params[ApiKeys.slon] = details.driver_lon.orEmpty()
        params[ApiKeys.dlat] = details.order_lat.orEmpty()
        params[ApiKeys.dlon] = details.order_lon.orEmpty()
        ordersViewModel.getETAForActiveOrder(params)
    }

    private fun getCancelReasons() {
        val params = HashMap<String, String>()
        params[ApiKeys.api_key] = ApiKeysValue.api_key_value
        Util.showProgressDialog(this)
        ordersViewModel.getCancelReasons(params).observe(this) { model ->
            Util.hideProgressDialog()
            reasonsList.clear()
            reasonsList.addAll(model?.data.orEmpty())
            // The sheet opens only when at least one reason came back and the screen is not
            // finishing; an empty answer only hides the progress.
            if (reasonsList.isNotEmpty() && !isFinishing) showCancelDialog()
        }
    }

    /** The reasons as buttons (the first one chosen), a comment, and the cancel button. */
    private fun showCancelDialog() {
        val dialog = BottomSheetDialog(this)
        val sheet = DialogCancelOrderBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(sheet.root)
        // Shared with CancelReasonSelector; the cancel request reads its element at tap time, so
        // it sends whatever was stored there last.
        val selectedReason = Ref.ObjectRef<String>()
        val selector = CancelReasonSelector(selectedReason, this)
        // Called with 0 before the list shows, so a reason is set even if the user taps none.
        selector(0)
        sheet.rvCancelReasons.adapter = CancelOrdersReasonsAdapter(this, reasonsList, selector)
        sheet.ivCross.setOnClickListener { dialog.dismiss() }
        sheet.btCancel.setOnClickListener {
            val params = HashMap<String, String>()
            params[ApiKeys.api_key] = ApiKeysValue.api_key_value
            params[ApiKeys.order_id] = order?.order_id.orEmpty()
            params[ApiKeys.client_id] = Util.getUserInfo()?.user_id.orEmpty()
            params[ApiKeys.reson_id] = selectedReason.element
            params[ApiKeys.reason_notes] = sheet.etCancelComment.text.toString().trim()
            Util.showProgressDialog(this)
            ordersViewModel.cancelOrder(params).observe(this) { body ->
                Util.hideProgressDialog()
                // The answer's status object is read by hand; bad or empty JSON gives null.
                val status = try {
                    JSONObject(body?.string() ?: "").getJSONObject("status")
                } catch (e: Exception) {
                    null
                }
                // The toast shows the server's status_text, or plz_try_again when none could be
                // read.
                Util.setNormalToast(status?.optString("status_text") ?: getString(R.string.plz_try_again), this)
                // Only status_code "1" closes the sheet and returns refresh to the caller; any
                // other code leaves the sheet open for another try.
                if (status?.optString("status_code") == "1") {
                    dialog.dismiss()
                    setResult(RESULT_OK, Intent().putExtra("refresh", true))
                    finish()
                }
            }
        }
        dialog.show()
    }

    companion object {
        /**
         * 10 s between detail fetches while the screen is resumed.
         */
        private const val REFRESH_MS = 10000L
    }
}
