/*
 * Drives the account details screen under Robolectric for a signed-in user whose stored account
 * JSON is seeded before each test. The edit helper opens the sheet tagged basicDetails from a row,
 * fills one field and submits it. The tests then poll the stored user info until the change lands.
 * One test edits three fields and confirms a deletion, then checks the sign-out and the start of
 * the mobile number screen. The other checks that an invalid email or a declined deletion changes
 * nothing, and that a sheet restored after recreation still sends its change.
 */
package com.daldavel.settings

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.settings.AccountDetailsActivity
import com.daldavel.screens.welcomeloginscreen.MobileActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Runs before each test, so every launch finds English chosen, the logged-in flag set and the
     * account JSON that the later checks expect Util.getUserInfo to return before any edit.
     */
    @Before
    fun signedIn() {
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        SharedPrefsUtils.setBooleanPreference(AppConstants.ISLOGGEDIN, true)
        // as the code screen stores the server's user_info
        SharedPrefsUtils.setStringPreference(AppConstants.ACCOUNT_INFO, """{"user_id":"1","full_name":"Sami Haddad",
            "mobile":"963912345678","email":"sami@example.com","dob":"1990-04-12"}""")
    }

    /** Opens the edit sheet from the row [row], types [text] into [field] and sends it. */
    private fun AppRun.edit(screen: AccountDetailsActivity, row: Int, field: Int, text: String): DialogFragment {
        // The row click only schedules the sheet. idle(300) lets the fragment transaction run so
        // findFragmentByTag can find it, and the cast fails if no sheet with that tag is shown.
        screen.findViewById<View>(row)!!.performClick()
        idle(300)
        val sheet = screen.supportFragmentManager.findFragmentByTag("basicDetails") as DialogFragment
        // The text is set before btUpdate is clicked so the update reads the new value;
        // requireView throws if the sheet has no view yet.
        sheet.requireView().findViewById<EditText>(field)!!.setText(text)
        sheet.requireView().findViewById<View>(R.id.btUpdate)!!.performClick()
        // Returned so a caller can check that the sheet is still showing after a rejected value.
        return sheet
    }

    @Test
    fun detailsAreChangedAndTheAccountDeletedAfterAYes() = AppRun().use { run ->
        val screen = run.launch(AccountDetailsActivity::class.java)
        // The phone row shows the stored 963912345678 as 0912345678, with the leading 963 replaced
        // by 0. The list holds every text under the decor view, in order.
        assertEquals(listOf("Account details", "Full name", "Sami Haddad", "Date of birth", "1990-04-12", "Phone number", "0912345678",
            "E-mail", "sami@example.com", "Delete account"), AppRun.texts(screen.window.decorView))
        run.edit(screen, R.id.viewFullName, R.id.etFullName, "Sami Hadad")
        // Each edit waits for the stored user info to change before the next row opens a sheet
        // under the same tag. The Boolean result is ignored here, and a timeout shows up in the
        // text checks below.
        run.idleUntil(5000) { Util.getUserInfo()?.full_name == "Sami Hadad" }
        run.edit(screen, R.id.viewDOB, R.id.etDOB, "1991-05-01")
        run.idleUntil(5000) { Util.getUserInfo()?.dob == "1991-05-01" }
        run.edit(screen, R.id.viewEmail, R.id.etEmail, "sami@mail.sy")
        run.idleUntil(5000) { Util.getUserInfo()?.email == "sami@mail.sy" }
        val texts = AppRun.texts(screen.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Sami Hadad", "1991-05-01", "sami@mail.sy")))
        // The log is printed as the failure message, and the escaped quotes match the JSON pair
        // for the new full_name.
        assertTrue(run.log.toString(), run.log.contains("\"full_name\":\"Sami Hadad\""))

        screen.findViewById<View>(R.id.btnDeleteAccount)!!.performClick()
        // The confirmation dialog is the latest one Robolectric tracked, and btPositive confirms
        // the deletion.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btPositive)!!.performClick()
        assertTrue(run.idleUntil(5000) { screen.isFinishing })
        assertEquals("Your account has been deleted", toastText())
        // The true default makes this fail if the key were simply missing, so the flag must have
        // been written as false.
        assertFalse(SharedPrefsUtils.getBooleanPreference(AppConstants.ISLOGGEDIN, true))
        assertEquals(MobileActivity::class.java.name,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aRefusedEmailOrANoChangesNothing() = AppRun().use { run ->
        val screen = run.launch(AccountDetailsActivity::class.java)
        // The value has no domain after the @, so it must be refused: a toast, the sheet still
        // showing and the stored email unchanged.
        val sheet = run.edit(screen, R.id.viewEmail, R.id.etEmail, "sami@")
        // Waits for any toast before reading its text, because it may be posted after the click.
        run.idleUntil(5000) { toastText() != null }
        assertEquals("Please enter a valid email", toastText())
        assertTrue(sheet.dialog!!.isShowing)
        assertEquals("sami@example.com", Util.getUserInfo()?.email)

        screen.findViewById<View>(R.id.btnDeleteAccount)!!.performClick()
        // btNegative declines the deletion. After idling, no user_deactivate call may be logged,
        // and the login flag, read with a false default, must still be true.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btNegative)!!.performClick()
        run.idle(500)
        assertFalse(run.log.contains("user_deactivate"))
        assertTrue(SharedPrefsUtils.getBooleanPreference(AppConstants.ISLOGGEDIN, false))
        // recreated as on a rotation, the open sheet comes back and still sends a change
        val again = run.recreate(screen)
        run.idle(300)
        val restored = again.supportFragmentManager.findFragmentByTag("basicDetails") as DialogFragment
        restored.requireView().findViewById<EditText>(R.id.etEmail)!!.setText("sami@mail.sy")
        restored.requireView().findViewById<View>(R.id.btUpdate)!!.performClick()
        assertTrue(run.idleUntil(5000) { Util.getUserInfo()?.email == "sami@mail.sy" })
    }
}
