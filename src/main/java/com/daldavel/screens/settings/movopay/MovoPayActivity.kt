/*
 * Shows a wallet screen with the user's balance, name and recent transactions, and, while there is
 * an active order, a map with client and driver markers and a button to call the driver. The first
 * fetch starts only once the map is ready. The view model then delivers each response to the
 * LiveData observer, which stores it in movoPayDetails, updates the views and rebuilds the
 * transaction list. While an active order exists, a Timer fetches again every five seconds. When
 * the order disappears during that polling, the activity finishes with a refresh result. Adding
 * money also triggers a fresh fetch.
 */
package com.daldavel.screens.settings.movopay

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityMovoPayBinding
import com.daldavel.screens.settings.movopay.models.MovoPayTransactionsModel
import com.daldavel.screens.settings.movopay.viewmodel.MovoPaymentViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.Util
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

/**
 * The activity hands itself to AddMoneyFragment as its OnAddMoney listener, so onAddMoney runs
 * when money is added.
 */
class MovoPayActivity : MasterAppCompactActivity(), OnMapReadyCallback,
    AddMoneyFragment.OnAddMoney {
    private lateinit var binding: ActivityMovoPayBinding
    private lateinit var mMap: GoogleMap
    /**
     * Request code that onRequestPermissionsResult matches to recognise the CALL_PHONE request.
     */
    val MY_PERMISSIONS_REQUEST_CALL_PHONE = 100
    /**
     * Non-null means polling is running; showBasicDetails uses this to tell a just-ended order
     * from a screen opened with no order.
     */
    private var timer: Timer? = null
    /**
     * Polling period in milliseconds; the first poll comes after a separate one-second delay.
     */
    val TIME_TO_TRACK: Long = 5000
    private lateinit var viewModel: MovoPaymentViewModel
    var transactionsAdapter: RecentTransactionsAdapter? = null
    /**
     * Latest response, null until the first delivery; read by the markers, the driver call and the
     * payment dialog.
     */
    var movoPayDetails: MovoPayTransactionsModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovoPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        init()
    }


    private fun initViewModel() {
        // The observer is registered here, before init() asks for the map, so it is in place
        // before any fetch can be started.
        viewModel = ViewModelProvider(this)[MovoPaymentViewModel::class.java]
        movoPayObserver()
    }

    fun init() {
        val mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is called back later and makes the first fetch.
        mapFragment.getMapAsync(this)

        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.btAddMoney.setOnClickListener {
            AddMoneyFragment(this).show(supportFragmentManager, "AddMoney")
        }
        binding.btMakePayment.setOnClickListener {
            val addMoney = MakePaymentFragment()
            val bundle = Bundle()
            // Before any data arrives the dialog receives a credit of 0.
            bundle.putInt(AppConstants.IntentExtras.currentMovoPay, movoPayDetails?.client?.credit?:0)
            addMoney.arguments = bundle
            addMoney.show(supportFragmentManager, "MakePayment")
        }
        // Without CALL_PHONE the click only requests it; onRequestPermissionsResult places the
        // call if the user grants it.
        binding.ivCallDriver.setOnClickListener {

            // Check if the app has permission to call someone.
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CALL_PHONE
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                // App does not have permission to call someone.
                // Request the permission from the user.
                ActivityCompat.requestPermissions(
                    this, arrayOf(
                        Manifest.permission.CALL_PHONE
                    ), MY_PERMISSIONS_REQUEST_CALL_PHONE
                )

            } else {
                // App has permission to call someone.
                // Make a call to the specified number.
                try {
                    startDriverCall()
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            }
        }

    }

    private fun startDriverCall() {
        // Nothing happens when there is no data, no active order or no driver phone.
        if (!movoPayDetails?.active_order?.driver_phone.isNullOrEmpty()) {
            val callIntent = Intent(Intent.ACTION_CALL)
            // ACTION_CALL dials straight away instead of opening the dialer, which is why
            // CALL_PHONE is needed.
            callIntent.data = Uri.parse("tel:" + movoPayDetails?.active_order?.driver_phone)
            startActivity(callIntent)
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The first fetch waits for the map. A value delivered before the map is ready is skipped by
        // setupGoogleMapMarkers() and drawn once this fetch returns.
        getMovoPay()
    }

    private fun setupGoogleMapMarkers() {
        if (!::mMap.isInitialized) return
        // Clearing first lets each poll redraw the markers instead of stacking new ones on the
        // old.
        mMap.clear()
        val builder = LatLngBounds.Builder()
        var hasPoints = false

        // Each marker has its own try, so a coordinate that throws NumberFormatException drops
        // only that marker. A null coordinate becomes 0.0 and is still drawn.
        try {
            val clientLatLng = LatLng(
                movoPayDetails?.active_order?.client_lat?.toDouble() ?: 0.0,
                movoPayDetails?.active_order?.client_lon?.toDouble() ?: 0.0
            )
            val clientMarkerOptions =
                MarkerOptions().position(clientLatLng)
                    .icon(
                        Util.bitmapDescriptorFromVector(
                            this, R.drawable.ic_map_marker_user
                        )
                    )
            mMap.addMarker(clientMarkerOptions)
            builder.include(clientLatLng)
            hasPoints = true
        } catch (e: NumberFormatException) {

        }
        try {
            val driverLatLng = LatLng(
                movoPayDetails?.active_order?.driver_lat?.toDouble() ?: 0.0,
                movoPayDetails?.active_order?.driver_lon?.toDouble() ?: 0.0
            )
            val driverMarkerOptions =
                MarkerOptions().position(driverLatLng)
                    .icon(
                        Util.bitmapDescriptorFromVector(
                            this, R.drawable.ic_map_marker_movo
                        )
                    )
            mMap.addMarker(driverMarkerOptions)
            builder.include(driverLatLng)
            hasPoints = true
        } catch (e: NumberFormatException) {
        }

        // The camera move waits for the map to load. Each call replaces the previous callback.
        mMap.setOnMapLoadedCallback {
            // LatLngBounds.Builder.build() throws when nothing was included, so the move is
            // skipped if both markers failed.
            if (!hasPoints) return@setOnMapLoadedCallback
            val padding = 100 // offset from edges of the map in pixels
            val bounds = builder.build()
            // With both markers present, the bounds span client and driver, inset by 100 pixels
            // from every edge.
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding)
            mMap.animateCamera(cu)
        }
    }

    private fun startTimerTask() {
        timer = Timer()//At this line a new Thread will be created
        // TimerTask runs on the Timer's own background thread, so each tick posts the fetch to the
        // UI thread.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    getMovoPay()
                }
            }
        }, 1000, TIME_TO_TRACK)
    }

    private fun setCancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            // Nulling the field marks polling as stopped, so startTimerTask can create a fresh
            // Timer later.
            timer = null
        }
    }

    fun getMovoPay() {
        val paramsMap: HashMap<String, String> = HashMap()
        paramsMap[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // Without stored user info the client id is sent as an empty string.
        paramsMap[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        // The result is not returned here; it arrives through transactionalLiveData in
        // movoPayObserver.
        viewModel.getTransactionalData(paramsMap)
    }

    private fun movoPayObserver() {
        viewModel.transactionalLiveData.observe(this) {
            // Null emissions are ignored, so the screen keeps the previous details.
            if (it != null) {
                movoPayDetails = it
                showBasicDetails()
                setupRecentTransactionAdapter()
            }
        }
    }

    private fun showBasicDetails() {
        binding.tvCredit.text =
            ": " + Util.getDecimalFormatFloatOrder(movoPayDetails?.client?.credit?:0) + " " + resources.getString(
                R.string.currency
            )
        binding.tvName.text =
            Extensions.getIsoUTFText(movoPayDetails?.client?.fullname ?: "")
        binding.tvRequestAmount.text =
            resources.getString(R.string.currency) + " " + movoPayDetails?.active_order?.credit

        // With no active order, the map and request views are hidden and the money buttons are
        // shown.
        if (movoPayDetails?.active_order == null) {
            binding.viewAmountRequest.visibility = View.GONE
            binding.viewMap.visibility = View.GONE
            binding.btAddMoney.visibility = View.VISIBLE
            binding.btMakePayment.visibility = View.VISIBLE
            // A running timer means the order ended while polling. The activity then returns
            // RESULT_OK with a refresh flag and closes. On a first load with no order the timer is
            // null, so the screen stays open.
            if (timer != null) {
                val intent = Intent()
                intent.putExtra("refresh", true)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            setCancelTimer()
        } else {
            binding.viewAmountRequest.visibility = View.VISIBLE
            binding.viewMap.visibility = View.VISIBLE
            binding.btAddMoney.visibility = View.GONE
            binding.btMakePayment.visibility = View.GONE
            setupGoogleMapMarkers()
            // The check keeps to one Timer; later polls that still find an order start no new one.
            if (timer == null) {
                startTimerTask()
            }
        }
    }

    private fun setupRecentTransactionAdapter() {
        val transactions = movoPayDetails?.transaction ?: ArrayList()
        // A new adapter is built on every response, including each poll, and item clicks do
        // nothing.
        transactionsAdapter = RecentTransactionsAdapter(transactions) {

        }
        binding.rvTransactions.setHasFixedSize(true)
        binding.rvTransactions.adapter = transactionsAdapter
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {


            // Check whether the permission was granted or denied by the user.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                startDriverCall()
            } else {

                // A denial shows a toast and places no call.
                Util.setNormalToast("Please Grant Cell phone to Location.",this)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops posting fetches to an activity that has been destroyed.
        setCancelTimer()
    }

    override fun onAddMoney(paymentMethod: String) {
        // Fetches again so the balance and transactions show the added money.
        getMovoPay()
    }
}
