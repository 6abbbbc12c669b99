/*
 * Checks that a browsable view link resolves to DeeplinkingActivity, which copies the link's
 * com_id and main_id values into the process-wide ApplicationStateItems and then starts the
 * splash. The test clears both values before it ends, because a later home feed in the same JVM
 * would read them.
 */
package com.daldavel

import android.content.Intent
import android.net.Uri
import com.daldavel.screens.splashscreen.SplashActivity
import com.daldavel.utils.AppConstants.ApplicationStateItems
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    @Test
    fun linkStoresItsStoreAndTabThenOpensTheSplash() {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/store?com_id=6&main_id=2"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(app.packageName)
        // resolveActivity matches the link against the manifest's intent filters, so this fails if
        // no filter of DeeplinkingActivity covers this scheme, host and path.
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeeplinkingActivity::class.java.name, target)
        val activity = Robolectric.buildActivity(DeeplinkingActivity::class.java, link).setup().get()
        assertEquals("6", ApplicationStateItems.mainCompanyToOpen)
        assertEquals("2", ApplicationStateItems.mainTabToOpen)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // the store and tab wait for the next home feed of this JVM: later tests start without them
        ApplicationStateItems.mainCompanyToOpen = ""
        ApplicationStateItems.mainTabToOpen = ""
    }
}
