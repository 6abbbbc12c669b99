package com.daldavel.screens.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.home.adapters.MovoPicksAdaptor
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions_2.toDoubleSafe

/**
 * Home screen with horizontal store and item sections; each section's heading, divider, "see all"
 * link and list are hidden together when its list is empty.
 */
class HomeFragment : Fragment(),
    MovoPlusFragment.OnUpdateSubscription,
    RestaurantSellingItemsAdapter.BtnClickListener,
    RestaurantSellingItemsAdapter.OnItemClicked,
    StoresAdaptor.FavouriteChange {

    private lateinit var binding: FragmentHomeBinding
    /**
     * setupMovoPickAdaptor matches picks against this list, so it must be filled first or every
     * pick is dropped.
     */
    private val storesList: ArrayList<Company> = ArrayList()

    private fun setupPopularNearAdaptor(companies: List<Company>) {
        // stores at a distance of at most 0.5
        val PopularNearYouCompanies = companies.filter {
            it.distance.toDoubleSafe() <= 0.5
        }

        binding.tvSeeAllPopular.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(AppConstants.IntentExtras.tabHeading, resources.getString(R.string.popular_near_you))
            // The list is serialized when the link is tapped, so the destination gets the
            // companies as they are at that moment.
            bundle.putString(AppConstants.IntentExtras.storeList, Gson().toJson(PopularNearYouCompanies))
            findNavController().navigate(R.id.action_navHome_to_restaurant_fragment, bundle)
        }
        binding.rvStores.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}

        if (PopularNearYouCompanies.isEmpty()) {
            binding.viewDivider3.visibility = View.GONE
            binding.tvPopularNear.visibility = View.GONE
            binding.tvSeeAllPopular.visibility = View.GONE
            binding.rvStores.visibility = View.GONE
        } else {
            binding.viewDivider3.visibility = View.VISIBLE
            binding.tvPopularNear.visibility = View.VISIBLE
            binding.tvSeeAllPopular.visibility = View.VISIBLE
            binding.rvStores.visibility = View.VISIBLE
            val adaptor = StoresAdaptor(
                requireContext(),
                PopularNearYouCompanies,
                (AppConstants.ApplicationStateItems.selectedDeliveryType == 2),
                1,
                false,
                this
            ) { position ->
                openRestaurantDetails(PopularNearYouCompanies[position])
            }
            // This only holds while item changes never alter the RecyclerView's own size.
            binding.rvStores.setHasFixedSize(true)
            binding.rvStores.adapter = adaptor
        }
    }

    private fun setupMovoPickAdaptor(movoPicks: List<Item>) {
        //connect movoPick item with its restaurant
        val movoPicksSellingItems = arrayListOf<SellingItemsList>()
        // This writes store names into the caller's Item objects. A pick whose res_id matches no
        // com_id is left out, and with several matches the first store's names are used.
        movoPicks.onEach { item ->
            storesList.filter { it.com_id == item.res_id.toString() }.let {
                if (!it.isNullOrEmpty()) {
                    item.res_full_name = it.first().res_full_name
                    item.res_full_name_ar = it.first().res_full_name_ar
                    movoPicksSellingItems.add(SellingItemsList(item.item_name, "", "", "", item.category, item))
                }
            }
        }
        binding.rvMovoPick.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}
        if (movoPicksSellingItems.isEmpty()) {
            binding.viewDivider10.visibility = View.GONE
            binding.ivMovoPick.visibility = View.GONE
            binding.tvMovoPick.visibility = View.GONE
            binding.tvSeeAllMovoPick.visibility = View.GONE
            binding.rvMovoPick.visibility = View.GONE
        } else {
            binding.viewDivider10.visibility = View.VISIBLE
            binding.ivMovoPick.visibility = View.VISIBLE
            binding.tvMovoPick.visibility = View.VISIBLE
            // The "see all" link stays hidden even when picks exist.
            binding.tvSeeAllMovoPick.visibility = View.GONE
            binding.rvMovoPick.visibility = View.VISIBLE
            val adaptor = MovoPicksAdaptor(requireContext(), movoPicksSellingItems) { position ->
                onStoreItemClick(movoPicksSellingItems[position])
            }
            binding.rvMovoPick.setHasFixedSize(true)
            binding.rvMovoPick.adapter = adaptor

        }
    }

    private fun setupHealthyAdaptor(companies: List<Company>) {

        binding.rvHealthy.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}

        // Only the exact string "0" counts as a zero fee, so "0.0" or "0.00" does not match.
        val healthyCompanies =
            companies.filter {
                // free delivery: zero delivery fee or a shipping discount
                it.delivery_charge_movo == "0"
                        || it.discount_type == AppConstants.StoreDiscountType.shipping
            }

        binding.tvSeeAllHealthy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(AppConstants.IntentExtras.tabHeading, resources.getString(R.string.healthy_eating))
            bundle.putString(AppConstants.IntentExtras.storeList, Gson().toJson(healthyCompanies))
            findNavController().navigate(R.id.action_navHome_to_restaurant_fragment, bundle)
        }
        if (healthyCompanies.isEmpty()) {
            binding.tvHealthyEating.visibility = View.GONE
            binding.tvSeeAllHealthy.visibility = View.GONE
            binding.rvHealthy.visibility = View.GONE
        } else {
            binding.tvHealthyEating.visibility = View.VISIBLE
            binding.tvSeeAllHealthy.visibility = View.VISIBLE
            binding.rvHealthy.visibility = View.VISIBLE
            val adaptor = StoresAdaptor(
                requireContext(),
                healthyCompanies,
                (AppConstants.ApplicationStateItems.selectedDeliveryType == 2),
                1,
                false,
                this
            ) { position ->
                openRestaurantDetails(healthyCompanies[position])
            }
            binding.rvHealthy.setHasFixedSize(true)
            binding.rvHealthy.adapter = adaptor
        }
    }

}
