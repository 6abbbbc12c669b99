/*
 * Drives the browse tab, the mall screen and the store list from the home feed that
 * AppRun.homeOfSami opens, with a fresh server and app run in each test. The helpers find the
 * fragment the bottom navigation host shows, and they wait for the store list's adapter before its
 * stores are read. Rows are tapped through AppRun.tap. Activities the app asks for are read from
 * the shadow application instead of being started, unless startNext builds them.
 */
package com.daldavel.browse

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.AppRun
import com.daldavel.AppRun.Companion.tap
import com.daldavel.R
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.browse.BrowseActivity
import com.daldavel.screens.browse.MovoMallFragment
import com.daldavel.screens.browse.OffersFragment
import com.daldavel.screens.browse.RestaurantsFragment
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.screens.sortandfilter.SortAndFilterBottomFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Browse tab, Movo Mall, the store list with its filters, and "see all categories", from the home feed of user 1 (area Mazzeh). */
@RunWith(RobolectricTestRunner::class)
class BrowseTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The nav host is itself a fragment; the screen the bottom bar shows is the first fragment of
     * its child manager, and that changes as tabs and categories open.
     */
    private fun shown(a: BottomScreenActivity): Fragment =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_bottom_screen)!!.childFragmentManager.fragments.first()

    private fun AppRun.storeList(a: BottomScreenActivity): RestaurantsFragment {
        // The adapter is taken as the sign that the list can be read; the test fails if it is
        // still null after 10 seconds.
        assertTrue(idleUntil(10000) { (shown(a) as? RestaurantsFragment)?.restaurantsAdapter != null })
        return shown(a) as RestaurantsFragment
    }

    private fun RestaurantsFragment.names() = filteredStoreList.map { it.res_full_name }

    @Test
    fun browseTabListsRunningOffersSoonestFirst() = AppRun().use { run ->
        val home = run.homeOfSami()
        home.findViewById<View>(R.id.navBrowse)!!.performClick()
        // Waits for exactly three offer stores from the server, then checks the order the fragment
        // keeps them in.
        assertTrue(run.idleUntil(10000) { (shown(home) as? OffersFragment)?.offerStoreList?.size == 3 })
        val offers = shown(home) as OffersFragment
        assertEquals(listOf("Pizza Oven", "Shawarma Corner", "Daily Mart"), offers.offerStoreList.map { it.res_full_name })
        // Gives the list a second of real time to lay out its rows before their texts are read.
        run.idle(1200)
        val list = offers.requireView().findViewById<RecyclerView>(R.id.rvTopCategories)!!
        val row = AppRun.texts(list.getChildAt(0))
        println("Browse tab first row: $row")
        // One text of the row ends with the days string, which is the offer's remaining time.
        assertTrue(row.toString(), row.contains("Pizza Oven") && row.any { it.endsWith(home.getString(R.string.days)) })
        list.tap(0, R.id.cardParent)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RestaurantDetailsActivity::class.java.name, next.component!!.className)
        // The details screen gets isOfferStore 1 because the store was opened from the offers
        // list.
        assertEquals(1, next.getIntExtra(AppConstants.IntentExtras.isOfferStore, 0))
    }

    @Test
    fun movoMallTabOpensTheStoresOfASubCategory() = AppRun().use { run ->
        val home = run.homeOfSami()
        // Row 1 of the home categories opens the mall screen in place of the feed, inside the same
        // nav host.
        shown(home).requireView().findViewById<RecyclerView>(R.id.rvCategories)!!.tap(1, R.id.cardParent)
        assertTrue(run.idleUntil(5000) { shown(home) is MovoMallFragment })
        run.idle(300)
        val mall = shown(home).requireView()
        val texts = AppRun.texts(mall)
        assertTrue(texts.toString(), texts.containsAll(listOf("Mart", "Groceries", "Snacks & drinks")))
        mall.findViewById<RecyclerView>(R.id.rvItems)!!.tap(0, R.id.cardParent)
        val list = run.storeList(home)
        // The first sub-category holds one store, so the result count reads "1 Results".
        assertEquals(listOf("Daily Mart"), list.names())
        assertTrue(AppRun.texts(list.requireView()).contains("1 Results"))
    }

    @Test
    fun storeListFiltersByChipShowsGridAndOffersSheet() = AppRun().use { run ->
        val home = run.homeOfSami()
        shown(home).requireView().findViewById<RecyclerView>(R.id.rvCategories)!!.tap(0, R.id.cardParent)
        val list = run.storeList(home)
        // The first chip is the padded "  All  " entry, so chip index 2 below is Pizza and index 0
        // restores every store.
        assertEquals(listOf("  All  ", "Burgers", "Pizza", "Shawarma"), list.categoriesList!!.map { it.category })
        assertEquals(listOf("Shawarma Corner", "Pizza Oven"), list.names())
        run.idle(300)
        val chips = list.binding.rvCategory
        // The chip tap filters the list and updates the count at once, so no idle is needed before
        // the checks.
        chips.tap(2, R.id.viewParent)
        assertEquals(listOf("Pizza Oven"), list.names())
        assertEquals("1 Results", list.binding.tvResultCount.text.toString())
        chips.tap(0, R.id.viewParent)
        assertEquals(2, list.filteredStoreList.size)
        list.binding.ivGrid.performClick()
        // The grid button switches the adapter's type to 2.
        assertEquals(2, list.restaurantsAdapter!!.adapterType)
        assertEquals(View.VISIBLE, list.binding.clOffer.visibility)
        list.binding.clOffer.performClick()
        run.idle(300)
        val sheet = list.parentFragmentManager.findFragmentByTag("Offers") as OffersFragment
        assertTrue(sheet.isBottomSheetDialog && sheet.dialog!!.isShowing && sheet.offerStoreList.isNotEmpty())
    }

    @Test
    fun sortAndFeeFilterExceptForMovoPlus() = AppRun().use { run ->
        val home = run.homeOfSami()
        shown(home).requireView().findViewById<RecyclerView>(R.id.rvCategories)!!.tap(0, R.id.cardParent)
        val list = run.storeList(home)
        list.binding.ivFilter.performClick()
        run.idle(300)
        val sheet = list.parentFragmentManager.findFragmentByTag("FilterFragment") as SortAndFilterBottomFragment
        val view = sheet.requireView()
        // These are the four fee marks of the slider. The second sort row is picked, and Apply
        // hands both choices to the list.
        assertEquals(listOf("0", "750", "1500", "3000"), listOf(R.id.first_range, R.id.second_range, R.id.third_range, R.id.four_range).map { view.findViewById<android.widget.TextView>(it)!!.text.toString() })
        view.findViewById<RecyclerView>(R.id.rvsort_by_list)!!.getChildAt(1).performClick()
        view.findViewById<View>(R.id.btApply)!!.performClick()
        // the slider left at its maximum keeps every store; Pizza Oven's offer makes its delivery free
        assertEquals(listOf("Pizza Oven", "Shawarma Corner"), list.names())
        // The second argument is the fee limit. A limit of 0 keeps only stores whose delivery ends
        // up free; null drops the limit, and fastest delivery then puts Shawarma Corner first.
        list.applyFilter(home.getString(R.string.fastest_delivery), 0)
        assertEquals(listOf("Pizza Oven"), list.names())
        list.applyFilter(home.getString(R.string.fastest_delivery), null)
        assertEquals(listOf("Shawarma Corner", "Pizza Oven"), list.names())
        list.applyFilter(home.getString(R.string.a_to_z), null)
        assertEquals(listOf("Pizza Oven", "Shawarma Corner"), list.names())
        // For this user the 0 fee limit keeps both stores. The flag is process-wide, so finally
        // resets it even if the assertion fails.
        ApplicationStateItems.isMovoPlusUser = true
        try {
            list.applyFilter("", 0)
            assertEquals(2, list.filteredStoreList.size)
        } finally {
            ApplicationStateItems.isMovoPlusUser = false
        }
        // recreated as on a rotation, the open sheet has no list to filter, so it closes
        list.binding.ivFilter.performClick()
        run.idle(300)
        // recreate saves the activity's state and builds a new one from it, as a rotation does,
        // and the sheet must not come back.
        val again = run.recreate(home)
        run.idle(300)
        assertEquals(null, shown(again).parentFragmentManager.findFragmentByTag("FilterFragment"))
    }

    @Test
    fun deepLinkedStoreOpensAfterItsMessage() = AppRun().use { run ->
        val home = run.homeOfSami()
        // These are the values a deep link and a push message leave behind. Store 2 should open
        // once the message dialog is accepted.
        ApplicationStateItems.mainCompanyToOpen = "2"
        ApplicationStateItems.firebaseMessageText = "Pizza night"
        shown(home).requireView().findViewById<RecyclerView>(R.id.rvCategories)!!.tap(0, R.id.cardParent)
        run.storeList(home)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.texts(dialog.window!!.decorView).contains("Pizza night"))
        dialog.findViewById<View>(R.id.btPositive)!!.performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RestaurantDetailsActivity::class.java.name, next.component!!.className)
        // The store id is cleared once it is used, so a later visit to the list does not open the
        // store again.
        assertEquals("", ApplicationStateItems.mainCompanyToOpen)
    }

    @Test
    fun allCategoriesFilterAsYouTypeAndOpenTheStoreList() = AppRun().use { run ->
        val home = run.homeOfSami()
        shown(home).requireView().findViewById<View>(R.id.tvSeeAllCategories)!!.performClick()
        val browse = run.startNext<BrowseActivity>()
        // Typing filters both category lists with no submit; after 300 ms each list holds a single
        // match.
        browse.findViewById<EditText>(R.id.etSearch)!!.setText("piz")
        run.idle(300)
        assertEquals(1, browse.findViewById<RecyclerView>(R.id.rvAllCategories)!!.adapter!!.itemCount)
        val top = browse.findViewById<RecyclerView>(R.id.rvTopCategories)!!
        assertEquals(1, top.adapter!!.itemCount)
        top.tap(0, R.id.cardParent)
        val stores = run.startNext<RestaurantListActivity>()
        // The tapped top category's id arrives as a string extra, and the list activity keeps its
        // fragment under the tag "res".
        assertEquals("2", stores.intent.getStringExtra(AppConstants.IntentExtras.topCategoryId))
        assertTrue(run.idleUntil(10000) { (stores.supportFragmentManager.findFragmentByTag("res") as RestaurantsFragment).filteredStoreList.isNotEmpty() })
        assertEquals(listOf("Pizza Oven"), (stores.supportFragmentManager.findFragmentByTag("res") as RestaurantsFragment).names())
    }
}
