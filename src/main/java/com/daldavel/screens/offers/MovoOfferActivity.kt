package com.daldavel.screens.offers

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.daldavel.MasterAppCompactActivity
import com.daldavel.screens.browse.OffersFragment

/**
 * The offers of the home screen's offers strip on a screen of their own: the stores with a
 * running offer, as OffersFragment lists them full screen.
 */
class MovoOfferActivity : MasterAppCompactActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FragmentContainerView(this).apply { id = CONTAINER_ID }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(container.id, OffersFragment()).commit()
        }
    }

    private companion object {
        const val CONTAINER_ID = 0x00FF_0F01
    }
}
