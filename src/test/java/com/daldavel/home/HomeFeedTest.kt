/*
 * Exercises the main screen, its bottom navigation and the home fragment's feed, each test
 * building the activity under Robolectric after logging in through an AppRun session. reset sets
 * static ApplicationStateItems fields back before each test, and close ends every screen built
 * through main after it. The helpers build on each other: main logs in and builds the screen, home
 * finds the HomeFragment inside the nav host, and feed also waits for the skeleton to hide and the
 * offers adapter to be attached. Launched activities are checked through the intents the shadow
 * application records, which started() drains in launch order.
 */
package com.daldavel.home

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.json.JSONObject
import java.io.File
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.browse.BrowseActivity
import com.daldavel.screens.home.HomeFragment
import com.daldavel.screens.home.adapters.OfferStoresAdaptor
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.offers.MovoOfferActivity
import com.daldavel.screens.orders.OrderDetailsActivity
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.screens.restaurants.searchitems.SearchItemsActivity
import com.daldavel.screens.settings.address.AddEditAddressActivity
import com.daldavel.screens.settings.movoplus.MovoPlusActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.SharedPrefsUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import com.daldavel.wallet.serverPost
import java.net.URLEncoder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen and its home feed, run against stubs/api-server.js. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /**
     * A getter, so each call returns the application of the Robolectric environment that is
     * current then.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Static state outlives a test in the same process: delivery type 1, no offer stores, no
     * recent order, no device location and the one-time message not yet shown are what the tests
     * assume.
     */
    @Before
    fun reset() {
        ApplicationStateItems.selectedDeliveryType = 1
        ApplicationStateItems.offerStoresListGlobal = arrayListOf()
        AppConstants.OrderStatus.recentOrderId = ""
        // With no location set, the feed follows the saved address; the location test sets these
        // fields itself.
        ApplicationStateItems.APP_LAT = null
        ApplicationStateItems.APP_LONG = null
        ApplicationStateItems.hasShownMessage = false
    }

    /**
     * Every screen built by main is collected here so close can end it.
     */
    private val screens = mutableListOf<ActivityController<BottomScreenActivity>>()

    /** Ends the screens, so that no polling timer outlives its test. */
    @After
    fun close() = screens.forEach { it.pause().stop().destroy() }

    /**
     * The same name and phone are sent for every user id; only the id changes.
     */
    private fun AppRun.main(userId: String = "1"): BottomScreenActivity {
        login(userId, "Sami", "963912345678")
        // Set before the activity is built, so the texts compared later are the English ones.
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        return Robolectric.buildActivity(BottomScreenActivity::class.java).setup().also { screens.add(it) }.get()
    }

    /**
     * The home fragment is taken as the first child of the nav host's fragment manager; the cast
     * fails if another destination comes first.
     */
    private fun AppRun.home(userId: String = "1"): Pair<BottomScreenActivity, HomeFragment> {
        val a = main(userId)
        val f = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_bottom_screen)!!
            .childFragmentManager.fragments.first() as HomeFragment
        return a to f
    }

    /**
     * also returns the same pair after the wait; the log is the failure message, so a timeout
     * shows the requests made.
     */
    private fun AppRun.feed(userId: String = "1") = home(userId).also { (_, f) ->
        assertTrue(log.toString(), idleUntil(15000) { f.binding.viewSkeleton.visibility == View.GONE && f.binding.rvOffers.adapter != null })
    }

    /**
     * Robolectric's nextStartedActivity removes and returns the newest intent until none is left,
     * so reversing gives launch order. Calling this also empties the queue, which is why tests
     * call it once before the taps they check.
     */
    private fun started(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed()
    private fun List<Intent>.of(cls: Class<*>) = filter { it.component?.className == cls.name }
    /**
     * Measures at 1080 px wide and at most 2000 px high, then lays out, so holders exist without a
     * window; a position that does not fit in that height has no holder and the !! throws.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Id of the nav graph destination currently shown in the main screen's host.
     */
    private fun dest(a: BottomScreenActivity) = a.findNavController(R.id.nav_host_fragment_activity_bottom_screen).currentDestination!!.id

    @Test
    fun tabsGoThroughTheGraphAndAPlacedOrderOpensOnOrders() {
        AppRun().use { run ->
            val (a, _) = run.home()
            val nav = a.findViewById<BottomNavigationView>(R.id.nav_view)!!
            // Each tab must land on the destination with the same id, home last.
            for (tab in listOf(R.id.navBrowse, R.id.navOrders, R.id.navSettings, R.id.navHome)) {
                nav.selectedItemId = tab
                run.idle(300)
                assertEquals(tab, dest(a))
            }
            // With a recent order id set, a newly built main screen opens on the orders tab
            // instead of home.
            AppConstants.OrderStatus.recentOrderId = "1002"
            val b = run.main()
            run.idle(300)
            assertEquals(R.id.navOrders, dest(b))
        }
    }

    @Test
    fun feedFollowsTheSavedAddressAndTheSheetChoice() {
        AppRun().use { run ->
            SharedPrefsUtils.setStringPreference(AppConstants.SharedPreferenceKeys.selectedAddressId, "2")
            val (_, f) = run.feed()
            assertEquals("Work", f.binding.tvAddress.text.toString())
            assertEquals("3", ApplicationStateItems.currentSelectedAreaId)
            f.binding.tvAddress.performClick()
            val sheet = ShadowDialog.getLatestDialog()
            // Row 0 of the address sheet is address 1, in area 1, as the asserts below show.
            sheet.findViewById<RecyclerView>(R.id.rvAddresses)!!.row(0).findViewById<View>(R.id.viewParent)!!.performClick()
            // Waits until the store request goes out with area 1, then checks that the address,
            // the area and the notification topic all follow the choice.
            assertTrue(run.idleUntil(5000) { Regex("get_main_stores.php .*\"area_id\":\"1\"").containsMatchIn(run.log) })
            assertEquals("Home", f.binding.tvAddress.text.toString())
            assertEquals("1", SharedPrefsUtils.getStringPreference(AppConstants.SharedPreferenceKeys.selectedAddressId))
            assertEquals("1", ApplicationStateItems.currentSelectedAreaId)
            assertEquals("area_1", SharedPrefsUtils.getStringPreference(AppConstants.SharedPreferenceKeys.notificationTopic))
        }
    }

    @Test
    fun withoutAnAddressTheLocationGivesTheServedAreaOrLeadsToAddingOne() {
        AppRun().use { run ->
            ApplicationStateItems.APP_LAT = 33.52; ApplicationStateItems.APP_LONG = 36.27
            val (_, f) = run.feed("3")
            assertEquals(app.getString(R.string.current_location), f.binding.tvAddress.text.toString())
            // The location resolves to area 3 and is stored as the current-location address.
            assertEquals("3", ApplicationStateItems.currentSelectedAreaId)
            assertTrue(SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.isCurrentLocationAddress, false))
        }
        AppRun().use { run ->
            SharedPrefsUtils.setStringPreference(AppConstants.SharedPreferenceKeys.getAreaBeanSelectedValue, "")
            ApplicationStateItems.APP_LAT = 10.0; ApplicationStateItems.APP_LONG = 10.0
            run.home("3")
            assertTrue(run.idleUntil(10000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btPositive) != null })
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(app.getString(R.string.add_address), dialog.findViewById<TextView>(R.id.btPositive)!!.text.toString())
            dialog.findViewById<View>(R.id.btPositive)!!.performClick()
            run.idle(500)
            // The dialog's button starts the address editor exactly once.
            assertEquals(1, started().of(AddEditAddressActivity::class.java).size)
        }
    }

    @Test
    fun pickupReloadsWithDistanceAndDeliveryShowsTheFee() {
        AppRun().use { run ->
            val (_, f) = run.feed()
            // In delivery mode, row 0 shows a free delivery charge and hides the distance.
            val bean = f.binding.rvHealthy.row(0)
            assertEquals(app.getString(R.string.free), bean.text(R.id.tvDeliveryCharge))
            assertEquals(View.GONE, bean.findViewById<View>(R.id.tvDistance)!!.visibility)
            f.binding.btPickup.performClick()
            // Waits for the reload sent with pickup type, then idles so the new rows bind.
            assertTrue(run.idleUntil(5000) { run.log.contains("\"delivery_type\":\"p\"") })
            run.idle(1000)
            val row = f.binding.rvStores.row(0)
            // In pickup mode a row shows its distance in km in place of the delivery charge.
            assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvDistance)!!.visibility)
            assertEquals(View.GONE, row.findViewById<View>(R.id.tvDeliveryCharge)!!.visibility)
            assertTrue(row.text(R.id.tvDistance), row.text(R.id.tvDistance).endsWith(app.getString(R.string.km)))
        }
    }

    @Test
    fun feedShowsItsSectionsAndSeeAllOpensTheStoreList() {
        AppRun().use { run ->
            val (a, f) = run.feed()
            // Texts are gathered from the whole window, so section titles are found wherever they
            // render.
            val texts = AppRun.texts(a.window.decorView)
            for (t in listOf("Popular near you", "Free delivery", "Picks for you", "Refreshing drinks", "Snacks", "New here", "The best of Damascus, delivered"))
                assertTrue("$t in $texts", texts.contains(t))
            // Every row of the popular list is laid out and read in order.
            val popular = (0 until f.binding.rvStores.adapter!!.itemCount).map { f.binding.rvStores.row(it).text(R.id.tvStoreName) }
            assertEquals(listOf("Shawarma Corner", "Daily Mart"), popular)
            assertEquals(View.GONE, f.binding.tvFavourite.visibility)
            f.binding.tvSeeAllPopular.performClick()
            run.idle(300)
            assertEquals(R.id.restaurant_fragment, dest(a))
        }
    }

    @Test
    fun storesOpenAsMartOrRestaurantAndPicksOpenTheirStore() {
        AppRun().use { run ->
            val (_, f) = run.feed()
            // Drains earlier intents, so the three taps below are the only ones read.
            started()
            f.binding.rvStores.row(1).findViewById<View>(R.id.cardParent)!!.performClick()
            f.binding.rvStores.row(0).findViewById<View>(R.id.cardParent)!!.performClick()
            f.binding.rvMovoPick.row(0).findViewById<View>(R.id.cardParent)!!.performClick()
            // Destructuring follows launch order: row 1, then row 0, then the pick.
            val (mart, restaurant, pick) = started()
            assertEquals(RestaurantListActivity::class.java.name, mart.component!!.className)
            // Row 1 opens the store list in mart mode instead of a store's menu.
            assertEquals("movoMart", mart.getStringExtra(AppConstants.IntentExtras.fragmentType))
            assertEquals(RestaurantDetailsActivity::class.java.name, restaurant.component!!.className)
            assertEquals(RestaurantDetailsActivity::class.java.name, pick.component!!.className)
            // A pick opens its store with the picked item already selected.
            assertTrue(pick.getStringExtra(AppConstants.selectedItemId)!!.isNotEmpty())
        }
    }

    @Test
    fun categoriesOpenMallOrStoreListAndSeeAllOpensBrowse() {
        AppRun().use { run ->
            val (a, f) = run.feed()
            // Both category lists load separately; each must be attached before its rows are
            // tapped.
            assertTrue(run.idleUntil(5000) { f.binding.rvItemCategories.adapter?.itemCount ?: 0 > 0 && f.binding.rvCategories.adapter != null })
            val nav = a.findNavController(R.id.nav_host_fragment_activity_bottom_screen)
            f.binding.rvCategories.row(1).findViewById<View>(R.id.cardParent)!!.performClick()
            assertEquals(R.id.navMovoMall, dest(a))
            // Popping back after each tap makes the next tap start again from the feed.
            nav.popBackStack(); run.idle(300)
            f.binding.rvCategories.row(0).findViewById<View>(R.id.cardParent)!!.performClick()
            assertEquals(R.id.restaurant_fragment, dest(a))
            nav.popBackStack(); run.idle(300)
            f.binding.rvItemCategories.row(0).findViewById<View>(R.id.cardParent)!!.performClick()
            assertEquals(R.id.restaurant_fragment, dest(a))
            nav.popBackStack(); run.idle(300)
            started()
            f.binding.tvSeeAllCategories.performClick()
            assertEquals(1, started().of(BrowseActivity::class.java).size)
        }
    }

    @Test
    fun offersStripCountsDownOpensThePopupOnceAndSavePromotionLeadsToOffers() {
        AppRun().use { run ->
            val (_, f) = run.feed()
            // Lets the countdown tick before its text is read.
            run.idle(1500)
            assertEquals(3, f.binding.rvOffers.adapter!!.itemCount)
            // Three digits of hours, then minutes and seconds.
            assertTrue(f.binding.tvOfferTimer.text.toString(), Regex("\\d{3}:\\d\\d:\\d\\d").matches(f.binding.tvOfferTimer.text))
            f.binding.btDelivery.performClick()
            run.idle(1000)
            assertEquals(1, started().of(MovoOfferActivity::class.java).size)
            f.binding.tvSaveLabel.performClick()
            // The save label starts nothing at first: it shows a dialog, and only its positive
            // button opens offers with the saving flag.
            assertEquals(0, started().size)
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            val offer = started().single()
            assertEquals(MovoOfferActivity::class.java.name, offer.component!!.className)
            assertTrue(offer.getBooleanExtra(ApplicationStateItems.isSaving, false))
        }
    }

    @Test
    fun offersStripShowsFiveCardsAndAFooterWithTheRest() {
        // Seven stores built in memory; this test needs no session or server.
        val stores = (1..7).map { Company().apply { com_id = "$it"; res_full_name = "S$it" } }
        val adaptor = OfferStoresAdaptor(app, stores, false) {}
        // Five cards plus one footer give six rows for seven stores.
        assertEquals(6, adaptor.itemCount)
        val rv = RecyclerView(app).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(app); adapter = adaptor }
        val footer = adaptor.createViewHolder(rv, adaptor.getItemViewType(5)).also { adaptor.bindViewHolder(it, 5) }
        // The footer counts the stores without a card: 7 - 5 = 2.
        assertEquals("+2", footer.itemView.text(R.id.tvRemainingItems))
    }

    @Test
    fun activeOrdersArePolledWhileShownAndATapOpensTheOrder() {
        AppRun().use { run ->
            val (a, f) = run.feed()
            assertTrue(run.idleUntil(5000) { f.binding.rvActiveOrders.visibility == View.VISIBLE })
            val card = f.binding.rvActiveOrders.row(0)
            assertEquals(app.getString(R.string.order_is_being_prepared), card.text(R.id.tvOrderStatus))
            assertTrue(card.text(R.id.tvEstimatedArrival).isNotBlank())
            // Splitting the log on the endpoint gives one part more than its occurrences, so only
            // growth between counts is compared.
            val polls = { run.log.split("active_orders.php").size }
            val before = polls()
            // 6.5 s of idle must bring at least one more poll.
            run.idle(6500)
            assertTrue(polls() > before)
            started()
            card.findViewById<View>(R.id.viewTop)!!.performClick()
            // The id is matched with its quotes inside the JSON extra, so a longer id that
            // contains it does not match.
            assertTrue(started().of(OrderDetailsActivity::class.java).single().getStringExtra(AppConstants.IntentExtras.orderDetails)!!.contains("\"1002\""))
            // an order placed meanwhile comes first after the next poll: the tap opens the order shown there now
            val order = """[{"client_id":"1","branch_id":"11","payment_type":"cash","trans_type":"Movo","order_array":{"user_info":{"address_id":"1"},"item":[{"item_id":"1001","qty":1}]}}]"""
            // The order is posted to the stub server directly, outside the app, and its new id is
            // read from the reply.
            val id = Regex("\"order_id\":\"(\\d+)").find(serverPost(run, "save_order.php", "order=" + URLEncoder.encode(order, "UTF-8")))!!.groupValues[1]
            // The feed shows two orders only once a later poll has fetched the new one.
            assertTrue(run.idleUntil(10000) { f.binding.rvActiveOrders.adapter?.itemCount == 2 })
            f.binding.rvActiveOrders.row(0).findViewById<View>(R.id.viewTop)!!.performClick()
            assertTrue(started().of(OrderDetailsActivity::class.java).single().getStringExtra(AppConstants.IntentExtras.orderDetails)!!.contains("\"$id\""))
            // Leaving home must stop the polling: after a settle period, 6.5 s more adds no
            // request.
            a.findViewById<BottomNavigationView>(R.id.nav_view)!!.selectedItemId = R.id.navSettings
            run.idle(1500)
            val stopped = polls()
            run.idle(6500)
            assertEquals(stopped, polls())
        }
    }

    @Test
    fun loyaltyFavouritesBannerRewardsAndSearch() {
        AppRun().use { run ->
            val (_, f) = run.feed()
            // Two loyalty cards appear once their request answers.
            assertTrue(run.idleUntil(5000) { f.binding.rvLoyalityCard.adapter?.itemCount == 2 })
            // Marking the first popular store as favourite makes the favourites section appear.
            f.binding.rvStores.row(0).findViewById<View>(R.id.ivFavourite)!!.performClick()
            run.idle(300)
            assertEquals(View.VISIBLE, f.binding.tvFavourite.visibility)
            started()
            f.binding.ivMovoPlusBanner.performClick()
            f.binding.ivSearch.performClick()
            // Both launches are read in tap order from a single drain.
            assertEquals(listOf(MovoPlusActivity::class.java.name, SearchItemsActivity::class.java.name), started().map { it.component!!.className })
            f.binding.ivRewardArrow.performClick()
            run.idle(300)
            // The rewards sheet goes to the home fragment's parent manager under the tag Reward.
            assertTrue(f.parentFragmentManager.findFragmentByTag("Reward") != null)
        }
        // A fresh session still lists the store marked in the first one.
        AppRun().use { run ->
            val (_, f) = run.feed()
            assertEquals(listOf("Shawarma Corner"), (0 until f.binding.rvFavourite.adapter!!.itemCount).map { f.binding.rvFavourite.row(it).text(R.id.tvStoreName) })
        }
    }

    @Test
    fun appMessageShowsOncePerRunAndThePopupImageOpens() {
        // A copy of the stub data with an app message and the popup flag set is written under
        // target and handed to the session as DATA.
        val data = File("target/home-settings.json")
        data.writeText(JSONObject(File("stubs/data.json").readText()).apply {
            getJSONObject("settings").put("main_app_msg", "Free delivery this weekend").put("popup_flag", 1).put("popup_url", "http://127.0.0.1:1/p.png")
        }.toString())
        AppRun(env = mapOf("DATA" to data.absolutePath)).use { run ->
            run.feed()
            // Counts, across every dialog shown so far, those whose texts include the message.
            val message = { ShadowDialog.getShownDialogs().count { AppRun.texts(it.window!!.decorView).contains("Free delivery this weekend") } }
            // Only the popup's image view is awaited; its image is not checked.
            assertTrue(run.idleUntil(5000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.ivImage) != null })
            assertEquals(1, message())
            // Building the feed again in the same run must not show the message a second time.
            run.feed()
            run.idle(1000)
            assertEquals(1, message())
        }
    }
}
