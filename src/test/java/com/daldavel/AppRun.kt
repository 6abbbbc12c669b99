package com.daldavel

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.home.HomeFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.google.gson.Gson
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * Runs the app as a user would under Robolectric: stubs/api-server.js on a free local port (the
 * app reaches it through the system property api.url), activities started as the app starts them,
 * the main looper moved on in step with real time so network answers and animations arrive. App and
 * server run in a time zone where it is early afternoon, when every store of stubs/data.json is open.
 */
class AppRun(orderStepSeconds: Int = 3600, env: Map<String, String> = mapOf()) : AutoCloseable {
    val port = ServerSocket(0).use { it.localPort }
    private val server: Process = ProcessBuilder("node", "stubs/api-server.js").redirectErrorStream(true)
        .also { it.environment()["TZ"] = zone; it.environment()["PORT"] = port.toString(); it.environment()["ORDER_STEP_SECONDS"] = "$orderStepSeconds"; it.environment()["LOG_REQUESTS"] = "1"; it.environment().putAll(env) }.start()
    val log = StringBuffer()

    init {
        TimeZone.setDefault(TimeZone.getTimeZone(zone))
        // A new app process has no just-placed order to open; a multi-order leaves it set.
        AppConstants.OrderStatus.recentOrderId = ""
        val reader = server.inputStream.bufferedReader()
        Thread { reader.forEachLine { log.append(it).append('\n') } }.apply { isDaemon = true }.start()
        val end = System.currentTimeMillis() + 10000
        while (!log.contains("listening") && System.currentTimeMillis() < end) Thread.sleep(20)
        System.setProperty("api.url", "http://127.0.0.1:$port/ApiV24/mkapi/")
    }

    /** Logs in as the server's user with this phone, as the code screen leaves the preferences. */
    fun login(userId: String, fullName: String, mobile: String) {
        val user = mapOf("user_id" to userId, "full_name" to fullName, "mobile" to mobile)
        SharedPrefsUtils.setBooleanPreference(AppConstants.ISLOGGEDIN, true)
        SharedPrefsUtils.setStringPreference(AppConstants.ACCOUNT_INFO, Gson().toJson(user))
    }

    /** Moves the main looper on for ms of real time. */
    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /** Idles until until() holds or ms have passed; returns whether it holds. */
    fun idleUntil(ms: Long, until: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) idle(50)
        return until()
    }

    /** Starts the activity that the app last started, and returns it once resumed. */
    fun <T : Activity> startNext(): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: throw AssertionError("no activity was started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return launch(cls, intent)
    }

    /** Logs in as Sami (user 1, area Mazzeh) in English, opens the home feed once its stores are in and forgets the screens the feed opened by itself. */
    fun homeOfSami(): BottomScreenActivity {
        login("1", "Sami", "963912345678")
        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
        val home = launch(BottomScreenActivity::class.java)
        val feed = { home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_bottom_screen)!!.childFragmentManager.fragments.first() as? HomeFragment }
        if (!idleUntil(40000) { feed()?.storesList?.isNotEmpty() == true }) throw AssertionError(log.toString())
        idle(500)
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
        return home
    }

    private val launched = ArrayList<ActivityController<*>>()

    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        Robolectric.buildActivity(cls, intent).also { launched.add(it) }.setup().get()

    /** Recreates a launched activity as a rotation does (its state saved, a new one built from it) and returns the new one. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> recreate(activity: T): T = launched.first { it.get() === activity }.recreate().get() as T

    override fun close() {
        // later tests of this JVM must not find this run's activities alive (a night-mode switch recreates them)
        com.daldavel.utils.Util.hideProgressDialog()
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        server.destroy()
        System.clearProperty("api.url")
    }

    companion object {
        /** The zone where the hour is 14 now: Etc/GMT+N lies N hours behind UTC. */
        private val zone = "Etc/GMT%+d".format(ZonedDateTime.now(ZoneOffset.UTC).hour - 14)

        /** The texts that show on screen, in layout order. */
        fun texts(view: View): List<String> = when {
            !view.isShown -> listOf()
            view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> listOf()
        }

        /** Lays the list out with this row in view and taps the row's view id. */
        fun RecyclerView.tap(position: Int, id: Int) {
            scrollToPosition(position)
            measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
            findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id)!!.performClick()
        }

        fun png(activity: Activity, file: File) {
            val root = activity.window.decorView
            val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
            root.draw(android.graphics.Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
