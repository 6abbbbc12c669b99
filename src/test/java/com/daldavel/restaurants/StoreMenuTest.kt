/*
 * Exercises a store's menu, the grocery grid, the item details screen and the loyalty sheet
 * against AppRun's server. Before every test user 1 is logged in, English is on, the delivery type
 * is 1 and the shared cart is empty. Store data is fetched the way the home feed does, by posting
 * to the server and parsing with Gson, then passed to the menu as an intent extra. Tests change
 * loaded items or the store status in place, click buttons on rows bound through holder(), and
 * read dialog texts, the cart bar and the shared cart. Results from item details are fed back with
 * receiveResult, and checkout needs settingItems loaded first.
 */
package com.daldavel.restaurants

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.databinding.SellingItemsListBinding
import com.daldavel.databinding.StoreItemAdaptorBinding
import com.daldavel.screens.browse.MovoMartFragment
import com.daldavel.screens.browse.adapters.MovoMartAdapter
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.CartModel
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.screens.settings.movoplus.models.SettingItemsModel
import com.daldavel.screens.viewcart.adapter.ViewCartAdapter
import com.daldavel.utils.Util
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.home.models.MainStoresModel
import com.daldavel.screens.itemsdetails.ItemsDetailsActivity
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.SharedPrefsUtils
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A store's menu, its quick add, the cart bar and sheet, item details and the loyalty card. */
@RunWith(RobolectricTestRunner::class)
class StoreMenuTest {
    private lateinit var run: AppRun
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // A new run is created for each test and closed in stop().
        run = AppRun()
        run.login("1", "Sami", "963912345678")
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        ApplicationStateItems.isLanguageEnglish = true
        ApplicationStateItems.selectedDeliveryType = 1
        // The cart is static and shared across tests. Clearing it keeps counts such as "View cart
        // (1)" from including earlier lines.
        ApplicationStateItems.cartItemsList.clear()
    }

    @After
    fun stop() = run.close()

    /** What the home feed reads from the server, for user 1 at home. */
    private fun <T> home(path: String, type: Class<T>, at: String = "area_id=1&lat=33.5025&lon=36.2505"): T {
        val c = URL("http://127.0.0.1:${run.port}/ApiV24/mkapi/$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.write("api_key=YOUR_API_KEY&client_id=1&$at&delivery_type=d".toByteArray())
        return Gson().fromJson(c.inputStream.reader(), type)
    }

    /**
     * first() throws if the named store is not in that area's list. A store outside area 1 needs
     * its own at, as the area-4 store below.
     */
    private fun store(name: String, at: String = "area_id=1&lat=33.5025&lon=36.2505"): Company = home("get_main_stores.php", MainStoresModel::class.java, at).companies!!.first { it.res_full_name == name }

    /**
     * An empty itemId opens no item. The wait ends once the menu list has loaded.
     */
    private fun menu(company: Company, itemId: String = ""): RestaurantDetailsActivity {
        val intent = Intent(app, RestaurantDetailsActivity::class.java).putExtra(AppConstants.restaurant_Details, company)
            .putExtra(AppConstants.selectedItemId, itemId)
        val a = run.launch(RestaurantDetailsActivity::class.java, intent)
        assertTrue(run.log.toString(), run.idleUntil(10000) { a.sellingItemList.isNotEmpty() })
        return a
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun menuShowsHeaderCategoriesAndOpensTheNamedItem() {
        // Naming item 1002 makes the menu open its details on load. The test checks this at the
        // end through nextStartedActivity.
        val a = menu(store("Shawarma Corner"), "1002")
        run.idle(300)
        val texts = AppRun.texts(a.window.decorView)
        println("Menu: " + texts.joinToString(" | "))
        // Native graphics mode lets png() render a real image of the screen.
        AppRun.png(a, File("target/store-menu.png"))
        assertTrue(texts.toString(), texts.containsAll(listOf("Shawarma Corner", a.getString(R.string.minimum_order_value) + ": 10000", "Sandwiches")))
        // The list starts with a category header, so item rows are looked up by id, not by
        // position.
        assertEquals("header", a.sellingItemList[0].type)
        assertEquals(4, a.binding.rvRestaurantItems.adapter!!.itemCount)
        // the category tabs follow the scroll
        val list = a.binding.rvSellingItems
        (list.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(a.sellingItemList.indexOfFirst { it.type == "header" && it.headerName == "Meals" }, 0)
        run.idle(300)
        // The one-pixel scrollBy makes the list dispatch a scroll event after the jump to the
        // Meals header. This moves the tracked category to index 1.
        list.scrollBy(0, 1)
        assertEquals(1, a.currentCategory)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ItemsDetailsActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra(AppConstants.itemsDetails)!!.contains("\"item_id\":1002"))
    }

    /**
     * Creates and binds a fresh holder instead of reading an attached one, so rows outside the
     * laid-out area can be clicked. The holder is detached and shows the data at bind time, so
     * each check binds again.
     */
    private fun holder(rv: RecyclerView, pos: Int): RecyclerView.ViewHolder {
        @Suppress("UNCHECKED_CAST") val adapter = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        return adapter.createViewHolder(rv, adapter.getItemViewType(pos)).also { adapter.bindViewHolder(it, pos) }
    }

    /**
     * indexOfFirst gives -1 for an id not on the menu, and binding that position then fails.
     */
    private fun row(a: RestaurantDetailsActivity, itemId: Int): SellingItemsListBinding =
        (holder(a.binding.rvSellingItems, a.sellingItemList.indexOfFirst { it.items?.item_id == itemId }) as RestaurantSellingItemsAdapter.ItemViewHolder).binding

    /**
     * Returns one space-joined string, so contains() can match text inside any single view.
     */
    private fun texts(v: View): String = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).joinToString(" ") { texts(v.getChildAt(it)) }
        else -> ""
    }

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun dialogText() = texts(dialog().window!!.decorView)
    /**
     * Every cart check in these tests reads the lines through this.
     */
    private fun lines() = Util.getCartList(null)

    @Test
    fun quickAddFollowsEachRule() {
        val a = menu(store("Shawarma Corner"))
        val sandwich = a.sellingItemList.first { it.items?.item_id == 1001 }.items!!
        row(a, 1001).add.performClick()
        // The first quick add sets the live item's qty to 1, and the cart bar counts it.
        assertEquals(1, sandwich.qty)
        assertEquals("View cart (1)", a.binding.viewCart.text.toString())
        // Lowering max_increment on the loaded item makes the second add exceed it, and the limit
        // dialog names 1.
        sandwich.max_increment = 1
        row(a, 1001).add.performClick()
        assertTrue(dialogText(), dialogText().contains(a.getString(R.string.you_can_add_upto) + " 1"))
        // the category's hours: a window two hours ahead refuses with the category's message
        val f = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val fries = a.sellingItemList.first { it.items?.item_id == 1004 }.items!!
        // The open window runs from two to three hours ahead, so the current time falls outside it
        // and the category's own message is shown.
        fries.open_at = f.format(Date(System.currentTimeMillis() + 7200000)); fries.close_at = f.format(Date(System.currentTimeMillis() + 10800000)); fries.msg_en = "Fries from the evening"
        row(a, 1004).add.performClick()
        assertTrue(dialogText().contains("Fries from the evening"))
        // Stock 0 makes the add refused as out of stock.
        a.sellingItemList.first { it.items?.item_id == 1005 }.items!!.stock = 0
        row(a, 1005).add.performClick()
        assertTrue(dialogText().contains(a.getString(R.string.out_of_stock)))
        // A busy store refuses the add. The status is set back to "open" so the later adds get
        // through.
        a.restaurantDetail.status = "busy"
        row(a, 1002).add.performClick()
        assertTrue(dialogText().contains(a.getString(R.string.rest_busy)))
        a.restaurantDetail.status = "open"
        // After the four refusals only the first sandwich line is in the cart.
        assertEquals(1, lines().size)
        // only another store's items: the cart is emptied and the item added after a yes
        ApplicationStateItems.cartItemsList.clear()
        // The cart is replaced by one line of another store (a copy renumbered 2003). Adding 1002
        // then triggers the different-store prompt, and confirming leaves only 1002.
        ApplicationStateItems.cartItemsList.add(CartModel().apply { companyDetails = store("Pizza Oven"); itemDetails.add(SellingItemsList("", "", "", "", "201", sandwich.copy(item_id = 2003, qty = 1))) })
        row(a, 1002).add.performClick()
        assertTrue(dialogText().contains(a.getString(R.string.can_not_add_item)))
        dialog().findViewById<View>(R.id.btPositive)!!.performClick()
        assertEquals(listOf(1002), lines().map { it.items?.item_id })
        // Removing the only unit removes that store's entry, leaving the cart list empty.
        row(a, 1002).subtract.performClick()
        assertTrue(ApplicationStateItems.cartItemsList.isEmpty())
    }

    @Test
    fun cartBarSheetRemovesLinesChecksTheMinimumAndGoesOn() {
        val a = menu(store("Shawarma Corner"))
        row(a, 1005).add.performClick()
        assertEquals("View cart (1)", a.binding.viewCart.text.toString())
        // 20% off from 20,000: 16,000 more to go
        assertTrue(a.binding.tvMinOfferValue.text.toString(), a.binding.tvMinOfferValue.text.startsWith(a.getString(R.string.add_item_worth) + " 16000"))
        a.binding.viewCart.performClick()
        val sheet = dialog()
        sheet.findViewById<View>(R.id.goToCheckout)!!.performClick()
        // 4,000 is under the store minimum of 10,000, so checkout is refused with the minimum
        // shown.
        assertTrue(dialogText(), dialogText().contains(a.getString(R.string.minimum_order_value_error) + " 10000"))
        val list = sheet.findViewById<RecyclerView>(R.id.checkoutList)!!
        (holder(list, 0) as ViewCartAdapter.AddressViewHolder).binding.btRemove.performClick()
        // Confirming removes the last line. The sheet closes, the row's qty drops to 0 and the
        // cart bar hides.
        dialog().findViewById<View>(R.id.btPositive)!!.performClick()
        assertFalse(sheet.isShowing)
        assertEquals(0, a.sellingItemList.first { it.items?.item_id == 1005 }.items!!.qty)
        assertEquals(View.GONE, a.binding.viewCart.visibility)
        // Two sandwiches total 30,000, which is over the 20,000 threshold, so the 20% offer
        // applies.
        repeat(2) { row(a, 1001).add.performClick() }
        // Checkout reads settingItems, which these tests load from main_setting.php before going
        // on.
        ApplicationStateItems.settingItems = home("main_setting.php", SettingItemsModel::class.java)
        a.binding.viewCart.performClick()
        val sheet2 = dialog()
        // 30,000 less 20%
        assertEquals("24000 " + a.getString(R.string.currency), (sheet2.findViewById<TextView>(R.id.price)!!).text.toString())
        sheet2.findViewById<View>(R.id.goToCheckout)!!.performClick()
        run.idle(300)
        // Checkout goes on to the fragment tagged "Delivery".
        assertTrue(a.supportFragmentManager.findFragmentByTag("Delivery") != null)
        // leaving with items asks to empty the cart
        a.onBackPressed()
        // Back with items in the cart asks first. Confirming finishes the screen and empties the
        // cart.
        assertTrue(dialogText().contains(a.getString(R.string.empty_card_alert)))
        dialog().findViewById<View>(R.id.btPositive)!!.performClick()
        assertTrue(a.isFinishing && ApplicationStateItems.cartItemsList.isEmpty())
    }

    @Test
    fun cartSheetWorksTheOfferOutAgainAfterARemoval() {
        val a = menu(store("Damascus Sweets", "area_id=4&lat=33.5205&lon=36.2945"))
        // The status is forced open so the adds are not refused, whatever the server reports for
        // this store.
        a.restaurantDetail.status = "open"
        row(a, 4001).add.performClick()
        row(a, 4002).add.performClick()
        a.binding.viewCart.performClick()
        val sheet = dialog()
        val price = sheet.findViewById<TextView>(R.id.price)!!
        // 100,000 + 15,000 less the 5,000 offer
        assertEquals("110000 " + a.getString(R.string.currency), price.text.toString())
        (holder(sheet.findViewById(R.id.checkoutList)!!, 0) as ViewCartAdapter.AddressViewHolder).binding.btRemove.performClick()
        // The same price view is read after the removal, so the open sheet updates it without
        // reopening.
        dialog().findViewById<View>(R.id.btPositive)!!.performClick()
        // 15,000 is under the offer's 30,000: no offer line, and exactly the store's minimum
        assertEquals("15000 " + a.getString(R.string.currency), price.text.toString())
        // The offer line hides once the total drops under the offer's threshold.
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.tvOfferValue)!!.visibility)
        ApplicationStateItems.settingItems = home("main_setting.php", SettingItemsModel::class.java)
        sheet.findViewById<View>(R.id.goToCheckout)!!.performClick()
        run.idle(300)
        assertTrue(a.supportFragmentManager.findFragmentByTag("Delivery") != null)
        // a line of another store in the shared cart is removed from that store's cart
        val cake = a.sellingItemList.first { it.items?.item_id == 4001 }.items!!
        // The other store's line goes after this store's. Removing position 1 removes it and
        // leaves only this store's 4002.
        ApplicationStateItems.cartItemsList.add(CartModel().apply { companyDetails = store("Pizza Oven"); itemDetails.add(SellingItemsList("", "", "", "", "201", cake.copy(item_id = 2003, qty = 1))) })
        a.binding.viewCart.performClick()
        (holder(dialog().findViewById(R.id.checkoutList)!!, 1) as ViewCartAdapter.AddressViewHolder).binding.btRemove.performClick()
        dialog().findViewById<View>(R.id.btPositive)!!.performClick()
        assertEquals(listOf(4002), lines().map { it.items?.item_id })
    }

    @Test
    fun groceryStoreAddsInItsGrid() {
        // This fragment type makes the list activity host the grid fragment under the tag looked
        // up below.
        val intent = Intent(app, RestaurantListActivity::class.java).putExtra(AppConstants.IntentExtras.fragmentType, "movoMart")
            .putExtra(AppConstants.restaurant_Details, store("Daily Mart"))
        val a = run.launch(RestaurantListActivity::class.java, intent)
        val f = a.supportFragmentManager.findFragmentByTag("movoMart") as MovoMartFragment
        assertTrue(run.idleUntil(10000) { f.sellingItemList.isNotEmpty() })
        val rv = f.view!!.findViewById<RecyclerView>(R.id.rvItem)!!
        // Binds a fresh card on each call, so every tap sees the current quantity.
        fun card(id: Int) = (holder(rv, f.sellingItemList.indexOfFirst { it.items?.item_id == id }) as MovoMartAdapter.ItemViewHolder).binding
        // 6004 is out of stock on the server, so the first add is refused.
        card(6004).tvAddItem.performClick()
        assertTrue(dialogText().contains(a.getString(R.string.out_of_stock)))
        card(6001).tvAddItem.performClick()
        // The first add sets qty to 1. Four of the five plus taps raise it to 5, and the fifth
        // hits the limit of 5 and leaves it there.
        repeat(5) { card(6001).ivAdd.performClick() }
        assertTrue(dialogText().contains(a.getString(R.string.you_can_add_upto) + " 5"))
        assertEquals(5, lines().single().items!!.qty)
        assertEquals(View.VISIBLE, f.view!!.findViewById<View>(R.id.view_cart)!!.visibility)
        // the details screen starts from the cart's 5 and sets the cart to what it shows
        card(6001).cardParent.performClick()
        val d = run.startNext<ItemsDetailsActivity>()
        d.findViewById<View>(R.id.subtract)!!.performClick()
        // The details screen starts from the cart's 5. Subtracting and adding sets the line to 4,
        // rather than adding 4.
        d.findViewById<View>(R.id.btAddToCart)!!.performClick()
        assertEquals(4, lines().single().items!!.qty)
        // Robolectric does not deliver activity results by itself, so the result is fed back to
        // refresh the grid's qty.
        shadowOf(a).receiveResult(d.intent, Activity.RESULT_OK, shadowOf(d).resultIntent)
        assertEquals(4, f.sellingItemList.first { it.items?.item_id == 6001 }.items!!.qty)
    }

    @Test
    fun itemDetailsChecksAddonsAndTheMenuRowShowsTheQuantity() {
        val a = menu(store("Pizza Oven"))
        // onItemClicked starts item details for 2001 directly, without binding the row.
        a.onItemClicked(a.sellingItemList.indexOfFirst { it.items?.item_id == 2001 })
        val d = run.startNext<ItemsDetailsActivity>()
        d.findViewById<View>(R.id.add)!!.performClick()
        d.findViewById<View>(R.id.add)!!.performClick()
        d.findViewById<View>(R.id.btAddToCart)!!.performClick()
        // Adding to cart before choosing a crust is refused, and the message names the required
        // group.
        assertTrue(dialogText(), dialogText().contains(d.getString(R.string.plz_select_one_opt_from) + " \"Crust\""))
        val list = d.findViewById<ViewGroup>(R.id.elAddons)!!
        // Child 2 of the crust group is the stuffed crust. The next pick, child 0, would exceed
        // the group's maximum of 1.
        d.adapterAddons!!.getChildView(0, 2, false, null, list).findViewById<View>(R.id.llTop)!!.performClick()
        // one crust at most
        d.adapterAddons!!.getChildView(0, 0, false, null, list).findViewById<View>(R.id.llTop)!!.performClick()
        assertTrue(dialogText(), dialogText().contains(d.getString(R.string.max_require) + " 1"))
        val total = d.findViewById<TextView>(R.id.tvPrice)!!
        // 70,000 is two of the default size with the stuffed crust. The medium total below works
        // out to 2 × (40,000 + 5,000).
        assertEquals("70000 " + d.getString(R.string.currency), total.text.toString())
        // Child 1 of the size group is the medium size.
        d.adapterSize!!.getChildView(0, 1, false, null, d.findViewById(R.id.elSize)!!).findViewById<View>(R.id.llTop)!!.performClick()
        run.idle(300)
        // Medium 40,000 plus the stuffed crust, twice
        assertEquals("90000 " + d.getString(R.string.currency), total.text.toString())
        d.findViewById<EditText>(R.id.etAnyNotes)!!.setText(" no basil ")
        d.findViewById<View>(R.id.btAddToCart)!!.performClick()
        assertTrue(d.isFinishing)
        val line = lines().single()
        assertEquals(2, line.items!!.qty)
        // The note is saved trimmed.
        assertEquals("no basil", line.items!!.splInst)
        // getPriceWithAddons works the same 90,000 out again from the stored line alone.
        assertEquals(90000f, Util.getPriceWithAddons(line).totalPrice)
        assertEquals("Medium, Cheese stuffed", Util.getPriceWithAddons(line).allSizeAndAddons)
        // Feeding the result back makes the menu's item show the quantity of 2.
        shadowOf(a).receiveResult(d.intent, Activity.RESULT_OK, shadowOf(d).resultIntent)
        assertEquals(2, a.sellingItemList.first { it.items?.item_id == 2001 }.items!!.qty)
    }

    @Test
    fun loyaltyCardGivesOneFreeItemWithFivePunches() {
        val a = menu(store("Bean Coffee"))
        // This store has a loyalty card, so its card shows on the menu.
        assertEquals(View.VISIBLE, a.binding.cardLoyaltyCard.visibility)
        a.binding.cardLoyaltyCard.performClick()
        run.idle(200)
        val sheet = a.supportFragmentManager.findFragmentByTag("Loyalty Card")!!
        val rv = sheet.view!!.findViewById<RecyclerView>(R.id.rvLoyaltyCardItems)!!
        assertTrue(run.log.toString(), run.idleUntil(5000) { (rv.adapter?.itemCount ?: 0) > 0 })
        (holder(rv, 0) as RestaurantSellingItemsAdapter.ItemViewHolder).binding.cardParent.performClick()
        // Tapping a loyalty item adds it to the cart marked free.
        assertTrue(lines().single().items!!.is_free())
        assertEquals("View cart (1)", a.binding.viewCart.text.toString())
        // a free item goes on under the minimum order; with no store offer, through the multi-order
        // sheet (which closes the cart and, with no store near to add, goes on to delivery details)
        ApplicationStateItems.settingItems = home("main_setting.php", SettingItemsModel::class.java)
        // The free line is under the minimum order, yet checkout goes on.
        a.binding.viewCart.performClick()
        val cart = dialog()
        cart.findViewById<View>(R.id.goToCheckout)!!.performClick()
        run.idle(300)
        assertFalse(cart.isShowing)
        assertTrue(a.supportFragmentManager.findFragmentByTag("Delivery") != null)
        (holder(rv, 0) as RestaurantSellingItemsAdapter.ItemViewHolder).binding.cardParent.performClick()
        // Tapping the same loyalty item again takes the free line out.
        assertTrue(lines().isEmpty())
        // three punches are not enough
        val b = menu(store("Shawarma Corner"))
        b.binding.cardLoyaltyCard.performClick()
        run.idle(200)
        val rv2 = b.supportFragmentManager.findFragmentByTag("Loyalty Card")!!.view!!.findViewById<RecyclerView>(R.id.rvLoyaltyCardItems)!!
        assertTrue(run.idleUntil(5000) { (rv2.adapter?.itemCount ?: 0) > 0 })
        (holder(rv2, 0) as RestaurantSellingItemsAdapter.ItemViewHolder).binding.cardParent.performClick()
        assertTrue(dialogText().contains(b.getString(R.string.please_complete_the_punch)))
        assertTrue(lines().isEmpty())
    }
}
