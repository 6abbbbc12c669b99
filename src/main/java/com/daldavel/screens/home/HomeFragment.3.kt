package com.daldavel.screens.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.browse.BrowseActivity
import com.daldavel.screens.browse.OffersFragment
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.loyality_cards.LoyalityCardsActivity
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.settings.address.models.Prov
import com.daldavel.screens.settings.address.viewModel.AddressStateViewModel
import com.daldavel.screens.settings.movopay.MovoPayActivity
import com.daldavel.screens.settings.movopay.viewmodel.MovoPaymentViewModel
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.screens.settings.movoplus.SubscriptionDetailsActivity
import com.daldavel.screens.settings.movoplus.models.MovoPlusDetails
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems.ADDRESS_LAT
import com.daldavel.utils.AppConstants.ApplicationStateItems.ADDRESS_LONG
import com.daldavel.utils.AppConstants.ApplicationStateItems.APP_LAT
import com.daldavel.utils.AppConstants.ApplicationStateItems.APP_LONG
import com.daldavel.utils.AppConstants.ApplicationStateItems.currentSelectedAreaId
import com.daldavel.utils.AppConstants.ApplicationStateItems.isMovoPlusUser
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.getAreaBeanSelectedValue
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.isCurrentLocationAddress
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// This excerpt of HomeFragment covers its click handlers, the subscription, MovoPay and
// location observers, and the lookup of the user's location and area. Members used here
// but declared in other parts of the class:
//   private fun getGoogleLatlngResponeByLatLng(response: String)
//   private fun getLoyaltyCardDetails()
class HomeFragment : Fragment(), MovoPlusFragment.OnUpdateSubscription,
    RestaurantSellingItemsAdapter.BtnClickListener, RestaurantSellingItemsAdapter.OnItemClicked,
    StoresAdaptor.FavouriteChange {
    lateinit var binding: FragmentHomeBinding
    private var getAreaBeanSelected: Prov? = null
    private var hasActiveMovoPayOrder = false

    private lateinit var viewModel: HomeStateViewModel
    private lateinit var viewModelAddress: AddressStateViewModel
    private lateinit var viewModelLoyaltyCard: SubscriptionViewModel
    private lateinit var viewModelMovoPay: MovoPaymentViewModel
    private lateinit var resultLauncherMovoPlus: ActivityResultLauncher<Intent>

    /**
     * Order matters: an active Movo Plus user goes to subscription details, then an active MovoPay
     * order opens MovoPay, and only otherwise is the subscription sheet shown. Both flags are set
     * by the observers below, so until their responses arrive both are false and the sheet is
     * shown.
     */
    private val onMovoPlusClick = View.OnClickListener {
        if (isMovoPlusUser) {
            resultLauncherMovoPlus.launch(
                Intent(
                    requireContext(),
                    SubscriptionDetailsActivity::class.java
                )
            )
        }else if (hasActiveMovoPayOrder){
            resultLauncherMovoPlus.launch(
                Intent(
                    requireContext(),
                    MovoPayActivity::class.java
                )
            )
        }else {
            MovoPlusFragment(this).show(parentFragmentManager, "MovoPlus")
        }
    }

    private val onLoyaltyCardClick = View.OnClickListener {
        startActivity(
            Intent(
                requireContext(),
                LoyalityCardsActivity::class.java
            )
        )
    }
    private val onBrowseClick = View.OnClickListener {
        startActivity(
            Intent(
                requireContext(),
                BrowseActivity::class.java
            )
        )
    }
    private val onOffersClick = View.OnClickListener {
        val fragment = OffersFragment()
        val args = Bundle()
        // Tells OffersFragment it is shown as a bottom sheet.
        args.putBoolean(AppConstants.IntentExtras.isBottomSheetDialog,true)
        fragment.arguments = args
        fragment.show(parentFragmentManager, "Offers")
    }
    /**
     * Forwards the tap to clOffer so both views run the same offers handler.
     */
    private val onOffersRelayClick= View.OnClickListener {
        binding.clOffer.performClick()
    }

    private fun setupSkeletons() {
        binding.viewSkeleton.visibility = View.VISIBLE
        binding.viewSkeleton.showSkeleton()
    }

    private fun getSubscriptionDetails() {
        CoroutineScope(Dispatchers.Main).launch {
            val params = HashMap<String, String>()
            params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
            params[ApiParams.ApiKeys.client_id] = Util.userInfo?.user_id.toString()
            viewModelLoyaltyCard.getSubscriptionData(params)
        }
    }

    private fun getSubscriptionObserver() {
        viewModelLoyaltyCard.responseData.observe(viewLifecycleOwner) { response: MovoPlusDetails? ->
            response?.let {
                // Counts as Movo Plus only when the record has an id and validity is true; a null
                // response leaves the previous value unchanged.
                isMovoPlusUser = it.id != null && it.validity != null && it.validity == true
            }
        }
    }
    private fun getMovoPay() {
        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // With no signed-in user the client id is sent as an empty string.
        params[ApiParams.ApiKeys.client_id] = Util.userInfo?.user_id ?: ""
        viewModelMovoPay.getTransactionalData(params)
    }

    private fun getMovoPayObserver() {
        viewModelMovoPay.transactionalLiveData.observe(viewLifecycleOwner) {
            // A null response keeps the previous flag; otherwise any non-null active_order counts
            // as an active order.
            it?.let { response ->
                hasActiveMovoPayOrder = response.active_order != null
            }
        }
    }
    /**
     * A stored area skips reverse geocoding and loads stores straight away; without one, the
     * address is first looked up from APP_LAT and APP_LONG.
     */
    private fun checkLocationAndArea() {
        if (SharedPrefsUtils.getBooleanPreference(
                isCurrentLocationAddress,
                false
            )
        ) {
            binding.tvAddress.text = resources.getString(R.string.current_location)
        }
        // A missing preference is treated like an empty one, so neither reaches Gson.
        var getAreaBean = SharedPrefsUtils.getStringPreference(getAreaBeanSelectedValue)
        if (getAreaBean == null) {
            getAreaBean = ""
        }
        if (getAreaBean.isNotEmpty()) {
            getAreaBeanSelected =
                Gson().fromJson(getAreaBean, Prov::class.java)
        }
        // The field is only assigned when JSON is present, so a value parsed earlier survives an
        // empty preference.
        if (getAreaBeanSelected == null) {
            getLocationByLatLng(
                APP_LAT,
                APP_LONG
            )
        } else {
            currentSelectedAreaId = getAreaBeanSelected?.area_id?:""
            // Address coordinates follow the app coordinates before the store lists are requested.
            ADDRESS_LAT = APP_LAT
            ADDRESS_LONG = APP_LONG
            viewModel.getOffersStores()
            viewModel.getMainStores()
            getLoyaltyCardDetails()
        }
    }
    /**
     * Coordinates go out as their toString text, so a null becomes "null"; results are always
     * requested in English.
     */
    private fun getLocationByLatLng(latitude: Double?, longitude: Double?) {
        viewModelAddress.getAddressFromLatLong(
            latitude.toString(),
            longitude.toString(),
            "en"
        ).observe(requireActivity()) {
            it?.let { response ->
                val apiResponse = response.string()
                getGoogleLatlngResponeByLatLng(apiResponse)
            }
        }
    }
}
