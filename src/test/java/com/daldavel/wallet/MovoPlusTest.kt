/*
 * Holds helpers shared by the wallet tests and drives the subscription screens under Robolectric.
 * toastText and dialogText read what the latest toast or dialog shows. serverPost changes server
 * state by posting a form before a screen opens. The tests cover joining with too little or enough
 * credit, an unknown activation code, and the details screen. That screen's cancel button depends
 * on whole days since activation. The last test uses a MockWebServer whose answer changes through
 * a captured variable between loop passes.
 */
package com.daldavel.wallet

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.settings.movopay.AddMoneyFragment
import com.daldavel.screens.settings.movoplus.MovoPlusActivity
import com.daldavel.screens.settings.movoplus.SubscriptionDetailsActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads the text view inside the app's custom toast layout; it is null when no toast was shown or
 * the toast lacks that view.
 */
fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_text)?.text?.toString()

/**
 * Joins every text in the latest dialog's window with spaces; it is empty when no dialog has been
 * shown.
 */
fun dialogText(): String = ShadowDialog.getLatestDialog()?.window?.decorView?.let { AppRun.texts(it).joinToString(" ") } ?: ""

/** Sends one form request to the server replacement, as another user's app would. */
fun serverPost(run: AppRun, name: String, body: String): String {
    // Uses the loopback address at the port AppRun reports, under the same path prefix the app's
    // requests use.
    val c = URL("http://127.0.0.1:${run.port}/ApiV24/mkapi/$name").openConnection() as HttpURLConnection
    c.requestMethod = "POST"; c.doOutput = true
    // api_key goes first, then the caller's fields, written as they are, so body must already be
    // form-encoded.
    c.outputStream.use { it.write("api_key=YOUR_API_KEY&$body".toByteArray()) }
    // getInputStream throws on an HTTP error status, so a refused request fails the test instead
    // of returning text.
    return c.inputStream.use { String(it.readBytes()) }
}

@RunWith(RobolectricTestRunner::class)
class MovoPlusTest {
    @Before
    fun english() { SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true) }

    @Test
    fun joiningWithoutEnoughCreditOffersToAddMoney() = AppRun().use { run ->
        run.login("1", "Sami Haddad", "963912345678")
        // Sending 15000 to another user before launch leaves 10000, below the 15000 price.
        serverPost(run, "make_payment.php", "makan_id=1&phone=963998765432&credit=15000") // 25000 -> 10000
        val sheet = run.launch(MovoPlusActivity::class.java)
        val join = sheet.requireViewById<Button>(R.id.btSubmit)
        // The button text is bound only after the plan loads.
        assertTrue(run.idleUntil(10000) { join.text.contains("15000") })
        assertEquals("Join now for 15000 SYP / month", join.text.toString())
        assertEquals("Free delivery on every order", sheet.requireViewById<TextView>(R.id.tvGetUnlimited).text.toString())
        // The plan's items are added as child views of llItems, two here.
        assertEquals(2, sheet.requireViewById<LinearLayout>(R.id.llItems).childCount)

        join.performClick()
        assertTrue(run.idleUntil(10000) { dialogText().contains("balance is below 15000") })
        // The positive button opens the AddMoney sheet prefilled with the full price 15000, not
        // the 5000 that is missing.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btPositive).performClick()
        run.idle(300)
        val addMoney = sheet.supportFragmentManager.findFragmentByTag("AddMoney") as AddMoneyFragment
        assertEquals("15000", addMoney.requireView().requireViewById<EditText>(R.id.etAmount).text.toString())
        // recreated as on a rotation, both sheets come back
        val again = run.recreate(sheet)
        run.idle(300)
        assertTrue(run.idleUntil(10000) { again.requireViewById<Button>(R.id.btSubmit).text.contains("15000") })
        assertEquals("15000", (again.supportFragmentManager.findFragmentByTag("AddMoney") as AddMoneyFragment).requireView().requireViewById<EditText>(R.id.etAmount).text.toString())
    }

    @Test
    fun nothingPassesThePurchaseAndAnUnknownCodeIsRefused() = AppRun().use { run ->
        run.login("1", "Sami Haddad", "963912345678")
        val sheet = run.launch(MovoPlusActivity::class.java)
        val join = sheet.requireViewById<Button>(R.id.btSubmit)
        assertTrue(run.idleUntil(10000) { join.text.contains("15000") })
        // With 25000 credit the payment is attempted, but the answer leaves it unpaid and the
        // screen stays open.
        join.performClick()
        assertTrue(run.idleUntil(10000) { toastText()?.startsWith("Payment not completed") == true })
        assertFalse(sheet.isFinishing)

        val code = sheet.requireViewById<EditText>(R.id.etVoucher)
        code.setText("PLUS-2026")
        sheet.requireViewById<View>(R.id.btSubmitVoucher).performClick()
        // An unknown code is refused with a toast, and the field's text turns red.
        assertTrue(run.idleUntil(10000) { toastText() == "This activation code is not valid" })
        assertEquals(sheet.getColor(R.color.red), code.currentTextColor)
        assertFalse(sheet.isFinishing)
        sheet.requireViewById<View>(R.id.ivBack).performClick()
        assertTrue(run.idleUntil(3000) { sheet.isFinishing })
    }

    @Test
    fun memberSeesThePlanAndCancelsWithinThreeDays() = AppRun().use { run ->
        run.login("2", "Lina Khoury", "963998765432")
        val screen = run.launch(SubscriptionDetailsActivity::class.java)
        val plan = screen.requireViewById<TextView>(R.id.tvPlanType)
        assertTrue(run.idleUntil(10000) { plan.text.toString() == "Plus membership" })
        assertEquals("15000 SYP", screen.requireViewById<TextView>(R.id.tvPlanTime).text.toString())
        assertTrue(screen.requireViewById<TextView>(R.id.tvPlanDetails).text.contains("Next payment on "))
        // Cancel is shown here; the last test shows it depends on the hours since activation.
        val cancel = screen.requireViewById<View>(R.id.btCancel)
        assertEquals(View.VISIBLE, cancel.visibility)

        cancel.performClick()
        // The dialog has its own btCancel, which confirms; the screen's button only opens the
        // dialog.
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btCancel).performClick()
        assertTrue(run.idleUntil(10000) { screen.isFinishing })
        assertEquals("Your membership has been cancelled", toastText())
        // After a cancel, the screen returns RESULT_OK with refresh=true to its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertTrue(shadowOf(screen).resultIntent.getBooleanExtra("refresh", false))
    }

    /** The cancel button follows whole days since activation; a refused cancel keeps the screen. */
    @Test
    fun cancelIsOfferedUpToThreeWholeDaysAndARefusalKeepsTheScreen() {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // The dispatcher reads this on each request, so changing it between passes changes the
        // activation date served.
        var activatedHoursAgo = 0L
        MockWebServer().use { server ->
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                    if (request.path!!.endsWith("cancel_subscription.php")) """{"status_code":"403","status_text":"Too late"}"""
                    else """{"id":7,"subscription_name":"Plus","price":15000,"validity":true,"activation_date":"${format.format(Date(System.currentTimeMillis() - activatedHoursAgo * 3600000))}"}""")
            }
            AppRun().use { run ->
                System.setProperty("api.url", server.url("/ApiV24/mkapi/").toString())
                run.login("2", "Lina Khoury", "963998765432")
                // 95 hours is 3 whole days, so cancel shows; 97 hours is 4 whole days, so it is
                // hidden.
                for ((hours, shown) in listOf(95L to true, 97L to false)) {
                    activatedHoursAgo = hours
                    val screen = run.launch(SubscriptionDetailsActivity::class.java)
                    assertTrue(run.idleUntil(10000) { screen.requireViewById<TextView>(R.id.tvPlanType).text.isNotEmpty() })
                    assertEquals("$hours h", shown, screen.requireViewById<View>(R.id.btCancel).visibility == View.VISIBLE)
                    if (shown) {
                        screen.requireViewById<View>(R.id.btCancel).performClick()
                        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btCancel).performClick()
                        // A refused cancel shows the answer's status_text, and the screen stays
                        // open.
                        assertTrue(run.idleUntil(10000) { toastText() == "Too late" })
                        assertFalse(screen.isFinishing)
                    }
                }
            }
        }
    }
}
