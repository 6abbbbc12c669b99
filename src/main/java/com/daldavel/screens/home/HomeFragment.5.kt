package com.daldavel.screens.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.loyality_cards.adapter.LoyalityCardsHomeAdapter
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.selectedAddressId
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.selectedAddressLat
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.selectedAddressLng
import com.daldavel.utils.Extensions
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.comparisons.compareValues

class HomeFragment : Fragment(), MovoPlusFragment.OnUpdateSubscription,
    RestaurantSellingItemsAdapter.BtnClickListener,
    RestaurantSellingItemsAdapter.OnItemClicked, StoresAdaptor.FavouriteChange {

    lateinit var binding: FragmentHomeBinding
    private var loyalityCardHomeAdapter: LoyalityCardsHomeAdapter? = null
    private lateinit var viewModel: HomeStateViewModel
    private lateinit var viewModelLoyaltyCard: SubscriptionViewModel
    private var categoryList = ArrayList<CategoryModel.MaintabsBean>()
    private var storesList = ArrayList<Company>()
    private var selectedAddress = -1
    private var hasUserAddress = false


    private fun getLoyaltyCardDetails() {
        binding.apply {
            // Hide the whole section before the request. setUpLoyalityCardAdapter shows it again
            // only when the list is non-empty.
            viewDivider4.visibility = View.GONE
            ivLoyalityCard.visibility = View.GONE
            tvLoyalityCard.visibility = View.GONE
            tvSeeAllLoyalityCard.visibility = View.GONE
            rvLoyalityCard.visibility = View.GONE
        }
        CoroutineScope(Dispatchers.Main).launch {
            val map = HashMap<String, String>()
            map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
            // If getUserInfo() is null, toString() sends the literal string "null". The same
            // happens for lat/lon when they are unset.
            map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
            map[ApiParams.ApiKeys.lat] = AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
            map[ApiParams.ApiKeys.lon] = AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()
            viewModelLoyaltyCard.getLoyaltyCardDetails(map)
        }
    }

    private fun getLoyaltyCardDetailsObserver() {
        viewModelLoyaltyCard.loyaltyCardsDetailsLiveData.observe(viewLifecycleOwner) {
            it?.let { loyalityCardsModel ->
                val list = ArrayList<Company>().apply {
                    loyalityCardsModel.existing?.let { value ->
                        this.addAll(value)
                    }
                    loyalityCardsModel.completed?.let { value -> this.addAll(value) }
                }
                val sortedCompanyList = Util.getSortedCompanyList(list, true)

                // Highest punch value first
                if (sortedCompanyList.size >= 2) {
                    // The arguments are swapped to sort in descending order. compareValues ranks
                    // null below any value, so a null punch_value ends up last.
                    sortedCompanyList.sortWith { chooseLadEb, chooseLadSab -> compareValues(chooseLadSab.punch_value, chooseLadEb.punch_value) }
                }
                setUpLoyalityCardAdapter(sortedCompanyList)
            }

        }
    }

    private fun setUpLoyalityCardAdapter(companies: List<Company>) {
        loyalityCardHomeAdapter =
            LoyalityCardsHomeAdapter(companies, true) {
                // it indexes into companies, the same list given to the adapter.
                openRestaurantDetails(companies[it])
            }
        binding.rvLoyalityCard.layoutManager = object : LinearLayoutManager(context) {
            private var firstChildWidth = 0

            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                // With no children, getViewForPosition(0) could be asked for an item that doesn't
                // exist.
                if (childCount == 0) return
                firstChildWidth = recycler.getViewForPosition(0).minimumWidth

                scaleDownChildViews()
            }

            override fun scrollHorizontallyBy(
                dx: Int,
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State
            ): Int {
                // Rescale after super has moved the children, so scales match the new positions.
                // Return the distance super actually consumed.
                val scrollDistance = super.scrollHorizontallyBy(dx, recycler, state)
                scaleDownChildViews()
                return scrollDistance
            }

            // Cards further from the middle are drawn slightly smaller
            private fun scaleDownChildViews() {
                // mid is half of the first item's minimumWidth, not the centre of the
                // RecyclerView.
                val mid = firstChildWidth / 2
                for (i in 0 until childCount) {
                    getChildAt(i)?.let {
                        val calculateScale = calculateScale(mid, it)
                        // Net scale is 1 + 0.015 × (mid − childCentre) / mid. With firstChildWidth
                        // 400 (mid 200), a child centred at 200 gets 1.0 and one centred at 600
                        // gets 0.97. A child centred left of mid gets more than 1.
                        it.scaleX = calculateScale.minus(1f).times(0.1f).plus(1f)
                        it.scaleY = calculateScale.minus(1f).times(0.1f).plus(1f)
                    }
                }
            }

            private fun calculateScale(mid: Int, view: View): Float {
                val x1 = getDecoratedLeft(view)
                val x2 = getDecoratedRight(view)
                val midNew = (x1 + x2) / 2
                // diff is signed, so the result depends on which side of mid the child's centre
                // lies, not only on its distance.
                val diff: Int = mid - midNew
                return (0.15f).times((diff) / mid.toFloat()).plus(1f)
            }
        }
        // For an empty list the section stays hidden, but the adapter is still attached.
        if (companies.isNotEmpty()) {
            binding.apply {
                viewDivider4.visibility = View.VISIBLE
                ivLoyalityCard.visibility = View.VISIBLE
                tvLoyalityCard.visibility = View.VISIBLE
                tvSeeAllLoyalityCard.visibility = View.VISIBLE
                rvLoyalityCard.visibility = View.VISIBLE
            }
        }
        binding.rvLoyalityCard.adapter = loyalityCardHomeAdapter
    }

    private fun getProvArea() {
        viewModel.provModel.observe(viewLifecycleOwner) { provResponseModel ->
            if (provResponseModel != null) {
                Util.setProvArea(provResponseModel.prov)
            }
        }
    }

    private fun getTopCategoriesObserver() {
        viewModel.browseCategoriesModel.observe(viewLifecycleOwner) { responseModel ->
            if (responseModel != null) {
                AppConstants.ApplicationStateItems.topCategoriesGlobal = responseModel
                setupProductCategoryAdaptor()
            }
        }


    }

    private fun userAddressObserver() {
        viewModel.userAddressModel.observe(viewLifecycleOwner) { userAddressModel ->

            if (userAddressModel != null && userAddressModel.address != null) {
                Util.setUserAddresses(userAddressModel.address)
            }
            // This runs even on a null response, using whatever addresses Util already holds.
            setUserAddress()
        }
    }

    private fun setUserAddress() {
        var isAddressSet = false
        Util.getUserAddresses()?.let { addressList ->
            if (addressList.isNotEmpty()) {
                hasUserAddress = true
                // On first use, no address is selected yet, so default to the first one.
                SharedPrefsUtils.getStringPreference(AppConstants.SharedPreferenceKeys.selectedAddressId)
                    .let {
                        if (it.isNullOrEmpty())
                            SharedPrefsUtils.setStringPreference(
                                selectedAddressId,
                                addressList.first().adress_id ?: ""
                            )
                    }

                val selectedAddressFoundList =
                    addressList.filter { it.adress_id == SharedPrefsUtils.getStringPreference(selectedAddressId) }
                        .toMutableList()
                // A stored id that no longer matches any address falls back to the first address.
                if (selectedAddressFoundList.isEmpty()) {
                    selectedAddressFoundList.add(addressList.first())
                }
                if (selectedAddressFoundList.isNotEmpty()) {
                    isAddressSet = true
                    val selectedAddressModel = selectedAddressFoundList.first()
                    binding.tvAddress.text =
                        Extensions.getIsoUTFText(selectedAddressModel.address_name)
                    // Rewrite the id so the stored preference always matches the address shown.
                    SharedPrefsUtils.setStringPreference(
                        selectedAddressId,
                        selectedAddressModel.adress_id ?: ""
                    )
                    SharedPrefsUtils.setStringPreference(
                        selectedAddressLat,
                        selectedAddressModel.lat ?: ""
                    )
                    SharedPrefsUtils.setStringPreference(
                        selectedAddressLng,
                        selectedAddressModel.lon ?: ""
                    )
                    AppConstants.ApplicationStateItems.currentSelectedAreaId =
                        selectedAddressModel.area_id ?: ""
                    // The index is found with equals(), so it is the first element equal to the
                    // selected model.
                    selectedAddress =
                        addressList.indexOf(selectedAddressModel)
                    try {
                        // If lat parses but lon throws, ADDRESS_LAT is updated while ADDRESS_LONG
                        // keeps its previous value. These values are sent with the loyalty-card
                        // request.
                        AppConstants.ApplicationStateItems.ADDRESS_LAT =
                            selectedAddressModel.lat?.toDouble()
                        AppConstants.ApplicationStateItems.ADDRESS_LONG =
                            selectedAddressModel.lon?.toDouble()
                    } catch (e: NumberFormatException) {
                    }
                }
            }
        }
        // A null or empty address list goes to checkLocationAndArea, and no store or loyalty-card
        // requests are made.
        if (isAddressSet) {
            viewModel.getOffersStores()
            viewModel.getMainStores()
            // This runs after ADDRESS_LAT/ADDRESS_LONG are set above, so the request carries the
            // selected address's coordinates.
            getLoyaltyCardDetails()
        } else {
            checkLocationAndArea()
        }
    }


    private fun getCategories() {
        viewModel.categories.observe(viewLifecycleOwner) {
            if (it.category != null) {
                // categoryList and mainCategoryTabs refer to the same list instance.
                categoryList = it.category as ArrayList<CategoryModel.MaintabsBean>
                AppConstants.ApplicationStateItems.mainCategoryTabs =
                    it.category as ArrayList<CategoryModel.MaintabsBean>
                setupCategoryAdaptor()
            }
        }
    }

    private fun getMainStoresObserver() {

        viewModel.mainStoresModel.observe(viewLifecycleOwner) { allListResponseModel ->
            if (allListResponseModel != null && allListResponseModel.companies != null) {

                val openCompanies = Util.getSortedCompanyList(allListResponseModel.companies, true)
                val allCompanies = Util.getSortedCompanyList(allListResponseModel.companies, false)
                // storesList takes the list built with flag true. The globals take the one built
                // with flag false.
                storesList = openCompanies
                AppConstants.ApplicationStateItems.storesListGlobal = allCompanies
                AppConstants.ApplicationStateItems.currentCategoryStores = allCompanies
                setupHeadings(allListResponseModel.home_title ?: ArrayList())
                setupHotDealsData()
                setupHomeBannerDetails(allListResponseModel.data)
                setupStoreAdaptor()
                setupStoreItemsAdaptor(
                    allListResponseModel.drinks,
                    allListResponseModel.snacks
                )

                setupMovoPickAdaptor(allListResponseModel.movo_picks ?: ArrayList())
                // Remove the loading skeleton only once store data has arrived.
                binding.viewSkeleton.visibility = View.GONE
                binding.viewSkeleton.showOriginal()
                setupFavouriteAdapter()
            }
        }
    }

}
