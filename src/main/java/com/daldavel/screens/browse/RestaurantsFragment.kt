/*
 * Shows the stores of one home tab or category in a list that can be narrowed by a category strip,
 * sorted and fee-limited from a bottom sheet, and switched between large and grid cards. init()
 * reads the arguments and picks one of three sources: a JSON store list passed in, a top-category
 * id sent to the view model, or tab and sub-category ids that first fetch categories and then the
 * stores. Results arrive through LiveData observers that fill storeList, copy it into
 * filteredStoreList and rebuild the adapter. Every later category, sort or fee change recomputes
 * filteredStoreList from storeList in filterAccordingToCategory. A banner counts down to the
 * shared offer end date and opens the offers sheet, and a pending deep-linked store is opened once
 * a list is ready.
 */
package com.daldavel.screens.browse

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.FragmentRestaurantsBinding
import com.daldavel.screens.browse.adapters.StoreCategoriesAdapter
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.home.viewModel.HomeRepository
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.home.viewModel.HomeViewModelFactory
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.screens.restaurants.searchitems.SearchItemsActivity
import com.daldavel.screens.sortandfilter.SortAndFilterBottomFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.Util
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Acts as the OnApplyFilter callback of the sort and filter sheet it opens, so the sheet's choices
 * come back through applyFilter.
 */
class RestaurantsFragment : Fragment(), SortAndFilterBottomFragment.OnApplyFilter {
    /**
     * JSON of the selected CategoryModel.MaintabsBean; when it is empty the heading comes from the
     * plain tabHeading extra instead.
     */
    var tabDataStr: String = ""
    lateinit var binding: FragmentRestaurantsBinding
    /**
     * Full store list for the current source. Every filter pass starts again from it, and the
     * filter button takes its fee range from it.
     */
    var storeList: List<Company>? = null
    private lateinit var skeletonItems: Skeleton
    /**
     * Built in setupStoreAdapter, and only when activity is non-null.
     */
    var restaurantsAdapter: StoresAdaptor? = null
    private lateinit var viewModel: HomeStateViewModel
    var selectedTabDetails: CategoryModel.MaintabsBean? = null
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Set when the countdown starts; once non-null, startCountdownTimer returns at once, so one
     * fragment never runs two timers.
     */
    var startTime: Long? = null
    /**
     * Passed on unchanged to whichever store screen openRestaurantDetails starts.
     */
    var isOfferStore = 0
    /**
     * 1 means large cards and 2 means grid; it is sent to the adapter as its adapterType.
     */
    var listType = 1
    var tabId: String = ""
    /**
     * Defaults to "0" both here and when the argument is missing from the bundle.
     */
    var subCatId: String = "0"
    /**
     * Set in onAttach when the context is an Activity. The null-safe calls on it skip labels,
     * toasts and the adapter when it is absent.
     */
    var activity: Activity? = null
    /**
     * Each place that builds this list adds the synthetic All item with category_id "0" first, and
     * filterAccordingToCategory reads that id as no category filter.
     */
    var categoriesList: ArrayList<GetStoreCategoriesResp.CategoriesBean>? = null
    /**
     * Index into categoriesList of the selected chip; it stays 0, the All item, until the user
     * taps another.
     */
    var currentSelectedCategory = 0

    // filters
    var sortType: String = ""
    /**
     * Highest fee a store may charge to stay listed; null means no limit. When the sheet reopens,
     * it is also the slider's start value.
     */
    var deliveryFeeFilter: Int? = null

    var restaurantFilterAdapter: StoreCategoriesAdapter? = null
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Stores currently shown. The adapter's click position is used as an index into this list, so
     * it relies on the adapter showing this same list in this order.
     */
    var filteredStoreList = ArrayList<Company>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRestaurantsBinding.inflate(inflater, container, false)
        val homeRepository = HomeRepository(ApiHandler.getApiService())
        // The view model is scoped to this fragment and built over a repository wrapping the API
        // service.
        viewModel = ViewModelProvider(
            this, HomeViewModelFactory(homeRepository)
        ).get(HomeStateViewModel::class.java)
        // The skeleton goes up before init() so the shimmer covers the list while data loads; the
        // store observers call showOriginal when data arrives.
        setupSkeletons()
        init()
        return binding.root
    }

    private fun setupSkeletons() {
        // shimmer effect for items loading
        skeletonItems =
            binding.rvItems.applySkeleton(R.layout.stores_adapter_skeleton)
        skeletonItems.shimmerAngle = 30
        skeletonItems.shimmerDurationInMillis = 1000
        skeletonItems.maskCornerRadius = Util.dpToPx(10).toFloat()
        skeletonItems.showSkeleton()
    }

    /**
     * Needs binding, viewModel and skeletonItems to exist, since it registers observers and
     * touches views.
     */
    fun init() {
        val bundle = arguments
        val sliderItems = bundle?.getString(AppConstants.IntentExtras.storeList) ?: ""
        val filterId = bundle?.getString(AppConstants.IntentExtras.topCategoryId) ?: ""
        tabDataStr = bundle?.getString(AppConstants.IntentExtras.tabData) ?: ""
        tabId = bundle?.getString(AppConstants.IntentExtras.selectedTabId) ?: ""
        subCatId = bundle?.getString(AppConstants.IntentExtras.selectedSubCatId) ?: "0"
        isOfferStore = bundle?.getInt(AppConstants.IntentExtras.isOfferStore, 0) ?: 0

        // Observers are registered before any request below is made.
        getMainStores()
        getMainStoresWithCategory()
        getStoreCategories()

        if (tabDataStr.isNotEmpty()) {
            val gson = Gson()
            selectedTabDetails =
                gson.fromJson(tabDataStr, CategoryModel.MaintabsBean::class.java)

            // Picks title or title_ar by the app language flag, then passes the result through
            // getIsoUTFText.
            binding.tvHeading.text =
                (if (AppConstants.ApplicationStateItems.isLanguageEnglish) selectedTabDetails?.title else selectedTabDetails?.title_ar).getIsoUTFText()
        } else {
            binding.tvHeading.text = (bundle?.getString(AppConstants.IntentExtras.tabHeading)
                ?: "").getIsoUTFText()
        }
        // Stores passed in as JSON are shown directly without a store request. Only the All chip
        // is offered, because no categories are fetched on this path.
        if (sliderItems.isNotEmpty()) {
            val gson = Gson()
            val listType: TypeToken<ArrayList<Company?>?> =
                object : TypeToken<ArrayList<Company?>?>() {}

            storeList = gson.fromJson(sliderItems, listType.getType())
            filteredStoreList.addAll(storeList ?: arrayListOf())

            categoriesList = ArrayList<GetStoreCategoriesResp.CategoriesBean>()
            // Publishes the full list to shared app state.
            AppConstants.ApplicationStateItems.currentCategoryStores =
                storeList as ArrayList<Company>
            val item = GetStoreCategoriesResp.CategoriesBean()
            // The All label is padded with two spaces on each side and used for both languages.
            item.category = "  ${activity?.resources?.getString(R.string.all)}  "
            item.category_ar = "  ${activity?.resources?.getString(R.string.all)}  "
            item.category_id = "0"
            categoriesList?.add(item)
            setupStoreCategoriesAdapter()
            setupStoreAdapter()
        } else if (filterId.isNotEmpty()) {
            categoriesList = ArrayList<GetStoreCategoriesResp.CategoriesBean>()
            val item = GetStoreCategoriesResp.CategoriesBean()
            item.category = "  ${activity?.resources?.getString(R.string.all)}  "
            item.category_ar = "  ${activity?.resources?.getString(R.string.all)}  "
            item.category_id = "0"
            categoriesList?.add(item)
            setupStoreCategoriesAdapter()
            viewModel.getStoresWithCategory(filterId)
        } else {
            // Tab path: categories are requested first, and their observer then requests the
            // stores. When offline, only a toast is shown and no request is made, so the skeleton
            // stays up.
            if (activity != null && Util.checkForInternet(activity!!)) {
                viewModel.getStoreCategories(tabId, subCatId)
            } else if (activity != null) {
                Util.setNormalToast(
                    getString(R.string.please_connect_to_internet),
                    activity!!
                )
            }
        }
        setupHotDealsData()
        binding.ivLarge.setOnClickListener {
            // Tapping the active layout again does nothing; switching updates both button
            // highlights and the adapter.
            if (listType != 1) {
                listType = 1
                setupListType()
            }
        }
        binding.ivGrid.setOnClickListener {
            if (listType != 2) {
                listType = 2
                setupListType()
            }
        }
        binding.ivBack.setOnClickListener {
            activity?.onBackPressed()
        }

        binding.ivFilter.setOnClickListener {
            // Calculate minimum and maximum shipping fees
            val sortedMinMaxShipping = storeList?.map {
                // The fee after offers for the current payment type, taken over every store in
                // storeList, not only those shown. Fractional fees are truncated by toInt() below:
                // fees 4.5, 7 and 12.9 give a min of 4 and a max of 12.
                Util.shippingWithOffer(
                    it, AppConstants.ApplicationStateItems.paymentType
                )
            }?.sorted() ?: emptyList()

            // Get the minimum and maximum shipping fees
            val minShipping = sortedMinMaxShipping.firstOrNull()?.toInt() ?: 0
            val maxShipping = sortedMinMaxShipping.lastOrNull()?.toInt() ?: 0

            val args = Bundle()
            args.putString(AppConstants.IntentExtras.sortType, sortType)
            // Without a saved limit the slider starts at maxShipping. An empty or null storeList
            // sends 0 for all three values.
            args.putInt(AppConstants.IntentExtras.deliveryFee, deliveryFeeFilter ?: maxShipping)
            args.putInt(AppConstants.IntentExtras.minDeliveryFee, minShipping)
            args.putInt(AppConstants.IntentExtras.maxDeliveryFee, maxShipping)

            // Passing this registers the fragment as the sheet's callback.
            val sortAndFilterBottomFragment = SortAndFilterBottomFragment(this)
            sortAndFilterBottomFragment.arguments = args
            sortAndFilterBottomFragment.show(
                parentFragmentManager,
                "FilterFragment"
            )
        }

        binding.ivSearch.setOnClickListener {
            // Only the tab id is forwarded to search.
            val intent = Intent(activity, SearchItemsActivity::class.java)
            intent.putExtra(AppConstants.IntentExtras.selectedTabId, tabId)
            startActivity(intent)
        }
    }

    /**
     * Highlights the selected layout button and clears the other one. When the fragment has no
     * context, both backgrounds are cleared.
     */
    private fun setupListType() {
        binding.ivLarge.background =
            if (listType == 1 && context != null) ContextCompat.getDrawable(
                requireContext(),
                R.drawable.btn_only_yellow_rounded_corner
            ) else null
        binding.ivGrid.background =
            if (listType == 2 && context != null) ContextCompat.getDrawable(
                requireContext(),
                R.drawable.btn_only_yellow_rounded_corner
            ) else null

        restaurantsAdapter?.changeAdapterType(listType)
    }

    /**
     * Runs whenever a new store list arrives. It shows the count, handles a pending deep-linked
     * store, then replaces the adapter with one over filteredStoreList.
     */
    private fun setupStoreAdapter() {
        var resultsText =
            "${filteredStoreList.size} ${activity?.resources?.getString(R.string.results)}"
        binding.tvResultCount.text = resultsText
        // A non-empty mainCompanyToOpen means a store is waiting to be opened. With no message it
        // opens at once; otherwise the user confirms in a dialog.
        if (AppConstants.ApplicationStateItems.mainCompanyToOpen.isNotEmpty()) {
            if (AppConstants.ApplicationStateItems.firebaseMessageText.isEmpty()) {
                openStoreFromDeepLinking()
            } else {
                val msgString = SpannableStringBuilder().apply {
                    append(
                        AppConstants.ApplicationStateItems.firebaseMessageText
                    )
                }
                Util.alertDialogWithButtons(
                    activity = activity,
                    title = "",
                    msgToShow = msgString,
                    positiveBtnTxt = activity?.resources?.getString(R.string.open),
                    negativeBtnTxt = activity?.resources?.getString(R.string.cancel),
                ) { isPositiveBtnClicked ->
                    if (isPositiveBtnClicked) {
                        openStoreFromDeepLinking()
                    }
                    // Both globals are cleared whatever the user picks, so the prompt does not
                    // come back for later lists.
                    AppConstants.ApplicationStateItems.mainCompanyToOpen = ""
                    AppConstants.ApplicationStateItems.firebaseMessageText = ""
                }
            }
        }

        skeletonItems.showOriginal()
        restaurantsAdapter = activity?.let {
            StoresAdaptor(
                it, filteredStoreList,
                showDistance = AppConstants.ApplicationStateItems.selectedDeliveryType == 2,
                adapterType = listType,
            ) { position ->
                openRestaurantDetails(position)
            }
        }
        binding.rvItems.adapter = restaurantsAdapter
    }

    /**
     * Finds the pending store by com_id in the shown list and opens it by position. The id is
     * cleared only on a match, so a later list can still open it.
     */
    private fun openStoreFromDeepLinking() {
        val company = filteredStoreList.filter {
            it.com_id == AppConstants.ApplicationStateItems.mainCompanyToOpen
        }
        if (company.isNotEmpty()) {
            openRestaurantDetails(filteredStoreList.indexOf(company.first()))
            AppConstants.ApplicationStateItems.mainCompanyToOpen = ""
        }
    }

    private fun openRestaurantDetails(position: Int) {
        // menu_type "m" in either case opens the list screen in movoMart mode. Any other value,
        // null included, opens the details screen.
        if (filteredStoreList[position].menu_type?.lowercase() == "m") {
            val intent = Intent(activity, RestaurantListActivity::class.java)
            intent.putExtra(
                AppConstants.IntentExtras.fragmentType,
                "movoMart"
            )
            intent.putExtra(AppConstants.IntentExtras.isOfferStore, isOfferStore)
            intent.putExtra(AppConstants.restaurant_Details, filteredStoreList[position])
            startActivity(intent)
        } else {
            val intent = Intent(activity, RestaurantDetailsActivity::class.java)
            intent.putExtra(
                AppConstants.restaurant_Details,
                filteredStoreList[position]
            )
            // fromItemDetails is false because this screen is entered from the store list.
            intent.putExtra(AppConstants.fromItemDetails, false)
            intent.putExtra(AppConstants.IntentExtras.isOfferStore, isOfferStore)
            startActivity(intent)
        }
    }

    /**
     * Rebuilt each time categoriesList is replaced. A tap stores the index, moves the highlight
     * and reruns the filter pass.
     */
    private fun setupStoreCategoriesAdapter() {
        restaurantFilterAdapter = StoreCategoriesAdapter(
            activity,
            categoriesList ?: arrayListOf(),
            categoriesMenu = null
        ) { position ->
            currentSelectedCategory = position
            restaurantFilterAdapter?.changeSelectedPosition(position)
            filterAccordingToCategory()
        }
        binding.rvCategory.adapter = restaurantFilterAdapter
    }

    /**
     * Receives stores for the tab path. The skeleton is hidden even for a null value, which then
     * leaves the list untouched. Companies pass through Util.getSortedCompanyList and refill both
     * lists before the adapter is rebuilt.
     */
    private fun getMainStores() {
        viewModel.mainStoresWithTabModel.observe(viewLifecycleOwner) { it1 ->
            skeletonItems.showOriginal()
            val response = it1 ?: return@observe
            storeList = Util.getSortedCompanyList(response.companies ?: arrayListOf())
            filteredStoreList.clear()
            filteredStoreList.addAll(storeList ?: arrayListOf())

            AppConstants.ApplicationStateItems.currentCategoryStores =
                storeList as ArrayList<Company>
            setupStoreAdapter()
        }
    }

    /**
     * Same flow for the top-category path, except that a response with null companies changes
     * nothing.
     */
    private fun getMainStoresWithCategory() {
        viewModel.mainStoresWithCategoryTabModel.observe(viewLifecycleOwner) { it1 ->
            skeletonItems.showOriginal()
            val response = it1 ?: return@observe
            if (response.companies != null) {
                storeList = Util.getSortedCompanyList(response.companies!!)
                filteredStoreList.clear()
                filteredStoreList.addAll(storeList ?: arrayListOf())

                AppConstants.ApplicationStateItems.currentCategoryStores =
                    storeList as ArrayList<Company>
                setupStoreAdapter()
            }
        }
    }

    /**
     * The stores for the tab are requested next whether or not categories arrive, so the list
     * still loads without a category strip. Server categories follow All, sorted by the category
     * field rather than category_ar; null categories add nothing.
     */
    private fun getStoreCategories() {
        viewModel.mainStoresCategoriesModel.observe(viewLifecycleOwner) { it1 ->
            val response = it1 ?: run {
                viewModel.getStoresWithTab(tabId, subCatId, null)
                return@observe
            }
            categoriesList = ArrayList<GetStoreCategoriesResp.CategoriesBean>()
            val item = GetStoreCategoriesResp.CategoriesBean()
            item.category = "  ${activity?.resources?.getString(R.string.all)}  "
            item.category_ar = "  ${activity?.resources?.getString(R.string.all)}  "
            item.category_id = "0"
            categoriesList?.add(item)
            categoriesList?.addAll(response.categories?.sortedBy { it.category } ?: listOf())
            setupStoreCategoriesAdapter()
            viewModel.getStoresWithTab(tabId, subCatId, null)
        }
    }

    /*
    *  #  Filters
    *   category
    *   a-z
    *   delivery fee
    *   delivery time
    *   */
    private fun filterAccordingToCategory() {
        // The pass runs three steps, each on the output of the last: pick stores from storeList by
        // category, sort them, then drop stores over the fee limit.
        if (categoriesList?.get(currentSelectedCategory)?.category_id == "0") {
            binding.tvResultCount.text = "${storeList?.size} ${
                activity?.resources?.getString(R.string.results)
            }"
            filteredStoreList.clear()
            filteredStoreList.addAll(storeList ?: arrayListOf())
        } else {
            filteredStoreList.clear()
            // A store matches when its res_category_ids JSON array holds the selected id;
            // "[\"3\",\"7\"]" matches categories 3 and 7. filter builds a new list, so
            // filteredStoreList now differs from the object the adapter was built with, and the
            // refreshStoreAdapter call at the end passes the new one along.
            filteredStoreList = storeList?.filter {
                getListFromString(
                    it.res_category_ids
                ).contains(categoriesList?.get(currentSelectedCategory)?.category_id ?: "")
            } as? ArrayList<Company> ?: ArrayList()
            binding.tvResultCount.text =
                "${filteredStoreList.size} ${activity?.resources?.getString(R.string.results)}"
        }

        // sortType is the label picked in the sheet, compared with the localized strings, so only
        // labels in the current language match. An empty or unknown label keeps the category
        // order, and compareValues puts null keys first.
        if (sortType.isNotEmpty()) {
            if (sortType == activity?.resources?.getString(R.string.a_to_z)) {
                if (filteredStoreList.size > 1) {
                    // Sorts by full name. Lists of 0 or 1 stores are left as they are.
                    filteredStoreList.sortWith { sortCompany1, o2 ->
                        compareValues(
                            sortCompany1.res_full_name,
                            o2.res_full_name,
                        )
                    }
                }
            } else if (sortType == activity?.resources?.getString(R.string.delivery_fees)) {
                if (filteredStoreList.size > 1) {
                    // Sorts by fee after offers, with the same payment type the fee slider uses.
                    filteredStoreList.sortWith { sortCompany1, o2 ->
                        compareValues(
                            Util.shippingWithOffer(
                                sortCompany1,
                                AppConstants.ApplicationStateItems.paymentType
                            ), Util.shippingWithOffer(
                                o2,
                                AppConstants.ApplicationStateItems.paymentType
                            )
                        )
                    }
                }
            } else if (sortType == activity?.resources?.getString(R.string.fastest_delivery)) {
                if (filteredStoreList.size > 1) {
                    // Sorts by the delivery_time value, smallest first.
                    filteredStoreList.sortWith { sortCompany1, o2 ->
                        compareValues(
                            sortCompany1.delivery_time,
                            o2.delivery_time,
                        )
                    }
                }
            }
        }

        // The fee limit is never applied to MovoPlus users. It is checked against the fee the
        // cards show, the one the slider's range is taken from.
        if (deliveryFeeFilter != null && !AppConstants.ApplicationStateItems.isMovoPlusUser) {
            // filter keeps the sorted order: a limit of 10 with fees 5, 12 and 10 keeps the 5 and
            // 10 stores.
            filteredStoreList = filteredStoreList.filter {
                Util.shippingWithOffer(it, AppConstants.ApplicationStateItems.paymentType) <= (deliveryFeeFilter ?: 0)
            } as ArrayList<Company>
        }
        // This final count replaces the counts set in the category step.
        binding.tvResultCount.text =
            "${filteredStoreList.size} ${
                activity?.resources?.getString(R.string.results)
            }"

        restaurantsAdapter?.refreshStoreAdapter(filteredStoreList)
    }

    /**
     * Parses a JSON array of ids into strings; null or empty input gives an empty list without
     * parsing.
     */
    private fun getListFromString(ids: String?): List<String> {
        return if (ids.isNullOrEmpty()) listOf()
        else  {
           val list = Gson().fromJson(ids, Array<String>::class.java)
            list.toList()
        }
    }

    private fun setupHotDealsData() {
        // The banner shows only when the shared offer store list has entries. The click listener
        // below is set in both cases.
        binding.clOffer.visibility =
            if (AppConstants.ApplicationStateItems.offerStoresListGlobal.isNotEmpty()) {
                try {
                    startCountdownTimer(AppConstants.ApplicationStateItems.offerEndDate)
                    val offerTitle =
                        AppConstants.ApplicationStateItems.offerText
                    binding.tvOfferValue.text = offerTitle
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                View.VISIBLE
            } else View.GONE

        binding.clOffer.setOnClickListener {
            val bottomSheetDialog = OffersFragment()
            val bundle = Bundle()
            bundle.putBoolean(AppConstants.IntentExtras.isBottomSheetDialog, true)
            bottomSheetDialog.arguments = bundle
            bottomSheetDialog.show(
                parentFragmentManager, "Offers"
            )
        }
    }

    /**
     * Counts down to endTime, parsed strictly as yyyy-MM-dd HH:mm:ss in the device's default time
     * zone. Non-lenient parsing rejects values such as month 13 instead of rolling them over.
     */
    private fun startCountdownTimer(endTime: String) {

        // init() runs again whenever the view is recreated, but startTime survives. The first
        // timer keeps running and writes to whatever binding is current.
        if (startTime != null) return

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        simpleDateFormat.isLenient = false
        var endDate: Long = 0
        try {
            endDate = simpleDateFormat.parse(endTime).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        startTime = System.currentTimeMillis()
        // millisInFuture is the time left until the end date, so each tick already carries the
        // real remaining time. If the end date failed to parse, endDate stays 0.
        mCountDownTimer = object : CountDownTimer(endDate - startTime!!, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (startTime != null) {
                    // For 200000 s left, days is "02" and the label shows 02 with the days string.
                    // For 3725 s, days is "00" and the clock shows 01:02:05.
                    val leftTime: Long = millisUntilFinished / 1000
                    val days = String.format("%02d", leftTime / 86400)
                    val hours = String.format("%02d", leftTime % 86400 / 3600)
                    val minutes = String.format("%02d", leftTime % 86400 % 3600 / 60)
                    val seconds = String.format("%02d", leftTime % 86400 % 3600 % 60)
                    // The fragment's resources throw IllegalStateException once it is detached,
                    // and the catch swallows that tick.
                    try {

                        // Days are shown from one whole day on. Below that the clock shows
                        // hours:minutes:seconds.
                        if (days.toInt() >= 1) {
                            binding.tvOfferTime.text =
                                "$days ${resources.getString(R.string.days)}"
                        } else {
                            binding.tvOfferTime.text = "$hours:$minutes:$seconds"
                        }
                    } catch (e: IllegalStateException) {
                        // view is killed while we are showing the timer.
                    }
                }
            }

            override fun onFinish() {

            }
        }
        (mCountDownTimer as CountDownTimer).start()
    }


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * A fragment built here carries only param1 and param2. init() finds none of its keys, so
         * it takes the tab path with an empty tabId and subCatId "0".
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            RestaurantsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * The timer is stopped only when the fragment itself is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
    }

    /**
     * Called by the sort and filter sheet. A null sort becomes empty, meaning no sort, and a null
     * fee clears the limit; the pass then reruns with the current category.
     */
    override fun applyFilter(sortTypeNew: String?, deliveryFee: Int?) {
        sortType = sortTypeNew ?: ""
        deliveryFeeFilter = deliveryFee
        filterAccordingToCategory()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Any context that is not an Activity leaves activity null.
        activity = context as? Activity
    }
}
