/*
 * Checks that a favourite store and the stores on loyalty cards each open the store details screen
 * with the right company. tapFirst clicks the first row's card, takes the next started intent from
 * the application shadow, checks its target and reads the Company parcel stored under
 * AppConstants.restaurant_Details. The loyalty list is checked before and after pressing
 * btCompleted, and its first row must open a different company each time.
 */
package com.daldavel.settings

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.loyality_cards.LoyalityCardsActivity
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.settings.favourites.FavouritesActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavouritesAndLoyaltyTest {
    /** Taps the first row's card and returns the store the started screen gets. */
    private fun tapFirst(list: RecyclerView): Company? {
        list.getChildAt(0).findViewById<View>(R.id.cardParent)!!.performClick()
        // nextStartedActivity consumes the intent, so each tap's intent is read once.
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(RestaurantDetailsActivity::class.java.name, intent.component!!.className)
        // getParcelableExtra without a class argument is deprecated. It returns null when the
        // extra is missing, which fails the callers' com_id checks.
        @Suppress("DEPRECATION")
        return intent.getParcelableExtra(AppConstants.restaurant_Details)
    }

    @Test
    fun favouritesAndLoyaltyCardsOpenTheirStore() = AppRun().use { run ->
        run.login("1", "Sami", "963912345678")
        // Set here because this test launches its screens directly rather than through
        // openSettings, which also sets it.
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        // the star on a store of the home feed
        Util.clickFavourite(Gson().fromJson("""{"com_id":"2","branch_id":"2","res_full_name":"Pizza Oven"}""", Company::class.java))
        val favourites = run.launch(FavouritesActivity::class.java)
        val favouriteList = favourites.findViewById<RecyclerView>(R.id.rvFavourite)!!
        // Exactly one row means the single favourite was stored and listed.
        assertTrue(run.idleUntil(3000) { favouriteList.childCount == 1 })
        assertTrue(AppRun.texts(favourites.window.decorView).contains("Pizza Oven"))
        assertEquals("2", tapFirst(favouriteList)?.com_id)

        val cards = run.launch(LoyalityCardsActivity::class.java)
        val list = cards.findViewById<RecyclerView>(R.id.rvLoyalityCard)!!
        // Polls until the server's cards render. Before btCompleted, only one card is shown.
        assertTrue(run.idleUntil(5000) { AppRun.texts(list).contains("Shawarma Corner") })
        assertEquals(1, list.childCount)
        assertEquals("1", tapFirst(list)?.com_id)
        // After btCompleted, only the other of the two checked store names is present, and the
        // first row opens company 5.
        cards.findViewById<View>(R.id.btCompleted)!!.performClick()
        run.idle(300)
        assertEquals(listOf("Bean Coffee"), AppRun.texts(list).filter { it == "Bean Coffee" || it == "Shawarma Corner" })
        assertEquals("5", tapFirst(list)?.com_id)
    }
}
