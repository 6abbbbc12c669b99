/*
 * Runs a search screen with two modes: stores, filtered locally from the global store list, and
 * dishes, fetched from the search API and then narrowed to items whose store is in that same list.
 * Typing three or more characters switches from the recent-searches and top-categories panel to
 * the results list; shorter text switches back and resets to store mode. The store or dish buttons
 * and the category tabs rerun the search for the current text. Opening a result starts the
 * restaurant details screen, records the query as a recent search and writes the chosen item and
 * store into AppConstants.ApplicationStateItems.
 */
package com.daldavel.screens.restaurants.searchitems

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.ActivitySearchItemsBinding
import com.daldavel.screens.browse.adapters.StoreCategoriesAdapter
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.RestaurantDataViewModel.RestaurantDataViewModel
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.adapter.RestaurantsItemsCategories
import com.daldavel.screens.restaurants.models.CartModel
import com.daldavel.screens.restaurants.models.Category
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchItemsActivity : MasterAppCompactActivity(),
    RestaurantSellingItemsAdapter.OnItemClicked,RestaurantSellingItemsAdapter.BtnClickListener {
    lateinit var binding: ActivitySearchItemsBinding
    private lateinit var viewModel: RestaurantDataViewModel
    /**
     * Search mode: 0 filters stores locally, 1 queries the item search API; any other value is
     * never set here.
     */
    var currentPosition = 0
    /**
     * Index into categoryListMainTabs; 0 is the synthetic "All" tab and disables category
     * filtering.
     */
    var currentSelectedTabCategory = 0
    /**
     * Backing list for searchStoreAdapter; the click callback reads this property at click time,
     * so it always indexes the latest filter result.
     */
    var storesListSearched: ArrayList<Company> = arrayListOf()
    var searchAdapter: RestaurantSellingItemsAdapter? = null
    var searchStoreAdapter: StoresAdaptor? = null
    var sellingItemList: ArrayList<SellingItemsList> = arrayListOf()
    /**
     * Rows shown by the dish adapter; onItemClicked and onBtnClick index into it, so it is
     * replaced together with the adapter.
     */
    var slItems: ArrayList<SellingItemsList> = arrayListOf()
    /**
     * Latest item search call, kept so a newer search or a switch to store mode can cancel it.
     */
    var apiRequest: Call<List<Item>>? = null
    var restaurantFilterAdapter: StoreCategoriesAdapter? = null
    var categoryListMainTabs: ArrayList<GetStoreCategoriesResp.CategoriesBean> = arrayListOf()
    /**
     * Tab restriction passed in by the intent; empty means every tab is allowed.
     */
    var tabId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tabId = intent?.extras?.getString(AppConstants.IntentExtras.selectedTabId, "") ?: ""
        // The skeleton must exist before any listener can call getItemsResponse, which shows and
        // hides it; 8 is the number of placeholder rows.
        skeletonSearch = binding.rvSearch.applySkeleton(R.layout.selling_items_list_skeleton, 8)
        skeletonSearch.apply {
            shimmerAngle = 30
            shimmerDurationInMillis = 1000
            maskCornerRadius = Util.dpToPx(10).toFloat()
            showSkeleton()
        }

        val underlineToClear = SpannableString(resources.getString(R.string.clear))
        underlineToClear.setSpan(UnderlineSpan(), 0, underlineToClear.length, 0)
        binding.tvClearRecent.text = underlineToClear

        // Clearing the text fires the text watcher's short-text branch, which returns to the
        // recent-searches view.
        binding.cancelAction.setOnClickListener {
            binding.etSearch.text = null
        }
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btRestaurant.setOnClickListener {
            currentPosition = 0
            setTopButtons()

        }

        binding.btDishes.setOnClickListener {
            currentPosition = 1
            setTopButtons()

        }

        binding.tvClearRecent.setOnClickListener {
            // Overwrites the stored recent list, then rebuilds the recent section from
            // Util.recentList so its header, button and divider visibility follow the new
            // contents.
            SharedPrefsUtils.setStringPreference(
                AppConstants.SharedPreferenceKeys.recentList,
                ""
            )
            setupRecentItemAdapter()
        }


        viewModel = ViewModelProvider(this).get(RestaurantDataViewModel::class.java)
        addTextWatcherOnEditText()
        // Starts in the recent view; this also runs a store filter while searchStoreAdapter is
        // still null, so that pass only detaches the results adapter.
        performSearchOrCancel(true)
        // Launched on the main dispatcher so the LiveData observer in getTopSearchCategories is
        // registered on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            getTopSearchCategories()
        }

        // Position passed to the callback indexes storesListSearched. The searchedItemId forwarded
        // is whatever an earlier dish click stored, since store clicks never reset it.
        searchStoreAdapter =
            StoresAdaptor(this, storesListSearched, false, 1) {
                val intent = Intent(this, RestaurantDetailsActivity::class.java)
                intent.putExtra(AppConstants.restaurant_Details, storesListSearched[it])
                intent.putExtra(AppConstants.fromItemDetails, false)
                intent.putExtra(
                    AppConstants.selectedItemId,
                    AppConstants.ApplicationStateItems.searchedItemId
                )
                startActivity(intent)
                Util.addRecentList(binding.etSearch.text.toString())
                setupRecentItemAdapter()
            }
        setupRecentItemAdapter()
        setupTabCategories()
    }


    /**
     * Moves the underline indicator to the active mode and reruns the search for the current text
     * in that mode.
     */
    private fun setTopButtons() {
        binding.bottomViewRestaurant.visibility = if (currentPosition == 0) View.VISIBLE else View.INVISIBLE
        binding.bottomViewDishes.visibility = if (currentPosition == 1) View.VISIBLE else View.INVISIBLE

        fetchDataAndSetAdapterFromSearch(binding.etSearch.text.toString())
    }

    private fun setupTabCategories() {

        // "All" is always inserted first, so index 0 maps to no category filter; its Arabic label
        // is padded with two spaces on each side.
        categoryListMainTabs = arrayListOf()
        val allTab = GetStoreCategoriesResp.CategoriesBean()
        allTab.category = resources.getString(R.string.all)
        allTab.category_ar = "  ${resources.getString(R.string.all)}  "
        allTab.category_id = "0"
        categoryListMainTabs.add(allTab)
        for (i in AppConstants.ApplicationStateItems.mainCategoryTabs) {
            val bean = GetStoreCategoriesResp.CategoriesBean()
            bean.category = i.title
            bean.category_ar = i.title_ar
            bean.category_id = i.tab_id
            // Substring test against the intent's tabId: with tabId "3", only the tab whose id is
            // "3" (plus "All") is kept, but any tab id contained in tabId would also pass.
            if (tabId.isNotEmpty() && !tabId.contains(i.tab_id)) continue
            categoryListMainTabs.add(bean)
        }

        // The callback receives the tapped tab index, highlights it and reruns the current search
        // under the new category.
        restaurantFilterAdapter =
            StoreCategoriesAdapter(this, categoryListMainTabs, null) {
                currentSelectedTabCategory = it
                restaurantFilterAdapter?.changeSelectedPosition(currentSelectedTabCategory)
                fetchDataAndSetAdapterFromSearch(binding.etSearch.text.toString())
            }
        binding.rvCategories.adapter = restaurantFilterAdapter
    }

    private fun addTextWatcherOnEditText() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Threshold is three characters: "pi" returns to the recent view, while "piz"
                // shows results and searches in the active mode.
                if (s.isNotEmpty() && s.toString().length >= 3) {
                    // The switch to the results view happens whenever that view is not shown yet.
                    if (binding.rvSearch.visibility != View.VISIBLE) {

                        performSearchOrCancel(false)
                    }

                    if (currentPosition == 0) {
                        fetchDataAndSetAdapterFromSearch(s.toString())
                    } else {
                        fetchDataAndSetAdapterFromSearch(binding.etSearch.text.toString())
                    }

                } else {
                    binding.rvSearch.adapter = null
                    performSearchOrCancel(true)

                }
            }
        })

        // The search key only hides the keyboard, and only when text is present; the text watcher
        // already ran the search. Returning true consumes the action.
        binding.etSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    binding.etSearch.clearFocus()
                    val imm: InputMethodManager =
                        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                }
                true
            } else false
        }
    }

    /**
     * true shows the recent/top-categories panel and hides the mode buttons and results; false
     * does the reverse. Cancelling also forces store mode, which reruns the local filter through
     * setTopButtons.
     */
    private fun performSearchOrCancel(isCancel: Boolean) {
        binding.llType.visibility = if (isCancel) View.GONE else View.VISIBLE
        binding.svRecent.visibility = if (isCancel) View.VISIBLE else View.GONE
        binding.rvSearch.visibility = if (isCancel) View.GONE else View.VISIBLE
        if (isCancel) {
            currentPosition = 0
            setTopButtons()
        }
    }

    /**
     * In dish mode a started request is cancelled before a new one, so an older response cannot
     * overwrite newer results. In store mode the pending dish request is cancelled so a late reply
     * cannot swap the dish adapter in over the store list.
     */
    private fun fetchDataAndSetAdapterFromSearch(s: String) {
        if (currentPosition == 1) {
            if (apiRequest != null && apiRequest?.isExecuted == true) {
                apiRequest?.cancel()
            }
            if (s.toString().length >= 3) {
                getItemsResponse(s.toString())
            }
        } else {
            apiRequest?.cancel()
            val userInput = s.trim().lowercase()
            setSearchRestaurantsByFilterDelivery(userInput)
        }
    }


    private lateinit var skeletonSearch: Skeleton
    private fun getItemsResponse(keywordSearch: String) {
        skeletonSearch.showSkeleton()
        val map = hashMapOf<String, String>()
        // Request parameters: API key, raw search text and the selected tab's category id, or an
        // empty tab_id when "All" is selected.
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.search_word] = keywordSearch
        map[ApiParams.ApiKeys.tab_id] =
            if (currentSelectedTabCategory != 0)
                categoryListMainTabs[currentSelectedTabCategory].category_id ?: ""
            else ""
        // Stored before enqueueing so the next search can cancel this call.
        apiRequest = ApiHandler.getApiService().searchItem(map)
        apiRequest?.enqueue(object : Callback<List<Item>?> {
            override fun onResponse(call: Call<List<Item>?>, response: Response<List<Item>?>) {
                if (response.isSuccessful) {
                    try {
                        setItemAdapter(response.body())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                } else {
                    skeletonSearch.showOriginal()
                }
            }

            override fun onFailure(call: Call<List<Item>?>, t: Throwable) {
                Log.e("on error search", t.localizedMessage)
                // A cancelled call leaves the skeleton up because the replacing request has
                // already shown it for its own load.
                if (!call.isCanceled) {
                    skeletonSearch.showOriginal()
                }
            }
        })
    }


    /**
     * Hides the skeleton and, for a non-null body, keeps only items whose res_id matches a store's
     * com_id in storesListGlobal. Results are grouped in store order: stores [A, B] and items [b1,
     * a1, b2] give [a1, b1, b2]. A null body leaves the previous adapter in place.
     */
    fun setItemAdapter(allItems: List<Item>?) {
        skeletonSearch.showOriginal()
        if (allItems != null) {
            val tempItemData = allItems
            val supportedItem =
                buildList {
                    for (it in AppConstants.ApplicationStateItems.storesListGlobal) {
                        addAll(tempItemData.filter { s ->
                            it.com_id == s.res_id.toString()
                        })
                    }
                }
            slItems = arrayListOf()
            for (i in supportedItem) {
                // Each row carries the item's name and category plus the Item itself, which later
                // click handling reads for res_id, item_id and qty.
                val slItem = SellingItemsList(i.item_name, "", "", "", i.category, i)
                slItems.add(slItem)
            }
            searchAdapter =
                RestaurantSellingItemsAdapter(this, null, slItems, false, this, this)
            binding.rvSearch.adapter = searchAdapter
        }

    }


    /**
     * Only stores present in storesListGlobal can be opened; otherwise an alert with a single OK
     * button and an empty action is shown. On success the item id, with null mapped to "", and the
     * store are written to global state before the details screen starts.
     */
    private fun performOnCLickOnSearchedItem(resId: String, itemId: String?) {
        val company =
            AppConstants.ApplicationStateItems.storesListGlobal.firstOrNull { it.com_id == resId }
        if (company == null) {
            val errorString =
                SpannableStringBuilder().append(resources.getString(R.string.selected_restaurant_not_deliver))
            Util.alertDialogWithButtons(
                this,
                "",
                errorString,
                resources.getString(R.string.ok_text),
                null,
                function = { }
            )
        } else {
            AppConstants.ApplicationStateItems.searchedItemId = itemId ?: ""
            AppConstants.ApplicationStateItems.currentSelectedCompany = company
            val intent = Intent(this, RestaurantDetailsActivity::class.java)
            intent.putExtra(AppConstants.restaurant_Details, company)
            intent.putExtra(AppConstants.fromItemDetails, false)
            intent.putExtra(
                AppConstants.selectedItemId,
                AppConstants.ApplicationStateItems.searchedItemId
            )
            startActivity(intent)
            // The current query is added to recents and the recent list is rebuilt so it is
            // current when the user returns.
            Util.addRecentList(binding.etSearch.text.toString())
            setupRecentItemAdapter()
        }
    }

    private fun setSearchRestaurantsByFilterDelivery(userInput: String) {
        // Keep stores whose name matches, restricted to the selected category tab and the tab passed in by the intent
        val filteredListSearch = buildList {
            for (i in AppConstants.ApplicationStateItems.storesListGlobal) {
                // Case-insensitive substring match on either the English or the Arabic name, so an
                // empty input keeps every store whose name is non-null; "piz" matches "Pizza
                // Place".
                if (i.res_full_name?.lowercase()?.contains(userInput.trim().lowercase()) == true || i.res_full_name_ar?.lowercase()
                        ?.contains(userInput.trim().lowercase()) == true
                ) {
                    if (currentSelectedTabCategory != 0) {
                        // Substring test on the store's tab_id; a null category id becomes "",
                        // which every non-null tab_id contains.
                        if (i.tab_id?.contains(categoryListMainTabs[currentSelectedTabCategory].category_id ?: "") != true) continue
                    }
                    if (tabId.isNotEmpty() && !(i.tab_id ?: "").contains(tabId)) continue
                    add(i)
                }
            }
        }
        // A fresh copy is pushed to the adapter and reattached, since the dish mode may have
        // replaced the results adapter.
        storesListSearched = ArrayList(filteredListSearch)
        searchStoreAdapter?.refreshStoreAdapter(storesListSearched)
        binding.rvSearch.adapter = searchStoreAdapter
    }

    override fun onItemClicked(position: Int) {
        // res_id is stringified so it compares with the string com_id values in storesListGlobal.
        performOnCLickOnSearchedItem(
            slItems[position].items?.res_id.toString(),
            slItems[position].items?.item_id.toString()
        )

    }

    override fun onBtnClick() {

    }

    /**
     * Replaces this store's cart entry with every search result of the same store whose qty is
     * above 0. If no cart entry exists for the store, one is added; its companyDetails is
     * null when the store is not in storesListGlobal.
     */
    override fun onBtnClick(position: Int, itemDetails: SellingItemsList) {
        // Despite its name this is the list of qualifying rows, not a number: for store 5 with
        // result rows of qty 2, 0 and 1, the two rows with qty above 0 are kept.
        val itemsCount = slItems.filter {
            (it.items?.qty ?: 0) > 0 && it.items?.res_id == itemDetails.items?.res_id
        }
        val cartItemsList = AppConstants.ApplicationStateItems.cartItemsList
        val filterItems =
            cartItemsList.filter { it.companyDetails?.com_id == itemDetails.items?.res_id.toString() }
        if (filterItems.isEmpty()) {
            val cartModel = CartModel()
            val companyToSet =
                AppConstants.ApplicationStateItems.storesListGlobal.firstOrNull {
                    it.com_id == itemDetails.items?.res_id.toString()
                }
            cartModel.companyDetails = companyToSet
            cartModel.itemDetails = ArrayList(itemsCount)
            AppConstants.ApplicationStateItems.cartItemsList.add(cartModel)
        } else {
            // Only the first cart entry for the store is updated, even if several match.
            filterItems.first().itemDetails = ArrayList(itemsCount)
        }
    }


    /**
     * Requests top categories with just the API key. Each non-null emission rebuilds the adapter,
     * and a tap opens the restaurant list for that category with its heading in the current app
     * language.
     */
    private suspend fun getTopSearchCategories() {
        val map = hashMapOf<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value

        viewModel.searchTopCategories(map).observe(this) {
            if (it?.categories != null) {
                val arrayListOfRestaurantCategories = it.categories
                val categoriesSetAdapter =
                    RestaurantsItemsCategories(arrayListOfRestaurantCategories, false, onItemClicked = {
                        val intent = Intent(this, RestaurantListActivity::class.java)
                        intent.putExtra(AppConstants.IntentExtras.fragmentType, "restaurant")
                        intent.putExtra(AppConstants.IntentExtras.topCategoryId,
                            arrayListOfRestaurantCategories[it].category_id)
                        intent.putExtra(AppConstants.IntentExtras.tabHeading,
                            if (AppConstants.ApplicationStateItems.isLanguageEnglish) arrayListOfRestaurantCategories[it].category
                            else arrayListOfRestaurantCategories[it].category_ar)
                        startActivity(intent)
                    })
                binding.rvTopCategories.adapter = categoriesSetAdapter
            }
        }
    }

    /**
     * Each recent query becomes a Category with identical English and Arabic names, so either
     * language shows the raw query. The header, clear button, list and divider are shown only when
     * the list is non-empty.
     */
    private fun setupRecentItemAdapter() {
        val recentList = Util.recentList
        val tempList: ArrayList<Category> = arrayListOf()
        for (i in recentList) {
            val categoryToSet = Category()
            categoryToSet.category_name = i
            categoryToSet.category_name_ar = i
            tempList.add(categoryToSet)
        }
        binding.tvRecentSearch.visibility = if (recentList.isEmpty()) View.GONE else View.VISIBLE
        binding.tvClearRecent.visibility = if (recentList.isEmpty()) View.GONE else View.VISIBLE
        binding.rvRecentSearch.visibility = if (recentList.isEmpty()) View.GONE else View.VISIBLE

        binding.divider1.visibility = if (recentList.isEmpty()) View.GONE else View.VISIBLE
        // Tapping a recent query shows the results view and sets the text, which triggers the text
        // watcher and searches if the query has at least three characters.
        val categoriesSetAdapter =
            RestaurantsItemsCategories(tempList, true, onItemClicked = {
                performSearchOrCancel(false)
                binding.etSearch.setText(if (AppConstants.ApplicationStateItems.isLanguageEnglish) tempList[it].category_name else tempList[it].category_name_ar)
            })
        binding.rvRecentSearch.adapter = categoriesSetAdapter
    }

}
