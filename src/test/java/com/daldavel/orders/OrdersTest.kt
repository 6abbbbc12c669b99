/*
 * Runs the orders flow end to end on AppRun, which logs in, launches activities, polls the looper,
 * records a request log and exposes the port of its server. Most tests go through ordersTab(): log
 * in user 1, open the orders tab and wait for at least two rows. They then click into a row, the
 * details activity or a sheet and check the texts shown, the started intents and the logged
 * requests. English is set before each test and the recent-order id is reset after it.
 * orderStepSeconds sets how fast the seeded in-progress order advances, and the timing-based tests
 * rely on it.
 */
package com.daldavel.orders

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.deliverydetails.DeliverDetailsBottomFragment
import com.daldavel.screens.orders.OrderDetailsActivity
import com.daldavel.screens.orders.RateOrderFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** The orders tab of user 1 (Sami): order 1000 from Shawarma Corner, delivered 3 days ago, and 1002 from Bean Coffee, being prepared. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @Before
    fun english() { SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true) }

    /**
     * recentOrderId is static, so a value left by one test would make the next test's tab open
     * details by itself.
     */
    @After
    fun clear() { AppConstants.OrderStatus.recentOrderId = "" }

    /**
     * Collects every text under the activity's decor view through AppRun, for containsAll checks.
     */
    private fun texts(a: Activity) = AppRun.texts(a.window.decorView)

    /** Logs in user 1, opens the orders tab and waits for its rows. */
    private fun ordersTab(run: AppRun): BottomScreenActivity {
        run.login("1", "Sami", "963912345678")
        val home = run.launch(BottomScreenActivity::class.java)
        home.findViewById<View>(R.id.navOrders)!!.performClick()
        // The failure message is the request log, so a timeout shows which calls were made. Two
        // rows means both seeded orders are bound.
        assertTrue(run.log.toString(), run.idleUntil(15000) { (home.findViewById<RecyclerView>(R.id.rvOrders)?.childCount ?: 0) >= 2 })
        return home
    }

    /**
     * Binds nothing itself and needs the row already laid out. Position 0 holds the newest order
     * in these tests (1002, or 1003 once placed), and position 1 holds order 1000.
     */
    private fun row(home: Activity, order: Int) = home.findViewById<RecyclerView>(R.id.rvOrders)!!.findViewHolderForAdapterPosition(order)!!.itemView

    /**
     * recentOrderId is set before launch, so the tab opens details for 1002 after loading.
     * peekNextStartedActivity reads that intent without consuming it.
     */
    @Test
    fun ordersTabListsOrdersAndOpensTheOneJustPlaced() = AppRun().use { run ->
        AppConstants.OrderStatus.recentOrderId = "1002"
        run.login("1", "Sami", "963912345678")
        val home = run.launch(BottomScreenActivity::class.java)
        assertTrue(run.log.toString(), run.idleUntil(15000) { texts(home).contains("Shawarma Corner") })
        val shown = texts(home)
        println("Orders tab: $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Bean Coffee", "Order is being prepared", "Delivered", "Re order")))
        val details = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        assertEquals(OrderDetailsActivity::class.java.name, details.component?.className)
        assertTrue(details.getStringExtra(AppConstants.IntentExtras.orderDetails)!!.contains("\"order_id\":\"1002\""))
        // Opening the recent order clears the id again.
        assertEquals("", AppConstants.OrderStatus.recentOrderId)
    }

    /**
     * With 30-second steps, order 1002 turns from being prepared to out for delivery inside the
     * 40-second wait below.
     */
    @Test
    fun orderInProgressShowsStepsMoneyAndTheDriverOnceOutForDelivery() = AppRun(orderStepSeconds = 30).use { run ->
        val home = ordersTab(run)
        row(home, 0).findViewById<View>(R.id.cardParent)!!.performClick()
        val details = run.startNext<OrderDetailsActivity>()
        val shown = texts(details)
        println("Order 1002: $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Bean Coffee", "Being Prepared", "Latte", "13000 SYP", "15000 SYP", "29000 SYP")))
        assertTrue(run.log.toString(), run.idleUntil(40000) { details.findViewById<View>(R.id.clDriverView)!!.isShown })
        assertTrue(texts(details).toString(), texts(details).contains("Out for Delivery"))
        assertTrue(details.findViewById<TextView>(R.id.tvMins)!!.text.endsWith("min"))
        details.findViewById<View>(R.id.ivPhone)!!.performClick()
        // The phone icon starts a tel: intent with the driver's number.
        assertEquals("tel:963933111222", shadowOf(details).nextStartedActivity.data.toString())
    }

    @Test
    fun pendingOrderIsCancelledWithTheChosenReason() = AppRun().use { run ->
        val item = """{"item_id":"1001","item_name":"Chicken shawarma sandwich","item_price":"15000","qty":1}"""
        // Places a fresh pending order through the server's save endpoint, bypassing the UI, so
        // the cancel flow starts from an order that can still be cancelled.
        val order = """[{"client_id":"1","branch_id":"11","payment_type":"cash","trans_type":"Movo","total":"18000","net_total":"15000",""" +
            """"delivery_charge":"3000","tax":"0","order_array":{"user_info":{"address_id":"1"},"item":[$item]}}]"""
        val placed = post(run, "save_order.php", "order=" + URLEncoder.encode(order, "UTF-8"))
        // The new order is 1003 and, being newest, becomes row 0.
        assertTrue(placed, placed.contains("\"order_id\":\"1003\""))
        val home = ordersTab(run)
        row(home, 0).findViewById<View>(R.id.cardParent)!!.performClick()
        val details = run.startNext<OrderDetailsActivity>()
        details.findViewById<View>(R.id.btSubmit)!!.performClick()
        // Waits until all three reasons are bound before picking position 1. Picking position 1
        // must send reson_id "2".
        assertTrue(run.idleUntil(10000) { (ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvCancelReasons)?.childCount ?: 0) == 3 })
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.texts(sheet.window!!.decorView).contains("It is taking too long"))
        sheet.findViewById<RecyclerView>(R.id.rvCancelReasons)!!.getChildAt(1).findViewById<View>(R.id.btReasons)!!.performClick()
        sheet.findViewById<EditText>(R.id.etCancelComment)!!.setText("Too late")
        sheet.findViewById<View>(R.id.btCancel)!!.performClick()
        // On success the details screen finishes with a refresh extra, so the list can reload.
        assertTrue(run.idleUntil(10000) { details.isFinishing })
        assertTrue(shadowOf(details).resultIntent.getBooleanExtra("refresh", false))
        assertTrue(run.log.toString(), run.log.contains("[order 1003] Cancelled"))
        // single() throws unless exactly one cancel POST was logged, so a repeated or missing
        // request fails the test.
        val sent = run.log.lines().single { it.startsWith("POST canncel_order.php") }
        assertTrue(sent, sent.contains("\"reson_id\":\"2\"") && sent.contains("\"reason_notes\":\"Too late\""))
    }

    @Test
    fun deliveredOrderOpensItsDetailsSheet() = AppRun().use { run ->
        val home = ordersTab(run)
        row(home, 1).findViewById<View>(R.id.cardParent)!!.performClick()
        // A fixed wait, since the sheet for a delivered order needs no network call to be
        // asserted.
        run.idle(500)
        val shown = AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView)
        println("Order 1000: $shown")
        assertTrue(shown.toString(), shown.containsAll(listOf("Shawarma Corner", "Delivered", "2 x Chicken shawarma sandwich", "1 x French fries",
            "38000 SYP", "3000 SYP", "41000 SYP", "Cash")))
    }

    @Test
    fun deliveredOrderIsRatedOnceWithin48Hours() = AppRun(orderStepSeconds = 1).use { run ->
        Thread.sleep(2500) // 1002 is delivered after two steps
        // Sleeping 2.5 seconds with 1-second steps passes the two steps that deliver 1002, so it
        // is inside its rating window.
        val home = ordersTab(run)
        val rate = row(home, 0).findViewById<TextView>(R.id.tvRateOrder)!!
        assertTrue(rate.isShown && rate.text == "Rate order")
        // Order 1000 is 72 hours old, past the 48-hour window, so it has no rate action even
        // though unrated.
        assertEquals(View.GONE, row(home, 1).findViewById<View>(R.id.tvRateOrder)!!.visibility) // 1000: 72 hours ago, unrated
        rate.performClick()
        run.idle(300)
        var sheet = ShadowDialog.getLatestDialog()
        assertTrue(AppRun.texts(sheet.window!!.decorView).toString(), AppRun.texts(sheet.window!!.decorView).contains("How was your order from\nBean Coffee ?"))
        sheet.findViewById<View>(R.id.cardStoreGood)!!.performClick()
        sheet.findViewById<EditText>(R.id.etStoreComment)!!.setText("Warm enough")
        sheet.findViewById<View>(R.id.btSubmit)!!.performClick()
        // row() looks up the holder again on every poll, since the list may rebind after the
        // rating.
        assertTrue(run.idleUntil(10000) { row(home, 0).findViewById<TextView>(R.id.tvRateOrder)!!.text == "Rated" })
        // The good-store card is sent as rating "3".
        assertTrue(run.log.toString(), Regex("rating_order.php .*\"rating\":\"3\"").containsMatchIn(run.log))
        row(home, 0).findViewById<View>(R.id.tvRateOrder)!!.performClick()
        run.idle(300)
        sheet = ShadowDialog.getLatestDialog()
        assertEquals("Warm enough", sheet.findViewById<EditText>(R.id.etStoreComment)!!.text.toString())
        // A rated order's sheet shows the saved comment but has no submit button.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.btSubmit)!!.visibility)
        // recreated as on a rotation, the sheet has no list to rate through, so it closes
        val again = run.recreate(home)
        run.idle(300)
        // fragments() also walks child managers, so a rate sheet nested in another fragment would
        // still be found.
        assertTrue(fragments(again.supportFragmentManager).none { it is RateOrderFragment })
    }

    @Test
    fun reOrderRebuildsTheCartAndOpensDeliveryDetails() = AppRun().use { run ->
        val home = ordersTab(run)
        row(home, 1).findViewById<View>(R.id.tvReOrder)!!.performClick()
        // Confirms the re-order prompt. The cart is then rebuilt and delivery details open.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btPositive)!!.performClick()
        assertTrue(run.log.toString(), run.idleUntil(15000) { fragments(home.supportFragmentManager).any { it is DeliverDetailsBottomFragment } })
        val cart = AppConstants.ApplicationStateItems.cartItemsList.single()
        assertEquals("11", cart.companyDetails?.branch_id)
        // Order 1000's lines come back as item 1001 twice and 1004 once, under branch 11, in one
        // cart entry.
        assertEquals("[(1001, 2), (1004, 1)]", cart.itemDetails.map { it.items?.item_id to it.items?.qty }.toString())
    }

    /**
     * Depth-first: each fragment is followed by everything in its child fragment manager.
     */
    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Sends a form-encoded POST with the api_key field first and returns the body as text.
     * HttpURLConnection throws on getInputStream for an error status, so a failed call ends the
     * test.
     */
    private fun post(run: AppRun, path: String, body: String): String {
        val c = URL("http://127.0.0.1:${run.port}/ApiV24/mkapi/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("api_key=YOUR_API_KEY&$body".toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }
}
