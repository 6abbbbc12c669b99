package com.daldavel.checkout

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.daldavel.AppRun
import com.daldavel.AppRun.Companion.tap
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
import com.shawnlin.numberpicker.NumberPicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.daldavel.databinding.MultiOrderFragmentBinding
import com.daldavel.screens.home.models.Company

/** Cart to placed order: multi-order, delivery details, checkout and payment against stubs/api-server.js. */
@RunWith(RobolectricTestRunner::class)
class CheckoutFlowTest {
    private lateinit var shop: ActivityController<RestaurantDetailsActivity>

    /** Opens the main screen as Sami or user (where a logged-in user lands), opens the store from the home feed and puts qty of its item in the cart. */
    private fun openStoreWithCart(run: AppRun, store: String, itemId: Int, qty: Int, user: List<String> = listOf("1", "Sami", "963912345678")): RestaurantDetailsActivity {
        run.login(user[0], user[1], user[2])
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        ApplicationStateItems.cartItemsList.clear()
        ApplicationStateItems.selectedDeliveryType = 1
        ApplicationStateItems.paymentType = AppConstants.PaymentMethods.cash
        run.launch(BottomScreenActivity::class.java)
        assertTrue(run.log.toString(), run.idleUntil(40000) { ApplicationStateItems.storesListGlobal.any { it.res_full_name == store } })
        return addFrom(run, store, itemId, qty)
    }

    /** Opens the store of the home feed and puts qty of its menu item in the cart. */
    private fun addFrom(run: AppRun, store: String, itemId: Int, qty: Int): RestaurantDetailsActivity {
        val company = ApplicationStateItems.storesListGlobal.first { it.res_full_name == store }
        val intent = Intent(RuntimeEnvironment.getApplication(), RestaurantDetailsActivity::class.java).putExtra(AppConstants.restaurant_Details, company)
        shop = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, intent).setup()
        val a = shop.get()
        assertTrue(run.idleUntil(10000) { a.sellingItemList.any { it.items?.item_id == itemId } })
        Util.addItemToCart(a.sellingItemList.first { it.items?.item_id == itemId }, company, qty)
        return a
    }

    /** From the cart sheet to the delivery details of the default address, once its area check has answered. */
    private fun deliveryDetails(run: AppRun, a: RestaurantDetailsActivity): DeliverDetailsFragmentBinding {
        goToCheckout(run, a)
        assertTrue(run.idleUntil(3000) { sheet<DeliverDetailsBottomFragment>(a, "Delivery")?.view != null })
        val b = DeliverDetailsFragmentBinding.bind(sheet<DeliverDetailsBottomFragment>(a, "Delivery")!!.requireView())
        assertTrue(run.log.toString(), run.idleUntil(8000) { run.log.contains("check_branch_area_all.php") })
        run.idle(500)
        return b
    }

    /** Delivery details, then checkout with its wallet and voucher answers in. */
    private fun checkout(run: AppRun, a: RestaurantDetailsActivity): CheckoutBottomFragmentBinding {
        deliveryDetails(run, a).btnCheckout.performClick()
        assertTrue(run.idleUntil(3000) { sheet<CheckoutBottomFragment>(a, "Checkout")?.view != null })
        assertTrue(run.idleUntil(8000) { run.log.contains("get_available_voucher.php") })
        run.idle(500)
        return CheckoutBottomFragmentBinding.bind(sheet<CheckoutBottomFragment>(a, "Checkout")!!.requireView())
    }

    private fun money(v: TextView) = v.text.toString().substringBefore(" ")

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

    private fun toastText() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_text)?.text?.toString()

    /** Taps "pay now" and confirms in the dialog that follows. */
    private fun payNow(run: AppRun, c: CheckoutBottomFragmentBinding) {
        c.btPayNow.performClick()
        run.idle(200)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btPositive)!!.performClick()
    }

    private fun dialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun multiOrderSkipsToDeliveryDetailsWhichChecksTheAreaAndTotals() = AppRun().use { run ->
        val a = openStoreWithCart(run, "Shawarma Corner", 1001, 2)
        // 30,000 reaches Shawarma's offer (20% from 20,000), so the cart goes straight to delivery details.
        val b = deliveryDetails(run, a)
        assertEquals(null, sheet<DialogFragment>(a, "Multiorder"))
        // Address 1 (Home, area 1): Shawarma's branch 11 delivers there for 3000 in 25 min.
        assertEquals("Home", text(b.tvAddressArea))
        assertEquals("3000", money(b.fee))
        assertTrue(text(b.tvTimeEst), text(b.tvTimeEst).startsWith("25"))
        assertEquals("30000", money(b.tvSubTotalValue))
        assertEquals("6000", money(b.disPrice))
        assertEquals("27000", money(b.totalAmount))
        b.btnCheckout.performClick()
        run.idle(300)
        assertTrue(sheet<CheckoutBottomFragment>(a, "Checkout") != null)
    }

    @Test
    fun multiOrderOffersNearbyStoresOrSkips() = AppRun().use { run ->
        val a = openStoreWithCart(run, "Shawarma Corner", 1001, 1)
        // Below the offer's minimum: multi-order; no open store without an offer lies within 50 m, so it skips.
        goToCheckout(run, a)
        assertTrue(run.idleUntil(3000) { sheet<DeliverDetailsBottomFragment>(a, "Delivery") != null })
        sheet<DeliverDetailsBottomFragment>(a, "Delivery")!!.dismiss()
        // Bean Coffee (open, no offer) next door, Pizza Oven (offer) and Shawarma itself are left out.
        val current = ApplicationStateItems.currentSelectedCompany!!
        ApplicationStateItems.currentCategoryStores.filter { it.res_full_name in listOf("Bean Coffee", "Pizza Oven") }
            .forEach { it.lat = current.lat; it.lon = (current.lon!!.toDouble() + 0.0003).toString() }
        goToCheckout(run, a)
        val multi = sheet<DialogFragment>(a, "Multiorder")!!
        val list = MultiOrderFragmentBinding.bind(multi.requireView()).rvMulitOrder
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardParent)!!.performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("Bean Coffee", next.getParcelableExtra<Company>(AppConstants.restaurant_Details)!!.res_full_name)
    }

    @Test
    fun storeTheSheetOffersTakesItemsBesideTheCart() = AppRun().use { run ->
        // Lina (Home, area 4): Bean Coffee's branch 52 stands 30 m from Shawarma Corner's branch 12.
        val a = openStoreWithCart(run, "Shawarma Corner", 1001, 1, listOf("2", "Lina", "963998765432"))
        goToCheckout(run, a)
        val list = MultiOrderFragmentBinding.bind(sheet<DialogFragment>(a, "Multiorder")!!.requireView()).rvMulitOrder
        assertEquals(1, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardParent)!!.performClick()
        val b = run.startNext<RestaurantDetailsActivity>()
        assertEquals("Bean Coffee", b.restaurantDetail.res_full_name)
        assertTrue(run.idleUntil(10000) { b.sellingItemList.any { it.items?.item_id == 5001 } })
        val espresso = b.sellingItemList.indexOfFirst { it.items?.item_id == 5001 }
        // 100 m further off it is outside the radius: asked to empty the cart, No keeps it.
        val lat = b.restaurantDetail.lat!!
        b.restaurantDetail.lat = (lat.toDouble() + 0.0009).toString()
        b.binding.rvSellingItems.tap(espresso, R.id.add)
        assertEquals(a.getString(R.string.can_not_add_item), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvMessage)!!.text.toString())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btNegative)!!.performClick()
        b.restaurantDetail.lat = lat
        b.binding.rvSellingItems.tap(espresso, R.id.add)
        assertEquals(listOf("Shawarma Corner", "Bean Coffee"), ApplicationStateItems.cartItemsList.map { it.companyDetails!!.res_full_name })
        // The first store, with its offer, still takes more of its own items.
        a.binding.rvSellingItems.tap(a.sellingItemList.indexOfFirst { it.items?.item_id == 1001 }, R.id.add)
        assertEquals(2, ApplicationStateItems.cartItemsList[0].itemDetails.single().items?.qty)
        assertEquals(listOf("Shawarma Corner", "Bean Coffee"), ApplicationStateItems.cartItemsList.map { it.companyDetails!!.res_full_name })
        // Shawarma's 3500 in full, Bean Coffee's 2000 at half.
        val d = deliveryDetails(run, b)
        assertEquals(listOf("Delivery fee 1", "3500 SYP", "Delivery fee 2", "1000 SYP"), AppRun.texts(d.llDeliveryFees))
        assertEquals("4500", money(d.fee))
    }

    @Test
    fun severalStoresHalveLaterFeesAndRefusePickup() = AppRun().use { run ->
        openStoreWithCart(run, "Shawarma Corner", 1001, 1)
        val a = addFrom(run, "Daily Mart", 6001, 1)
        val b = deliveryDetails(run, a)
        // Shawarma 3000 in full, Daily Mart 2000 at half; 15,000 + 12,000 + 4,000.
        assertEquals("4000", money(b.fee))
        assertEquals("31000", money(b.totalAmount))
        b.btPickup.performClick()
        run.idle(200)
        assertEquals(1, ApplicationStateItems.selectedDeliveryType)
        assertEquals(a.getString(R.string.you_can_not_select_this_option), dialogMessage())
    }

    @Test
    fun addressOutsideTheBranchAreaBlocksCheckout() = AppRun().use { run ->
        val a = openStoreWithCart(run, "Shawarma Corner", 1001, 2)
        // Work (area 3) is outside branch 11's areas.
        SharedPrefsUtils.setStringPreference(AppConstants.SharedPreferenceKeys.selectedAddressId, "2")
        val b = deliveryDetails(run, a)
        assertEquals("Work", text(b.tvAddressArea))
        assertTrue(run.idleUntil(2000) { dialogMessage() == a.getString(R.string.delivery_not_available) })
        b.btnCheckout.performClick()
        run.idle(300)
        assertEquals(null, sheet<CheckoutBottomFragment>(a, "Checkout"))
    }

    @Test
    fun checkoutTakesVouchersTipAndCredit() = AppRun().use { run ->
        val c = checkout(run, openStoreWithCart(run, "Shawarma Corner", 1001, 1))
        assertEquals("18000", money(c.totalAmount))
        assertEquals(View.VISIBLE, c.btVouchers.visibility)
        assertEquals(View.GONE, c.tvAddTip.visibility)
        c.etVoucher.setText("WELCOME10")
        assertTrue(run.idleUntil(5000) { money(c.totalAmount) == "16500" })
        // FREESHIP (type 2, delivery) takes the fee off.
        c.etVoucher.setText("FREESHIP")
        assertTrue(run.idleUntil(5000) { money(c.totalAmount) == "15000" })
        // A tip only for a store paid online.
        c.cbFatora.performClick()
        assertEquals(View.VISIBLE, c.tvAddTip.visibility)
        c.edEnterTip.setText("1000")
        c.btnUpdateTip.performClick()
        assertTrue(run.idleUntil(5000) { money(c.totalAmount) == "16000" })
        // Sami's wallet holds 25,000: it covers the whole total.
        c.tvMovoPayBalanceApply.performClick()
        assertEquals("16000", money(c.tvUserCreditApplied))
        assertEquals("0", money(c.totalAmount))
    }

    @Test
    fun severalStoresDropTheVoucherAndKeepMethodsEveryStoreTakes() = AppRun().use { run ->
        openStoreWithCart(run, "Shawarma Corner", 1001, 1)
        addFrom(run, "Daily Mart", 6001, 1)
        val a = addFrom(run, "Pizza Oven", 2001, 1)
        val c = checkout(run, a)
        // Pizza Oven takes no ePay; fees 3000 + 2000 / 2 + 0 (its free-delivery offer), tax 5% of 30,000.
        assertEquals(View.GONE, c.llEpay.visibility)
        assertEquals(View.VISIBLE, c.llFatora.visibility)
        assertEquals("4000", money(c.fee))
        // Pizza Oven's own voucher (PIZZA5000, filled in as the last store's) is dropped: vouchers are for one-store carts only.
        assertEquals("62500", money(c.totalAmount))
        assertEquals(View.GONE, c.layoutVoucher.visibility)
        // Sami's 25,000 is taken off once, so all three orders go out.
        c.tvMovoPayBalanceApply.performClick()
        assertEquals("37500", money(c.totalAmount))
        payNow(run, c)
        assertTrue(run.log.toString(), run.idleUntil(8000) { ApplicationStateItems.cartItemsList.isEmpty() })
    }

    @Test
    fun cashOrderIsPlacedAndOpensOrders() = AppRun().use { run ->
        val c = checkout(run, openStoreWithCart(run, "Shawarma Corner", 1001, 2))
        payNow(run, c)
        assertTrue(run.log.toString(), run.idleUntil(8000) { ApplicationStateItems.cartItemsList.isEmpty() })
        assertTrue(run.log.contains("save_order.php"))
        val orderId = AppConstants.OrderStatus.recentOrderId
        assertTrue(orderId.isNotEmpty())
        run.startNext<BottomScreenActivity>()
        assertTrue(run.idleUntil(15000) { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className?.endsWith("OrderDetailsActivity") == true })
    }

    @Test
    fun onlinePaymentsStayUnpaid() = AppRun().use { run ->
        val c = checkout(run, openStoreWithCart(run, "Shawarma Corner", 1001, 2))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        for (method in listOf(c.cbFatora, c.cbEpay)) {
            method.performClick()
            payNow(run, c)
            assertTrue(run.log.toString(), run.idleUntil(8000) { app.peekNextStartedActivity()?.component?.className == WebViewSbowActivity::class.java.name })
            assertTrue(app.nextStartedActivity.getStringExtra("weburl")!!.contains("payment_page.php"))
            // Back from the payment page the result is asked for and shown.
            shop.pause().resume()
            assertTrue(run.idleUntil(5000) { toastText()?.contains("unpaid") == true })
            ShadowToast.reset()
        }
        assertTrue(run.log.contains("result_order.php") && run.log.contains("check_epay_status.php"))
        c.cbMtn.performClick()
        payNow(run, c)
        assertTrue(run.idleUntil(8000) { toastText()?.contains("unpaid") == true })
        assertTrue(run.log.contains("save_order_mtn2.php"))
        assertEquals(1, ApplicationStateItems.cartItemsList.size)
    }

    @Test
    fun pickupTakesASlotAndDropsADeliveryVoucher() = AppRun().use { run ->
        val a = openStoreWithCart(run, "Shawarma Corner", 1001, 1)
        val b = deliveryDetails(run, a)
        b.btPickup.performClick()
        assertEquals(2, ApplicationStateItems.selectedDeliveryType)
        // The schedule offers 30-minute slots of today; confirming shows the date and the slot.
        b.scheduleSelect.performClick()
        val times = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.npTime)!!.displayedValues
        val format = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        assertEquals(30 * 60000L, format.parse(times[1])!!.time - format.parse(times[0])!!.time)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.scheduleBtn)!!.performClick()
        assertEquals("${SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())}, ${times[0]}", text(b.tvSchedule))
        b.btnCheckout.performClick()
        assertTrue(run.idleUntil(3000) { sheet<CheckoutBottomFragment>(a, "Checkout")?.view != null })
        val c = CheckoutBottomFragmentBinding.bind(sheet<CheckoutBottomFragment>(a, "Checkout")!!.requireView())
        assertEquals("15000", money(c.totalAmount))
        // FREESHIP is a delivery voucher (type 2): refused for pickup.
        c.etVoucher.setText("FREESHIP")
        assertTrue(run.idleUntil(5000) { run.log.contains("FREESHIP") })
        run.idle(500)
        assertEquals(View.GONE, c.disPrice.visibility)
        c.etVoucher.setText("WELCOME10")
        assertTrue(run.idleUntil(5000) { money(c.totalAmount) == "13500" })
        // The order goes out at the total shown, with no delivery fee.
        payNow(run, c)
        assertTrue(run.log.toString(), run.idleUntil(8000) { run.log.contains("total\\\":13500") })
    }
}
