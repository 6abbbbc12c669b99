package com.daldavel.checkout

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.databinding.CheckoutBottomFragmentBinding
import com.daldavel.databinding.DeliverDetailsFragmentBinding
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.checkout.CheckoutBottomFragment
import com.daldavel.screens.deliverydetails.DeliverDetailsBottomFragment
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.webviewscreen.WebViewSbowActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Cart to placed order: multi-order, delivery details, checkout and payment against stubs/api-server.js. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFlowTest {

    /** Opens the main screen as Sami (where a logged-in user lands), opens the store from the home feed and puts qty of its item in the cart. */
    private fun openStoreWithCart(run: AppRun, store: String, itemId: Int, qty: Int): RestaurantDetailsActivity {
        run.login("1", "Sami", "963912345678")
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        ApplicationStateItems.cartItemsList.clear()
        ApplicationStateItems.selectedDeliveryType = 1
        ApplicationStateItems.paymentType = AppConstants.PaymentMethods.cash
        run.launch(BottomScreenActivity::class.java)
        assertTrue(run.log.toString(), run.idleUntil(40000) { ApplicationStateItems.storesListGlobal.any { it.res_full_name == store } })
        val company = ApplicationStateItems.storesListGlobal.first { it.res_full_name == store }
        val intent = Intent(RuntimeEnvironment.getApplication(), RestaurantDetailsActivity::class.java).putExtra(AppConstants.restaurant_Details, company)
        val a = run.launch(RestaurantDetailsActivity::class.java, intent)
        assertTrue(run.idleUntil(10000) { a.sellingItemList.any { it.items?.item_id == itemId } })
        Util.addItemToCart(a.sellingItemList.first { it.items?.item_id == itemId }, company, qty)
        return a
    }

    /** Opens the cart sheet and taps "go to checkout". */
    private fun goToCheckout(run: AppRun, a: RestaurantDetailsActivity) {
        a.binding.viewCart.performClick()
        run.idle(200)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.goToCheckout)!!.performClick()
        run.idle(300)
    }

    private fun <T : DialogFragment> sheet(a: RestaurantDetailsActivity, tag: String): T? {
        @Suppress("UNCHECKED_CAST")
        return a.supportFragmentManager.findFragmentByTag(tag) as T?
    }

    private fun text(v: TextView) = v.text.toString()

    @Test
    fun multiOrderSkipsToDeliveryDetailsWhichChecksTheAreaAndTotals() = AppRun().use { run ->
        val a = openStoreWithCart(run, "Shawarma Corner", 1001, 1)
        goToCheckout(run, a)
        // No open store without an offer within 50 m of Shawarma Corner: multi-order goes straight on.
        assertTrue(run.idleUntil(3000) { sheet<DeliverDetailsBottomFragment>(a, "Delivery") != null })
        assertEquals(null, sheet<DialogFragment>(a, "Multiorder"))
        val details = sheet<DeliverDetailsBottomFragment>(a, "Delivery")!!
        val b = DeliverDetailsFragmentBinding.bind(details.requireView())
        // Address 1 (Home, area 1): Shawarma's branch 11 delivers there for 3000 in 25 min.
        assertTrue(run.log.toString(), run.idleUntil(5000) { text(b.fee).startsWith("3,000") || text(b.fee).startsWith("3000") })
        assertEquals("Home", text(b.tvAddressArea))
        assertTrue(text(b.tvTimeEst), text(b.tvTimeEst).startsWith("25"))
        assertTrue(text(b.totalAmount), text(b.totalAmount).replace(",", "").startsWith("18000"))
        b.btnCheckout.performClick()
        run.idle(300)
        assertTrue(sheet<CheckoutBottomFragment>(a, "Checkout") != null)
    }
}
