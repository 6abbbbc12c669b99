/*
 * Starts the app from its splash under AppRun and follows it to the first real screen. A new user
 * ends on the welcome screen showing the sign-up text, which is also printed and saved as
 * target/start.png. A logged-in English user ends on the home feed once a store from the server is
 * drawn.
 */
package com.daldavel

import android.content.Intent
import android.util.TypedValue
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.splashscreen.SplashActivity
import com.daldavel.screens.welcomeloginscreen.WelcomeActivity
import com.daldavel.utils.App
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The app's start through its launcher and the splash (README: the start command runs this). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * The intent a launcher would send, limited to this package; the first test then fixes its
     * target class to the splash.
     */
    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().packageName)

    @Test
    fun newUserReachesWelcome() = AppRun().use { run ->
        val splash = run.launch(SplashActivity::class.java, launcher().setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java))
        // Waits until the splash is finishing. startNext then builds whatever activity the splash
        // asked for, and fails if it asked for none.
        assertTrue("splash finishes", run.idleUntil(20000) { splash.isFinishing })
        val screen = run.startNext<WelcomeActivity>()
        run.idle(500)
        val texts = AppRun.texts(screen.window.decorView)
        println("Showing ${screen.javaClass.simpleName}: ${texts.joinToString(" | ")}")
        AppRun.png(screen, File("target/start.png"))
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.sign_up)))
    }

    @Test
    fun loggedInUserReachesTheHomeFeed() = AppRun().use { run ->
        run.login("1", "Sami", "963912345678")
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        // a new process reads the saved language before it picks the app's theme
        (RuntimeEnvironment.getApplication() as App).onCreate()
        // Reads the theme's fontFamily to show that onCreate applied the English theme from the
        // saved preference before any activity exists.
        val font = TypedValue().also { RuntimeEnvironment.getApplication().theme.resolveAttribute(android.R.attr.fontFamily, it, true) }
        assertEquals(R.font.english, font.resourceId)
        val splash = run.launch(SplashActivity::class.java)
        assertTrue("splash finishes", run.idleUntil(20000) { splash.isFinishing })
        val screen = run.startNext<BottomScreenActivity>()
        // The server's request log is the failure message, so a failed or missing request shows up
        // in the report.
        assertTrue(run.log.toString(), run.idleUntil(15000) { AppRun.texts(screen.window.decorView).contains("Shawarma Corner") })
    }
}
