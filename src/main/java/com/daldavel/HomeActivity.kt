/*
 * Hosts the bottom-navigation tabs as fragments that share one container, and switches between
 * them by hiding and showing rather than replacing. init looks up each tab fragment by tag so that
 * fragments restored by the FragmentManager are reused. addAddFragmentsToTray adds any that are
 * missing, and the bottom nav listener passes the chosen fragment to setCurrentFragment.
 * setCurrentFragment keeps the visible one in activeFragment.
 */
package com.daldavel

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.daldavel.databinding.ActivityHomeBinding
import com.daldavel.screens.browse.MovoMallFragment
import com.daldavel.screens.browse.MovoMartFragment
import com.daldavel.screens.browse.OffersFragment
import com.daldavel.screens.browse.RestaurantsFragment
import com.daldavel.screens.home.HomeFragment
import com.daldavel.screens.orders.OrdersFragment
import com.daldavel.screens.settings.SettingsFragment

class HomeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeBinding
    private val fm: FragmentManager = supportFragmentManager
    var homeFragment: HomeFragment? = null
    var offersFragment: OffersFragment? = null
    var movoMartFragment: MovoMartFragment? = null
    var restaurantsFragment: RestaurantsFragment? = null
    var movoMallFragment: MovoMallFragment? = null
    var ordersFragment: OrdersFragment? = null
    var settingsFragment: SettingsFragment? = null
    /**
     * This is the tab now on screen, and setCurrentFragment hides it before showing the next one.
     */
    var activeFragment: Fragment? = null;

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        // The tags here must match those used in addAddFragmentsToTray, so a fragment restored
        // after recreation is found and reused instead of a second copy being added. For example,
        // after rotation the restored "Orders" fragment is returned, and because isAdded is true
        // no new add transaction runs for it.
        homeFragment = fm.findFragmentByTag("Home") as? HomeFragment ?: HomeFragment();
        offersFragment = OffersFragment();
        movoMartFragment = MovoMartFragment();
        restaurantsFragment = RestaurantsFragment();
        movoMallFragment = fm.findFragmentByTag("Browser") as? MovoMallFragment ?: MovoMallFragment();
        ordersFragment = fm.findFragmentByTag("Orders") as? OrdersFragment ?: OrdersFragment();
        settingsFragment = fm.findFragmentByTag("Settings") as? SettingsFragment ?: SettingsFragment();
        addAddFragmentsToTray()
        // Returning true marks the tapped item as selected. An item id not listed in the when
        // still returns true but leaves the shown fragment unchanged.
        binding.bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navHome -> {
                    setCurrentFragment(homeFragment);
                }

                R.id.navOrders -> {
                    setCurrentFragment(ordersFragment);
                }

                R.id.navBrowse -> {
                    setCurrentFragment(movoMallFragment);
                }

                R.id.navSettings -> {
                    setCurrentFragment(settingsFragment);
                }
            }
            true
        }
    }

    private fun addAddFragmentsToTray() {
        // Each tab is added in its own committed transaction and hidden at once, so every tab
        // stays alive in the container and later switches only change visibility.
        if (settingsFragment != null && !settingsFragment!!.isAdded) {
            fm.beginTransaction().add(binding.fragment.id, settingsFragment!!, "Settings")
                .hide(settingsFragment!!).commit()
        }
        if (ordersFragment != null && !ordersFragment!!.isAdded) {
            fm.beginTransaction().add(binding.fragment.id, ordersFragment!!, "Orders")
                .hide(ordersFragment!!).commit()
        }
        if (movoMallFragment != null && !movoMallFragment!!.isAdded) {
            fm.beginTransaction().add(binding.fragment.id, movoMallFragment!!, "Browser")
                .hide(movoMallFragment!!).commit()
        }
        // Home is added last and left visible; the visible restored fragment, or else home,
        // becomes activeFragment. Until this runs, activeFragment is null and setCurrentFragment
        // does nothing.
        if (homeFragment != null) {
            if (!homeFragment!!.isAdded) {
                fm.beginTransaction().add(binding.fragment.id, homeFragment!!, "Home")
                    .commit();
            }
            // commit is asynchronous, so fragments newly added above may not report isAdded yet,
            // and on a fresh start the fallback picks home. After recreation, a restored tab that
            // was left shown, such as Orders, is picked instead.
            activeFragment = listOf(homeFragment, ordersFragment, movoMallFragment, settingsFragment)
                .firstOrNull { it != null && it.isAdded && !it.isHidden } ?: homeFragment;
        }
    }

    /**
     * Hides the current tab and shows the given one in a single transaction. If either the
     * argument or activeFragment is null, nothing changes on screen and activeFragment keeps its
     * value.
     */
    private fun setCurrentFragment(fragment: Fragment?) {
        val transaction = fm.beginTransaction();
        if (activeFragment != null && fragment != null) {
            transaction.hide(activeFragment!!).show(fragment).commit()
            activeFragment = fragment;
        }
    }

    /** Shows or hides the bottom tabs while a screen of the home tab covers them. */
    fun showHideBottomNavigation(show: Boolean) {
        // GONE, unlike INVISIBLE, also gives up the bar's layout space to the content above it.
        binding.bottomNav.visibility = if (show) View.VISIBLE else View.GONE
    }
}
