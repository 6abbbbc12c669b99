package com.daldavel.restaurants

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** A store's menu, its quick add, the cart bar and sheet, item details and the loyalty card. */
@RunWith(RobolectricTestRunner::class)
class StoreMenuTest {
    private lateinit var run: AppRun
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        run = AppRun()
        run.login("1", "Sami", "963912345678")
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        ApplicationStateItems.isLanguageEnglish = true
        ApplicationStateItems.selectedDeliveryType = 1
        ApplicationStateItems.cartItemsList.clear()
    }

    @After
    fun stop() = run.close()

    /** The store as the home feed hands it over, for user 1 at home. */
    private fun store(name: String): Company {
        val c = URL("http://127.0.0.1:${run.port}/ApiV24/mkapi/get_main_stores.php").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.write("api_key=YOUR_API_KEY&client_id=1&area_id=1&lat=33.5025&lon=36.2505&delivery_type=d".toByteArray())
        val stores = Gson().fromJson(c.inputStream.reader(), MainStoresModel::class.java).companies!!
        return stores.first { it.res_full_name == name }
    }

    private fun menu(company: Company, itemId: String = ""): RestaurantDetailsActivity {
        val intent = Intent(app, RestaurantDetailsActivity::class.java).putExtra(AppConstants.restaurant_Details, company)
            .putExtra(AppConstants.selectedItemId, itemId)
        val a = run.launch(RestaurantDetailsActivity::class.java, intent)
        assertTrue(run.log.toString(), run.idleUntil(10000) { a.sellingItemList.isNotEmpty() })
        return a
    }

    @Test
    fun menuShowsHeaderCategoriesAndOpensTheNamedItem() {
        val a = menu(store("Shawarma Corner"), "1002")
        val texts = AppRun.texts(a.window.decorView)
        println("Menu: " + texts.joinToString(" | "))
        assertTrue(texts.toString(), texts.containsAll(listOf("Shawarma Corner", a.getString(R.string.minimum_order_value) + ": 10000", "Sandwiches")))
        assertEquals("header", a.sellingItemList[0].type)
        assertEquals(4, a.binding.rvRestaurantItems.adapter!!.itemCount)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ItemsDetailsActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra(AppConstants.itemsDetails)!!.contains("\"item_id\":1002"))
    }
}
