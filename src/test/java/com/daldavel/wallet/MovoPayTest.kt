/*
 * Drives the wallet screen and its add-money and payment sheets under Robolectric. One test runs
 * against a MockWebServer that ends the pending request; the others use the server AppRun serves.
 * Each test signs in, opens the wallet and waits for loaded data to show. It then acts through
 * views and judges the result by visible texts, toasts, started intents and the request lines
 * AppRun logs. lina stores the second user's addresses and turns on the three online method flags
 * before the wallet opens. Toasts are reset before some waits so an earlier message cannot satisfy
 * them.
 */
package com.daldavel.wallet

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.screens.settings.movopay.MovoPayActivity
import com.daldavel.screens.settings.movoplus.models.SettingItemsModel
import com.daldavel.screens.webviewscreen.WebViewSbowActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MovoPayTest {
    /**
     * English is set before any screen starts so the expected strings match the English texts.
     */
    @Before
    fun english() { SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true) }

    private fun text(a: Activity, id: Int) = a.requireViewById<TextView>(id).text.toString()
    /** Waits for the wallet's button, taps it and returns the sheet it opens. */
    private fun AppRun.openSheet(wallet: MovoPayActivity, button: Int, tag: String): View {
        // The button is shown only after the wallet's data loads, hence the wait of up to 10000
        // ms.
        assertTrue(idleUntil(10000) { wallet.requireViewById<View>(button).visibility == View.VISIBLE })
        wallet.requireViewById<View>(button).performClick()
        // The sheet arrives through a fragment transaction, so a short idle lets it attach before
        // it is looked up by tag.
        idle(300)
        return wallet.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }
    /**
     * Counts the lines of the run's log that begin with POST and the endpoint name.
     */
    private fun requests(run: AppRun, name: String) = run.log.lines().count { it.startsWith("POST $name") }

    /** Lina, with her addresses and the settings as the home screen leaves them, on her wallet. */
    private fun lina(run: AppRun) {
        run.login("2", "Lina Khoury", "963998765432")
        // Addresses are fetched straight from the server by POST and parsed with Gson, so the
        // add-money sheet has them without other screens.
        Util.setUserAddresses(Gson().fromJson(serverPost(run, "get_user_addresses.php", "user_id=2"), UserAddressModel::class.java).address)
        AppConstants.ApplicationStateItems.settingItems = SettingItemsModel(movo_pay_fatora = 1, movo_pay_mtn = 1, movo_pay_epay = 1)
    }

    @Test
    fun walletShowsBalanceTransactionsAndThePendingCashRequest() = AppRun().use { run ->
        run.login("1", "Sami Haddad", "963912345678")
        val wallet = run.launch(MovoPayActivity::class.java)
        // The balance text stays empty until the details answer is bound.
        assertTrue(run.idleUntil(10000) { text(wallet, R.id.tvCredit).isNotEmpty() })
        assertEquals(": 25000 SYP", text(wallet, R.id.tvCredit))
        assertEquals("Sami Haddad", text(wallet, R.id.tvName))
        assertEquals("SYP 10000", text(wallet, R.id.tvRequestAmount))
        assertEquals(View.VISIBLE, wallet.requireViewById<View>(R.id.viewMap).visibility)
        assertEquals(2, wallet.requireViewById<RecyclerView>(R.id.rvTransactions).adapter!!.itemCount)
        var map: GoogleMap? = null
        (wallet.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // The map callback runs later, so a short idle is needed before map is read.
        run.idle(100)
        // The first two markers are placed from the pending request's coordinates, in this order.
        assertEquals(listOf(LatLng(33.5025, 36.2505), LatLng(33.5010, 36.2540)), map!!.markers.take(2).map { it.position })
        // While a request is pending, the details are fetched again; a second request within 4000
        // ms shows the polling.
        assertTrue("polled while pending", run.idleUntil(4000) { requests(run, "get_movo_pay_details.php") >= 2 })

        // CALL_PHONE is granted before the tap so the call intent is started; the dialled number
        // comes from the wallet's data.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE)
        wallet.requireViewById<View>(R.id.ivCallDriver).performClick()
        val call = shadowOf(wallet).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:963933111222", call.dataString)
    }

    /** Polling stops when the request ends: the wallet closes and asks its caller to refresh. */
    @Test
    fun walletClosesWhenThePendingRequestEnds() = MockWebServer().use { server ->
        var answers = 0
        // answers++ == 0 holds only on the first request, which carries a pending request. Every
        // later poll answers null for it.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(
                """{"client":{"fullname":"Sami","credit":100},"transaction":[],"active_order":""" +
                    (if (answers++ == 0) """{"credit":"50","client_lat":"33.5","client_lon":"36.2","driver_lat":"33.6","driver_lon":"36.3"}}""" else "null}"))
        }
        AppRun().use { run ->
            System.setProperty("api.url", server.url("/ApiV24/mkapi/").toString())
            run.login("1", "Sami Haddad", "963912345678")
            val wallet = run.launch(MovoPayActivity::class.java)
            // The wallet finishes once a poll sees no pending request, and sets RESULT_OK with
            // refresh=true for the screen that opened it.
            assertTrue(run.idleUntil(8000) { wallet.isFinishing })
            assertEquals(Activity.RESULT_OK, shadowOf(wallet).resultCode)
            assertTrue(shadowOf(wallet).resultIntent.getBooleanExtra("refresh", false))
        }
    }

    @Test
    fun cashToAChosenAddressBecomesAPendingRequest() = AppRun().use { run ->
        lina(run)
        val wallet = run.launch(MovoPayActivity::class.java)
        val view = run.openSheet(wallet, R.id.btAddMoney, "AddMoney")
        // With no online box chosen, the address spinner is shown.
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.llSpinner).visibility)
        view.requireViewById<EditText>(R.id.etAmount).setText("3000")
        view.requireViewById<View>(R.id.btSubmit).performClick()
        // Once the request is accepted, the shown pending amount becomes the new 3000.
        assertTrue(run.idleUntil(10000) { text(wallet, R.id.tvRequestAmount) == "SYP 3000" })
        assertEquals("Your request was received, a driver will collect the cash", toastText())
        // The request body names address id 3, one of the addresses fetched in lina.
        assertTrue(run.log.contains("\"address_id\":\"3\""))
        assertEquals(View.VISIBLE, wallet.requireViewById<View>(R.id.viewAmountRequest).visibility)
        // While a request is pending, the add-money button is hidden.
        assertEquals(View.GONE, wallet.requireViewById<View>(R.id.btAddMoney).visibility)
    }

    /** Fatora and ePay open their page and are checked on return; MTN asks its second step. All stay unpaid. */
    @Test
    fun onlineMethodsGoThroughTheirGatewaysAndStayUnpaid() = AppRun().use { run ->
        lina(run)
        // The controller is kept so that pause and resume can model coming back from the payment
        // page.
        val controller = Robolectric.buildActivity(MovoPayActivity::class.java).setup()
        val wallet = controller.get()
        val view = run.openSheet(wallet, R.id.btAddMoney, "AddMoney")
        view.requireViewById<EditText>(R.id.etAmount).setText("2000")
        // Each pair is a method's box and the status endpoint it should call, which also serves as
        // the failure message.
        for ((box, check) in listOf(R.id.cbFatora to "result_add_money.php", R.id.cbEpay to "check_epay_status.php")) {
            view.requireViewById<View>(box).performClick()
            // Choosing an online method hides the address spinner.
            assertEquals(View.GONE, view.requireViewById<View>(R.id.llSpinner).visibility)
            view.requireViewById<View>(R.id.btSubmit).performClick()
            assertTrue(run.idleUntil(10000) { shadowOf(wallet).peekNextStartedActivity() != null })
            val page = shadowOf(wallet).nextStartedActivity
            assertEquals(WebViewSbowActivity::class.java.name, page.component!!.className)
            assertTrue(page.getStringExtra("weburl")!!.contains("payment_page.php?id="))
            // Reset so the awaited toast comes from this method's check and not the previous one.
            ShadowToast.reset()
            // Resuming after the page makes the wallet check the payment, and the answer says it
            // is not completed.
            controller.pause().resume()
            assertTrue(check, run.idleUntil(10000) { toastText()?.startsWith("Payment not completed") == true })
        }
        view.requireViewById<View>(R.id.cbMtn).performClick()
        ShadowToast.reset()
        // This method opens no page; submitting goes straight to its second request.
        view.requireViewById<View>(R.id.btSubmit).performClick()
        assertTrue(run.idleUntil(10000) { toastText()?.startsWith("Payment not completed") == true })
        assertTrue(run.log.contains("POST result_mtn2.php"))
        // None of the three methods was paid, so the balance stays at 5000.
        assertEquals(": 5000 SYP", text(wallet, R.id.tvCredit))
    }

    @Test
    fun paymentIsCheckedAgainstTheBalanceAsTyped() = AppRun().use { run ->
        lina(run)
        val wallet = run.launch(MovoPayActivity::class.java)
        val view = run.openSheet(wallet, R.id.btMakePayment, "MakePayment")
        val amount = view.requireViewById<EditText>(R.id.etAmount)
        view.requireViewById<EditText>(R.id.etPhone).setText("12345678")
        amount.setText("6000")
        // The amount is checked as it is typed: 6000 exceeds the 5000 balance, so the error shows
        // with no submit.
        assertEquals("You don't have enough credit 5000", amount.error.toString())
        view.requireViewById<View>(R.id.btSubmit).performClick()
        run.idle(300)
        // A refused amount sends no payment request.
        assertEquals(0, requests(run, "make_payment.php"))

        amount.setText("1000")
        // The new balance is the current 5000 minus the typed 1000.
        assertEquals("4000", view.requireViewById<TextView>(R.id.tvNewBalance).text.toString())
        // to her own number: refused; the next send shows only its own answer, once
        view.requireViewById<EditText>(R.id.etPhone).setText("98765432")
        view.requireViewById<View>(R.id.btSubmit).performClick()
        assertTrue(run.idleUntil(10000) { toastText() == "You cannot send money to yourself" })
        // Toasts shown so far are counted so that only those from the next send are compared.
        val shown = ShadowToast.shownToastCount()
        view.requireViewById<EditText>(R.id.etPhone).setText("12345678")
        view.requireViewById<View>(R.id.btSubmit).performClick()
        assertTrue(run.idleUntil(10000) { text(wallet, R.id.tvCredit) == ": 4000 SYP" })
        // The extra idle gives any late or repeated toast time to appear, so a second copy would
        // fail the check below.
        run.idle(500)
        assertEquals(listOf("1000 sent to Sami Haddad"), shadowOf(RuntimeEnvironment.getApplication()).shownToasts.drop(shown).map { it.view?.findViewById<TextView>(R.id.custom_toast_text)?.text.toString() })
    }

    @Test
    fun anUnknownNumberOffersAnInvite() = AppRun().use { run ->
        lina(run)
        val wallet = run.launch(MovoPayActivity::class.java)
        val view = run.openSheet(wallet, R.id.btMakePayment, "MakePayment")
        view.requireViewById<EditText>(R.id.etPhone).setText("11111111")
        view.requireViewById<EditText>(R.id.etAmount).setText("1000")
        view.requireViewById<View>(R.id.btSubmit).performClick()
        val invite = view.requireViewById<View>(R.id.tvInvite)
        // An unknown number shows the invite link and the phone error instead of a sent payment.
        assertTrue(run.idleUntil(10000) { invite.visibility == View.VISIBLE })
        assertEquals(View.VISIBLE, view.requireViewById<View>(R.id.tvPhoneError).visibility)
        invite.performClick()
        // The invite dialog names the typed number.
        assertTrue(dialogText().contains("11111111"))
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvSend).performClick()
        assertTrue(run.idleUntil(10000) { toastText() == "Your invitation has been sent" })
        // The typed 11111111 goes out as 963911111111, with 9639 put in front.
        assertTrue(run.log.contains("\"mobile\":\"963911111111\""))
    }
}
