/*
 * Lets the user choose a delivery point by panning a map, checks that point against
 * server-supplied allowed and restricted polygons and a radius around the app's stored location,
 * then reverse-geocodes it and returns address parts to the calling screen. onCreate builds the
 * view model and wires the views, and getMapAsync later delivers the map to onMapReady. onMapReady
 * draws the radius circle, moves the camera and loads the polygons, while the camera-idle listener
 * keeps getLatLngCenter current. The confirm button runs btConfirmLocation, then
 * getLocationByLatLng, then getGoogleLatlngResponeByLatLng, then confirmButtonClick, which matches
 * the result to a known area and finishes with RESULT_OK. Code that touches mMap needs onMapReady
 * to have run first.
 */
package com.daldavel.screens.settings.address

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.maps.android.PolyUtil
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.ActivityAddressInfoBinding
import com.daldavel.screens.settings.address.viewModel.AddressRepository
import com.daldavel.screens.settings.address.viewModel.AddressStateViewModel
import com.daldavel.screens.settings.address.viewModel.AddressViewModelFactory
import com.daldavel.utils.AppConstants.ApplicationStateItems.APP_LAT
import com.daldavel.utils.AppConstants.ApplicationStateItems.APP_LONG
import com.daldavel.utils.Util
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.util.Locale

/**
 * Implements OnMapReadyCallback so that getMapAsync(this) in init hands the map to onMapReady.
 */
class AddressInfoActivity : MasterAppCompactActivity(), OnMapReadyCallback {
    /**
     * Assigned only in onMapReady; drawCircle, getMapAreas, the search result handler and the
     * error popup all read it and depend on the map having been delivered.
     */
    private lateinit var mMap: GoogleMap
    private lateinit var binding: ActivityAddressInfoBinding
    private lateinit var viewModel: AddressStateViewModel
    private var isSlidingMenuAddAddress: Boolean = false
    /**
     * Start position taken from the "lat"/"lon" extras, otherwise 0.0; the camera opens here and
     * returns here after the error popup.
     */
    private var getLatitude: Double = 0.0
    private var getLongitude: Double = 0.0
    /**
     * Request code for the single request that asks for both fine and coarse location.
     */
    val PERMISSION_ACCESS_FINE_LOCATION = 1001
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Zoom used for every camera move in this screen.
     */
    val zoomLevel = 15.0f
    /**
     * Camera target stored each time the camera goes idle; it is null until the first idle, and in
     * that case checkMarkerInPolygon returns false.
     */
    private var getLatLngCenter: LatLng? = null
    private var getMoveCountry: String = ""
    /**
     * Filled from the reverse-geocode response and cleared at the start of each parse; googleJudda
     * and getMoveCountry are only cleared here and passed on as extras.
     */
    private var googleStreet: String = ""
    private var googleBlock: String = ""
    private var googleArea: String = ""
    private var googleJudda: String = ""
    /**
     * One vertex list per polygon whose "allow" is "1"; restrictCordinates holds the rest; both
     * are rebuilt from each polygon response.
     */
    var allowedCordinates: ArrayList<ArrayList<LatLng>> = ArrayList()
    var restrictCordinates: ArrayList<ArrayList<LatLng>> = ArrayList()
    private val branchId: String = ""
    /**
     * Radius of the drawn circle in meters; btConfirmLocation compares the Util distance to this
     * same value.
     */
    var circleRadius = 500.0
    /**
     * Kept so drawCircle can remove the previous circle before adding a new one.
     */
    private var circle: Circle? = null


    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the activity starts. On RESULT_OK it moves the camera to the chosen place and shows
     * its name; on RESULT_ERROR it only logs the status message.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {

                val data = result.data

                if (data != null) {

                    val place = Autocomplete.getPlaceFromIntent(data)

                    // Places without coordinates are ignored, so the camera and the search text
                    // stay unchanged.
                    if (place.latLng != null) {
                        val lng = LatLng(
                            place.latLng?.latitude ?: 0.0,
                            place.latLng?.longitude ?: 0.0
                        )
                        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lng, zoomLevel))
                        binding.etSearch.setText(place.name)
                    }
                }

            } else if (result.resultCode == AutocompleteActivity.RESULT_ERROR) {

                val data = result.data

                val status = if (data != null) {
                    Autocomplete.getStatusFromIntent(data)
                } else {
                    null
                }

                // Logs an empty message when the error result carries no data.
                Log.i("TAG", status?.statusMessage ?: "")

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initViewModel must run before init, because getMapAreas, reached from onMapReady, uses
        // viewModel.
        initViewModel()
        init()


    }

    private fun initViewModel() {
        val repository = AddressRepository(ApiHandler.getApiService())
        viewModel = ViewModelProvider(
            this, AddressViewModelFactory(repository)
        )[AddressStateViewModel::class.java]

        // A missing connection only shows a toast; setup continues and later requests proceed as
        // usual.
        if (!Util.checkForInternet(this)) {
            Util.setNormalToast(getString(R.string.please_connect_to_internet), this)
        }
    }

    fun init() {
        intent.extras?.let { extras ->
            binding.tvAddress.text = extras.getString("area")
            // Both values parse in one try block: with lat "29.3" and lon "abc", getLatitude
            // becomes 29.3 and getLongitude stays 0.0.
            try {
                getLatitude = extras.getString("lat")?.toDouble() ?: 0.0
                getLongitude = extras.getString("lon")?.toDouble() ?: 0.0
            } catch (e: NumberFormatException) {
                // do nothing
            }
        }
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Asynchronous; onMapReady runs later, so nothing here can touch mMap.
        mapFragment.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.btConfirm.setOnClickListener {
            btConfirmLocation()
        }
        // binding listener
        binding.ivCrossSearch.setOnClickListener {
            binding.etSearch.setText(null)
        }
        binding.etSearch.setOnClickListener {
            // LAT_LNG is required because resultLauncher moves the camera using place.latLng.
            val fields = listOf(
                Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS
            )
            val intent = Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields
            ).build(this)

            resultLauncher.launch(intent)
        }
        // Runtime location permissions exist only from API 23, so older devices skip the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setCheckPermissionGoogle()
        }


    }

    private fun setCheckPermissionGoogle() {

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when both are
        // granted; for example, fine granted (0) plus coarse denied (-1) gives -1, and the request
        // is made.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION
            ) + ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // Either permission is not granted, request permission.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                // Both branches make the same request, so the rationale state does not change what
                // happens.
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), PERMISSION_ACCESS_FINE_LOCATION
                )
            } else {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), PERMISSION_ACCESS_FINE_LOCATION
                )
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Updating only on idle means confirm reads the settled center, not a point taken in the
        // middle of a pan.
        mMap.setOnCameraIdleListener {
            getLatLngCenter = mMap.cameraPosition.target
        }

        // The circle is centered on APP_LAT/APP_LONG, not on the starting extras position.
        drawCircle(circleRadius)

        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(
                    getLatitude,
                    getLongitude
                ), zoomLevel
            )
        )
        // The current-location card is wired here because its click handler needs mMap.
        binding.cardCurrentLocation.setOnClickListener {
            mMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(
                        APP_LAT ?: 0.0,
                        APP_LONG ?: 0.0
                    ), zoomLevel
                )
            )
        }

        // Polygons are fetched only now because getMapAreas adds them to mMap.
        getMapAreas()
    }

    private fun drawCircle(radius: Double) {
        val circleOptions = CircleOptions()
            .center(LatLng(APP_LAT ?: 0.0, APP_LONG ?: 0.0))
            .radius(radius)
            .strokeWidth(1f)
            .strokeColor(ContextCompat.getColor(this, R.color.purple_color))
            .fillColor(ContextCompat.getColor(this, R.color.sky_blue_alpha_20))

        // Removing the old circle first keeps at most one circle on the map.
        circle?.remove()
        circle = mMap.addCircle(circleOptions)
    }

    private fun btConfirmLocation() {
        // The polygon test runs first; it returns false for a null center, so the distance check
        // never sees a null getLatLngCenter. Both failures show the same popup.
        if (!checkMarkerInPolygon()) {
            showErrorPopup()
        } else {
            if (Util.getDistanceBetweenTwoPoints(getLatLngCenter?.latitude.toString(), getLatLngCenter?.longitude.toString(),
                    APP_LAT.toString(), APP_LONG.toString()) > circleRadius) {
                showErrorPopup()
            } else {
                getLatLngCenter?.let {
                    getLocationByLatLng(it.latitude, it.longitude)
                }
            }
        }
    }

    //Get Location From google by latlng
    private fun getLocationByLatLng(get_latitude: Double?, get_longitude: Double?) {
        // The dialog is hidden in the observer, so it stays up until the response LiveData emits.
        Util.showProgressDialog(this)
        viewModel.getAddressFromLatLong(
            get_latitude.toString(),
            get_longitude.toString(),
            "en"
        ).observe(this) {
            Util.hideProgressDialog()
            it?.let {
                var responseResult = ""
                // The body is read once into a string and handed to the parser.
                responseResult = it.string()
                getGoogleLatlngResponeByLatLng(responseResult)
            }
        }
    }

    //Get Mapping areas
    private fun getMapAreas() {
        // Expects {"area":[{"map_cor":"[[lng,lat],...]","allow":"1"},...]}, where map_cor is
        // itself a JSON array held in a string.
        viewModel.getMapAreasPolygon()
            .observe(this) {
                it?.let { responseBody ->
                    val jsonObject: JSONObject
                    var jsonArray: JSONArray
                    val responseString: String
                    try {
                        responseString = responseBody.string()

                        jsonObject = JSONObject(responseString)
                        jsonArray = jsonObject.getJSONArray("area")
                        var jsonObjectCopy: JSONObject
                        var mapCorString: String

                        // The lists are reset for each response, while earlier polygons drawn on
                        // mMap are left in place.
                        allowedCordinates = ArrayList()
                        restrictCordinates = ArrayList()

                        for (i in 0 until jsonArray.length()) {
                            jsonObjectCopy = jsonArray.getJSONObject(i)
                            mapCorString = jsonObjectCopy.getString("map_cor")

                            // Gson parses the nested map_cor text into a list of numeric pairs.
                            val geoJsonCords: ArrayList<ArrayList<Double?>?> = Gson().fromJson(
                                mapCorString,
                                object : TypeToken<ArrayList<ArrayList<Double>>>() {}.type
                            )

                            // Reverses the vertex order before the LatLng list and the drawn
                            // polygon are built.
                            geoJsonCords.reverse()

                            val ploygonCoordinates = java.util.ArrayList<com.google.android.gms.maps.model.LatLng>()
                            // Only the exact string "1" counts as allowed; any other value is
                            // treated as restricted.
                            val polygonFillColor = if (jsonObjectCopy.getString("allow") == "1") {
                                ContextCompat.getColor(this, R.color.map_allow_color)
                            }else{
                                ContextCompat.getColor(this, R.color.map_restrict_color)
                            }
                            val polygonOptions: PolygonOptions = PolygonOptions()
                                .strokeWidth(0.5f)
                                .fillColor(polygonFillColor)

                            if (geoJsonCords.size > 0) {
                                for (coordinate in 0 until geoJsonCords.size) {
                                    // Pairs with fewer than two numbers are skipped; [48.0, 29.3]
                                    // becomes LatLng(29.3, 48.0).
                                    if ((geoJsonCords[coordinate]?.size ?: 0) > 1) {
                                        // stored as [lng, lat]
                                        val latLng = LatLng(
                                            geoJsonCords[coordinate]?.get(1) ?: 0.0,
                                            geoJsonCords[coordinate]?.get(0) ?: 0.0
                                        )
                                        ploygonCoordinates.add(latLng)
                                        polygonOptions.add(latLng)
                                    }
                                }
                            }

                            if (jsonObjectCopy.getString("allow") == "1") {
                                allowedCordinates.add(ploygonCoordinates)
                            } else {
                                restrictCordinates.add(ploygonCoordinates)
                            }
                            // Every polygon is drawn, allowed or restricted, with only its fill
                            // colour differing.
                            mMap.addPolygon(polygonOptions)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
    }


    private fun getGoogleLatlngResponeByLatLng(response: String) {
        var addressArray: JSONArray?
        var responseObject: JSONObject
        try {
            // Cleared so values from an earlier confirm cannot carry into this result.
            getMoveCountry = ""
            googleArea = ""
            googleStreet = ""
            googleBlock = ""
            googleJudda = ""
            var stringArea = false


            responseObject = JSONObject(response)
            val resultsObject: JSONArray = responseObject.getJSONArray("results")
            var indexObject: JSONObject

            // Scans every component of every result; later matches overwrite earlier ones, so the
            // last matching component wins.
            for (i in 0 until resultsObject.length()) {
                indexObject = resultsObject.getJSONObject(i)
                var partObject: JSONObject
                if (indexObject.isNull("address_components")) {
                    // do nothing
                } else {
                    addressArray = indexObject.getJSONArray("address_components")

                    for (j in 0 until addressArray.length()) {
                        partObject = addressArray.getJSONObject(j)
                        var types: String
                        var longName: String?
                        if (partObject.isNull("long_name")) {
                            //do nothing
                        } else {
                            // The types array is read as its JSON text, so contains is a substring
                            // test; for example, a "sublocality" entry also contains "locality".
                            types = partObject.getString("types")
                            if (types.contains("route")) {
                                longName = partObject.getString("long_name")
                                // The trim drops leading and trailing characters up to and
                                // including the space character.
                                googleStreet = longName.trim { it <= ' ' }
                            }
                            types = partObject.getString("types")
                            if (types.contains("neighborhood")) {
                                longName = partObject.getString("long_name")
                                googleBlock = longName
                            }
                            types = partObject.getString("types")
                            // After any sublocality_level_1 match, stringArea stays true for the
                            // whole parse, so later locality components can no longer set
                            // googleArea. A locality seen earlier is still overwritten by the
                            // sublocality.
                            if (types.contains("sublocality_level_1")) {
                                longName = partObject.getString("long_name")
                                googleArea = longName
                                stringArea = true
                            }
                            if (!stringArea) {
                                types = partObject.getString("types")
                                if (types.contains("locality")) {
                                    longName = partObject.getString("long_name")
                                    googleArea = longName
                                }
                            }
                        }
                    }
                }
            }
            val area: String
            // With googleBlock "Block 3" and googleArea "Salmiya", the label reads "<area>: Block
            // 3, Salmiya"; with no block it is "<area>: Salmiya".
            if (!googleBlock.equals("", ignoreCase = true)) {
                area =
                    resources.getString(R.string.area) + ": " + googleBlock + ", " + googleArea
                binding.tvAddress.text = area
            } else {
                area =
                    resources.getString(R.string.area) + ": " + googleArea
                binding.tvAddress.text = area
            }
            // Proceeds straight to the result, so the updated label may be visible only briefly
            // before finish.
            confirmButtonClick()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun confirmButtonClick() {
        val name = getAreaName()
        // An empty name means neither googleArea nor googleBlock matched a known area, which is
        // treated the same as an out-of-zone point.
        if (name.isEmpty()) {
            showErrorPopup()
        } else {
            // take data to previous screen
            val intent = Intent().apply {
                // Carries the matched area_name from getAreaName, not the raw geocoded googleArea.
                putExtra("googleArea", name)
                putExtra("googleBlock", googleBlock)
                putExtra("googleStreet", googleStreet)
                putExtra("googleJudda", googleJudda)
                putExtra("getMoveCountry", getMoveCountry)
                putExtra("latitude", getLatLngCenter?.latitude)
                putExtra("longitude", getLatLngCenter?.longitude)
            }
            // RESULT_OK with these extras goes back to the launching screen; finish closes this
            // one.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun showErrorPopup() {
        val msg = SpannableStringBuilder()
        msg.append(resources.getString(R.string.delivery_not_available))
        Util.alertDialogWithButtons(
            this,
            "",
            msg,
            resources.getString(R.string.ok_text),
            null
        ) { hideProgressDialog ->
            if (hideProgressDialog) {
                // After the dialog callback reports true, waits 250 ms and then moves the camera
                // back to the starting extras position.
                Handler(Looper.getMainLooper()).postDelayed({
                    val lng = LatLng(getLatitude, getLongitude)
                    mMap.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            lng, zoomLevel
                        )
                    )
                }, 250)
            }
        }
    }

    /**
     * A point passes only if it is inside at least one allowed polygon and inside none of the
     * restricted ones. Edges are non-geodesic (geodesic = false). While allowedCordinates is
     * empty, for example before the polygons load, every check returns false.
     */
    private fun checkMarkerInPolygon(): Boolean {

        val center = getLatLngCenter ?: return false

        // Check allowed areas.
        val allowedLocationInPolygon = allowedCordinates.any {
            PolyUtil.containsLocation(center, it, false)
        }

        if (!allowedLocationInPolygon) {
            return false
        }

        // Check restricted areas.
        val restrictedLocationInPolygon = restrictCordinates.any { restrictedPolygon ->
            PolyUtil.containsLocation(center, restrictedPolygon, false)
        }

        return !restrictedLocationInPolygon
    }

    /**
     * Walks the list from Util.getProvArea and, for each province, compares in this order:
     * area_name with googleArea, area_name with googleBlock, paci_name with googleBlock, paci_name
     * with googleArea. Comparisons are case-insensitive using Locale.ROOT. The first province with
     * any match returns its area_name; for example, googleBlock "SALMIYA" matches paci_name
     * "Salmiya".
     */
    private fun getAreaName(): String {
        val prov = Util.getProvArea()
        for (i in 0 until (prov?.size ?: 0)) {
            val province = prov?.get(i)
            if (province != null) {
                // A null name gives null, and null compared with a string is never equal, so
                // provinces without names never match.
                if (province.area_name
                        ?.lowercase(Locale.ROOT)
                        .equals(googleArea.lowercase(Locale.ROOT))
                ) {
                    return province.area_name ?: ""
                } else if (province.area_name
                        ?.lowercase(Locale.ROOT)
                        .equals(googleBlock.lowercase(Locale.ROOT))
                ) {
                    return province.area_name ?: ""
                } else if (province.paci_name
                        ?.lowercase(Locale.ROOT)
                        .equals(googleBlock.lowercase(Locale.ROOT))
                ) {
                    return province.area_name ?: ""
                } else if (province.paci_name
                        ?.lowercase(Locale.ROOT)
                        .equals(googleArea.lowercase(Locale.ROOT))
                ) {
                    return province.area_name ?: ""
                }
            }
        }
        // Returned when the list is null or empty or nothing matches, and confirmButtonClick then
        // shows the error popup.
        return ""
    }
}
