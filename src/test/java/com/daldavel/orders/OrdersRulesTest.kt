/*
 * Tests the orders screens against a local MockWebServer that answers each request from a map
 * keyed by endpoint file name, so each test seeds only the answers it needs. Setup starts the
 * server, points the app at it through the api.url system property and switches the app to English
 * so English texts can be compared. Teardown stops the server and clears the property. Each test
 * builds a screen, clicks through it, then polls the main looper until the expected dialog, toast
 * or view state appears.
 */
package com.daldavel.orders

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.screens.orders.OrderDetailsActivity
import com.daldavel.screens.orders.OrdersFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The orders' rules on answers the local server never gives (MockWebServer answers by path; others get 404). */
@RunWith(RobolectricTestRunner::class)
class OrdersRulesTest {
    private val server = MockWebServer()
    /**
     * Filled by answer() before a screen is built. Clearing it mid-test makes every later request
     * fail with 404.
     */
    private val answers = HashMap<String, MockResponse>()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            // The key is the text after the last slash, so "/ApiV24/mkapi/get_my_orders.php"
            // matches "get_my_orders.php". A query string would stay part of that key and miss.
            override fun dispatch(request: RecordedRequest) = answers[request.path!!.substringAfterLast('/')] ?: MockResponse().setResponseCode(404)
        }
        server.start()
        // Must come after start(), because url() needs the port the server is bound to.
        System.setProperty("api.url", server.url("/ApiV24/mkapi/").toString())
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        // Both the stored preference and the in-memory flag are set, so the English texts asserted
        // below hold whichever one a screen reads.
        AppConstants.ApplicationStateItems.isLanguageEnglish = true
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("api.url")
    }

    /**
     * Each round advances the main looper by 50 ms of fake time and sleeps 10 ms of real time so
     * network threads can post results. The condition is checked once more at the end, so a
     * condition first met on the last round still returns true.
     */
    private fun idleUntil(ms: Long, until: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        return until()
    }

    /**
     * Stays null while no toast has been shown or the toast lacks the custom text view, which
     * keeps idleUntil polling.
     */
    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_text)?.text?.toString()

    private fun answer(path: String, json: String) { answers[path] = MockResponse().setBody(json) }

    private fun ordersFragment(): AppCompatActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its views exist on return. Its network
        // load still needs idleUntil.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, OrdersFragment()).commitNow()
        return host
    }

    /**
     * The two seeded orders differ only in is_free. Both use branch 31 and the same store name.
     */
    private fun order(id: String, branch: String, free: Boolean) = """{"order_id":"$id","branch_id":"$branch","stats_desc":"Order Delivered","res_name":"Burger Lab",
        "date_created":"2020-01-01 10:00:00","is_rated":"1","json_order_details":{"item":[{"item_id":"3001","qty":1,"is_free":$free}]}}"""

    @Test
    fun reOrderIsRefusedForAFreeItemAndForABusyStore() {
        // Position 0 (order 7, free item) hits the free-item refusal. Position 1 (order 8) gets
        // past it to the store-status check.
        answer("get_my_orders.php", """{"order":[${order("7", "31", true)},${order("8", "31", false)}]}""")
        // The store list reports the store as Busy, so re-ordering order 8 stops at the busy
        // message and leaves the cart empty.
        answer("get_stores_by_cat.php", """{"companies":[{"status":"Busy","res_full_name":"Burger Lab"}]}""")
        val host = ordersFragment()
        val rows = host.findViewById<RecyclerView>(R.id.rvOrders)!!
        assertTrue(idleUntil(5000) { rows.childCount == 2 })
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvReOrder)!!.performClick()
        // The free-item refusal is read right after the click with no polling, unlike the busy
        // message, which waits on the store lookup.
        assertEquals("Cant reorder free item", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)!!.text.toString())
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvReOrder)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btPositive)!!.performClick()
        assertTrue(idleUntil(5000) { ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text.toString() == "\"Burger Lab\" Busy" })
        assertTrue(AppConstants.ApplicationStateItems.cartItemsList.isEmpty())
    }

    @Test
    fun ordersShowTheEmptyStateOrAskToTryAgain() {
        answer("get_my_orders.php", """{"order":[]}""")
        val host = ordersFragment()
        // isShown also needs every parent to be visible, so this waits until the fragment has
        // rendered its empty state.
        assertTrue(idleUntil(5000) { host.findViewById<View>(R.id.llNoData)!!.isShown })
        assertEquals(View.GONE, host.findViewById<View>(R.id.rvOrders)!!.visibility)
        // With no answers the next load gets a 404. The second fragment is then expected to toast
        // the retry message.
        answers.clear()
        ordersFragment()
        assertTrue(idleUntil(5000) { toastText() == "Please try again" })
    }

    @Test
    fun refusedCancelKeepsTheOrderOpen() {
        answer("get_order_by_id.php", """{"status_code":"1","stats_desc":"Pending"}""")
        answer("get_cancel_reasons.php", """{"data":[{"reson_id":1,"reson_en":"I ordered by mistake"}]}""")
        // The key must match the requested path exactly, spelling included. A status_code of "0"
        // here makes the cancel refused.
        answer("canncel_order.php", """{"status":{"status_code":"0","status_text":"This order can no longer be cancelled"}}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity::class.java)
            .putExtra(AppConstants.IntentExtras.orderDetails, """{"order_id":"9","stats_desc":"Pending","res_name":"Burger Lab"}""")
        val details = Robolectric.buildActivity(OrderDetailsActivity::class.java, intent).setup().get()
        details.findViewById<View>(R.id.btSubmit)!!.performClick()
        // btSubmit opens the cancel sheet. The loop waits until that sheet, with its cancel
        // button, is the latest dialog.
        assertTrue(idleUntil(5000) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btCancel) != null })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btCancel)!!.performClick()
        assertTrue(idleUntil(5000) { toastText() == "This order can no longer be cancelled" })
        // The refusal is shown as a toast, and the details activity stays open.
        assertFalse(details.isFinishing)
    }
}
