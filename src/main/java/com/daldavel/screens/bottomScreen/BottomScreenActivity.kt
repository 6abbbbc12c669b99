/*
 * Hosts the app's bottom-navigation screen and, on creation, wires the tab bar to the navigation
 * controller, asks for location permission and checks for an in-app update. Location flows from
 * the fused provider's last known fix into the shared AppConstants.ApplicationStateItems
 * coordinates. That read happens only once both fine and coarse location permissions are held. It
 * is reached either straight from the permission check or from the permission result callback. A
 * recent order id held in AppConstants switches the screen to the orders tab at startup.
 */
package com.daldavel.screens.bottomScreen

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityBottomScreenBinding
import com.daldavel.screens.browse.OffersFragment
import com.daldavel.screens.home.HomeFragment
import com.daldavel.screens.orders.OrdersFragment
import com.daldavel.screens.settings.SettingsFragment
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util

class BottomScreenActivity : MasterAppCompactActivity() {

    private lateinit var binding: ActivityBottomScreenBinding
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Request code that ties the location permission request to its branch in
     * onRequestPermissionsResult.
     */
    val PERMISSION_ACCESS_FINE_LOCATION = 1001
    val homeFragment = HomeFragment()
    val offersFragment = OffersFragment()
    val ordersFragment = OrdersFragment()
    val settingsFragment = SettingsFragment()
    /**
     * Starts on homeFragment; no code in this class reassigns it.
     */
    var active: Fragment = homeFragment
    private var appUpdateManager: AppUpdateManager? = null
    val UPDATE_REQUEST_CODE = 120
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBottomScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navView: BottomNavigationView = binding.navView
        // The manager must exist before checkUpdate runs at the end of onCreate, since that call
        // reads it through a safe call and does nothing while it is null.
        appUpdateManager = AppUpdateManagerFactory.create(this@BottomScreenActivity)
        // Clearing the tint list lets the menu icons show their own drawable colors instead of the
        // bar's tint.
        binding.navView.itemIconTintList = null
        // Must be assigned before setCheckPermissionGoogle, which may call checkLocation right
        // away and read this lateinit client.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        setCheckPermissionGoogle()

        val navController = findNavController(R.id.nav_host_fragment_activity_bottom_screen)

        // Set up bottom navigation
        navView.setupWithNavController(navController)

        // Replaces the listener that setupWithNavController installed. The menu item id is used as
        // the destination id, and returning true marks the tapped item as selected.
        binding.navView.setOnItemSelectedListener {
            NavigationUI.onNavDestinationSelected(it, navController)
            true
        }
        // Jump to the orders tab when there is a recent order
        if (AppConstants.OrderStatus.recentOrderId.isNotEmpty()) {
            // Clicking the tab's view goes through the item listener above, so the orders tab is
            // selected and navigated to as if the user had tapped it.
            navView.findViewById<View>(R.id.navOrders)?.performClick()
        }
        checkUpdate()
    }

    /**
     * Registered while the activity is being constructed, since result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        }

    /**
     * Sends the user to this app's system details page, matched by a "package:" URI built from
     * packageName, so notifications can be enabled there by hand.
     */
    private fun showSettingDialog() {
        MaterialAlertDialogBuilder(this, com.google.android.material.R.style.MaterialAlertDialog_MaterialComponents)
            .setTitle("Notification Permission")
            .setMessage("Notification permission is required, Please allow notification permission from setting")
            .setPositiveButton(resources.getString(R.string.ok_text)) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.parse("package:$packageName")
                intent.data = uri
                startActivity(intent)
            }
            .setNegativeButton(resources.getString(R.string.cancel), null)
            .show()
    }

    private fun showNotificationPermissionRationale() {
        MaterialAlertDialogBuilder(this, com.google.android.material.R.style.MaterialAlertDialog_MaterialComponents).apply {
            setTitle(resources.getString(R.string.alert))
            setMessage("Notification permission is required, to show notification")
            // POST_NOTIFICATIONS exists as a runtime permission only from API 33, so on older
            // versions OK just closes the dialog.
            setPositiveButton(resources.getString(R.string.ok_text)) { _, _ ->
                if (Build.VERSION.SDK_INT >= 33) {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            setNegativeButton(resources.getString(R.string.cancel), null)
        }.show()
    }

    private fun addFragmentToStack() {

        supportFragmentManager.beginTransaction().add(
            R.id.nav_host_fragment_activity_bottom_screen, settingsFragment, "setting"
        ).hide(settingsFragment).commit()
        supportFragmentManager.beginTransaction().add(
            R.id.nav_host_fragment_activity_bottom_screen, ordersFragment, "orders"
        ).hide(ordersFragment).commit()
        supportFragmentManager.beginTransaction().add(
            R.id.nav_host_fragment_activity_bottom_screen, offersFragment, "browse"
        ).hide(offersFragment).commit()
        supportFragmentManager.beginTransaction().add(
            R.id.nav_host_fragment_activity_bottom_screen, homeFragment, "home"
        ).commit()


    }


    /**
     * Lint is silenced because both callers reach this only after location permission has been
     * confirmed.
     */
    @SuppressLint("MissingPermission")
    fun checkLocation() {
        // The notification request is bundled into the location path, so it is asked for whenever
        // location is read on API 33 and up.
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
        // lastLocation may deliver null, for example when no fix is cached yet; the stored
        // coordinates then keep their previous values.
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            if (location != null)
            {
                AppConstants.ApplicationStateItems.APP_LAT = location.latitude
                AppConstants.ApplicationStateItems.APP_LONG = location.longitude
            }
        }
    }

    private fun setCheckPermissionGoogle() {
        // PERMISSION_GRANTED is 0 and a denial is -1, so the sum equals 0 only when both checks
        // pass. With fine denied and coarse granted, -1 + 0 = -1 and the request path runs.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) + ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Whether or not a rationale should be shown, the same pair of permissions is
            // requested under PERMISSION_ACCESS_FINE_LOCATION.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(
                        arrayOf(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        PERMISSION_ACCESS_FINE_LOCATION
                    )
                }
            } else {
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(
                        arrayOf(
                            android.Manifest.permission.ACCESS_FINE_LOCATION,
                            android.Manifest.permission.ACCESS_COARSE_LOCATION
                        ), PERMISSION_ACCESS_FINE_LOCATION
                    )
                }
            }
        } else {
            // Both permissions are already held, so the location is read at once without a prompt.
            checkLocation()

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_ACCESS_FINE_LOCATION -> {
                // An empty result array, as when the prompt is interrupted, leads to the toast
                // instead.
                if (grantResults.isNotEmpty()) {
                    // Indexes follow the order of the request array, so 0 is fine location and 1
                    // is coarse.
                    val permission1 = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val permission2 = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    // If only one of the two is granted, nothing happens and no location is read.
                    if (permission1 && permission2) {
                        checkLocation()
                    }
                } else {
                    Util.setNormalToast("Please Grant Permissions to Location.", this)
                }
            }

        }
    }

    private fun checkUpdate() {
        // The update info arrives asynchronously, so the check runs after onCreate has returned.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            val isUpdateAvailable =
                appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
            val isUpdateAllowed = appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)

            // A flexible flow starts only when the store reports an update and allows that type
            // for it. The flow starts with UPDATE_REQUEST_CODE as its request code.
            if (isUpdateAvailable && isUpdateAllowed) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo, AppUpdateType.FLEXIBLE, this, UPDATE_REQUEST_CODE
                )
            }
        }
    }


}
