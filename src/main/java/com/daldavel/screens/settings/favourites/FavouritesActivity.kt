/*
 * Shows the stored favourite companies in a list and opens the details screen for a tapped entry.
 * onCreate inflates the binding, then init wires the back button and builds the adapter once from
 * the favourites list, so the list is not rebuilt while the activity stays alive.
 */
package com.daldavel.screens.settings.favourites

import android.content.Intent
import android.os.Bundle
import com.daldavel.MasterAppCompactActivity
import com.daldavel.databinding.ActivityFavouritesBinding
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util

class FavouritesActivity : MasterAppCompactActivity() {
    private lateinit var binding: ActivityFavouritesBinding
    var restaurantsAdapter: StoresAdaptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFavouritesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        binding.ivBack.setOnClickListener {
            // Back goes through the dispatcher, so any registered back callbacks run before the
            // activity finishes.
            onBackPressedDispatcher.onBackPressed()
        }
        setupFavouriteAdapter()
    }

    private fun setupFavouriteAdapter() {
        // Entries are nullable, so null entries are dropped before they reach the adapter.
        val favouriteCompanyDetails: java.util.ArrayList<Company?> = Util.getFavouriteCompanyDetails()
        val favouriteCompanies = favouriteCompanyDetails.filterNotNull()
        // The click index reads favouriteCompanies, the same list handed to the adapter, so
        // positions match the displayed items.
        restaurantsAdapter = StoresAdaptor(this, favouriteCompanies, false, 2, onCategoryClicked = { i: Int ->
            val intent = Intent(this, RestaurantDetailsActivity::class.java)
            intent.putExtra(AppConstants.restaurant_Details, favouriteCompanies[i])
            intent.putExtra(AppConstants.fromItemDetails, false)
            startActivity(intent)
        })

        // Declares that the list's own size does not depend on adapter contents, so RecyclerView
        // can skip re-measuring itself when items change.
        binding.rvFavourite.setHasFixedSize(true)
        binding.rvFavourite.setAdapter(restaurantsAdapter)
    }
}
