/*
 * Drives the search screens under Robolectric inside an AppRun session: the global search reached
 * from the home feed, the same search opened with a tab already chosen, and the search inside one
 * store's menu opened for a result. Each test opens its own AppRun in use, so the session is
 * closed even when an assertion fails. Results are read from activity fields such as
 * storesListSearched and slItems, and from the intents the shadow application records, not from
 * rendered rows. The tests also change shared state in ApplicationStateItems and Util.recentList,
 * so the order of their steps matters.
 */
package com.daldavel.browse

import android.app.Activity
import android.content.Intent
import android.view.View
import com.daldavel.AppRun
import com.daldavel.AppRun.Companion.tap
import com.daldavel.R
import com.daldavel.screens.itemsdetails.ItemsDetailsActivity
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.screens.restaurants.searchitems.SearchItemsActivity
import com.daldavel.screens.restaurants.searchitems.SearchStoreMenuItemsActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.Util
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Search across the app (from the home feed of user 1, area Mazzeh) and inside one store's menu. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * A getter, not a stored value, so each access returns the application of the Robolectric
     * environment that is current at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Names of the stores that match the typed text, in list order, so a result can be compared
     * with a plain list; an empty list means no store matched.
     */
    private fun SearchItemsActivity.stores() = storesListSearched.map { it.res_full_name }

    @Test
    fun searchFindsStoresAndDishesAndKeepsRecentSearches() = AppRun().use { run ->
        val home = run.homeOfSami()
        home.findViewById<View>(R.id.ivSearch)!!.performClick()
        val search = run.startNext<SearchItemsActivity>()
        // Waits for exactly three top categories, so the screen has loaded before any text is
        // typed.
        assertTrue(run.idleUntil(5000) { search.binding.rvTopCategories.adapter?.itemCount == 3 })
        // No idle follows, so the store filter has already run by the time setText returns and can
        // be checked at once.
        search.binding.etSearch.setText("piz")
        assertEquals(listOf("Pizza Oven"), search.stores())
        // The category at row 3 narrows the matches, and no matching store belongs to it; row 0 is
        // tapped next so the dish search is not narrowed by that choice.
        search.binding.rvCategories.tap(3, R.id.viewParent)
        assertEquals(listOf<String>(), search.stores())
        search.binding.rvCategories.tap(0, R.id.viewParent)
        search.binding.etSearch.setText("chi")
        // Dishes come from the server, so unlike the store filter this result has to be waited
        // for.
        search.binding.btDishes.performClick()
        // the server also finds Damascus Sweets' pistachio dishes, a store that does not deliver to Mazzeh
        assertTrue(run.idleUntil(5000) { search.slItems.isNotEmpty() })
        // Only the store ids are compared, as a set, so the count and order of dishes per store do
        // not matter.
        assertEquals(setOf("1", "6"), search.slItems.map { it.items!!.res_id }.toSet())
        // Gives the result list time to settle before its row 0 is tapped.
        run.idle(300)
        search.binding.rvSearch.tap(0, R.id.cardParent)
        // nextStartedActivity removes the intent it returns, so each launch can be read only once.
        val details = shadowOf(app).nextStartedActivity
        assertEquals(RestaurantDetailsActivity::class.java.name, details.component!!.className)
        // Holds only while the first row of the list shows slItems[0]; the id travels as a String
        // extra.
        assertEquals(search.slItems[0].items!!.item_id.toString(), details.getStringExtra(AppConstants.selectedItemId))
        // Only "chi" is listed, although "piz" was typed earlier, so typing alone does not add a
        // recent search.
        assertEquals(listOf("chi"), Util.recentList)
        search.binding.tvClearRecent.performClick()
        assertTrue(Util.recentList.isEmpty())
        search.binding.etSearch.setText("")
        search.binding.rvTopCategories.tap(1, R.id.itemView)
        val stores = shadowOf(app).nextStartedActivity
        assertEquals(RestaurantListActivity::class.java.name, stores.component!!.className)
        // The top category at row 1 sends id "2" as a String extra to the store list.
        assertEquals("2", stores.getStringExtra(AppConstants.IntentExtras.topCategoryId))
        // Text pasted whole shows the results too.
        search.binding.etSearch.setText("pizza")
        assertEquals(View.VISIBLE, search.binding.rvSearch.visibility)
    }

    @Test
    fun searchFromATabKeepsToItAndRefusesADishOfAStoreThatDoesNotDeliver() = AppRun().use { run ->
        run.homeOfSami()
        // Launched directly with a tab id, while the home call above still sets up the session and
        // the store lists the search reads.
        val search = run.launch(SearchItemsActivity::class.java, Intent(app, SearchItemsActivity::class.java).putExtra(AppConstants.IntentExtras.selectedTabId, "3"))
        // With tab 3 chosen, only two main tabs are offered, so the search stays within that tab.
        assertEquals(listOf("All", "Sweets & coffee"), search.categoryListMainTabs.map { it.category })
        search.binding.etSearch.setText("sha")
        // This text matches no store within the tab, so the list is empty.
        assertEquals(listOf<String>(), search.stores())
        search.binding.etSearch.setText("bea")
        assertEquals(listOf("Bean Coffee"), search.stores())
        search.binding.etSearch.setText("chi")
        search.binding.btDishes.performClick()
        assertTrue(run.idleUntil(5000) { search.slItems.isNotEmpty() })
        run.idle(300)
        val listed = ApplicationStateItems.storesListGlobal
        // The store of the first dish is dropped from the global list, so the app treats it as not
        // delivering; a new ArrayList is assigned and the original list is not changed.
        ApplicationStateItems.storesListGlobal = ArrayList(listed.filter { it.com_id != search.slItems[0].items!!.res_id })
        // finally restores the original list even if the tap throws, so later steps and tests
        // still see every store.
        try {
            search.binding.rvSearch.tap(0, R.id.cardParent)
        } finally {
            ApplicationStateItems.storesListGlobal = listed
        }
        // Instead of opening the store, the tap shows a dialog whose window texts include the
        // not-deliver message.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains(search.getString(R.string.selected_restaurant_not_deliver)))
        // Null shows that the refused tap started no activity.
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun menuSearchFiltersRowsAndBringsQuantitiesBack() = AppRun().use { run ->
        run.homeOfSami()
        // Store "1" comes from the list the home feed filled and is passed as the extra the menu
        // screen reads.
        val store = ApplicationStateItems.storesListGlobal.first { it.com_id == "1" }
        val menu = run.launch(RestaurantDetailsActivity::class.java, Intent(app, RestaurantDetailsActivity::class.java).putExtra(AppConstants.restaurant_Details, store))
        // The menu loads from the server; its rows must be present before the search opens.
        assertTrue(run.idleUntil(10000) { menu.sellingItemList.isNotEmpty() })
        menu.binding.ivSearch.performClick()
        // Started for a result, so the menu later receives what the search returns.
        val toSearch = shadowOf(menu).nextStartedActivityForResult.intent
        // Robolectric does not launch the started activity by itself, so the search is built from
        // the recorded intent.
        val search = Robolectric.buildActivity(SearchStoreMenuItemsActivity::class.java, toSearch).setup().get()
        // Before any text is typed, the search holds as many rows as the menu, headers included.
        assertEquals(menu.sellingItemList.size, search.slItems.size)
        search.binding.etSearch.setText("chicken")
        assertTrue(search.slItems.isNotEmpty())
        // Filtering removes header rows and keeps only items whose lower-cased name contains the
        // text.
        assertTrue(search.slItems.all { it.type != "header" && it.items!!.item_name!!.lowercase().contains("chicken") })
        run.idle(300)
        search.binding.rvSearch.tap(0, R.id.cardParent)
        // The item screen is also opened for a result; its intent carries the row as JSON.
        val toItem = shadowOf(search).nextStartedActivityForResult.intent
        assertEquals(ItemsDetailsActivity::class.java.name, toItem.component!!.className)
        val row = Gson().fromJson(toItem.getStringExtra(AppConstants.itemsDetails), SellingItemsList::class.java)
        // The quantity is changed on a copy decoded from that JSON and sent back as the item
        // screen's result.
        row.items!!.qty = 2
        shadowOf(search).receiveResult(toItem, Activity.RESULT_OK, Intent().putExtra(AppConstants.itemsDetails, Gson().toJson(row)))
        search.binding.ivBack.performClick()
        assertTrue(search.isFinishing)
        // The result intent has no extras, yet the menu shows quantity 2, so the menu does not
        // read the quantity from this result's data.
        shadowOf(menu).receiveResult(toSearch, Activity.RESULT_OK, Intent())
        assertEquals(2, menu.sellingItemList.first { it.items?.item_id == row.items!!.item_id }.items!!.qty)
    }
}
