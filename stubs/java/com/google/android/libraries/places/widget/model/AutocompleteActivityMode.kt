// Stand-in for the Google Places SDK's AutocompleteActivityMode (see ../../api/Places.kt for why).
package com.google.android.libraries.places.widget.model

enum class AutocompleteActivityMode { FULLSCREEN }
