// Stand-in for the model classes of Google Maps (play-services-maps), which need Google Play services
// and so never hand out a map here (see ../Maps.kt). The map draws nothing, so colours, stroke widths
// and icons are taken and dropped. LatLng keeps the public fields android-maps-utils' PolyUtil reads.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class LatLngBounds(@JvmField val southwest: LatLng, @JvmField val northeast: LatLng) {
    class Builder {
        private val points = ArrayList<LatLng>()
        fun include(point: LatLng) = apply { points.add(point) }
        fun build() = LatLngBounds(LatLng(points.minOf { it.latitude }, points.minOf { it.longitude }),
            LatLng(points.maxOf { it.latitude }, points.maxOf { it.longitude }))
    }
}

data class CameraPosition(@JvmField val target: LatLng, @JvmField val zoom: Float)

class BitmapDescriptor internal constructor()

object BitmapDescriptorFactory {
    @JvmStatic fun fromBitmap(image: Bitmap) = BitmapDescriptor()
}

class MarkerOptions {
    var position: LatLng? = null
        private set
    var title: String? = null
        private set
    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(title: String?) = apply { this.title = title }
    fun icon(icon: BitmapDescriptor?) = this
}

class Marker internal constructor(val position: LatLng?, val title: String?)

class CircleOptions {
    var center: LatLng? = null
        private set
    var radius = 0.0
        private set
    fun center(center: LatLng) = apply { this.center = center }
    fun radius(radius: Double) = apply { this.radius = radius }
    fun strokeWidth(width: Float) = this
    fun strokeColor(color: Int) = this
    fun fillColor(color: Int) = this
}

class Circle internal constructor(val center: LatLng?, val radius: Double, private val onRemove: (Circle) -> Unit) {
    fun remove() = onRemove(this)
}

class PolygonOptions {
    val points = ArrayList<LatLng>()
    fun add(point: LatLng) = apply { points.add(point) }
    fun strokeWidth(width: Float) = this
    fun fillColor(color: Int) = this
}

class Polygon internal constructor(val points: List<LatLng>)
