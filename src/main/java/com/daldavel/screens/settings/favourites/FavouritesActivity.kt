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
            // Goes through the dispatcher so any registered back callbacks run first.
            onBackPressedDispatcher.onBackPressed()
        }
        setupFavouriteAdapter()
    }

    private fun setupFavouriteAdapter() {
        // Entries are nullable, so the detail screen may receive a null company.
        val favouriteCompanyDetails: java.util.ArrayList<Company?> = Util.getFavouriteCompanyDetails()
        // The click index reads favouriteCompanyDetails, the list handed to the adapter, so
        // positions match only while both hold the same items.
        restaurantsAdapter = StoresAdaptor(this, favouriteCompanyDetails.filterNotNull(), false, 2, onCategoryClicked = { i: Int ->
            val intent = Intent(this, RestaurantDetailsActivity::class.java)
            intent.putExtra(AppConstants.restaurant_Details, favouriteCompanyDetails[i])
            intent.putExtra(AppConstants.fromItemDetails, false)
            startActivity(intent)
        })

        binding.rvFavourite.setHasFixedSize(true)
        binding.rvFavourite.setAdapter(restaurantsAdapter)
    }
}
