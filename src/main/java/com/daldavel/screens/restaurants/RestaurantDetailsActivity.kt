/*
 * Shows one store's menu screen: header details from the Company passed in the intent, a category
 * bar, a flat list of category headers and item rows, and a bottom bar and sheet for this store's
 * cart. Menu data arrives through RestaurantDataViewModel.responseData. That removes the skeleton
 * placeholders and builds both lists in showItemsListWithHeaders, which merges quantities from the
 * shared cart list in AppConstants.ApplicationStateItems. Category taps scroll the item list, and
 * scrolling the item list selects a category; onTopItemClick keeps the two apart for a second
 * after a tap. Item details and search run as child activities whose results are written back into
 * sellingItemList, after which onBtnClick refreshes the cart bar.
 */
package com.daldavel.screens.restaurants

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.Intent
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityRestaurantDetailsBinding
import com.daldavel.databinding.ViewCartDialogBinding
import com.daldavel.screens.deliverydetails.DeliverDetailsBottomFragment
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.itemsdetails.ItemsDetailsActivity
import com.daldavel.screens.loyality_cards.loyalitybottomfragment.LoyalityBottomFragment
import com.daldavel.screens.multiorder.MultiOrderBottomFragment
import com.daldavel.screens.restaurants.RestaurantDataViewModel.RestaurantDataViewModel
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.adapter.RestaurantsItemsCategories
import com.daldavel.screens.restaurants.models.Category
import com.daldavel.screens.restaurants.models.GetRestaurantCategories
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.searchitems.SearchStoreMenuItemsActivity
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.screens.viewcart.adapter.ViewCartAdapter
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util

/**
 * Implements both click interfaces of RestaurantSellingItemsAdapter, so row taps and button
 * callbacks from the item list come back into this activity.
 */
class RestaurantDetailsActivity : MasterAppCompactActivity(),
    RestaurantSellingItemsAdapter.BtnClickListener, RestaurantSellingItemsAdapter.OnItemClicked {
    /**
     * Placeholders drawn over the two lists from onCreate until the first responseData value
     * arrives.
     */
    private lateinit var skeletonCategory: Skeleton
    private lateinit var skeletonItems: Skeleton
    lateinit var binding: ActivityRestaurantDetailsBinding
    /**
     * Flat list behind rvSellingItems: header rows (type "header") and item rows in category
     * order. The adapter holds this exact instance, so in-place edits followed by
     * notifyDataSetChanged appear on screen. showItemsListWithHeaders instead replaces the list
     * and builds a new adapter.
     */
    var sellingItemList = arrayListOf<SellingItemsList>()
    /**
     * Index in sellingItemList of the row sent to ItemsDetailsActivity; the result callback writes
     * the returned item back at this index.
     */
    var selectedItemPosition = 0
    lateinit var restaurantSellingItemsAdapter: RestaurantSellingItemsAdapter
    /**
     * Last non-null menu response; the category tap and scroll handlers look categories up in it
     * by index.
     */
    var resItems: GetRestaurantCategories? = null
    lateinit var restaurantDetail: Company
    var smoothScroller: LinearSmoothScroller? = null
    /**
     * Item id to open automatically once the menu is built; it is emptied after opening, so later
     * rebuilds do not open it again.
     */
    var selectedItemId = ""
    private lateinit var viewModel: RestaurantDataViewModel
    private lateinit var viewModelLoyaltyCard: SubscriptionViewModel
    /**
     * 1 when the screen is opened for an offer store; reset to 0 once the offer has been acted on,
     * either by auto-opening item_id or by scrolling to category_id.
     */
    var isOfferStore=0
    /**
     * This store's cart lines with is_free set, refilled by onBtnClick. While it is non-empty, the
     * checkout minimum-order check is skipped.
     */
    var freeItemsList = arrayListOf<SellingItemsList>()
    /**
     * Order matters here. The skeletons must exist before the observer calls showOriginal on them.
     * init must set restaurantDetail before the request reads its branch_id and before the list
     * builder reads its com_id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[RestaurantDataViewModel::class.java]
        viewModelLoyaltyCard = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        setupSkeletons()
        init()
        getRestaurantDetailsCategoriesObserver()
        getRestaurantDetailsCategories()
    }

    /**
     * Both skeletons share the same shimmer settings; the category list shows 6 placeholder rows.
     */
    private fun setupSkeletons() {
        skeletonItems = binding.rvSellingItems.applySkeleton(R.layout.selling_items_list_skeleton)
        skeletonItems.apply {
            shimmerAngle = 30
            shimmerDurationInMillis = 1000
            maskCornerRadius = Util.dpToPx(10).toFloat()
            showSkeleton()
        }
        skeletonCategory = binding.rvRestaurantItems.applySkeleton(
            R.layout.category_items_skeleton,
            6
        )
        skeletonCategory.apply {
            shimmerAngle = 30
            shimmerDurationInMillis = 1000
            maskCornerRadius = Util.dpToPx(10).toFloat()
            showSkeleton()
        }
    }

    /**
     * Reads the intent and fills the header. restaurantDetail comes from a parcelable extra with
     * !!, so launching without AppConstants.restaurant_Details throws here.
     */
    private fun init() {
        // scrolls category headers to the top of the list
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        restaurantDetail =
            intent.getParcelableExtra(AppConstants.restaurant_Details)!!
        isOfferStore= intent?.extras?.getInt(AppConstants.IntentExtras.isOfferStore, 0)?:0
        AppConstants.ApplicationStateItems.currentSelectedCompany = restaurantDetail
        selectedItemId= intent.extras?.getString(AppConstants.selectedItemId,"")?:""
        setDetails(restaurantDetail)
        // showTickAdapter first draws the punch card from the intent data. getLoyaltyCardDetails
        // then hides the card and shows it again only when the store's loyalty response has an id.
        showTickAdapter()
        lifecycleScope.launch { getLoyaltyCardDetails() }
        binding.apply {
            ivBack.setOnClickListener { onBackPressed() }
            viewCart.setOnClickListener { showViewCart() }
            ivSearch.setOnClickListener { onSearchItemClick() }
            cardLoyaltyCard.setOnClickListener {
                val bundle = Bundle()
                bundle.putParcelable(AppConstants.restaurant_Details, restaurantDetail)
                // The sheet receives this store through its arguments bundle and the activity
                // through its constructor.
                LoyalityBottomFragment(this@RestaurantDetailsActivity).apply {
                    arguments = bundle
                }.show(supportFragmentManager, "Loyalty Card")
            }
        }
    }

    /**
     * Sends the menu request for this store's branch. Nothing is returned here; the result reaches
     * getRestaurantDetailsCategoriesObserver through responseData.
     */
    fun getRestaurantDetailsCategories() {
        val map = hashMapOf<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.branch_id] = restaurantDetail.branch_id.toString()
        viewModel.getRestaurantCategories(map)
    }

    private fun getRestaurantDetailsCategoriesObserver() {
        // The skeletons are removed on every emission, including a null one, so a failed load
        // leaves empty lists rather than shimmer. Lists are built only when the response has at
        // least one category; an empty category list leaves the previous lists as they are.
        viewModel.responseData.observe(this) {
            skeletonCategory.showOriginal()
            skeletonItems.showOriginal()
            if (it != null) {
                resItems = it
                if (!resItems?.category.isNullOrEmpty())
                  setCategoriesItemsAdapter(resItems?.category?: arrayListOf(),resItems?.items?: arrayListOf())
            }
        }
    }
    /**
     * Builds the store lookup from the logged-in user's id, this store's com_id and the delivery
     * address coordinates, then observes the returned LiveData with this activity as owner.
     */
    private suspend fun getLoyaltyCardDetails() {
        binding.cardLoyaltyCard.visibility = View.GONE
        val map = hashMapOf<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        map[ApiParams.ApiKeys.store_id] = restaurantDetail.com_id ?: ""
        map[ApiParams.ApiKeys.lat] =
            AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
        map[ApiParams.ApiKeys.lon] =
            AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()
        viewModelLoyaltyCard.getLoyaltyCardDetailsForStore(map).observe(this) {
            if (it != null) {
                if (it.id != null) {
                    binding.cardLoyaltyCard.visibility = View.VISIBLE
                    // Only tvForEvery is refreshed here; the punch icons and tvCollect keep what
                    // showTickAdapter drew.
                    binding.tvForEvery.text =
                        resources.getString(R.string.for_every) + " " + Util.getDecimalFormatFloatOrder(
                            it.punchPrice?.toFloat() ?: 0F
                        ) + " " + resources.getString(R.string.currency) + " " + resources.getString(
                            R.string.get_a_punch
                        )

                }
            }
        }
    }

    /**
     * Fills the header from the Company. Each localized text picks the English or Arabic field by
     * isLanguageEnglish and passes it through Extensions.getIsoUTFText.
     */
    private fun setDetails(restaurantDetail: Company?) {
        // When res_msg is "1", the store's localized res_msg text is shown in an alert as soon as
        // the screen opens.
        if (restaurantDetail?.res_msg?.lowercase() == "1") {
            Util.setShowDialogMaterial(
                this,
                resources.getString(R.string.alert),
                Extensions.getIsoUTFText(
                    if (AppConstants.ApplicationStateItems.isLanguageEnglish) {
                        restaurantDetail.res_msg_en
                    } else {
                        restaurantDetail.res_msg_ar
                    }
                )
            )
        }
        // paymentType is set before the delivery fee below because Util.shippingWithOffer receives
        // it. Any dis_type other than fatora, MTN or EPAY maps to cash, and so does a null store.
        AppConstants.ApplicationStateItems.paymentType =
            when (restaurantDetail?.dis_type) {
                AppConstants.StoreDiscountTypeWithCount.fatora -> {
                    AppConstants.PaymentMethods.fatora
                }
                AppConstants.StoreDiscountTypeWithCount.MTN -> {
                    AppConstants.PaymentMethods.MTN
                }
                AppConstants.StoreDiscountTypeWithCount.EPAY -> {
                    AppConstants.PaymentMethods.epay
                }
                else -> {
                    AppConstants.PaymentMethods.cash
                }
            }
        binding.apply {
            tvRestaurantName.text = Extensions.getIsoUTFText(
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) {
                    restaurantDetail?.res_full_name
                } else {
                    restaurantDetail?.res_full_name_ar
                }
            )

            // An empty or null min_order is shown as 0.
            tvMinOrderValue.text = resources.getString(
                R.string.minimum_order_value
            ) + ": " + (if (restaurantDetail?.min_order.isNullOrEmpty()) "0" else restaurantDetail?.min_order)

            // The description is the store's category names joined by ", ", for example "Pizza,
            // Burgers".
            this.tvDescription.text = Extensions.getIsoUTFText(
                restaurantDetail?.category?.map {
                    if (AppConstants.ApplicationStateItems.isLanguageEnglish) it.category else it.category_ar
                }?.joinToString(", ")
            )
            // The bottom price starts at 0; onBtnClick decides whether it stays visible.
            price.text = "0" + " " + resources.getString(R.string.currency)
            LoadImageUsingLibrary.loadImage(
                context = this@RestaurantDetailsActivity, binding.imageView,
                single_url = restaurantDetail?.com_header,
                R.drawable.place_holder_with_bg,
                R.drawable.place_holder_with_bg
            )
            // Busy or closed stores get a grayscale header image, because saturation 0 removes all
            // color. The status is compared case-insensitively.
            if (restaurantDetail?.status?.lowercase() == AppConstants.OrderStatus.busy.lowercase()
                || restaurantDetail?.status?.lowercase() == AppConstants.OrderStatus.close.lowercase()
            ) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                binding.imageView.colorFilter = filter
            }
            tvOpen.text =
                resources.getString(R.string.open_till) + " " + (if (restaurantDetail?.close_time.isNullOrEmpty()) "" else restaurantDetail?.close_time)
            this.tvWithin.text =
                resources.getString(R.string.within) + " " + (if (restaurantDetail?.delivery_time.isNullOrEmpty()) "" else restaurantDetail?.delivery_time) + " " + resources.getString(
                    R.string.min
                )
            // Delivery type 1 shows the delivery fee from Util.shippingWithOffer. Any other type
            // shows the store's prepare_time in minutes instead.
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) {
                this.tvDeliveryFee.text =
                    "(" + resources.getString(R.string.delivery_fee) + ": " + restaurantDetail?.let {
                        Util.getDecimalFormatFloatOrder(Util.shippingWithOffer(
                            it,
                            AppConstants.ApplicationStateItems.paymentType
                        ))
                    } + ")"
            } else {
                this.tvDeliveryFee.text =
                    "(" + resources.getString(R.string.preparation_time) + ": " + restaurantDetail?.let {
                        "${it.prepare_time + " " + resources.getString(R.string.min)}"
                    } + ")"
            }
            this.tvAddress.text =
                restaurantDetail?.distance + " " + resources.getString(R.string.km)
            // The star reflects Util.checkIsFavourite at load. It is read again after each
            // Util.clickFavourite toggle, so the icon follows whatever state that call leaves.
            binding.ivFavourite.setImageDrawable(
                ContextCompat.getDrawable(
                    this@RestaurantDetailsActivity,
                    if (Util.checkIsFavourite(restaurantDetail)) R.drawable.ic_star_fill else R.drawable.ic_star
                )
            )


            binding.ivFavourite.setOnClickListener {
                Util.clickFavourite(restaurantDetail)
                binding.ivFavourite.setImageDrawable(
                    ContextCompat.getDrawable(
                        this@RestaurantDetailsActivity,
                        if (Util.checkIsFavourite(restaurantDetail)) R.drawable.ic_star_fill else R.drawable.ic_star
                    )
                )
            }
            // The notice row is hidden when the localized notice text comes out empty.
            tvNotice.text = Extensions.getIsoUTFText(if (AppConstants.ApplicationStateItems.isLanguageEnglish) restaurantDetail?.notice_en else restaurantDetail?.notice_ar)
            tvNotice.visibility =
                if (tvNotice.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Builds a fresh bottom sheet each time it opens, with its own binding separate from the
     * activity's.
     */
    private fun showViewCart() {
        val dialog = BottomSheetDialog(this)
        val layoutInflater = LayoutInflater.from(this)
        val binding = ViewCartDialogBinding.inflate(layoutInflater, null, false)
        dialog.setContentView(binding.root)
        binding.tvHeading.text = Extensions.getIsoUTFText(
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) {
                restaurantDetail.res_full_name
            } else {
                restaurantDetail.res_full_name_ar
            }
        )
        // Sums Util.getPriceWithAddons over the lines from Util.getCartList(null), then subtracts
        // the offer value that Util.showCartOffer returns for the sheet's binding. For example, a
        // subtotal of 50 with an offer of 5 shows 45.
        var carts=Util.getCartList(null)
        var subTotal=0F
        for (item in carts)
        {
            subTotal += Util.getPriceWithAddons(item).totalPrice
        }
        var offerValue = Util.showCartOffer(binding, restaurantDetail, subTotal)
        binding.price.text =  Util.getDecimalFormatFloatOrder(subTotal - offerValue)+ " " + resources.getString(R.string.currency)
        // Removing a line goes through ViewCartRemoveAction, which keeps the menu's quantities,
        // the totals and this sheet in step with the cart.
        val cartRef = Ref.ObjectRef<ArrayList<SellingItemsList>>().apply { element = carts }
        // The totals sit in Ref holders rather than local vars so the remove action and the
        // checkout listener share them. The check below therefore reads subTotalRef and offerRef
        // at tap time, not the values from when the sheet opened.
        val subTotalRef = Ref.FloatRef().apply { element = subTotal }
        val offerRef = Ref.FloatRef().apply { element = offerValue }
        // The adapter holder starts empty and is filled after construction, because the remove
        // action it is handed is built in the same expression as the adapter.
        val adapterRef = Ref.ObjectRef<ViewCartAdapter?>()
        adapterRef.element = ViewCartAdapter(carts, 0,
            ViewCartRemoveAction(Ref.IntRef(), cartRef, this, subTotalRef, binding, offerRef, dialog, adapterRef))
        val listAdapter = adapterRef.element
        binding.checkoutList.setHasFixedSize(true)
        binding.checkoutList.adapter = listAdapter
        binding.goToCheckout.setOnClickListener {
            // The minimum is compared with subtotal minus offer, and it is waived while this
            // store's cart has free items. For example, min_order 30, subtotal 40 and offer 15
            // give 25 < 30, so checkout is blocked and the message shows 30.
            val minOrderValue =
                if (restaurantDetail.min_order.isNullOrEmpty()) 0 else (restaurantDetail.min_order ?: "0").toInt()
            if (minOrderValue > subTotalRef.element - offerRef.element && freeItemsList.isEmpty()) {
                Util.setShowDialogMaterial(
                    this,
                    "",
                    resources.getString(R.string.minimum_order_value_error) + " " + minOrderValue
                )
                return@setOnClickListener
            }
            // The cart sheet closes and the multi-order sheet opens only when Util.hasStoreOffer
            // is false for the current subtotal, the shared cart has fewer than 2 entries and the
            // delivery type is not 2. Otherwise the delivery sheet opens on top of the cart sheet,
            // which stays open.
            if (!Util.hasStoreOffer(restaurantDetail, subTotal = subTotalRef.element)&&AppConstants.ApplicationStateItems.cartItemsList.size <2 &&AppConstants.ApplicationStateItems.selectedDeliveryType!=2) {
                dialog.dismiss()
                MultiOrderBottomFragment().show(supportFragmentManager, "Multiorder")
            } else {
                DeliverDetailsBottomFragment().show(supportFragmentManager, "Delivery")
            }
        }
        dialog.show()
    }

    /**
     * Builds a new adapter over the sellingItemList field and the current store, passing this
     * activity as both click listeners.
     */
    private fun setSellingItemsAdapter(items: ArrayList<SellingItemsList>) {
        restaurantSellingItemsAdapter = RestaurantSellingItemsAdapter(
            this, restaurantDetail, sellingItemList,
            true, this, this
        )
        binding.rvSellingItems.adapter = restaurantSellingItemsAdapter
        restaurantSellingItemsAdapter.notifyDataSetChanged()
    }

    /**
     * Index in the category bar of the selected category, set by taps and by scrolling.
     */
    var currentCategory: Int = 0
    /**
     * True for one second after a category tap; while it is true, the scroll listener leaves the
     * selected category alone.
     */
    var onTopItemClick = false
    private lateinit var restaurantItemsAdapter: RestaurantsItemsCategories
    /**
     * The category adapter must be assigned before showItemsListWithHeaders runs. That method can
     * call setCurrentCategory on it for offer stores, and the scroll listener it installs uses it
     * too.
     */
    private fun setCategoriesItemsAdapter(
        categoryList: List<Category>,
        items: List<Item>
    ) {
        restaurantItemsAdapter = RestaurantsItemsCategories(
            categoryList, false
        ) {
            // Marks the tapped index as current and blocks scroll-driven selection before the jump
            // starts.
            currentCategory = it
            onTopItemClick = true
            // Looks up the header row by checking whether the cat_id is one of the ids in its
            // categoryId text. indexOfFirst gives -1 if there is no such header, and then no scroll
            // is started.
            val catId = resItems?.category?.get(it)?.cat_id.toString()
            val indexTop = sellingItemList.indexOfFirst { item ->
                Util.categoryListHas(item.categoryId, catId) && item.type == "header"
            }
            // The scroll is posted so it starts after the current layout pass.
            if (indexTop >= 0) binding.rvSellingItems.post {
                smoothScroller?.targetPosition = indexTop
                binding.rvSellingItems.layoutManager?.startSmoothScroll(smoothScroller)
            }
            restaurantItemsAdapter.setCurrentCategory(currentCategory)
            // lets scrolling drive the selected category again once the jump is done
            val timer = object : CountDownTimer(1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    onTopItemClick = false
                }
            }
            timer.start()

        }
        showItemsListWithHeaders(categoryList, items)
        binding.rvRestaurantItems.adapter = restaurantItemsAdapter
    }

    /**
     * For each category, in the response's order, scans every item and appends those whose
     * category string lists that cat_id, with one header row before the first match. An item
     * listed in several categories therefore appears once under each. For example, categories A
     * and B with items x (A) and y (A,B) give: header A, x, y, header B, y.
     */
    private fun showItemsListWithHeaders(
        category: List<Category>,
        items: List<Item>
    ) {
        sellingItemList = arrayListOf()
        // Shadows the currentCategory field. Here it is the cat_id for which a header was last
        // emitted, so the header branch runs only until the first item of each category is found.
        var currentCategory = ""
        var currentItem: Item
        var cartItemList = arrayListOf<SellingItemsList>()
        var cartQty = 0
        // Only this store's cart entry supplies quantities; if there is none, every item keeps its
        // quantity from the response.
        var cart = AppConstants.ApplicationStateItems.cartItemsList.filter {
            it.companyDetails?.com_id == restaurantDetail.com_id
        }
        if (cart.isNotEmpty()) {
            cartItemList = cart.first().itemDetails
        }
        for (i in category.indices) {
            for (j in items.indices) {
                cartQty = 0
                currentItem = items[j]
                // All cart lines with this item_id are merged. The row uses the first line's Item
                // object, with qty set to the sum over all the lines; for example, two lines of
                // the same item with qty 2 and 1 give a row qty of 3.
                val cartItem = cartItemList.filter {
                    it.items?.item_id == currentItem.item_id
                }
                if (cartItem.isNotEmpty()) {
                    if (cartItem.first().items != null) {
                        currentItem =
                            cartItem.first().items!!
                    }
                    for (k in cartItem.indices) {
                        cartQty += cartItem[k].items?.qty ?: 0
                    }
                    currentItem.qty = cartQty
                }
                if (currentCategory != category[i].cat_id) {
                    if (Util.categoryListHas(currentItem.category, category[i].cat_id)) {
                        // Each matched item gets the category's opening hours and messages copied
                        // onto the Item object itself.
                        currentItem.open_at = category[i].open_at
                        currentItem.close_at = category[i].close_at
                        currentItem.msg_en = category[i].msg_en
                        currentItem.msg_ar  = category[i].msg_ar
                        currentCategory = category[i].cat_id ?: ""
                        // The header row carries the first matched item's category string as its
                        // categoryId. The tap and scroll lookups test that string with
                        // Util.categoryListHas.
                        var mainTitle = SellingItemsList(
                            currentItem.item_name,
                            category[i].category_name,
                            category[i].category_name_ar,
                            "header",
                            currentItem.category,
                            null
                        )
                        sellingItemList.add(mainTitle)
                        val itemList = SellingItemsList(
                            currentItem.item_name,
                            "",
                            "",
                            "",
                            currentItem.category,
                            currentItem
                        )
                        sellingItemList.add(itemList)
                    }
                } else {
                    if (Util.categoryListHas(currentItem.category, category[i].cat_id)) {
                        currentItem.open_at = category[i].open_at
                        currentItem.close_at = category[i].close_at
                        currentItem.msg_en = category[i].msg_en
                        currentItem.msg_ar  = category[i].msg_ar
                        val itemList = SellingItemsList(
                            currentItem.item_name,
                            "",
                            "",
                            "",
                            currentItem.category,
                            currentItem
                        )
                        sellingItemList.add(itemList)
                    }
                }
            }
        }
        // For an offer store opened without a selected item, the store's item_id (unless "0")
        // becomes the item to open. isOfferStore is then cleared, so the category scroll below
        // does not also run.
        if(selectedItemId.isEmpty()&& isOfferStore==1 ){
            if(restaurantDetail.item_id!="0") {
                selectedItemId = restaurantDetail.item_id?:""
                isOfferStore = 0
            }
        }

        // Opens ItemsDetailsActivity for the first row whose item id matches. If no row matches,
        // selectedItemId stays set and is tried again on the next rebuild.
        if(selectedItemId.isNotEmpty()) {
            val items = sellingItemList.filter {
                it.items?.item_id.toString() == selectedItemId
            }
            if(items.isNotEmpty()){
                selectedItemId=""
                val item=items.first()
                // Recorded so the result callback writes back into this row.
                selectedItemPosition=sellingItemList.indexOf(item)
                val itemsDetailPage = Intent(
                    this@RestaurantDetailsActivity,
                    ItemsDetailsActivity::class.java
                )
                itemsDetailPage.putExtra(
                    AppConstants.itemsDetails,
                    Gson().toJson(item)
                )
                itemsDetailPage.putExtra(
                    AppConstants.restaurant_Details,
                    restaurantDetail
                )
                resultLauncherItemDetails.launch(itemsDetailPage)

            }
        }
        // The adapter, the scroll listener and the cart bar are all set up again on every rebuild.
        setSellingItemsAdapter(sellingItemList)
        addScrollListenerToRecyclerview()
        onBtnClick()
        // For an offer store whose category_id is not "0", scrolls to the first header whose
        // categoryId lists that id.
        if(isOfferStore==1){
            if(restaurantDetail.category_id!="0") {
                val indexTop = sellingItemList.indexOfFirst { item ->
                    Util.categoryListHas(item.categoryId, restaurantDetail.category_id) && item.type == "header"
                }
                if (indexTop >= 0) binding.rvSellingItems.post {
                    smoothScroller?.targetPosition = indexTop
                    binding.rvSellingItems.layoutManager?.startSmoothScroll(smoothScroller)
                }
                // this.currentCategory is the Int field (the bar index), not the local String
                // above; it is passed unchanged.
                restaurantItemsAdapter.setCurrentCategory(this.currentCategory)
                isOfferStore=0

            }
        }
    }

    /**
     * When the intent's Company has isLoyalityCard equal to 1 (null counts as 0), shows the
     * loyalty card and draws five punch icons; otherwise hides the card.
     */
    private fun showTickAdapter() {
        if (restaurantDetail.isLoyalityCard ?: 0 == 1) {
            binding.cardLoyaltyCard.visibility = View.VISIBLE
            binding.tvCollect.text =
                " - " + resources.getString(R.string.collect_punches_and_get_rewards)
            binding.tvForEvery.text =
                resources.getString(R.string.for_every) + " " + Util.getDecimalFormatFloatOrder(
                    restaurantDetail.punchPrice?.toFloat() ?: 0F
                ) + " " + resources.getString(R.string.currency) + " " + resources.getString(
                    R.string.get_a_punch
                )
            // Cleared first so a rebuild does not append a second set of icons.
            binding.radioLayout.removeAllViews()
            for (i in 1..5) {
                val view = View(this)
                val viewHide = View(this)
                if (!restaurantDetail.punch_value.isNullOrEmpty()) {
                    // Icon i is active when punch_value is at least i, so a punch_value of "3"
                    // gives three active and two inactive icons. An empty or null punch_value
                    // leaves all five inactive.
                    if ((restaurantDetail.punch_value ?: "0").toInt() >= i) {
                        view.background =
                            ContextCompat.getDrawable(
                                this@RestaurantDetailsActivity,
                                R.drawable.ic_loyalty_card_active_white
                            )
                    } else {
                        view.background =
                            ContextCompat.getDrawable(
                                this@RestaurantDetailsActivity,
                                R.drawable.ic_loyalty_card_inactive_white
                            )
                    }
                } else {
                    view.background =
                        ContextCompat.getDrawable(
                            this@RestaurantDetailsActivity,
                            R.drawable.ic_loyalty_card_inactive_white
                        )
                }
                // Each 18dp icon is followed by a 10dp-wide spacer view.
                view.layoutParams = LinearLayout.LayoutParams(Util.dpToPx(18), Util.dpToPx(18))
                viewHide.layoutParams = LinearLayout.LayoutParams(
                    Util.dpToPx(10),
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                binding.radioLayout.addView(view)
                binding.radioLayout.addView(viewHide)

            }
        } else {
            binding.cardLoyaltyCard.visibility = View.GONE
        }
    }

    override fun onBtnClick(position: Int, itemDetails: SellingItemsList) {

    }
    /**
     * Refreshes the bottom bar from this store's cart entry and recomputes freeItemsList. This is
     * the adapter callback, and it is also called directly after each list rebuild and each
     * child-activity result.
     */
    override fun onBtnClick() {
        var cartDetails = arrayListOf<SellingItemsList>()
        var cart = AppConstants.ApplicationStateItems.cartItemsList.filter {
            it.companyDetails?.com_id == restaurantDetail.com_id
        }
        freeItemsList.clear()
        if (cart.isNotEmpty()) {
            cartDetails = cart.first().itemDetails
            freeItemsList= cart.first().itemDetails.filter {
                it.items?.is_free==true
            } as ArrayList<SellingItemsList>
        }
        // With items present, the bar becomes a view-cart button labelled with the number of
        // lines; for example, 3 lines give "(3)" after the view_cart_0 text.
        if (cartDetails.isNotEmpty()) {
            binding.count.visibility = View.GONE
            binding.minOrderValue.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.viewCart.visibility = View.VISIBLE
                binding.viewCart.text =
                   getString(R.string.view_cart_0)+" (" + cartDetails.size + ")"
            binding.btnOrderValue.setBackgroundResource(0)
            setOfferMinValueView(cart.first().itemDetails)

        } else {
            // An entry for this store with no lines is removed from the shared cart. The bar then
            // goes back to showing count, minimum order and price on the rounded background.
            AppConstants.ApplicationStateItems.cartItemsList.removeAll {
                it.companyDetails?.com_id == restaurantDetail.com_id
            }
            binding.count.visibility = View.VISIBLE
            binding.minOrderValue.visibility = View.VISIBLE
            binding.price.visibility = View.VISIBLE
            binding.viewCart.visibility = View.GONE
            binding.btnOrderValue.setBackgroundResource(R.drawable.light_yellow_rounded_corner)
            setOfferMinValueView(null)
        }
    }

    /**
     * Shows a hint about the store offer only when the cart has lines and Util.hasStoreOffer is
     * true. The subtotal is compared with dis_offer_min, where empty counts as 0, and with
     * dis_offer_max, where empty means no upper bound because it falls back to the subtotal
     * itself.
     */
    private fun setOfferMinValueView(currentCartDetails: ArrayList<SellingItemsList>?) {

        binding.tvMinOfferValue.visibility=View.GONE
        if (currentCartDetails != null && currentCartDetails.isNotEmpty()){
            if(Util.hasStoreOffer(restaurantDetail, subTotal = null)) {
                binding.tvMinOfferValue.visibility=View.VISIBLE
                val subTotal11 = Util.getCartSubtotalOfaCompany(restaurantDetail.com_id ?: "")
                val min =
                    if (restaurantDetail.dis_offer_min.isNullOrEmpty()) 0 else restaurantDetail.dis_offer_min?.toInt() ?: 0
                val max =
                    if (restaurantDetail.dis_offer_max.isNullOrEmpty()) subTotal11 else restaurantDetail.dis_offer_max?.toInt()?.toFloat() ?: subTotal11
                val diff = min - subTotal11
                // Within the range the hint stays hidden. Below the range the shortfall is shown:
                // min 100 and subtotal 70 give 30, followed by the offer description. Above max,
                // the exceeded message is shown.
                if (subTotal11 >= min && subTotal11 <= max) {
                    binding.tvMinOfferValue.visibility = View.GONE
                } else if (min > subTotal11) {
                    binding.tvMinOfferValue.text =
                        resources.getString(R.string.add_item_worth) + " " + Util.getDecimalFormatFloatOrder(
                            diff
                        ) + " " + resources.getString(R.string.more_to_get) +" "+ Extensions.getIsoUTFText(
                            if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                                restaurantDetail.offer_des_en else restaurantDetail.offer_des_ar
                        )

                } else if (subTotal11 > max) {
                    binding.tvMinOfferValue.text =
                        resources.getString(R.string.you_exceed_offer_amt)


                }

            }
        }
    }

    /**
     * Sends the tapped row as JSON, together with the store, to ItemsDetailsActivity and remembers
     * the position for the result.
     */
    override fun onItemClicked(position: Int) {
        selectedItemPosition = position
        val itemsDetailPage = Intent(
            this@RestaurantDetailsActivity,
            ItemsDetailsActivity::class.java
        )
        itemsDetailPage.putExtra(
            AppConstants.itemsDetails,
            Gson().toJson(sellingItemList[position])
        )
        itemsDetailPage.putExtra(AppConstants.restaurant_Details, restaurantDetail)
        resultLauncherItemDetails.launch(itemsDetailPage)
    }

    /**
     * Registered in a property initializer so registration happens while the activity is
     * constructed, because registerForActivityResult must be called before the activity is
     * started.
     */
    var resultLauncherItemDetails =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val itemObj = data?.getStringExtra(AppConstants.itemsDetails) ?: ""
                if (itemObj.isNotEmpty()) {
                    val item = Gson().fromJson(itemObj, SellingItemsList::class.java)
                    // For menu_type "m", the whole returned row replaces the stored one; for other
                    // types, only its qty is copied onto the existing Item.
                    if (restaurantDetail.menu_type == "m") {
                        sellingItemList[selectedItemPosition] = item
                    } else {
                        sellingItemList[selectedItemPosition].items?.qty = item.items?.qty
                    }
                    restaurantSellingItemsAdapter.notifyDataSetChanged()
                    onBtnClick()
                }
            }
        }
    /**
     * The search screen exchanges the list through the shared searchItemsListGlobal JSON rather
     * than through the result intent.
     */
    var resultLauncherSearchItem =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                val items = AppConstants.ApplicationStateItems.searchItemsListGlobal
                if (!items.isNullOrEmpty()) {
                    // The contents are replaced in place, so the existing adapter, which holds
                    // this same list instance, shows the search result after notifyDataSetChanged.
                    sellingItemList.clear()
                    sellingItemList.addAll(
                        Gson().fromJson<ArrayList<SellingItemsList>>(
                            items,
                            object :
                                TypeToken<ArrayList<SellingItemsList?>?>() {}.type
                        )
                    )
                    restaurantSellingItemsAdapter.notifyDataSetChanged()
                    onBtnClick()
                }
            }
        }

    private fun onSearchItemClick() {
        val intent = Intent(this@RestaurantDetailsActivity, SearchStoreMenuItemsActivity::class.java)
        // The current list is published before launch so the search screen can read it; the store
        // details go into the intent as JSON.
        AppConstants.ApplicationStateItems.searchItemsListGlobal = Gson().toJson(sellingItemList)
        intent.putExtra(
            AppConstants.IntentExtras.storeDetails, Gson().toJson(
                restaurantDetail
            )
        )
        resultLauncherSearchItem.launch(intent)
    }

    private fun addScrollListenerToRecyclerview() {
        binding.rvSellingItems.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            // Maps the first visible row to a category by checking which cat_id is among the ids
            // in the row's categoryId, then selects that category in the bar. This is skipped while
            // a tap-driven scroll is running.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findFirstVisibleItemPosition gives -1 when nothing is visible, and the >= 0
                // check below skips that case.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val itemVisible = layoutManager?.findFirstVisibleItemPosition()

                if (!onTopItemClick) {
                    if (sellingItemList.isNotEmpty() && (itemVisible ?: 0) >= 0) {
                        val catID = sellingItemList[itemVisible ?: 0].categoryId ?: ""
                        val categoryO =
                            resItems?.category?.firstOrNull { Util.categoryListHas(catID, it.cat_id) }
                        currentCategory = resItems?.category?.indexOf(categoryO) ?: 0
                        // Both the bar's scroll position and its highlight follow the selected
                        // index.
                        binding.rvRestaurantItems.layoutManager?.scrollToPosition(currentCategory)
                        restaurantItemsAdapter.setCurrentCategory(currentCategory)
                    }
                }


            }
        })
    }

    /**
     * If this store's cart is empty, the screen finishes at once. Otherwise the user must confirm:
     * confirming removes this store's cart entry before finishing, and declining keeps the screen
     * open.
     */
    private fun showClearCartDialog() {
        var cart = AppConstants.ApplicationStateItems.cartItemsList.filter {
            it.companyDetails?.com_id == restaurantDetail.com_id
        }
        if (cart.isEmpty()) {
            finish()
        } else {
            Util.alertDialogWithButtons(
                this@RestaurantDetailsActivity,
                "",
                SpannableStringBuilder().append(resources?.getString(R.string.empty_card_alert)),
                resources?.getString(R.string.yes),
                resources?.getString(R.string.no)
            ) { isClicked ->
                if (isClicked) {
                    val currentCart = AppConstants.ApplicationStateItems.cartItemsList.first {
                        it.companyDetails?.com_id == restaurantDetail.com_id
                    }
                    AppConstants.ApplicationStateItems.cartItemsList.remove(currentCart)
                    finish()
                }
            }

        }
    }
    /**
     * Back does not call super, so the screen closes only through finish in showClearCartDialog.
     */
    override fun onBackPressed() {
        showClearCartDialog()
    }
}
