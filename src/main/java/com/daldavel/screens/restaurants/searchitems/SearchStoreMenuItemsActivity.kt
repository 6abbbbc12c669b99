/*
 * Searches a store's menu items held in memory. onCreate decodes the global searchItemsListGlobal
 * JSON into a full list and a displayed list, and reads the store's Company from an extra. Every
 * text change filters by English or Arabic item name and rebuilds the adapter. Tapping a row opens
 * ItemsDetailsActivity, and the item it returns is merged back into both lists. Back writes the
 * full list to the global as JSON and returns RESULT_OK.
 */
package com.daldavel.screens.restaurants.searchitems

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.daldavel.MasterAppCompactActivity
import com.daldavel.databinding.ActivityStoreMenuSearchItemsBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.itemsdetails.ItemsDetailsActivity
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.CartModel
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.utils.AppConstants

class SearchStoreMenuItemsActivity : MasterAppCompactActivity(),
    RestaurantSellingItemsAdapter.OnItemClicked,
    RestaurantSellingItemsAdapter.BtnClickListener {

    lateinit var binding: ActivityStoreMenuSearchItemsBinding
    var searchAdapter: RestaurantSellingItemsAdapter? = null
    var storeDetails: Company? = null
    /**
     * Full, unfiltered list whose indices stay fixed; changes are written here so they survive
     * refiltering and are saved on back.
     */
    var sellingItemList = ArrayList<SellingItemsList>()
    /**
     * Rows currently shown; adapter positions index into this list, not sellingItemList.
     */
    var slItems = ArrayList<SellingItemsList>()
    var tabId = ""
    /**
     * Position in slItems of the row last opened; set in onItemClicked and read when the details
     * result comes back.
     */
    var selectedItemPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoreMenuSearchItemsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tabId = intent?.extras?.getString(AppConstants.IntentExtras.selectedTabId, "") ?: ""

        val searchItems = AppConstants.ApplicationStateItems.searchItemsListGlobal
        val storesDetails = intent?.extras?.getString(AppConstants.IntentExtras.storeDetails, "")
        if (!searchItems.isNullOrEmpty()) {
            sellingItemList = Gson().fromJson(
                searchItems,
                object : TypeToken<ArrayList<SellingItemsList>>() {}.type
            )
            // Decoded a second time instead of aliased, so clearing slItems in filterStoreItems
            // cannot empty sellingItemList. The row objects are separate too, which is why the
            // result handler updates both lists.
            slItems = Gson().fromJson(
                searchItems,
                object : TypeToken<ArrayList<SellingItemsList>>() {}.type
            )
        }

        if (!storesDetails.isNullOrEmpty()) {
            // With no store extra this stays null, so the menu_type check below fails and only
            // quantities are copied back.
            storeDetails = Gson().fromJson(storesDetails, Company::class.java)
        }

        binding.cancelAction.setOnClickListener {
            // Clearing the text fires afterTextChanged with an empty string, which restores the
            // full list.
            binding.etSearch.setText(null)
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        addTextWatcherOnEditText()
        // The initial call with an empty query fills the screen with every row, headers included.
        filterStoreItems("")
    }

    private fun addTextWatcherOnEditText() {

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Trimming makes a whitespace-only query such as "  " behave like an empty one and
                // show everything.
                val str = s.toString().trim().toString()
                filterStoreItems(str)

            }
        })

        // The search key hides the keyboard only when there is text, and the action is consumed
        // either way; filtering has already happened on each keystroke.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.text.toString().isNotEmpty()) {
                    binding.etSearch.clearFocus()
                    val imm: InputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * An empty or null query copies every row back in. Otherwise, rows typed "header" are dropped
     * and rows whose item_name or item_name_ar contains the query, ignoring case, are kept. For
     * example, "bur" matches "Cheese Burger". The adapter is then rebuilt.
     */
    fun filterStoreItems(searchString: String?) {
        if (searchString.isNullOrEmpty()) {
            slItems.clear()
            slItems.addAll(sellingItemList)
        } else {
            val matchedStoresList = sellingItemList.filter {
                it.type != "header" &&
                        (it.items?.item_name?.lowercase()
                            ?.contains(searchString.lowercase()) == true ||
                                it.items?.item_name_ar?.lowercase()
                                    ?.contains(searchString.lowercase()) == true)
            }
            slItems = matchedStoresList as ArrayList<SellingItemsList>
        }
        setItemAdapter()

    }

    private fun setItemAdapter() {
        // A new adapter is built on every call because slItems may have been reassigned to a new
        // list object.
        searchAdapter = RestaurantSellingItemsAdapter(
            this,
            null,
            slItems,
            false,
            this,
            this
        )

        binding.rvSearch.adapter = searchAdapter
    }

    // Result after view item details
    private val resultLauncherItemDetails = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // There are no request codes
            val data: Intent? = result.data
            // An empty string, such as when the extra is missing, skips every update below.
            val selectedItemDetails: String =
                data?.getStringExtra(AppConstants.itemsDetails) ?: ""

            if (selectedItemDetails.isNotEmpty()) {
                val selectedItem = Gson().fromJson(
                    selectedItemDetails,
                    SellingItemsList::class.java
                )
                // Finds the same item in the full list by item_id, because positions differ once
                // filtered; shown row 0 may be full-list row 5.
                val extractedItemIds = sellingItemList.map {
                    it.items?.item_id
                }
                val index = extractedItemIds.indexOf(selectedItem.items?.item_id)

                // For menu_type "m" whole row objects are replaced; otherwise only qty is copied
                // into the existing rows.
                if (storeDetails?.menu_type == "m") {
                    slItems[selectedItemPosition] = selectedItem
                    sellingItemList[index] = selectedItem
                } else {
                    slItems[selectedItemPosition].items?.qty = selectedItem.items?.qty
                    sellingItemList[index].items?.qty = selectedItem.items?.qty
                }
                searchAdapter?.notifyDataSetChanged()
                onBtnClick()
            }
        }
    }

    override fun onItemClicked(position: Int) {
        selectedItemPosition = position

        val intent = Intent(
            this,
            ItemsDetailsActivity::class.java
        )

        intent.putExtra(AppConstants.itemsDetails, Gson().toJson(slItems[position]))
        intent.putExtra(AppConstants.restaurant_Details, storeDetails as Parcelable?)
        resultLauncherItemDetails.launch(intent)
    }

    override fun onBtnClick() {

    }

    /**
     * The cart entry is matched by comparing the company's com_id with the item's res_id as a
     * string. With no match, a new CartModel is added whose company is looked up in
     * storesListGlobal and is null if absent. Otherwise, that entry's item list is replaced.
     * Because the list comes from sellingItemList, hidden rows stay in the cart; quantities 2, 0
     * and 1 give two cart items.
     */
    override fun onBtnClick(position: Int, itemDetails: SellingItemsList) {
        // Only rows in sellingItemList with qty above 0 go into the cart.
        val selectedItems =
            sellingItemList.filter { (it.items?.qty ?: 0) > 0 } as ArrayList<SellingItemsList>

        val extractedList: List<CartModel> = AppConstants.ApplicationStateItems.cartItemsList.filter {
            it.companyDetails?.com_id == itemDetails.items?.res_id.toString()
        }
        if (extractedList.isEmpty()
        ) {
            val cartModel = CartModel()
            val selectedCompany =
                AppConstants.ApplicationStateItems.storesListGlobal.firstOrNull { it.com_id == itemDetails.items?.res_id.toString() }
            cartModel.companyDetails = selectedCompany
            cartModel.itemDetails = selectedItems
            AppConstants.ApplicationStateItems.cartItemsList.add(cartModel)

        } else {
            val itemDetailsFromStore = extractedList.first()
            itemDetailsFromStore.itemDetails = selectedItems
        }

    }

    override fun onBackPressed() {
        val intent = Intent()
        // Writes the full list back, so the opener can read the updated quantities from the
        // global; the result intent carries no extras.
        AppConstants.ApplicationStateItems.searchItemsListGlobal = Gson().toJson(sellingItemList)
        setResult(RESULT_OK, intent)
        finish()
    }
}
