/*
 * Checks the map and fused-location classes the tests run against, and drives every callback by
 * idling the main looper. The map test checks three things: getMapAsync hands over a map, each
 * animated camera move fires the idle listener once and leaves its target and zoom in place, and
 * the map-loaded callback runs once and may move the camera itself. The location test checks that
 * lastLocation gives null while LocationManager has no fix, and then gives that fix on the main
 * thread.
 */
package com.daldavel

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stand-ins for Google Maps and fused location (stubs/) do what the address and order screens wait for. */
@RunWith(RobolectricTestRunner::class)
class MapsStandInTest {
    @Test
    fun mapCallsBackAndKeepsItsCamera() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SupportMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        var map: GoogleMap? = null
        fragment.getMapAsync { map = it }
        // The map comes back through a posted callback, so map is only set once the looper has
        // run.
        shadowOf(Looper.getMainLooper()).idle()
        val googleMap = map!!
        var idle = 0
        var loaded = 0
        googleMap.setOnCameraIdleListener { idle++ }
        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(29.37, 47.98), 15f))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, idle)
        assertEquals(LatLng(29.37, 47.98), googleMap.cameraPosition.target)
        assertEquals(15f, googleMap.cameraPosition.zoom)

        googleMap.addMarker(MarkerOptions().position(LatLng(29.30, 47.90)))
        googleMap.setOnMapLoadedCallback {
            loaded++
            googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().include(LatLng(29.30, 47.90)).include(LatLng(29.40, 48.00)).build(), 100))
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, loaded)
        // The first count came from the earlier animateCamera; the bounds move made inside the
        // loaded callback adds the second.
        assertEquals(2, idle)
        assertEquals(LatLng(29.30, 47.90), googleMap.markers.single().position)
        val camera = googleMap.cameraPosition
        // The bounds span 47.90 to 48.00 in longitude, so the centre is exactly 47.95. Latitude
        // and zoom depend on the projection, the view size and the 100 px padding, so only ranges
        // are checked.
        assertEquals(47.95, camera.target.longitude, 1e-9)
        assertTrue(camera.target.latitude in 29.34..29.36)
        assertTrue(camera.zoom in 9f..13f)
    }

    @Test
    fun lastLocationIsLocationManagersLastKnownFix() {
        val context = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val locationManager = shadowOf(context.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // It starts as a non-null location so that the assertNull below fails unless the listener
        // really ran and handed over null.
        var result: Location? = Location("none")
        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener { result = it }
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(result)

        locationManager.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 29.37; longitude = 47.98 })
        LocationServices.getFusedLocationProviderClient(context).lastLocation.addOnSuccessListener {
            assertTrue(Looper.getMainLooper().isCurrentThread)
            result = it
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(47.98, result!!.longitude, 0.0)
    }
}
