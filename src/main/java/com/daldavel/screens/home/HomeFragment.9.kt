package com.daldavel.screens.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.browse.adapters.MovoMartAdapter
import com.daldavel.screens.home.adapters.ProductCategoryAdaptor
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.utils.AppConstants

class HomeFragment : Fragment(),
    MovoPlusFragment.OnUpdateSubscription,
    RestaurantSellingItemsAdapter.BtnClickListener,
    RestaurantSellingItemsAdapter.OnItemClicked,
    StoresAdaptor.FavouriteChange {

    lateinit var binding: FragmentHomeBinding
    private var productCategoryAdaptor: ProductCategoryAdaptor? = null
    /**
     * This must be filled before setupStoreItemsAdaptor runs, or every drink and snack is dropped
     * and both sections hide.
     */
    private var storesList = ArrayList<Company>()

    private fun setupNewOnMovoAdaptor(companies: List<Company>) {
        binding?.let {
            binding.rvNewOnMovo.layoutManager =
                object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}
            // Only an exact "1" counts as new. Any other value, including null, leaves the store
            // out.
            val newOnMovo = companies.filter { company ->
                company.is_new == "1"
            }

            // The listener is attached even when the section ends up hidden. It serialises the
            // already filtered stores to JSON for the destination screen.
            binding.tvSeeAllNewOnMovo.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    AppConstants.IntentExtras.tabHeading,
                    resources.getString(R.string.new_on_movo)
                )
                bundle.putString(
                    AppConstants.IntentExtras.storeList, Gson()
                        .toJson(newOnMovo)
                )
                findNavController().navigate(
                    R.id.action_navHome_to_restaurant_fragment,
                    bundle,
                )
            }

            // All three views toggle together, so the heading never shows without its row.
            if (newOnMovo.isEmpty()) {
                binding.tvNewOnMovo.visibility = View.GONE
                binding.tvSeeAllNewOnMovo.visibility = View.GONE
                binding.rvNewOnMovo.visibility = View.GONE
            } else {
                binding.tvNewOnMovo.visibility = View.VISIBLE
                binding.tvSeeAllNewOnMovo.visibility = View.VISIBLE
                binding.rvNewOnMovo.visibility = View.VISIBLE
                // The third argument is true only when the selected delivery type is 2. Clicks
                // index into newOnMovo, the same list the adaptor was given.
                val newOnMovoStoreAdaptor = StoresAdaptor(
                    requireContext(),
                    newOnMovo,
                    AppConstants.ApplicationStateItems.getSelectedDeliveryType() == 2,
                    1,
                    false,
                    this
                ) { position ->
                    openRestaurantDetails(newOnMovo[position])
                }

                binding.rvNewOnMovo.setHasFixedSize(true)
                binding.rvNewOnMovo.adapter = newOnMovoStoreAdaptor
            }
        }
    }

    private fun setupProductCategoryAdaptor() {
        // A null global or a null top_category yields an empty row, not a crash.
        val array: List<GetStoreCategoriesResp.CategoriesBean> =
            AppConstants.ApplicationStateItems.topCategoriesGlobal?.top_category
                ?: ArrayList<GetStoreCategoriesResp.CategoriesBean>()
        productCategoryAdaptor = ProductCategoryAdaptor(array) { position ->
            val bundle = Bundle()
            // The category is read again from the global at click time, not from the captured
            // array. If top_category is null or shorter by then, the id becomes null or the lookup
            // throws.
            bundle.putString(
                AppConstants.IntentExtras.topCategoryId,
                AppConstants.ApplicationStateItems.topCategoriesGlobal?.top_category?.get(
                    position
                )?.category_id
            )
            // Any language other than English gets category_ar as the heading.
            bundle.putString(
                AppConstants.IntentExtras.tabHeading,
                if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                    AppConstants.ApplicationStateItems.topCategoriesGlobal?.top_category?.get(
                        position
                    )?.category
                else
                    AppConstants.ApplicationStateItems.topCategoriesGlobal?.top_category?.get(
                        position
                    )?.category_ar
            )
            findNavController().navigate(
                R.id.action_navHome_to_restaurant_fragment,
                bundle,
            )
        }
        binding.rvItemCategories.layoutManager =
            object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}
        binding.rvItemCategories.setHasFixedSize(true)
        binding.rvItemCategories.adapter = productCategoryAdaptor
    }

    var drinksList = ArrayList<SellingItemsList>()


    var snacksList = ArrayList<SellingItemsList>()


    private fun setupStoreItemsAdaptor(drinkList: ArrayList<Item>?, snackList: ArrayList<Item>?) {
        // New lists are made on each call rather than clearing the old ones. The click lambdas
        // read these properties when a click happens.
        drinksList = ArrayList<SellingItemsList>()
        snacksList = ArrayList<SellingItemsList>()

        // Only items whose store is among the loaded stores are shown, labelled with that store's name
        if (drinkList != null) {
            drinkList.forEach { drink ->
                val company = storesList.filter { it.com_id == drink.res_id.toString() }
                // If several stores share the id, the first one supplies the names. The item
                // object itself is changed in place.
                if (company.isEmpty().not()) {
                    drink.res_full_name = company.first().res_full_name
                    drink.res_full_name_ar = company.first().res_full_name_ar
                    drinksList.add(
                        SellingItemsList(
                            drink.item_name,
                            "",
                            "",
                            "",
                            drink.category,
                            drink
                        )
                    )
                }
            }
        }

        // This also covers a null drinkList, since nothing was added.
        if (drinksList.isEmpty()) {
            binding.viewDivider6.visibility = View.GONE
            binding.tvRefreshingDrinks.visibility = View.GONE
            binding.tvSeeAllDrinks.visibility = View.GONE
            binding.rvDrinks.visibility = View.GONE
        } else {
            binding.viewDivider6.visibility = View.VISIBLE
            binding.tvRefreshingDrinks.visibility = View.VISIBLE
            // "See all" stays hidden for drinks even when items exist.
            binding.tvSeeAllDrinks.visibility = View.GONE
            binding.rvDrinks.visibility = View.VISIBLE

            val adaptor = MovoMartAdapter(
                requireActivity(),
                null,
                drinksList,
                this,
                this,
                false
            ) { position ->
                onStoreItemClick(drinksList[position])
            }

            binding.rvDrinks.layoutManager =
                object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}
            binding.rvDrinks.adapter = adaptor
        }


        if (snackList != null) {
            snackList.forEach { snack ->
                val company = storesList.filter { it.com_id == snack.res_id.toString() }
                if (company.isEmpty().not()) {
                    snack.res_full_name = company.first().res_full_name
                    snack.res_full_name_ar = company.first().res_full_name_ar
                    snacksList.add(
                        SellingItemsList(
                            snack.item_name,
                            "",
                            "",
                            "",
                            snack.category,
                            snack
                        )
                    )
                }
            }
        }

        // This also covers a null snackList, since nothing was added.
        if (snacksList.isEmpty()) {
            binding.viewDivider8.visibility = View.GONE
            binding.tvSnacks.visibility = View.GONE
            binding.tvSeeAllSnacks.visibility = View.GONE
            binding.rvSnacks.visibility = View.GONE
        } else {
            binding.viewDivider8.visibility = View.VISIBLE
            binding.tvSnacks.visibility = View.VISIBLE
            // As with drinks, "See all" for snacks is hidden in both branches.
            binding.tvSeeAllSnacks.visibility = View.GONE
            binding.rvSnacks.visibility = View.VISIBLE

            val adaptor = MovoMartAdapter(
                requireActivity(),
                null,
                snacksList,
                this,
                this,
                false
            ) { position ->
                onStoreItemClick(snacksList[position])
            }
            binding.rvSnacks.layoutManager =
                object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}
            binding.rvSnacks.adapter = adaptor
        }

    }

    /**
     * StoresAdaptor calls this because this fragment is passed to it as its FavouriteChange
     * listener.
     */
    override fun onFavouriteChange() {
        setupFavouriteAdapter()
    }
}
