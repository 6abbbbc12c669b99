package com.daldavel.screens.home

import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.home.adapters.CategoryAdapter
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.Deal
import com.daldavel.screens.home.models.HomeTitles
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.Util

class HomeFragment : Fragment(), MovoPlusFragment.OnUpdateSubscription,
    RestaurantSellingItemsAdapter.BtnClickListener, RestaurantSellingItemsAdapter.OnItemClicked,
    StoresAdaptor.FavouriteChange {

    lateinit var binding: FragmentHomeBinding
    private var categoryAdaptor: CategoryAdapter? = null
    private var hotDeals: Deal? = null
    private lateinit var viewModel: HomeStateViewModel
    var categoryList = ArrayList<CategoryModel.MaintabsBean>()

    private fun getOffersStoresObserver() {
        // A null model or null companies leaves offerStoresListGlobal as it was. Otherwise it is
        // replaced by the sorted list.
        viewModel.mainOffersStoresModel.observe(viewLifecycleOwner) { storesModel ->
            storesModel?.companies?.let {
                AppConstants.ApplicationStateItems.offerStoresListGlobal =
                    Util.getSortedCompanyList(it)
            }
        }
    }

    private fun setupHeadings(headings: ArrayList<HomeTitles>) {
        // An empty list returns before any label is touched, so every heading keeps its current
        // text. For ids 1–9, an id missing from the list likewise leaves its label unchanged, and
        // only the first entry with a given id is used.
        if (headings.isEmpty()) return
        headings.filter { it.id == 1 }.let {
            if (it.isNotEmpty())
                binding.tvPopularNear.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 2 }.let {
            if (it.isNotEmpty())
                binding.tvLoyalityCard.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 3 }.let {
            if (it.isNotEmpty())
                binding.tvMovoPick.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 4 }.let {
            if (it.isNotEmpty())
                binding.tvCategories.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 5 }.let {
            if (it.isNotEmpty())
                binding.tvHealthyEating.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 6 }.let {
            if (it.isNotEmpty())
                binding.tvRefreshingDrinks.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 7 }.let {
            if (it.isNotEmpty())
                binding.tvNewOnMovo.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 8 }.let {
            if (it.isNotEmpty())
                binding.tvSnacks.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 9 }.let {
            if (it.isNotEmpty()) {
                // Id 9 also fills the shared offerText and offerEndDate, so other screens can read
                // them. Both labels show the same text, and a null end_date is stored as an empty
                // string.
                AppConstants.ApplicationStateItems.offerText = (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                    it.first().home_title_en else
                    it.first().home_title_ar).getIsoUTFText()

                binding.tvSaveLabel.text = AppConstants.ApplicationStateItems.offerText
                binding.tvOfferValue.text = AppConstants.ApplicationStateItems.offerText
                AppConstants.ApplicationStateItems.offerEndDate = it.first().end_date ?: ""
            }
        }
    }

    private fun getMovoOffers() {
        // This observer is bound to the activity, so it stays active for as long as the activity
        // does, not the fragment's view.
        viewModel.movoOffersModel.observe(requireActivity()) {
            Log.d("MovoOffers", it.toString())
        }
    }

    private fun getHotDealsObserver() {
        // Null emissions are skipped, so hotDeals keeps the last non-null deal.
        viewModel.hotDealModel.observe(requireActivity()) { it ->
            it?.let {
                hotDeals = it
                setupHotDealsData()
            }
        }
    }

    private fun setupDeliveryTypeTab() {
        binding.btDelivery.background =
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1 && context != null)
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.purple_rounded_corner_15
                ) else null
        binding.btDelivery.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) R.color.only_white else R.color.black
            )
        )
        binding.btPickup.background =
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 2 && context != null)
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.purple_rounded_corner_15
                ) else null
        binding.btPickup.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (AppConstants.ApplicationStateItems.selectedDeliveryType == 2) R.color.only_white else R.color.black
            )
        )
        // The tabs are restyled first, then stores are requested and the hot deals and store list
        // are rebuilt.
        viewModel.getMainStores()
        setupHotDealsData()
        setupStoreAdaptor()
    }

    private fun setupCategoryAdaptor() {
        // The adapter gets the same categoryList instance, so a clicked position indexes the right
        // category. The whole item is sent as JSON, and tab_id is also sent on its own.
        categoryAdaptor = CategoryAdapter(
            categoryList,
            onCategoryClick = { it ->
                val bundle = Bundle()
                bundle.putString("sourceLocation", "home")
                bundle.putString(
                    AppConstants.IntentExtras.tabData,
                    Gson().toJson(categoryList[it])
                )
                bundle.putString(
                    AppConstants.IntentExtras.selectedTabId,
                    categoryList[it].tab_id
                )
                // Categories with sub-categories open the mall screen, others the restaurant screen
                if (!categoryList[it].sub_category.isNullOrEmpty()) {
                    findNavController().navigate(R.id.action_navHome_to_navMovoMall, bundle)
                } else {
                    findNavController().navigate(R.id.action_navHome_to_restaurant_fragment, bundle)
                }
            },
        )
        // Two-column grid. setHasFixedSize tells RecyclerView that item changes do not alter its
        // own size.
        binding.rvCategories.layoutManager = GridLayoutManager(getContext(), 2)
        binding.rvCategories.setHasFixedSize(true)
        binding.rvCategories.adapter = categoryAdaptor
    }
}
