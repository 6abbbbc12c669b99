/*
 * Hosts a single fragment chosen by the fragmentType extra. "restaurant" builds a
 * RestaurantsFragment from the top category id, tab heading and offer flag, and "movoMart" builds
 * a MovoMartFragment carrying the parcelable restaurant details. onCreate inflates and sets the
 * layout first, then calls init, which reads the extras and adds the fragment into R.id.fragment.
 * Any other fragmentType value, or no extras at all, leaves the container empty.
 */
package com.daldavel.screens.restaurants.searchitems

import android.os.Bundle
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityRestaurantListBinding
import com.daldavel.screens.browse.MovoMartFragment
import com.daldavel.screens.browse.RestaurantsFragment
import com.daldavel.utils.AppConstants

class RestaurantListActivity : MasterAppCompactActivity() {

    private lateinit var binding: ActivityRestaurantListBinding
    /**
     * Offer-store flag read from the extras, defaulting to 0 when absent; only the restaurant
     * branch forwards it as an int argument.
     */
    var isOfferStore = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        init()
    }

    /**
     * Must run after setContentView, because the transactions below add into the R.id.fragment
     * container from that layout.
     */
    fun init() {

        if (intent.extras != null) {
            val fragmentType = intent?.extras?.getString(AppConstants.IntentExtras.fragmentType) ?: ""
            isOfferStore = intent?.extras?.getInt(AppConstants.IntentExtras.isOfferStore, 0) ?: 0

            if (fragmentType == "restaurant") {
                val topCatId = intent?.extras?.getString(AppConstants.IntentExtras.topCategoryId) ?: ""
                val tabHeading = intent?.extras?.getString(AppConstants.IntentExtras.tabHeading) ?: ""
                val args = Bundle()
                args.putString(AppConstants.IntentExtras.topCategoryId, topCatId)
                args.putString(AppConstants.IntentExtras.tabHeading, tabHeading)
                args.putInt(AppConstants.IntentExtras.isOfferStore, isOfferStore)
                //Restaurants
                val fragment = RestaurantsFragment()
                fragment.arguments = args
                // After recreation the fragment manager restores the earlier fragment into the
                // container, so this check keeps a second copy from being stacked on top.
                if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
                    supportFragmentManager.beginTransaction().add(R.id.fragment, fragment, "res")
                        .commit()
                }
            } else if (fragmentType == "movoMart") {
                //Movo Mart
                val fragment = MovoMartFragment()
                val args = Bundle()
                // Only the restaurant details parcel is passed on; if that extra is missing, the
                // argument is stored as null under the same key.
                args.putParcelable(
                    AppConstants.restaurant_Details,
                    intent?.extras?.getParcelable(AppConstants.restaurant_Details)
                )
                fragment.arguments = args
                if (supportFragmentManager.findFragmentById(R.id.fragment) == null) {
                    supportFragmentManager.beginTransaction().add(R.id.fragment, fragment, "movoMart")
                        .commit()
                }
            }


        }
    }
}
