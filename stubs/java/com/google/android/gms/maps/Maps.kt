// Stand-in for Google Maps (play-services-maps): without Google Play services its getMapAsync never calls
// back. This SupportMapFragment shows a plain grey view and hands out, on the main looper, a GoogleMap
// that keeps its camera, markers, circles and polygons and calls its listeners as the real one does.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.sinh
import kotlin.math.tan

private fun onMainLooper(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class SupportMapFragment : Fragment() {
    private val map by lazy { GoogleMap(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context).apply { setBackgroundColor(Color.LTGRAY) }

    fun getMapAsync(callback: OnMapReadyCallback) {
        onMainLooper { callback.onMapReady(map) }
    }
}

class UiSettings {
    var isScrollGesturesEnabled = true
    var isZoomGesturesEnabled = true
}

class GoogleMap internal constructor(private val fragment: Fragment) {
    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    fun interface OnMapLoadedCallback {
        fun onMapLoaded()
    }

    internal val markers = ArrayList<Marker>()
    internal val circles = ArrayList<Circle>()
    internal val polygons = ArrayList<Polygon>()
    val uiSettings = UiSettings()
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    private var cameraIdleListener: OnCameraIdleListener? = null
    private var mapLoadedCallback: OnMapLoadedCallback? = null

    /** The map has no animation: the camera gets there at once, and goes idle on the main looper. */
    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.move(cameraPosition, fragment)
        onMainLooper { cameraIdleListener?.onCameraIdle() }
    }

    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        cameraIdleListener = listener
    }

    /** Nothing is left to load, so the latest callback set is called once, on the main looper. */
    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        mapLoadedCallback = callback
        onMainLooper { mapLoadedCallback?.also { mapLoadedCallback = null }?.onMapLoaded() }
    }

    fun addMarker(options: MarkerOptions) = Marker(options.position, options.title).also { markers.add(it) }

    fun addCircle(options: CircleOptions) = Circle(options.center, options.radius) { circles.remove(it) }.also { circles.add(it) }

    fun addPolygon(options: PolygonOptions) = Polygon(options.points.toList()).also { polygons.add(it) }

    fun clear() {
        markers.clear()
        circles.clear()
        polygons.clear()
    }
}

class CameraUpdate internal constructor(internal val move: (CameraPosition, Fragment) -> CameraPosition)

object CameraUpdateFactory {
    @JvmStatic fun newLatLng(latLng: LatLng) = CameraUpdate { camera, _ -> camera.copy(target = latLng) }

    @JvmStatic fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate { _, _ -> CameraPosition(latLng, zoom) }

    /** Centres the bounds and takes the largest zoom (2 to 21) that fits them, less the padding, in the map's view. */
    @JvmStatic fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { _, fragment ->
        val view = fragment.requireView()
        check(view.width > 0 && view.height > 0) { "Map size can't be 0" }
        // Web Mercator: the world is 256 dp wide at zoom 0; mercatorY is in radians, the world is 2π high.
        fun mercatorY(latitude: Double) = ln(tan(PI / 4 + Math.toRadians(latitude) / 2))
        val south = mercatorY(bounds.southwest.latitude)
        val north = mercatorY(bounds.northeast.latitude)
        val density = view.resources.displayMetrics.density
        val widthDp = (view.width - 2 * padding) / density
        val heightDp = (view.height - 2 * padding) / density
        val zoom = log2(min(widthDp * 360 / (256 * (bounds.northeast.longitude - bounds.southwest.longitude)),
            heightDp * 2 * PI / (256 * (north - south))))
        CameraPosition(LatLng(Math.toDegrees(atan(sinh((south + north) / 2))),
            (bounds.southwest.longitude + bounds.northeast.longitude) / 2), zoom.coerceIn(2.0, 21.0).toFloat())
    }
}
