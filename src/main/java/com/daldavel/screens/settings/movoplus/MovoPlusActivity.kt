package com.daldavel.screens.settings.movoplus

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

import com.daldavel.MasterAppCompactActivity

/**
 * Joining Movo Plus from the home screen's banner: the MovoPlusFragment sheet on a screen of its
 * own. A purchase or a change of the subscription returns RESULT_OK with "refresh".
 */
class MovoPlusActivity : MasterAppCompactActivity(), MovoPlusFragment.OnUpdateSubscription {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val restored = supportFragmentManager.fragments.firstOrNull { it is MovoPlusFragment }
        val container = FragmentContainerView(this).apply { id = restored?.id ?: View.generateViewId() }
        setContentView(container)
        if (restored == null) supportFragmentManager.beginTransaction().add(container.id, MovoPlusFragment(this)).commit()
        // The sheet's close and its own dismiss remove it; the screen goes with it.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) { if (f is MovoPlusFragment) finish() }
        }, false)
    }

    override fun onUpdate() {
        setResult(RESULT_OK, Intent().putExtra("refresh", true))
        finish()
    }

    override fun onPurchase(paymentMethod: String) = onUpdate()
}
