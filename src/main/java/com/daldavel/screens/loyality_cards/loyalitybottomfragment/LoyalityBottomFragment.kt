/*
 * Shows a store's loyalty card in a bottom sheet: a header with the store name, the punch rule,
 * the store image and the terms text, followed by a list of the store's free items. The Company
 * passed in the arguments is read in onCreate, so it is available when onCreateView inflates the
 * binding, creates the view model and calls init. init fills the header and starts the fetch. Each
 * FreeItem in the response becomes a zero-priced SellingItemsList row whose quantity comes from
 * the cart entry for the same store. onCreateDialog stretches the sheet to screen height and opens
 * it expanded.
 */
package com.daldavel.screens.loyality_cards.loyalitybottomfragment

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldavel.R
import com.daldavel.databinding.LoyalityBottomFragmentBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.RestaurantDataViewModel.RestaurantDataViewModel
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.FreeItem
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.restaurants.models.Price
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.models.Sizes
import com.daldavel.utils.ApiParams.ApiKeys
import com.daldavel.utils.ApiParams.ApiKeysValue
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * btnlistener is the outer listener that receives the adapter's button clicks, which pass through
 * onBtnClick(); it may be null.
 */
class LoyalityBottomFragment(
    val btnlistener: RestaurantSellingItemsAdapter.BtnClickListener? = null,
) : BottomSheetDialogFragment(),
    RestaurantSellingItemsAdapter.BtnClickListener,
    RestaurantSellingItemsAdapter.OnItemClicked {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Stays null when the arguments carry no Company; then the header is left unfilled and the
     * request sends the string "null" as store_id.
     */
    private var restaurantDetail: Company? = null
    private lateinit var binding: LoyalityBottomFragmentBinding
    private lateinit var viewModel: RestaurantDataViewModel
    /**
     * Rebuilt on every response and read again by onBtnClick when a button is pressed.
     */
    var sellingItemsList: ArrayList<SellingItemsList> = ArrayList()
    lateinit var restaurantSellingItemsAdapter: RestaurantSellingItemsAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to run before the dialog is built, because onCreateDialog passes the resulting theme
        // to BottomSheetDialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)

        arguments?.let {
            restaurantDetail = it.getParcelable(AppConstants.restaurant_Details)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = LoyalityBottomFragmentBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the view model lives as long as the fragment does, not the
        // activity.
        viewModel = ViewModelProvider(this)[RestaurantDataViewModel::class.java]
        init()

        return binding.root
    }

    private fun init() {
        binding.ivBack.setOnClickListener {
            dismiss()
        }
        restaurantDetail?.let {
            binding.tvStoreName.text =
                if (ApplicationStateItems.isLanguageEnglish()) it.res_full_name.getIsoUTFText() else it.res_full_name_ar.getIsoUTFText()
            // A null punchPrice is shown as 0.0F, so the line still renders with a zero amount.
            binding.tvLoyaltyDetails.text = "${resources.getString(R.string.for_every)} ${
                Util.getDecimalFormatFloatOrder(it.punchPrice?.toFloat() ?: 0.0F)
            } ${resources.getString(R.string.currency)} ${resources.getString(R.string.get_a_punch)}"
            LoadImageUsingLibrary.loadImage(
                requireContext(),
                binding.ivStore,
                it.com_header,
                R.drawable.place_holder_with_bg,
                R.drawable.place_holder_with_bg
            )
        }

        ApplicationStateItems.settingItems?.let {
            binding.tvTermConditionDetail.text =
                if (ApplicationStateItems.isLanguageEnglish()) it.loyality_card_tc.getIsoUTFText() else it.loaylity_card_tc_ar.getIsoUTFText()
        }


        // Runs on the main dispatcher because LiveData.observe must be called on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            getStoreFreeItems()
        }
    }

    private suspend fun getStoreFreeItems() {
        val map = HashMap<String, String>()
        map[ApiKeys.api_key] = ApiKeysValue.api_key_value
        map[ApiKeys.store_id] = restaurantDetail?.com_id.toString()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. A null
        // response is ignored, and a null item list yields an empty adapter.
        viewModel.getStoreFreeItems(map).observe(viewLifecycleOwner) { response ->
            response?.let {
                setupItemAdapter(it.item ?: ArrayList())
            }
        }
    }

    private fun setupItemAdapter(itemsData: ArrayList<FreeItem>) {
        // A new list is made so that a repeated response replaces the rows instead of appending to
        // them.
        sellingItemsList = ArrayList()
        // Free items already in the cart for this store keep their quantities
        val myPreviousCartItems = ApplicationStateItems.cartItemsList.filter {
            it.companyDetails?.com_id == restaurantDetail?.com_id
        }
        // Only the first cart entry for this store is consulted; when none exists, every row
        // starts at quantity 0.
        val listOfMyProductOfPreviousCartOfSameProduct: ArrayList<SellingItemsList> = if (myPreviousCartItems.isNotEmpty())
            myPreviousCartItems.first().itemDetails
        else arrayListOf()
        for (i in 0 until itemsData.size) {

            // For example, if the cart holds item_id 7 as a free item with qty 2, the row for item
            // 7 starts at 2. A paid entry for the same item_id is ignored, so that row stays at 0.
            val thisProductQty =
                listOfMyProductOfPreviousCartOfSameProduct.filter {
                    it.items?.item_id == itemsData[i].item_id && it.items?.is_free() == true
                }.firstOrNull()?.items?.qty ?: 0

            //My Product Which is free so, price is zero
            val myProductPrice = Price(
                "0",
                "0",
                "0"
            )

            //My Product Which is free so, size is default
            val mySize = Sizes(
                0, "", "", true, "0"
            )

            // Every row is marked free and selected, with a single default size, a zero price, and
            // the store's name and id copied from restaurantDetail.
            sellingItemsList.add(
                SellingItemsList(
                    company_Id = itemsData[i].item_name, "", "", "", "0", items = Item(
                        item_id = itemsData[i].item_id,
                        item_name = itemsData[i].item_name,
                        item_name_ar = itemsData[i].item_name_ar,
                        item_description = itemsData[i].item_description,
                        item_description_ar = itemsData[i].item_description_ar,
                        price = listOf(myProductPrice),
                        item_price = "0",
                        photo = itemsData[i].photo,
                        com_id = restaurantDetail?.com_id?.toInt(),
                        is_food = "1",
                        is_online_order = 1,
                        is_free = true,
                        item_sizes = arrayListOf(mySize),
                        default_size = mySize,
                        quantity = "0",
                        qty = thisProductQty,
                        com_name = restaurantDetail?.res_full_name,
                        com_name_ar = restaurantDetail?.res_full_name_ar,
                        is_selected = true
                    )
                )
            )
        }
        // This fragment is passed as both the button listener and the item-click listener, so the
        // adapter's callbacks land in the overrides below.
        restaurantSellingItemsAdapter = RestaurantSellingItemsAdapter(
            requireActivity(), restaurantDetail, sellingItemsList, true, this, this, true
        )

        binding.rvLoyaltyCardItems.adapter = restaurantSellingItemsAdapter
    }

    override fun onItemClicked(position: Int) {
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Runs in the show listener because the design_bottom_sheet view can only be looked up
        // once the dialog is showing.
        dialog.setOnShowListener {
            val bottomSheet =
                (it as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // The height is set before the state changes, so the sheet expands to full screen
                // height instead of its wrapped content height.
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // Uses the system display's height in pixels, not the height of the window that hosts the
        // dialog.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        bottomSheet.layoutParams = layoutParams
    }

    /**
     * The only effect is to notify the outer listener; when btnlistener is null, a press changes
     * nothing outside this fragment.
     */
    override fun onBtnClick() {
        val filterAddedFreeItems = sellingItemsList.filter { (it.items?.qty ?: 0) > 0 }
        btnlistener?.onBtnClick()
    }

    /**
     * Per-item button clicks are deliberately ignored here.
     */
    override fun onBtnClick(position: Int, itemDetails: SellingItemsList) {
        // No Action
    }
}
