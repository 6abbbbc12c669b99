/*
 * Drives the vouchers screen under Robolectric against two sources. One is the server AppRun
 * serves, whose answer yields three vouchers. The other is a MockWebServer whose queued answers
 * cover the empty cases. The first test compares every visible text in order, so a change to a
 * label, the row layout or the voucher order breaks it. It then copies one code and checks both
 * the clipboard and the toast. The second test expects each unusable answer to hide the list and
 * show the empty block.
 */
package com.daldavel.settings

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.settings.vouchers.VouchersActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VouchersTest {
    @Test
    fun vouchersAreListedWithTheirKindAndACodeIsCopied() = AppRun().use { run ->
        run.login("1", "Sami", "963912345678")
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        val screen = run.launch(VouchersActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvVouchers)!!
        // Rows are bound only after the answer arrives, so the child count is polled for up to
        // 5000 ms rather than read at once.
        assertTrue(run.idleUntil(5000) { list.childCount == 3 })
        assertEquals(listOf("Vouchers", "You can find your vouchers here",
            "WELCOME10", "Copy code", "Percentage:", "10 %", "FREESHIP", "Copy code", "Free shipping",
            "PIZZA5000", "Copy code", "Amount", "5000 SYP"), AppRun.texts(screen.window.decorView))
        // Row index 1 is the second voucher, so its copy button must put that row's code, not the
        // first one, on the clipboard.
        list.getChildAt(1).findViewById<View>(R.id.tvCopyCode)!!.performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("FREESHIP", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Voucher code copied", toastText())
    }

    @Test
    fun noVouchersOrAnEmptyOrUnreadableAnswerShowTheEmptyState() = MockWebServer().use { server ->
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setBody(""))
        server.enqueue(MockResponse().setBody("<html>busy</html>"))
        AppRun().use { run ->
            System.setProperty("api.url", server.url("/ApiV24/mkapi/").toString())
            repeat(3) {
                // Each pass builds a fresh screen through create, start and resume, which takes
                // the next queued answer.
                val screen = Robolectric.buildActivity(VouchersActivity::class.java).setup().get()
                assertTrue(run.idleUntil(5000) { screen.findViewById<View>(R.id.llNoVouchers)!!.visibility == View.VISIBLE })
                assertEquals(View.GONE, screen.findViewById<View>(R.id.rvVouchers)!!.visibility)
            }
        }
    }
}
