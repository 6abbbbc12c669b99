/*
 * Shows the user's loyalty cards in one RecyclerView, split into two tabs: existing and completed.
 * On create it wires the back and tab buttons and shows an eight-row skeleton. When online, it
 * then requests cards through SubscriptionViewModel with the API key, user id and saved
 * coordinates. Each response is stored, both of its lists are sorted by punch value from highest
 * to lowest, and the list for the current tab goes into a new adapter. Tab buttons set
 * selectedLoyaltyType, restyle the tabs and rebuild the adapter from the stored response. Tapping
 * a card opens restaurant details for that company.
 */
package com.daldavel.screens.loyality_cards

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityLoyalityCardsBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.loyality_cards.adapter.LoyalityCardsHomeAdapter
import com.daldavel.screens.loyality_cards.models.LoyaltyCardResponse
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoyalityCardsActivity : MasterAppCompactActivity() {
    private lateinit var binding: ActivityLoyalityCardsBinding
    private lateinit var loyalityCardHomeAdapter: LoyalityCardsHomeAdapter
    private lateinit var context: Context

    var categoryList: ArrayList<Company> = ArrayList()

    /**
     * Last response received, which the tab buttons read; it stays null until the first response
     * arrives, so a tab tapped before then shows an empty list.
     */
    private var loyaltyCardResponse: LoyaltyCardResponse? = null
    private lateinit var skeletonLoyalty: Skeleton
    private lateinit var viewModel: SubscriptionViewModel
    /**
     * 1 selects the existing tab and the completed button sets 2; any value other than 1 is
     * treated as completed.
     */
    var selectedLoyaltyType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyalityCardsBinding.inflate(layoutInflater)
        context = this
        setContentView(binding.root)
        init()

        // Eight placeholder rows of the card layout cover the list until a response calls
        // showOriginal.
        skeletonLoyalty =
            binding.rvLoyalityCard.applySkeleton(R.layout.loyality_cards_list, 8)
        skeletonLoyalty.showSkeleton()

        viewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        // When offline, no request is made and the skeleton stays visible.
        if (Util.checkForInternet(context)) {
            CoroutineScope(Dispatchers.Main).launch {
                getLoyaltyCardDetails()
            }
        }
    }

    private suspend fun getLoyaltyCardDetails() {
        val map: MutableMap<String, String> = HashMap()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.client_id] = Util.userInfo?.user_id.toString()
        map[ApiParams.ApiKeys.lat] = AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
        map[ApiParams.ApiKeys.lon] = AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()

        // The observer is tied to this activity's lifecycle, and every emission re-sorts the lists
        // and rebuilds the adapter.
        viewModel.getLoyaltyCardDetails(map).observe(this) { response ->
            response?.apply {
                skeletonLoyalty.showOriginal()
                loyaltyCardResponse = response
                // Both lists are sorted by punch value, highest first
                this.existing?.let {
                    if (it.size > 1) {
                        // Sorts in place by descending punch_value, so values 3, 7, 5 become 7, 5,
                        // 3; the stored response therefore holds the sorted lists for later tab
                        // switches.
                        it.sortWith { first: Company, second: Company ->
                            compareValues(
                                second.punch_value,
                                first.punch_value
                            )
                        }

                    }
                }
                this.completed?.let {
                    if (it.size > 1) {
                        it.sortWith { first: Company, second: Company ->
                            compareValues(
                                second.punch_value,
                                first.punch_value
                            )
                        }

                    }
                }

                // The list for the selected tab is shown; 1 means existing and any other value means completed.
                setUpLoyalityCardAdapter((if (selectedLoyaltyType == 1) loyaltyCardResponse?.existing else loyaltyCardResponse?.completed) ?: ArrayList<Company>())
            }
        }
    }

    /**
     * A new adapter is made on each call, and the click lambda indexes the same list it was given,
     * so a tapped index maps to the company shown.
     */
    private fun setUpLoyalityCardAdapter(companies: ArrayList<Company>) {
        loyalityCardHomeAdapter =
            LoyalityCardsHomeAdapter(
                companies,
                false
            ) { index ->
                Intent(this, RestaurantDetailsActivity::class.java).apply {
                    // The whole Company is passed as the extra under restaurant_Details.
                    putExtra(
                        AppConstants.restaurant_Details,
                        companies[index]
                    )
                    putExtra(AppConstants.fromItemDetails, false)
                    startActivity(this)
                }
            }

        binding.rvLoyalityCard.adapter = loyalityCardHomeAdapter

    }

    fun init() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btExisting.setOnClickListener {
            selectedLoyaltyType = 1
            setupDeliveryTypeTab()
            // Reuses the stored response, so changing tabs makes no new request.
            setUpLoyalityCardAdapter(loyaltyCardResponse?.existing ?: ArrayList<Company>())
        }

        binding.btCompleted.setOnClickListener {
            selectedLoyaltyType = 2
            setupDeliveryTypeTab()
            setUpLoyalityCardAdapter(loyaltyCardResponse?.completed ?: ArrayList<Company>())

        }
    }

    /**
     * The yellow rounded background marks the selected tab, and the other tab loses its
     * background.
     */
    private fun setupDeliveryTypeTab() {
        if (selectedLoyaltyType == 1) {
            binding.btExisting.background =
                ContextCompat.getDrawable(context, R.drawable.btn_yellow_rounded_corner)
            binding.btCompleted.background = null
        } else {
            binding.btCompleted.background =
                ContextCompat.getDrawable(context, R.drawable.btn_yellow_rounded_corner)
            binding.btExisting.background = null
        }
    }
}
