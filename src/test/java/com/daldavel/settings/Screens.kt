package com.daldavel.settings

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.screens.settings.SettingsFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The bottom screen with its Settings tab open, once the tab has its Movo Pay credit. */
fun AppRun.openSettings(): View {
    SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isEnglish, true)
    val home = launch(BottomScreenActivity::class.java)
    home.findViewById<View>(R.id.navSettings)!!.performClick()
    idleUntil(15000) { home.findViewById<TextView>(R.id.tvAvailableCredit)?.text?.isNotEmpty() == true }
    return home.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
        .single { it is SettingsFragment }.requireView()
}

/** The text of the app's own toast (Util.toast). */
fun toastText(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.custom_toast_text)?.text?.toString()

/** Hands the result that [from] finished with to [to], which started it for a result. */
fun returnResult(from: Activity, to: ComponentActivity) {
    val request = shadowOf(to).nextStartedActivityForResult
    check(request.intent.component == from.intent.component) { "${to.javaClass.simpleName} last started ${request.intent}" }
    to.activityResultRegistry.dispatchResult(request.requestCode, shadowOf(from).resultCode, shadowOf(from).resultIntent)
}
