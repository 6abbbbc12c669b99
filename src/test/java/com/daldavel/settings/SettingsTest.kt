/*
 * Exercises the Settings tab of the bottom screen for signed-in users: what it shows, which screen
 * each entry starts, the membership routing for two users, the help call and logout. It also
 * covers the language and dark mode switches with their effect on a relaunched bottom screen, and
 * the terms and privacy texts. Started screens are read from the application shadow's queue of
 * started intents, one per click. Night mode goes through AppCompatDelegate's static default, so
 * the tracked activities are cleared around each change and the mode is set back to no at the end.
 */
package com.daldavel.settings

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.loyality_cards.LoyalityCardsActivity
import com.daldavel.screens.settings.AccountDetailsActivity
import com.daldavel.screens.settings.address.AddressActivity
import com.daldavel.screens.settings.favourites.FavouritesActivity
import com.daldavel.screens.settings.movopay.MovoPayActivity
import com.daldavel.screens.settings.movoplus.SubscriptionDetailsActivity
import com.daldavel.screens.settings.vouchers.VouchersActivity
import com.daldavel.screens.welcomeloginscreen.MobileActivity
import com.daldavel.screens.welcomeloginscreen.TermConditionActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Consumes the next queued started intent, so every click that starts a screen must be matched
     * by one call. Otherwise later checks read the wrong intent.
     */
    private fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** A night-mode change recreates every activity AppCompat tracks, those of earlier tests too, whose windows are gone. */
    private fun forgetActivitiesForNightMode() =
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()

    /**
     * The decor view of the most recent dialog, used for both the sheets and the confirmation
     * dialogs.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    @Test
    fun settingsTabShowsTheAccountAndOpensEachEntry() = AppRun().use { run ->
        run.login("1", "Sami", "963912345678")
        val tab = run.openSettings()
        val texts = AppRun.texts(tab)
        println("Settings: $texts")
        // The texts must include the balance 25000 and the version line. The printout helps when
        // the list differs.
        assertTrue(texts.toString(), texts.containsAll(listOf("Sami", "English", "25000", "Version 1.0")))
        // ivMovoPlus stays hidden for this user, unlike the user in the next test.
        assertEquals(View.GONE, tab.findViewById<View>(R.id.ivMovoPlus)!!.visibility)
        // Each entry must start exactly its mapped activity. nextStarted consumes each intent, so
        // no entry sees another's start.
        mapOf(R.id.tvAccountDetails to AccountDetailsActivity::class.java, R.id.tvAddress to AddressActivity::class.java,
            R.id.tvFavourite to FavouritesActivity::class.java, R.id.tvVouchers to VouchersActivity::class.java,
            R.id.tvLoyalityCard to LoyalityCardsActivity::class.java, R.id.tvMovoPay to MovoPayActivity::class.java,
            R.id.tvTerm to TermConditionActivity::class.java).forEach { (id, screen) ->
            tab.findViewById<View>(id)!!.performClick()
            assertEquals(screen.name, nextStarted().component!!.className)
        }
        // Sami has a Movo Pay order on its way, so Movo Plus leads to Movo Pay
        tab.findViewById<View>(R.id.tvMovoPlus)!!.performClick()
        assertEquals(MovoPayActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun movoPlusMemberGoesToTheMembershipDetails() = AppRun().use { run ->
        run.login("2", "Lina", "963998765432")
        val tab = run.openSettings()
        // The icon becomes visible only after the tab's data arrives, so it is polled rather than
        // checked once.
        assertTrue(run.idleUntil(5000) { tab.findViewById<View>(R.id.ivMovoPlus)!!.visibility == View.VISIBLE })
        tab.findViewById<View>(R.id.tvMovoPlus)!!.performClick()
        assertEquals(SubscriptionDetailsActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun languageAndDarkModeAreKeptAcrossRestarts() = AppRun().use { run ->
        run.login("1", "Sami", "963912345678")
        val tab = run.openSettings()
        tab.findViewById<View>(R.id.tvLanguage)!!.performClick()
        run.idle(300)
        val sheet = dialogView()
        // cbArabic then btSubmit writes isEnglish as false at once and queues a restart of the
        // bottom screen.
        sheet.findViewById<View>(R.id.cbArabic)!!.performClick()
        sheet.findViewById<View>(R.id.btSubmit)!!.performClick()
        assertFalse(SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true))
        val restart = nextStarted()
        assertEquals(BottomScreenActivity::class.java.name, restart.component!!.className)
        // Relaunches the bottom screen from the restart intent and opens Settings. Half a second
        // of idling lets the tab build its views.
        fun settingsAgain() = run.launch(BottomScreenActivity::class.java, restart).also {
            it.findViewById<View>(R.id.navSettings)!!.performClick()
            run.idle(500)
        }
        val screen = settingsAgain()
        // The expected label is the Arabic text, so the relaunch must have used the saved
        // language.
        assertEquals("اللغة", screen.findViewById<TextView>(R.id.tvLanguage)!!.text.toString())
        // Reads the top bar's solid colour. The cast fails if the background is not a
        // ColorDrawable.
        fun topColor(a: BottomScreenActivity) = (a.findViewById<View>(R.id.viewTopColor)!!.background as ColorDrawable).color
        val light = topColor(screen)
        // Cleared right before the switch so the night mode change has no stale activities to
        // recreate.
        forgetActivitiesForNightMode()
        // The switch must store isDarkMode and set the default night mode to yes. The relaunched
        // screen must then keep Arabic selected, show the switch checked and have a different top
        // colour.
        screen.findViewById<View>(R.id.switchTheme)!!.performClick()
        assertTrue(SharedPrefsUtils.getBooleanPreference(AppConstants.SharedPreferenceKeys.isDarkMode, false))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val again = settingsAgain()
        assertEquals(again.getString(R.string.arabic), again.findViewById<TextView>(R.id.tvSelectedLanguage)!!.text.toString())
        assertTrue(again.findViewById<SwitchCompat>(R.id.switchTheme)!!.isChecked)
        assertNotEquals(light, topColor(again))
        // Cleared again and set back to no, because AppCompatDelegate's default night mode is
        // static and would carry into later tests.
        forgetActivitiesForNightMode()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun termsAndPrivacyShowTheServersTexts() = AppRun().use { run ->
        run.login("1", "Sami", "963912345678")
        val tab = run.openSettings()
        // The terms are opened only once TERM_TEXT is non-empty.
        run.idleUntil(5000) { AppConstants.FixedData.TERM_TEXT.isNotEmpty() }
        tab.findViewById<View>(R.id.tvTerm)!!.performClick()
        val terms = run.startNext<TermConditionActivity>()
        // The trimmed texts must be exactly the title and the server's text, with nothing else on
        // the screen.
        assertEquals(listOf(terms.getString(R.string.terms_and_conditions),
            "Orders are prepared by the stores and delivered by our drivers. Prices include VAT where stated."),
            AppRun.texts(terms.window.decorView).map { it.trim() })
        tab.findViewById<View>(R.id.tvPrivacyPolicy)!!.performClick()
        // The privacy entry opens the same activity class, and startNext takes this newer start.
        val privacy = run.startNext<TermConditionActivity>()
        assertEquals(listOf(privacy.getString(R.string.privacy_policy),
            "We keep your name, phone number and addresses only to deliver your orders."),
            AppRun.texts(privacy.window.decorView).map { it.trim() })
    }

    @Test
    fun helpCallsTheServersNumberAndLogoutSignsOut() = AppRun().use { run ->
        run.login("1", "Sami", "963912345678")
        val tab = run.openSettings()
        // The help dialog is opened only once GETHELPNUMBER is set.
        run.idleUntil(5000) { AppConstants.FixedData.GETHELPNUMBER.isNotEmpty() }
        tab.findViewById<View>(R.id.tvGetHelp)!!.performClick()
        val help = dialogView().findViewById<TextView>(R.id.tvCallUsOn)!!
        assertEquals("Call us on 0110000000", help.text.toString())
        help.performClick()
        val call = nextStarted()
        // The number 0110000000 shown as "Call us on 0110000000" must become the tel:0110000000
        // data of an ACTION_CALL intent.
        assertEquals(Intent.ACTION_CALL to "tel:0110000000", call.action to call.data.toString())

        tab.findViewById<View>(R.id.tvLogout)!!.performClick()
        // tvSend confirms the logout. The flag, read with a true default, must have been written
        // as false, and the mobile number screen starts next.
        dialogView().findViewById<View>(R.id.tvSend)!!.performClick()
        assertFalse(SharedPrefsUtils.getBooleanPreference(AppConstants.ISLOGGEDIN, true))
        assertEquals(MobileActivity::class.java.name, nextStarted().component!!.className)
    }
}
