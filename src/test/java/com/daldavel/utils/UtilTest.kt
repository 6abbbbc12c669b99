/*
 * Checks Util's cart, offer, delivery-fee, sorting and preference rules with plain model objects
 * and no screen. The cart and settings live in the global ApplicationStateItems, so emptyCart
 * resets them before every test. The store and line helpers build the smallest Company or cart
 * line that each rule needs. Offer tests use inAWeek as an end date still ahead, so only the field
 * being changed decides each result.
 */
package com.daldavel.utils

import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.models.CategoriesAddons
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.restaurants.models.ItemsAddons
import com.daldavel.screens.restaurants.models.Price
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.models.Sizes
import com.daldavel.screens.settings.movoplus.models.SettingItemsModel
import com.daldavel.utils.AppConstants.ApplicationStateItems
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The rules of Util that the shopping, checkout and account screens rest on. */
@RunWith(RobolectricTestRunner::class)
class UtilTest {
    /**
     * Seven days of 86400000 ms each ahead of now, in the date pattern the offers' end field
     * carries.
     */
    private val inAWeek = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date(System.currentTimeMillis() + 7 * 86400000L))

    private fun store(id: String, block: Company.() -> Unit = {}) = Company().apply { com_id = id; block() }

    /**
     * One cart line for an item with a single price entry holding a normal and a special price;
     * special defaults to empty.
     */
    private fun line(id: Int, price: String, special: String = "") =
        SellingItemsList("", "", "", "", "1", Item(item_id = id, price = listOf(Price("1", price, special))))

    /**
     * These fields are static and outlive a test, so left-over lines, settings or a delivery type
     * would change later totals and offer checks.
     */
    @Before
    fun emptyCart() {
        ApplicationStateItems.cartItemsList.clear()
        ApplicationStateItems.selectedDeliveryType = 1
        ApplicationStateItems.settingItems = null
        ApplicationStateItems.isLanguageEnglish = true
    }

    @Test
    fun cartAddsRemovesAndPricesLinesPerStore() {
        val pizza = store("2")
        val margherita = line(21, "12000", "10000")
        // Each add returns the store's item count so far: the same line added twice gives 1, then
        // 2.
        assertEquals(1, Util.addItemToCart(margherita, pizza, 1))
        assertEquals(2, Util.addItemToCart(margherita, pizza, 1))
        // a choice from the details screen is a line of its own: size 2 at 15000 plus a checked add-on of 2000
        val large = line(21, "12000").also {
            it.items!!.sizesSelected = Sizes(2, "Large", "", true, "15000")
            it.items.categories_addons = arrayListOf(CategoriesAddons(1, "Extras", "", 0, 0, 1, 3, 0,
                arrayListOf(ItemsAddons("7", null, "Cheese", "", "2000", true), ItemsAddons("8", null, "Olives", "", "1000")), null))
        }
        assertEquals(3, Util.addItemToCart(large, pizza, 1, true))
        // The two plain units use the special price 10000, not 12000. The chosen line is its size
        // price 15000 plus only the checked add-on 2000. That gives 20000 + 17000 = 37000.
        assertEquals(2 * 10000f + 17000f, Util.getCartSubtotalOfaCompany("2"))
        // Only checked add-ons are named, so the unchecked one is left out, and the size name is
        // not part of this text.
        assertEquals("Cheese", Util.getPriceWithAddons(Util.getCartList("2")[1]).allSizeAndAddons)
        assertFalse("another store's items are refused", Util.canAddItemFromRestaurant(store("1")))
        // Removing walks the count back 3, 2, 1, 0; when the last line goes, the store leaves the
        // cart entirely.
        assertEquals(2, Util.removeItemFromCart(margherita, pizza))
        assertEquals(1, Util.removeItemFromCart(Util.getCartList("2")[0], pizza, true))
        assertEquals(0, Util.removeItemFromCart(Util.getCartList("2")[0], pizza, true))
        assertTrue("an emptied store leaves the cart", ApplicationStateItems.cartItemsList.isEmpty())
    }

    @Test
    fun storeOffersApplyByModeMethodMinimumAndEnd() {
        val percent = store("1") { discount_type = "percentage"; dis_type = "1"; dis_offer_value = "20"; dis_offer_min = "20000"; dis_offer_max = "5000"; dis_offer_end = inAWeek }
        assertFalse("below the minimum", Util.hasStoreOffer(percent, subTotal = 10000f))
        // 20% of 20000 is 4000. At 40000 the 8000 it would give is cut to the 5000 maximum.
        assertEquals(4000f, Util.availOfferAmount(percent, "cash", 20000f))
        assertEquals("capped at the maximum", 5000f, Util.availOfferAmount(percent, "cash", 40000f))
        percent.dis_offer_end = "2000-01-01 00:00:00"
        assertFalse("ended", Util.hasStoreOffer(percent))
        val card = store("4") { discount_type = "fixed"; dis_type = "4"; dis_offer_value = "3000"; dis_offer_end = inAWeek }
        // dis_type 4 ties this fixed offer to one payment method: cash gets 0, while the other
        // method gets the full 3000.
        assertEquals(0f, Util.availOfferAmount(card, "cash", 20000f))
        assertEquals(3000f, Util.availOfferAmount(card, "fatora", 20000f))
        val pickupOnly = store("3") { discount_type = "fixed"; dis_type = "3"; dis_offer_end = inAWeek }
        // With the delivery type of 1 set in emptyCart, a dis_type 3 offer does not apply.
        assertFalse(Util.hasStoreOffer(pickupOnly))
        assertTrue(Util.hasAutoDiscountStoreOffer(store("5") { discount_type = "item"; dis_type = "1"; dis_offer_end = inAWeek }, 100f))
    }

    @Test
    fun deliveryFeeFollowsShippingOffersAndFreeMethods() {
        val movo = store("2") { delivery_type = "movo"; delivery_charge_movo = "3000"; delivery_charge = "9999" }
        // A store whose delivery_type is movo is charged delivery_charge_movo, 3000, and its
        // delivery_charge of 9999 is ignored.
        assertEquals(3000f, Util.shippingWithOffer(movo, "cash"))
        movo.apply { discount_type = "shipping"; dis_type = "1"; dis_offer_end = inAWeek; dis_offer_value = "1000" }
        // An active shipping offer subtracts its value from the fee: 3000 - 1000 = 2000.
        assertEquals(2000f, Util.shippingWithOffer(movo, "cash"))
        movo.dis_offer_value = "0"
        assertEquals("a shipping offer without a value is free delivery", 0f, Util.shippingWithOffer(movo, "cash"))
        ApplicationStateItems.settingItems = SettingItemsModel(mtn_free_delivery = 1)
        // When the settings flag matching the payment method is 1, delivery is free whatever the
        // store charges.
        assertEquals(0f, Util.shippingWithOffer(store("1") { delivery_charge = "2000" }, "mtn"))
    }

    @Test
    fun storesSortOnTopThenNearestAndOpenFirst() {
        val list = listOf(
            store("a") { on_top = 0; distance = "0.5"; status = "close" },
            store("b") { on_top = 5; distance = "3" },
            store("c") { on_top = 0; distance = "0.2"; status = "open" })
        // on_top ranks first, so b leads. Among the rest the smaller distance wins, so c at 0.2
        // comes before a at 0.5.
        assertEquals(listOf("b", "c", "a"), Util.getSortedCompanyList(list).map { it.com_id })
        // With the second argument true, status outranks on_top: open c, then busy b, then closed
        // a. apply changes the list's own objects.
        assertEquals(listOf("c", "b", "a"), Util.getSortedCompanyList(list.map { it.apply { if (com_id == "b") status = "busy" } }, true).map { it.com_id })
    }

    @Test
    fun favouritesRecentSearchesAndLoginAreKeptInPreferences() {
        val store = store("6") { res_full_name = "Daily Mart" }
        Util.clickFavourite(store)
        // A fresh object carrying only the same com_id is found, so favourites are matched by id.
        assertTrue(Util.checkIsFavourite(store("6")))
        assertEquals("Daily Mart", Util.getFavouriteCompanyDetails().single()?.res_full_name)
        Util.clickFavourite(store)
        assertFalse(Util.checkIsFavourite(store))
        Util.addRecentList("pizza")
        Util.addRecentList("coffee")
        // Searching a term again does not add a second entry for it.
        Util.addRecentList("pizza")
        assertEquals(listOf("pizza", "coffee"), Util.recentList)
        // No account is stored yet, so there is no user. Once JSON is saved under ACCOUNT_INFO, it
        // is parsed back on read.
        assertNull(Util.getUserInfo())
        SharedPrefsUtils.setStringPreference(AppConstants.ACCOUNT_INFO, """{"user_id":"1","full_name":"Sami","mobile":"963912345678"}""")
        assertEquals("Sami", Util.userInfo?.full_name)
    }
}
