// Stand-in for the Google Places SDK's Autocomplete widget (see ../api/Places.kt for why): a full-screen
// search box. The typed text comes back as the Place's name, with the coordinates Android's Geocoder finds
// for it (none when it finds nothing); a Geocoder failure comes back as RESULT_ERROR with its Status.
package com.google.android.libraries.places.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import java.io.IOException
import kotlin.concurrent.thread

object Autocomplete {
    private const val NAME = "place_name"
    private const val LATITUDE = "place_latitude"
    private const val LONGITUDE = "place_longitude"
    private const val STATUS = "status"

    /** The screen is always full screen and always returns the name and the coordinates. */
    class IntentBuilder(mode: AutocompleteActivityMode, fields: List<Place.Field>) {
        fun build(context: Context) = Intent(context, AutocompleteActivity::class.java)
    }

    @JvmStatic fun getPlaceFromIntent(intent: Intent) = Place(intent.getStringExtra(NAME),
        if (intent.hasExtra(LATITUDE)) LatLng(intent.getDoubleExtra(LATITUDE, 0.0), intent.getDoubleExtra(LONGITUDE, 0.0)) else null)

    @JvmStatic fun getStatusFromIntent(intent: Intent): Status? = intent.getParcelableExtra(STATUS)

    internal fun placeIntent(name: String, latLng: LatLng?) = Intent().putExtra(NAME, name)
        .apply { if (latLng != null) putExtra(LATITUDE, latLng.latitude).putExtra(LONGITUDE, latLng.longitude) }

    internal fun statusIntent(status: Status) = Intent().putExtra(STATUS, status)
}

class AutocompleteActivity : Activity() {
    companion object {
        const val RESULT_ERROR = RESULT_FIRST_USER + 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(EditText(this).apply {
            setSingleLine()
            hint = getString(android.R.string.search_go)
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { view, _, _ -> search(view.text.toString()); true }
        })
    }

    /** Geocoder may go to the network, so it runs off the main thread. */
    private fun search(query: String) = thread {
        val (code, result) = try {
            val address = Geocoder(this).getFromLocationName(query, 1)?.firstOrNull()
            RESULT_OK to Autocomplete.placeIntent(query, address?.let { LatLng(it.latitude, it.longitude) })
        } catch (e: IOException) {
            RESULT_ERROR to Autocomplete.statusIntent(Status(CommonStatusCodes.ERROR, e.message))
        }
        runOnUiThread {
            setResult(code, result)
            finish()
        }
    }
}
