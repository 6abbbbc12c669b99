package com.daldavel.screens.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.home.adapters.ActiveOrdersAdapter
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.orders.OrderDetailsActivity
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.screens.orders.viewmodel.MyOrdersViewModel
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.settings.address.AddEditAddressActivity
import com.daldavel.screens.settings.address.models.Prov
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

class HomeFragment : Fragment(),
    MovoPlusFragment.OnUpdateSubscription,
    RestaurantSellingItemsAdapter.BtnClickListener,
    RestaurantSellingItemsAdapter.OnItemClicked, StoresAdaptor.FavouriteChange  {
    lateinit var binding: FragmentHomeBinding
    private lateinit var viewModel: HomeStateViewModel
    private lateinit var ordersViewModel: MyOrdersViewModel
    private var getAreaBeanSelected: Prov? = null
    private var timer: Timer? = null
    private val TIME_TO_TRACK: Long = AppConstants.auto_refresh_for_active_orders
    /**
     * registerForActivityResult must run before the fragment is started, so the launchers are
     * created as property initializers.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultLauncherResult(result)
        }
    var resultLauncherMovoPlus: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultLauncherMovoPlusResult(result)
        }
    var resultLauncherOrderDetails: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultLauncherOrderDetailsResult(result)
        }
    private var activeOrdersAdapter: ActiveOrdersAdapter? = null
    private var hasActiveOrder: Boolean = false
    private var hasUserAddress: Boolean = false
    /**
     * Reads the geocoding "results" JSON and picks an area name. A sublocality_level_1 component
     * wins over locality, and once it is found, later locality components are ignored across all
     * results. A neighborhood is kept as a fallback name. Within each kind, the last matching
     * component wins. Any parse error is only printed, leaving the selection unchanged.
     */
    private fun getGoogleLatlngResponeByLatLng(response: String) {
        try {
            val obj = JSONObject(response)
            val resultArray = obj.getJSONArray("results")
            var area_name_temp = ""
            var back_up = ""
            var isSubLocalityFound = false
            for (i in 0 until resultArray.length()) {
                val resultObj = resultArray.getJSONObject(i)

                // locality
                if (!resultObj.isNull("address_components")) {
                    val addressComponentsArray = resultObj.getJSONArray("address_components")
                    for (i2 in 0 until addressComponentsArray.length()) {
                        val addressObj = addressComponentsArray.getJSONObject(i2)
                        if (!addressObj.isNull("long_name")) {
                            // "types" is read as the raw JSON array text, so these are substring
                            // checks on that text.
                            var place = addressObj.getString("types")
                            if (place.contains("neighborhood")) {
                                back_up = addressObj.getString("long_name")
                            }
                            place = addressObj.getString("types")
                            if (place.contains("sublocality_level_1")) {
                                area_name_temp = addressObj.getString("long_name")
                                isSubLocalityFound = true
                            }
                            if (!isSubLocalityFound) {
                                place = addressObj.getString("types")
                                if (place.contains("locality")) {
                                    area_name_temp = addressObj.getString("long_name")
                                }
                            }
                        }
                    }
                }
            }
            val list = Util.getProvArea()
            // Cleared before the scan so a failed match leaves nothing selected. Every area is
            // deselected, and only the first whose name equals either candidate, ignoring case, is
            // selected.
            getAreaBeanSelected = null
            var dInt = 0
            while ((list?.size ?: 0) > dInt) {
                val areaBean = list?.get(dInt)
                areaBean?.area_id?.equals("2")
                if (areaBean != null) {
                    areaBean.selected = false
                }
                if (areaBean != null) {
                    if (areaBean.area_name?.lowercase()
                            .equals(area_name_temp.lowercase()) || areaBean.area_name?.lowercase()
                            .equals(back_up.lowercase())
                    ) {
                        if (getAreaBeanSelected == null) {
                            areaBean.selected = true
                            getAreaBeanSelected = areaBean
                        }
                    }
                }

                dInt++
            }

            // No area matched: prompt the user and return without touching any stored selection.
            // With a saved address, the button opens the address picker; otherwise it opens the
            // add-address screen.
            if (getAreaBeanSelected == null) {
                var strPositive = ""
                var strMsg = ""
                if (hasUserAddress){
                    strPositive = getString(R.string.ok_text)
                    strMsg = getString(R.string.app_not_get_location_select)
                }else{
                    strPositive = getString(R.string.add_address)
                    strMsg = resources.getString(R.string.app_not_get_location)
                }
                val ssStrMsg = SpannableStringBuilder()
                    .append(strMsg)
                Util.alertDialogWithButtons(
                    requireContext(),
                    "",
                    ssStrMsg,
                    strPositive,
                    null
                ) { result ->
                    if (result) {
                        // The follow-up action runs 250 ms after the dialog callback, on the main
                        // looper.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (hasUserAddress){
                                binding.tvAddress.performClick()
                            }else{
                                addNewAddress()
                            }
                        }, 250L)

                    }
                }
                return
            }

            // From here, the device location replaces any saved address as the current selection.
            binding.tvAddress.setText(resources.getString(R.string.current_location))
            if (getAreaBeanSelected != null) {
                // Create object of Gson to convert object to json
                val gson: Gson = Gson()
                val narJson = gson.toJson(getAreaBeanSelected)
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.getAreaBeanSelectedValue,
                    narJson
                )
                // The saved-address id and coordinates are blanked, and the flag is set, so the
                // matched area and the app's own coordinates are what the rest of the app reads.
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressId,
                    ""
                )
                SharedPrefsUtils.setBooleanPreference(
                    AppConstants.SharedPreferenceKeys.isCurrentLocationAddress,
                    true
                )
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressLat,
                    ""
                )

                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressLng,
                    ""
                )
                AppConstants.ApplicationStateItems.currentSelectedAreaId =
                    getAreaBeanSelected?.area_id ?: ""
                AppConstants.ApplicationStateItems.ADDRESS_LAT =
                    AppConstants.ApplicationStateItems.APP_LAT
                AppConstants.ApplicationStateItems.ADDRESS_LONG =
                    AppConstants.ApplicationStateItems.APP_LONG

                // These reloads run only after the area id and coordinates above are stored.
                viewModel.getOffersStores()
                viewModel.getMainStores()
                getLoyaltyCardDetails()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    private fun addNewAddress() {
        val intent = Intent(requireContext(), AddEditAddressActivity::class.java)
        resultLauncher.launch(intent)
    }


    /**
     * Only a RESULT_OK reply carrying "refresh" = true reloads addresses, and it does so 1000 ms
     * later on the main looper.
     */
    private fun onResultLauncherResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val bundle: Intent? = result.getData()
            if (bundle != null) {
                if (bundle.getBooleanExtra("refresh", false)) {
                    //call apis for refresh
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.getUserAddresses()
                    }, 1000L)
                }
            }
        }
    }

    private fun onResultLauncherMovoPlusResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val bundle: Intent? = result.getData()
            if (bundle != null) {
                if (bundle.getBooleanExtra("refresh", false)) {
                     getSubscriptionDetails()
                }
            }
        }
    }

    /**
     * A refresh from order details refetches active orders, which may also stop or start the
     * polling timer.
     */
    private fun onResultLauncherOrderDetailsResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val bundle: Intent? = result.getData()
            if (bundle != null) {
                if (bundle.getBooleanExtra("refresh", false)) {
                   getActiveOrders()
                }
            }
        }
    }


    private fun getActiveOrders() {
        val params: MutableMap<String, String?> = HashMap()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        params[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        // Skipped once the fragment is detached, since polling can still call this from the timer
        // thread.
        if (activity != null) {
            ordersViewModel.getActiveOrder(params)
        }
    }

    /**
     * Starts at most one timer, and only while an order is active. The first fetch runs after 1000
     * ms, then repeats every TIME_TO_TRACK ms. TimerTask.run executes on the timer's own thread,
     * not the main thread.
     */
    private fun startTimerTaskForActiveOrder() {
        if (timer == null && hasActiveOrder) {
            timer = Timer()
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    getActiveOrders()
                }
            }, 1000, TIME_TO_TRACK)
        }
    }

    /**
     * Cancelling and nulling the timer lets startTimerTaskForActiveOrder create a fresh one when a
     * later response again has active orders.
     */
    private fun setCancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    private fun getActiveOrderObserver() {
        ordersViewModel.getActiveOrdersLiveData.observe(viewLifecycleOwner) { myOrdersResp ->
            if (myOrdersResp != null) {

                // Elvis binds tighter than the comparison, so a null or empty order list counts as
                // no active order, which stops polling and hides the list.
                if (myOrdersResp.order?.size ?: 0 <= 0) {
                    hasActiveOrder = false
                    setCancelTimer()
                    binding.rvActiveOrders.visibility = View.GONE
                } else {
                    hasActiveOrder = true
                    binding.rvActiveOrders.visibility = View.VISIBLE
                    setupActiveOrdersAdapter(myOrdersResp.order ?: arrayListOf())
                    startTimerTaskForActiveOrder()
                }
            }
        }
    }

    private fun setupActiveOrdersAdapter(activeOrders: MutableList<MyOrdersResp.OrderBean>) {
        // The adapter is built once; later responses only swap its data.
        if (activeOrdersAdapter == null) {
            activeOrdersAdapter = ActiveOrdersAdapter(
                requireContext(),
                activeOrders
            ) { position ->
                // Open the tapped active order; a refresh result reloads the list
                val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
                // Opens the tapped order by its order_id; a "refresh" reply is handled by
                // onResultLauncherOrderDetailsResult.
                intent.putExtra("order_id", activeOrders[position].order_id)
                resultLauncherOrderDetails.launch(intent)
            }
        } else {
            activeOrdersAdapter?.refreshData(activeOrders)
        }
        binding.rvActiveOrders.setHasFixedSize(true)
        binding.rvActiveOrders.adapter = activeOrdersAdapter
    }




    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // Arguments are stored under the keys "param1" and "param2".
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
