// Stand-in for the Google Places SDK (com.google.android.libraries.places): the served versions (6.x) no
// longer hold Places.initialize or the Autocomplete widget the app calls. Here Places only records the key;
// the search screen is widget/Autocomplete.kt.
package com.google.android.libraries.places.api

import android.content.Context

object Places {
    internal var apiKey: String? = null
        private set

    @JvmStatic fun initialize(context: Context, apiKey: String?) {
        this.apiKey = apiKey
    }
}
