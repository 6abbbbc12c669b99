/*
 * Shows two two-column grids of store categories, "top" and "all", read from shared application
 * state, and opens the restaurant list for a tapped category. Both lists are loaded once in
 * setupCategoryAdaptor, and each change to the search field pushes filtered copies of them to the
 * two adapters. The full lists are kept in fields, so clearing the search restores every category.
 */
package com.daldavel.screens.browse

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import com.daldavel.MasterAppCompactActivity
import com.daldavel.databinding.ActivityBrowseBinding
import com.daldavel.screens.browse.adapters.BrowseCategoriesAdaptor
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp.CategoriesBean
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.utils.AppConstants
import java.util.ArrayList
import java.util.Locale

class BrowseActivity : MasterAppCompactActivity() {
    lateinit var binding: ActivityBrowseBinding
    var topCategoryAdapter: BrowseCategoriesAdaptor? = null
    var allCategoryAdapter: BrowseCategoriesAdaptor? = null
    /**
     * Unfiltered source lists; filtering only builds new lists from these and never changes them.
     */
    private var topCategoriesList: java.util.ArrayList<CategoriesBean> = arrayListOf()
    private var allCategoriesList: java.util.ArrayList<CategoriesBean> = arrayListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowseBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        init()
    }

    /**
     * Registers the search listener before the adapters exist, so the adapter updates below use
     * safe calls.
     */
    private fun init() {
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

                var filterTop = arrayListOf<CategoriesBean>()
                var filterAllCategory = arrayListOf<CategoriesBean>()

                // Empty search text shows copies of both full lists.
                if (s.toString().length == 0) {
                    filterTop.addAll(topCategoriesList)
                    filterAllCategory.addAll(allCategoriesList)
                } else {
                    // Case-insensitive substring match; a null name never matches
                    fun String?.filterMatch(filter: String?) =
                        this?.lowercase(Locale.ROOT)?.contains(filter?.lowercase(Locale.ROOT) ?: "") == true


                    // A category is kept if either its English or Arabic name contains the text,
                    // ignoring case; for example, "piz" keeps a category named "Pizza".
                    filterTop = ArrayList(topCategoriesList.filter {
                        it.category.filterMatch(s.toString()) || it.category_ar.filterMatch(s.toString())
                    })

                    filterAllCategory = ArrayList(allCategoriesList.filter {
                        it.category.filterMatch(s.toString()) || it.category_ar.filterMatch(s.toString())
                    })

                }
                // The filtered lists replace the adapters' items. These calls do nothing while the
                // adapters are still null.
                topCategoryAdapter?.changeItem(filterTop)
                allCategoryAdapter?.changeItem(filterAllCategory)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        setupCategoryAdaptor()
    }


    private fun setupCategoryAdaptor() {
        // If the shared category data is null, both lists become empty. The grids then show
        // nothing and every search matches nothing.
        topCategoriesList =
            AppConstants.ApplicationStateItems.topCategoriesGlobal?.top_category ?: arrayListOf()
        allCategoriesList =
            AppConstants.ApplicationStateItems.topCategoriesGlobal?.all_category ?: arrayListOf()


        binding.rvTopCategories.apply {
            // Two items per row.
            layoutManager = GridLayoutManager(this@BrowseActivity, 2)
            setHasFixedSize(true)
        }
        // The click handler looks the position up in the list the adapter shows, filtered or not.
        topCategoryAdapter = BrowseCategoriesAdaptor(topCategoriesList, onCategoryClicked = {
            openStoreList(topCategoryAdapter!!.storesList[it])
        }).apply {
            binding.rvTopCategories.adapter = this
        }

        binding.rvAllCategories.apply {
            layoutManager = GridLayoutManager(this@BrowseActivity, 2)
            setHasFixedSize(true)
        }
        // Works like the top grid. The click lambda reads allCategoryAdapter only when a click
        // happens, and the field is assigned by then.
        allCategoryAdapter = BrowseCategoriesAdaptor(allCategoriesList, onCategoryClicked = {
            openStoreList(allCategoryAdapter!!.storesList[it])
        }).apply {
            binding.rvAllCategories.adapter = this
        }
    }

    /**
     * Starts RestaurantListActivity in "restaurant" mode for this category's id. The screen
     * heading is the category name in the app's current language.
     */
    private fun openStoreList(categoryDetail: CategoriesBean) {
        startActivity(
            Intent(this@BrowseActivity, RestaurantListActivity::class.java)
                .putExtra(
                    AppConstants.IntentExtras.fragmentType,
                    "restaurant"
                )
                .putExtra(
                    AppConstants.IntentExtras.topCategoryId,
                    categoryDetail.category_id
                )
                .putExtra(
                    AppConstants.IntentExtras.tabHeading,
                    if (AppConstants.ApplicationStateItems.isLanguageEnglish()) {
                        // English name when the app language is English.
                        categoryDetail.category
                    } else {
                        // Arabic name for any other app language.
                        categoryDetail.category_ar
                    }
                )
        )
    }
}
