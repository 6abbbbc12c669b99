package com.daldavel.screens.home

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.DialogAddressBottomSheetBinding
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.home.adapters.AddressAdapter
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.screens.settings.address.models.Prov
import com.daldavel.screens.settings.movopay.MovoPayActivity
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util

class HomeFragment : Fragment(), MovoPlusFragment.OnUpdateSubscription, RestaurantSellingItemsAdapter.BtnClickListener, RestaurantSellingItemsAdapter.OnItemClicked, StoresAdaptor.FavouriteChange {

    lateinit var binding: FragmentHomeBinding
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var viewModel: HomeStateViewModel
    private var getAreaBeanSelected: Prov? = null
    private var storesList: ArrayList<Company> = ArrayList()
    /**
     * -1 means no address has been picked in this fragment yet.
     */
    var selectedAddress = -1
    private var mCountDownTimer: CountDownTimer? = null
    private lateinit var resultLauncherMovoPlus: ActivityResultLauncher<Intent?>


    private fun setupFavouriteAdapter() {
        val companies = Util.getFavouriteCompanyDetails()
        // The heading, "see all" link, list and divider are all hidden together when there are no
        // favourites.
        binding.tvFavourite.visibility = if (companies.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSeeAllFavourite.visibility = if (companies.isEmpty()) View.GONE else View.VISIBLE
        binding.rvFavourite.visibility = if (companies.isEmpty()) View.GONE else View.VISIBLE
        binding.viewDivider9.visibility = if (companies.isEmpty()) View.GONE else View.VISIBLE
        binding.rvFavourite.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}
        val adapter = StoresAdaptor(requireContext(), companies, (AppConstants.ApplicationStateItems.selectedDeliveryType == 2), 1, false, this) {
            openRestaurantDetails(companies[it])
        }
        binding.rvFavourite.setHasFixedSize(true)
        binding.rvFavourite.adapter = adapter
        binding.tvSeeAllFavourite.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                AppConstants.IntentExtras.tabHeading,
                resources.getString(R.string.your_favorites)
            )
            // This passes the favourites read when the adapter was set up, as JSON. Later changes
            // appear only after this method runs again.
            bundle.putString(AppConstants.IntentExtras.storeList, Gson().toJson(companies))
            findNavController().navigate(R.id.action_navHome_to_restaurant_fragment, bundle)
        }
    }

    private fun showAddressSelectionDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding = DialogAddressBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        dialog.setContentView(dialogBinding.root)

        // The cancel button is reused as an "add address" action; its click handler below
        // dismisses the sheet before opening the add flow.
        dialogBinding.btCancel.setBackgroundResource(R.drawable.btn_yellow_rounded_corner)
        dialogBinding.btCancel.text = resources.getString(R.string.add_address)

        val addressList = Util.getUserAddresses()
        // If there are no saved addresses, the list stays without an adapter, but the add-address
        // button still works.
        val rvAdapter = addressList?.let {
            AddressAdapter(it, selectedAddress) {
                selectedAddress = it
                dialog.dismiss()
                // selectedAddress was just set to the tapped row, so it indexes the same list the
                // adapter shows. The inner "it" is a province here, not the index.
                val getProvArea: List<Prov>? = Util.getProvArea()?.filter { it.area_id == addressList[selectedAddress].area_id }
                // With no province for that area, the dialog still closes and selectedAddress
                // keeps the new index, but nothing is saved or reloaded.
                if (!getProvArea.isNullOrEmpty()) {
                    getAreaBeanSelected = getProvArea.first()
                    binding.tvAddress.text = Extensions.Extensions.getIsoUTFText(addressList[selectedAddress].address_name)
                    if (getAreaBeanSelected != null) {
                        val json = Gson().toJson(getAreaBeanSelected)
                        SharedPrefsUtils.setStringPreference(
                            AppConstants.SharedPreferenceKeys.getAreaBeanSelectedValue,
                            json
                        )
                        SharedPrefsUtils.setStringPreference(
                            AppConstants.SharedPreferenceKeys.selectedAddressId,
                            addressList[selectedAddress].adress_id ?: ""
                        )
                        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isCurrentLocationAddress, false)

                        SharedPrefsUtils.setStringPreference(
                            AppConstants.SharedPreferenceKeys.selectedAddressLat, addressList[selectedAddress].lat ?: ""
                        )
                        SharedPrefsUtils.setStringPreference(
                            AppConstants.SharedPreferenceKeys.selectedAddressLng, addressList[selectedAddress].lon ?: ""
                        )
                        // The area id and topic are updated before the store and loyalty reloads
                        // below, so those calls run after the new selection is in place.
                        AppConstants.ApplicationStateItems.currentSelectedAreaId = getAreaBeanSelected?.area_id ?: ""
                        Util.subscribeToNewTopic(getAreaBeanSelected?.topic)
                        // Both values come from strings, so an empty or malformed coordinate
                        // throws and is ignored. If lat parses but lon does not, ADDRESS_LAT is
                        // updated while ADDRESS_LONG keeps its previous value. A null coordinate
                        // stores null.
                        try {
                            AppConstants.ApplicationStateItems.ADDRESS_LAT = addressList[selectedAddress].lat?.toDouble()
                            AppConstants.ApplicationStateItems.ADDRESS_LONG = addressList[selectedAddress].lon?.toDouble()
                        } catch (e: NumberFormatException) {
                        }
                        viewModel.getOffersStores()
                        viewModel.getMainStores()
                        getLoyaltyCardDetails()
                    }
                }
            }
        }
        dialogBinding.rvAddresses.setHasFixedSize(true)
        dialogBinding.rvAddresses.adapter = rvAdapter
        dialogBinding.btCancel.setOnClickListener {
            dialog.dismiss()
            addNewAddress()
        }
        dialog.show()
    }

    override fun onUpdate() {
        getSubscriptionDetails()
    }

    override fun onPurchase(paymentMethod: String) {
        // Payment method "1" goes through MovoPayActivity via the launcher. Any other method
        // refreshes the subscription right away.
        if (paymentMethod == "1") {
            val intent = Intent(requireContext(), MovoPayActivity::class.java)
            resultLauncherMovoPlus.launch(intent)
        } else {
            onUpdate()
        }
    }

    private fun openRestaurantDetails(storeDetails: Company, isOfferStore: Int = 0) {
        // Only a menu type of "m", in any case, opens the mart list. A null or any other type
        // opens the restaurant details screen.
        if (storeDetails.menu_type?.lowercase() == "m") {
            val intent = Intent(requireContext(), RestaurantListActivity::class.java)
            intent.putExtra(AppConstants.IntentExtras.fragmentType, "movoMart")
            intent.putExtra(AppConstants.IntentExtras.isOfferStore, isOfferStore)
            intent.putExtra(AppConstants.restaurant_Details, storeDetails)
            startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), RestaurantDetailsActivity::class.java)
            intent.putExtra(AppConstants.restaurant_Details, storeDetails)
            intent.putExtra(AppConstants.fromItemDetails, false)
            intent.putExtra(AppConstants.IntentExtras.isOfferStore, isOfferStore)
            startActivity(intent)
        }

    }

    override fun onBtnClick() {
    }

    override fun onBtnClick(position: Int, itemDetails: SellingItemsList) {
    }

    override fun onItemClicked(position: Int) {
    }

    private fun onStoreItemClick(it: SellingItemsList) {
        // Stores are matched by comparing strings. A missing item gives the text "null", which
        // normally matches nothing, so the tap does nothing.
        val items = storesList.filter { it1 -> it1.com_id == it.items?.res_id.toString() }
        if (!items.isNullOrEmpty()) {
            val intent = Intent(requireContext(), RestaurantDetailsActivity::class.java)
            intent.putExtra(AppConstants.restaurant_Details, items.first())
            intent.putExtra(AppConstants.fromItemDetails, false)
            intent.putExtra(AppConstants.selectedItemId, it.items?.item_id.toString())
            startActivity(intent)
        }
    }

    /**
     * The timer is cancelled on pause and restarted on resume, so it only runs while the fragment
     * is in the foreground.
     */
    override fun onPause() {
        super.onPause()
        setCancelTimer()
    }

    override fun onResume() {
        super.onResume()
        startTimerTaskForActiveOrder()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
