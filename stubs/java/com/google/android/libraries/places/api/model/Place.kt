// Stand-in for the Google Places SDK's Place (see ../Places.kt for why): the name and coordinates that
// the stand-in search screen returns.
package com.google.android.libraries.places.api.model

import com.google.android.gms.maps.model.LatLng

class Place internal constructor(val name: String?, val latLng: LatLng?) {
    enum class Field { ID, NAME, LAT_LNG, ADDRESS }
}
