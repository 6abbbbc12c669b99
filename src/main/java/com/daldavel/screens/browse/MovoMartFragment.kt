/*
 * Shows one store's items grouped under category headers in a three-column grid, with a category
 * strip whose selection follows both taps and scrolling. The store arrives as a Parcelable
 * argument. init sets the global payment type, shows the store's alert, then observes the view
 * model and requests the branch's categories. When the response arrives, showItemsListWithHeaders
 * merges quantities from the global cart into the items and builds sellingItemList, the flat list
 * of header and item rows that the adapters, scroll listener, search screen, item details result
 * and cart sheet all index into. Each of those paths then calls onBtnClick, which switches the
 * bottom bar between the minimum-order view and the view-cart button.
 */
package com.daldavel.screens.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldavel.R
import com.daldavel.databinding.FragmentMovoMartBinding
import com.daldavel.databinding.ViewCartDialogBinding
import com.daldavel.screens.browse.adapters.MovoMartAdapter
import com.daldavel.screens.browse.adapters.StoreCategoriesAdapter
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.itemsdetails.ItemsDetailsActivity
import com.daldavel.screens.multiorder.MultiOrderBottomFragment
import com.daldavel.screens.restaurants.RestaurantDataViewModel.RestaurantDataViewModel
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.Category
import com.daldavel.screens.restaurants.models.GetRestaurantCategories
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.searchitems.SearchStoreMenuItemsActivity
import com.daldavel.screens.viewcart.adapter.ViewCartAdapter
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions.isoUTFText
import com.daldavel.utils.Util
import com.daldavel.utils.Util.Companion.getDecimalFormatFloatOrder
import java.util.Locale

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MovoMartFragment : Fragment(), RestaurantSellingItemsAdapter.BtnClickListener,
    RestaurantSellingItemsAdapter.OnItemClicked {

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var viewModel: RestaurantDataViewModel
    var smoothScroller: LinearSmoothScroller? = null
    private lateinit var binding: FragmentMovoMartBinding
    private lateinit var restaurantDetail: Company
    var movoMartCategoryAdapter: StoreCategoriesAdapter? = null
    var movoMartAdapter: MovoMartAdapter? = null
    /**
     * Index into resItems.category, written by both the tap handler and the scroll listener.
     */
    var currentCategory: Int = 0
    /**
     * True while a tap-started smooth scroll runs, so the scroll listener does not overwrite the
     * category the user just tapped.
     */
    var onTopItemClick: Boolean = false
    /**
     * Counts taps, so a delayed reset only clears onTopItemClick if no newer tap has happened
     * since.
     */
    private var categoryTapCount = 0
    var resItems: GetRestaurantCategories? = null
    private lateinit var skeletonItems: Skeleton
    /**
     * Row in sellingItemList whose details screen was opened; the result is written back to this
     * row.
     */
    var selectedItemPosition: Int = 0
    var sellingItemList = ArrayList<SellingItemsList>()
    /**
     * Set in onAttach; if it stays null, no grid adapter and no cart dialog are created.
     */
    var activity: Activity? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentMovoMartBinding.inflate(inflater, container, false)
        // The view model is scoped to this fragment, so its response LiveData lives as long as the
        // fragment does.
        viewModel = ViewModelProvider(this).get(RestaurantDataViewModel::class.java)
        // Placeholders are shown before init sends the request; setupMovoMartAdapter later swaps
        // in the real layout manager and adapter.
        setupSkeletons()
        init()

        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.ivSearch.setOnClickListener {
            onSearchItemClick()
        }

        return binding.root
    }

    private fun setupSkeletons() {
        binding.rvItem.layoutManager = GridLayoutManager(requireContext(), 3)

        // Ten placeholder cells using the store item layout.
        skeletonItems =
            binding.rvItem.applySkeleton(R.layout.store_item_adaptor, 10)
        skeletonItems.showSkeleton()

    }

    fun init() {
        // The store argument is required; if it is missing, the !! throws here.
        restaurantDetail = arguments?.getParcelable(AppConstants.restaurant_Details)!!
        // Sets app-wide state that later screens read. Any discount type other than the three
        // listed selects cash.
        AppConstants.ApplicationStateItems.paymentType = when (restaurantDetail.dis_type) {
            AppConstants.StoreDiscountTypeWithCount.fatora -> AppConstants.PaymentMethods.fatora
            AppConstants.StoreDiscountTypeWithCount.MTN -> AppConstants.PaymentMethods.MTN
            AppConstants.StoreDiscountTypeWithCount.EPAY -> AppConstants.PaymentMethods.epay
            else -> AppConstants.PaymentMethods.cash
        }
        binding.tvHeading.text =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) restaurantDetail.res_full_name.isoUTFText else restaurantDetail.res_full_name_ar.isoUTFText

        binding.viewCart.setOnClickListener {
            showViewCart()
        }

        setupInitialViews()

        // SNAP_TO_START puts the target header at the top of the grid rather than just in view.
        smoothScroller = object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }

        // The observer uses viewLifecycleOwner, so init must only be called once the view exists,
        // as onCreateView does.
        getRestaurantDetailsCategoriesObserver()
        getRestaurantDetailsCategories()
    }

    private fun setupInitialViews() {
        binding.count.visibility = View.VISIBLE
        binding.minOrderValue.visibility = View.VISIBLE
        binding.price.visibility = View.VISIBLE
        binding.viewCart.visibility = View.GONE
        binding.btnOrderValue.setBackgroundResource(R.drawable.light_yellow_rounded_corner)

        var minOrderValue = restaurantDetail.min_order

        // A null or empty minimum order is shown as 0.
        if (minOrderValue.isNullOrEmpty()) {
            minOrderValue = "0"
        }
        binding.price.text = "$minOrderValue " + resources.getString(R.string.currency)
        // res_msg acts as a flag here: only the value "1" shows the alert, with the text taken
        // from res_msg_en or res_msg_ar.
        val msgEn: String = restaurantDetail.res_msg.orEmpty().lowercase(Locale.ROOT)
        if (msgEn == "1") {
            Util.setShowDialogMaterial(
                requireContext(),
                resources.getString(R.string.alert),
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) restaurantDetail.res_msg_en.isoUTFText else restaurantDetail.res_msg_ar.isoUTFText
            )
        }
    }


    fun getRestaurantDetailsCategories() {
        val queryParameters: MutableMap<String, String> = HashMap()
        queryParameters[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        queryParameters[ApiParams.ApiKeys.branch_id] = "${restaurantDetail.branch_id}"
        viewModel.getRestaurantCategories(queryParameters)
    }

    private fun getRestaurantDetailsCategoriesObserver() {
        viewModel.responseData.observe(viewLifecycleOwner) { response ->
            if (response != null) {
                resItems = response
                // A null or empty category list leaves the skeleton showing and sellingItemList
                // unchanged.
                if (!response.category.isNullOrEmpty()) {
                    // Set up selling items data
                    setCategoriesItemsAdapter(response.category ?: arrayListOf(), response.items ?: arrayListOf())
                    // Runs after the list is built so the bottom bar reflects the cart quantities
                    // merged into the items.
                    onBtnClick()
                }
            }
        }
    }

    private fun setCategoriesItemsAdapter(categoryList: List<Category>, items: List<Item>) {
        movoMartCategoryAdapter = StoreCategoriesAdapter(
            requireContext(),
            null,
            categoryList
        ) { position ->
            currentCategory = position
            onTopItemClick = true
            // Captures this tap's number for the delayed reset below.
            val tap = ++categoryTapCount
            val catId = resItems?.category?.get(position)?.cat_id
            // The header row is found through its categoryId; if no header matches (a category
            // with no items), nothing scrolls and the strip selection is not updated.
            val header = sellingItemList.firstOrNull {
                Util.categoryListHas(it.categoryId, catId) && it.type == "header"
            }
            if (header != null) {
                val index = sellingItemList.indexOf(header)
                // Posting delays the scroll until the grid has finished its current layout pass.
                binding.rvItem.post {
                    smoothScroller?.targetPosition = index
                    binding.rvItem.layoutManager?.startSmoothScroll(smoothScroller)
                }
                movoMartCategoryAdapter?.changeSelectedPosition(currentCategory)
                // Let scrolling drive the selected category again once the smooth scroll has settled
                object : Thread() {
                    override fun run() {
                        try {
                            sleep(1000)
                            binding.rvItem.post { if (tap == categoryTapCount) onTopItemClick = false }
                        } catch (e: InterruptedException) {
                            e.printStackTrace()
                        }
                    }
                }.start()
            }

        }
        binding.rvCategory.adapter = movoMartCategoryAdapter
        showItemsListWithHeaders(categoryList, items)
    }

    private fun showItemsListWithHeaders(category: List<Category>, items: List<Item>) {
        // The list is rebuilt from scratch on every response.
        sellingItemList = arrayListOf()
        var cartItemsList: ArrayList<SellingItemsList> = arrayListOf()
        // Only the cart entry for this store's com_id supplies quantities.
        val currentRest =
            AppConstants.ApplicationStateItems.cartItemsList.filter { it.companyDetails?.com_id == restaurantDetail.com_id }
        if (currentRest.isNotEmpty()) {
            cartItemsList = currentRest.first().itemDetails
        }
        // Holds the id of the last category that has been given a header row, so each category
        // gets exactly one header, placed before its first matching item.
        var categoryId = ""
        category.forEach { catItem ->
            items.forEach { it2 ->
                var item = it2
                // Several cart lines with the same item_id have their quantities summed: lines
                // with qty 2 and 1 give 3. The cart's Item object replaces the response's one.
                val selItem = cartItemsList.filter { it.items?.item_id == item.item_id }
                if (selItem.isNotEmpty()) {
                    if (selItem.first().items != null) item = selItem.first().items!!
                    var quantity = 0
                    selItem.forEach { quantity += it.items?.qty ?: 0 }
                    item.qty = quantity
                }
                // With categories A and B and items x in A and y in A and B, the rows are: header
                // A, x, y, header B, y. The same y object appears twice, and its hours and
                // messages end up holding B's values.
                if (categoryId != catItem.cat_id) {
                    if (Util.categoryListHas(item.category, catItem.cat_id)) {
                        // The category's opening hours and messages are copied onto the item.
                        item.open_at = catItem.open_at
                        item.close_at = catItem.close_at
                        item.msg_en = catItem.msg_en
                        item.msg_ar = catItem.msg_ar
                        categoryId = catItem.cat_id.orEmpty()
                        // A header row carries the category names and type "header" but no item,
                        // which is how the span lookup and tap handler tell it apart.
                        sellingItemList.add(
                            SellingItemsList(
                                item.item_name,
                                catItem.category_name,
                                catItem.category_name_ar,
                                "header",
                                item.category,
                                null
                            )
                        )
                        sellingItemList.add(
                            SellingItemsList(
                                item.item_name,
                                "",
                                "",
                                "",
                                item.category,
                                item
                            )
                        )
                    }
                } else {
                    if (Util.categoryListHas(item.category, catItem.cat_id)) {
                        item.open_at = catItem.open_at
                        item.close_at = catItem.close_at
                        item.msg_en = catItem.msg_en
                        item.msg_ar = catItem.msg_ar
                        sellingItemList.add(
                            SellingItemsList(
                                item.item_name,
                                "",
                                "",
                                "",
                                item.category,
                                item
                            )
                        )
                    }
                }
            }
        }

        setupMovoMartAdapter()
        addScrollListenerToRecyclerview()
    }


    private fun addScrollListenerToRecyclerview() {
        binding.rvItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val mLayoutManager =
                    recyclerView.layoutManager as LinearLayoutManager?
                val firstVisibleItemPosition =
                    mLayoutManager?.findFirstVisibleItemPosition()
                // An empty grid reports position -1, which getOrNull turns into null, so nothing
                // is updated. While a tap scroll is running, this is skipped as well.
                if (!onTopItemClick && sellingItemList.getOrNull(firstVisibleItemPosition ?: 0) != null) {
                    val cat = sellingItemList[firstVisibleItemPosition ?: 0].categoryId.orEmpty()

                    // The top visible row's categoryId selects the first category it contains, and
                    // the strip scrolls to that category.
                    currentCategory =
                        resItems?.category?.indexOf(resItems?.category?.firstOrNull{ Util.categoryListHas(cat, it.cat_id) })?:0
                    binding.rvCategory.layoutManager?.scrollToPosition(currentCategory)

                    movoMartCategoryAdapter?.changeSelectedPosition(currentCategory)
                }
            }
        })
    }

    private fun setupMovoMartAdapter() {
        // The adapter stays null when no activity is attached.
        movoMartAdapter = activity?.let {
            MovoMartAdapter(it, restaurantDetail,
                sellingItemList, this, this
            ) { }
        }
        val mLayoutManager = GridLayoutManager(activity, 3)
        // Header rows take all three columns and item rows take one, so each category starts on a
        // new line.
        mLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val viewType = movoMartAdapter?.getItemViewType(position)
                return if (viewType == movoMartAdapter?.VIEW_TYPE_HEADER) 3 // header spans all 3 columns
                else 1 // item takes 1 column
            }
        }
        // The skeleton is removed before the real adapter takes over the grid.
        skeletonItems.showOriginal()
        binding.rvItem.layoutManager = mLayoutManager
        binding.rvItem.adapter = movoMartAdapter
    }

    private fun onSearchItemClick() {
        val intent = Intent(activity, SearchStoreMenuItemsActivity::class.java)
        // The full row list goes to the search screen through global state rather than in the
        // intent; resultLauncherSearchItem reads it back from the same place.
        AppConstants.ApplicationStateItems.searchItemsListGlobal = Gson().toJson(sellingItemList)
        intent.putExtra(AppConstants.IntentExtras.storeDetails, Gson().toJson(restaurantDetail))
        resultLauncherSearchItem.launch(intent)
    }

    override fun onBtnClick(position: Int, itemDetails: SellingItemsList) {

    }


    override fun onBtnClick() {
        // Counts rows rather than distinct items, so an item listed under two categories with qty
        // above 0 is counted twice.
        val filteredList =
            sellingItemList.filter { (it.items?.qty ?: 0) > 0 }
        if (filteredList.isNotEmpty()) {
            binding.count.visibility = View.GONE
            binding.minOrderValue.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.viewCart.visibility = View.VISIBLE
            binding.viewCart.text = "${getString(R.string.view_cart_0)} (${filteredList.size})"
            // Resource 0 clears the background.
            binding.btnOrderValue.setBackgroundResource(0)
            setOfferMinValueView(sellingItemList)
        } else {
            binding.count.visibility = View.VISIBLE
            binding.minOrderValue.visibility = View.VISIBLE
            binding.price.visibility = View.VISIBLE
            binding.viewCart.visibility = View.GONE
            binding.btnOrderValue.setBackgroundResource(R.drawable.light_yellow_rounded_corner)
            // null hides the offer message.
            setOfferMinValueView(null)
        }

    }

    private fun setOfferMinValueView(currentCartDetails: ArrayList<SellingItemsList>?) {
        // Hidden unless a store offer applies and the cart total is outside the offer range.
        binding.tvMinOfferValue.visibility = View.GONE
        if (!currentCartDetails.isNullOrEmpty()) {
            if (Util.hasStoreOffer(restaurantDetail, subTotal = null)) {
                binding.tvMinOfferValue.visibility = View.VISIBLE
                // The total comes from the global cart for this company, not from sellingItemList.
                val totalAmount = Util.getCartSubtotalOfaCompany(restaurantDetail.com_id.orEmpty())
                val minAmount =
                    if (restaurantDetail.dis_offer_min.isNullOrEmpty()) 0 else restaurantDetail.dis_offer_min!!.toInt()
                val maxAmount =
                    if (restaurantDetail.dis_offer_max.isNullOrEmpty()) totalAmount else restaurantDetail.dis_offer_max!!.toInt().toFloat()
                val remainingAmount: Float = minAmount - totalAmount
                // Cart Total is in range of then no message


                if (totalAmount >= minAmount && totalAmount <= maxAmount) {


                    binding.tvMinOfferValue.visibility = View.GONE
                    // Cart Total is not in range of then show message

                } else if (minAmount > totalAmount) {
                    binding.tvMinOfferValue.text =
                        (resources.getString(R.string.add_item_worth) + " " +
                                remainingAmount.getDecimalFormatFloatOrder() + " " +
                                resources.getString(R.string.more_to_get) + " " +
                                if (AppConstants.ApplicationStateItems.isLanguageEnglish) restaurantDetail.offer_des_en.isoUTFText else restaurantDetail.offer_des_ar.isoUTFText)


                } else if (totalAmount > maxAmount) {
                    binding.tvMinOfferValue.text = resources.getString(R.string.you_exceed_offer_amt)
                }

            }

        }

    }

    override fun onItemClicked(position: Int) {
        // Stored so the result handler knows which row to update.
        selectedItemPosition = position
        val intent = Intent(activity, ItemsDetailsActivity::class.java)
        intent.putExtra(AppConstants.itemsDetails, Gson().toJson(sellingItemList[position]))
        intent.putExtra(AppConstants.restaurant_Details, restaurantDetail as Parcelable)
        resultLauncherItemDetails.launch(intent)
    }

    /**
     * Registered while the fragment is being constructed, before it is started, which the activity
     * result API requires.
     */
    var resultLauncherItemDetails: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // A result without item JSON leaves the list unchanged.
                if (!data?.getStringExtra(AppConstants.itemsDetails).orEmpty().isNullOrEmpty()) {
                    val itemResult = Gson().fromJson(
                        data?.getStringExtra(AppConstants.itemsDetails),
                        SellingItemsList::class.java
                    )
                    // For menu type "m" the whole row is replaced by the returned one; otherwise
                    // only the returned quantity is copied onto the existing item.
                    if (restaurantDetail.menu_type == "m") sellingItemList[selectedItemPosition] =
                        itemResult
                    else{
                        val slctItem = sellingItemList[selectedItemPosition].items
                        if (slctItem != null) {
                            slctItem.qty = itemResult.items?.qty
                        }
                    }
                    movoMartAdapter?.notifyDataSetChanged()
                    onBtnClick()
                }
            }
        }


    var resultLauncherSearchItem: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                // Reads the JSON the search screen left in global state. This is the same slot
                // onSearchItemClick filled before launching.
                val updatedCartList = AppConstants.ApplicationStateItems.searchItemsListGlobal
                if (!updatedCartList.isNullOrEmpty()){
                    sellingItemList.clear()
                    // A TypeToken is needed so Gson builds a typed generic list. The rebuilt rows
                    // hold new Item objects, so rows that used to share one item no longer do.
                    val listType = object : TypeToken<ArrayList<SellingItemsList>>() {}.type
                    sellingItemList.addAll(Gson().fromJson(updatedCartList, listType))
                    movoMartAdapter?.notifyDataSetChanged()
                    onBtnClick()
                }
            }
        }

    private fun showViewCart() {

        // The dialog is null without an attached activity, and then nothing is shown.
        val dialog = activity?.let { BottomSheetDialog(it) }
        val dialogBinding =
            ViewCartDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        dialog?.setContentView(dialogBinding.root)

        dialogBinding.tvHeading.text =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) restaurantDetail.res_full_name.isoUTFText else restaurantDetail.res_full_name_ar.isoUTFText
        var cartList = Util.getCartList(null)

        var subTotal = 0F
        cartList.forEach {
            subTotal += Util.getPriceWithAddons(it).totalPrice
        }
        // showCartOffer returns the discount and also writes the offer details into the dialog.
        var discAmount = Util.showCartOffer(dialogBinding, restaurantDetail, subTotal)
        val totalPrice = subTotal - discAmount
        dialogBinding.price.text =
            "${totalPrice.getDecimalFormatFloatOrder()} ${resources.getString(R.string.currency)}"

        var currentPosition = 0

        var adaptorCart: ViewCartAdapter? = null
        adaptorCart = ViewCartAdapter(
            cartList, currentPosition
        ) { position ->
            currentPosition = position

            // The cart is copied before filtering to find this store's entry; removal only happens
            // when the store has one.
            val currentRest =
                ArrayList(AppConstants.ApplicationStateItems.cartItemsList)
                    .filter { it.companyDetails?.com_id == restaurantDetail.com_id }
            if (currentRest.isNotEmpty()) {
                // Free items are removed from the cart without touching any row in
                // sellingItemList.
                if (cartList[position].items?.is_free == true) {
                    Util.removeItemFromCart(
                        cartList[position],
                        restaurant = restaurantDetail,
                        true,
                        cartList[position].items?.is_free
                    )
                } else {
                    val item = sellingItemList.filter {
                        it.items?.item_id == cartList[position].items?.item_id
                    }
                    if (item.isNotEmpty()) {
                        // removeItemFromCart returns the item's new quantity, which is written to
                        // the first matching row so the grid shows it.
                        item.first().items?.qty = Util.removeItemFromCart(
                            cartList[position],
                            restaurant = restaurantDetail,
                            true,
                            cartList[position].items?.is_free
                        )
                        movoMartAdapter?.notifyDataSetChanged()
                    }
                }
            }
            // Totals are recomputed from the cart after each removal, the same way as when the
            // sheet opens.
            cartList = Util.getCartList(null)
            subTotal = 0F
            cartList.forEach { subTotal += Util.getPriceWithAddons(it).totalPrice }
            discAmount = Util.showCartOffer(dialogBinding, restaurantDetail, subTotal)
            val totalPrice = subTotal - discAmount
            dialogBinding.price.text =
                "${totalPrice.getDecimalFormatFloatOrder()} ${resources.getString(R.string.currency)}"
            onBtnClick()
            // The sheet closes once the cart is empty; otherwise the list is refreshed with the
            // new cart.
            if (cartList.isEmpty()) dialog?.dismiss()
            else adaptorCart?.updateList(cartList)
        }

        dialogBinding.checkoutList.setHasFixedSize(true)
        dialogBinding.checkoutList.adapter = adaptorCart
        dialogBinding.goToCheckout.setOnClickListener {
            dialog?.dismiss()

            // Checkout closes the sheet and opens the multi-order bottom sheet.
            MultiOrderBottomFragment().show(parentFragmentManager, "Reward")
        }

        dialog?.show()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? leaves activity null when the context is not an Activity.
        activity = context as? Activity
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MovoMartFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        Log.e("onResume: ", "Movo mart" )
    }
}
