/*
 * Lets the user add a new delivery address or edit or delete an existing one, passed in as JSON,
 * using a non-scrollable map preview and a separate pin-picking screen. Startup reads the intent
 * extras and fills the form, then the map callback checks location permission, gets the last known
 * location and, when adding, opens the picker at once. The picker's result sets the area text, the
 * coordinates and the matching Prov, which the add and edit calls then send. The coordinate fields
 * and selectedProvArea are shared by every step, and a server success sets a refresh result and
 * closes the screen.
 */
package com.daldavel.screens.settings.address

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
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
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.ActivityAddEditAddressBinding
import com.daldavel.databinding.BasicDialogBinding
import com.daldavel.screens.settings.address.models.Prov
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.screens.settings.address.viewModel.AddressRepository
import com.daldavel.screens.settings.address.viewModel.AddressStateViewModel
import com.daldavel.screens.settings.address.viewModel.AddressViewModelFactory
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.Util

/**
 * The activity serves as its own map callback, so onMapReady is where location work starts.
 */
class AddEditAddressActivity : MasterAppCompactActivity(), OnMapReadyCallback{

    /**
     * Request code used both when asking for the two location permissions and when matching the
     * result.
     */
    val PERMISSION_ACCESS_FINE_LOCATION = 1001
    /**
     * Read from the "forEdit" extra and fixed for the screen's life; it picks the heading, button
     * text, visible views, the API call and what happens when the picker is cancelled.
     */
    var forEdit = false
    private lateinit var binding: ActivityAddEditAddressBinding
    /**
     * Parsed from the "editAddress" extra; stays null when adding, and its adress_id is what edit
     * and delete send.
     */
    var userAddress: UserAddressModel.AddressBean? = null
    /**
     * The province/area entry whose area_id and topic go to the server; set by area_id when
     * editing, or by name after the picker returns.
     */
    var selectedProvArea : Prov ? = null
    /**
     * 0.0 in both coordinates is read as "no location yet" by checkLocation, which only then takes
     * the device's last location.
     */
    private var getLatitude: Double = 0.0
    private var getLongitude: Double = 0.0
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var mMap: GoogleMap
    /**
     * Camera zoom used every time the preview moves to the current coordinates.
     */
    val zoomLevel = 15f
    private lateinit var viewModel: AddressStateViewModel

    /**
     * The binding is inflated and the view model built before init, because init wires listeners
     * that read both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEditAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        init()
    }

    private fun initViewModel() {
        val apiService = ApiHandler.apiService
        val repository = AddressRepository(apiService)
        val factory = AddressViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory).get(AddressStateViewModel::class.java)
    }

    /**
     * forEdit must be set before fillEditAddressInfo runs, since that method does nothing unless
     * forEdit is true.
     */
    fun init(){
        if (intent?.extras != null){
            forEdit = intent?.extras?.getBoolean("forEdit", false)?:false
            // An empty or missing "editAddress" extra skips parsing, leaving userAddress null and
            // the form blank.
            val sizeJson = intent?.extras?.getString("editAddress", "")?:""
            if (sizeJson.isNotEmpty()){
                userAddress = Gson().fromJson(sizeJson, UserAddressModel.AddressBean::class.java)
                fillEditAddressInfo()
            }
        }

        // getMapAsync later calls onMapReady, which is where permission checks and location lookup
        // begin.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

        // The span covers the whole string, from 0 to its length, so the full "delete" label is
        // underlined.
        val content: SpannableString = SpannableString(resources.getString(R.string.delete))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding?.tvDelete?.text = content


        binding?.ivBack?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding?.cardAdjustPin?.setOnClickListener {
            val intent = Intent(this, com.daldavel.screens.settings.address.AddressInfoActivity::class.java)
            intent.putExtra("area", userAddress?.area_name)
            // The stored address coordinates win; with no address loaded, the current values go as
            // strings, e.g. "0.0" before any location is known.
            intent.putExtra("lat", userAddress?.lat ?:getLatitude.toString())
            intent.putExtra("lon", userAddress?.lon ?:getLongitude.toString())
            resultLauncher.launch(intent)
        }

        binding?.ivCrossAddressName?.setOnClickListener {
            binding?.etAddressName?.text = null
        }

        binding?.ivCrossFloor?.setOnClickListener {
            binding?.etFlatFloor?.text = null
        }

        binding?.ivCrossBuilding?.setOnClickListener {
            binding?.etBuildingName?.text = null
        }

        binding?.ivCrossStreet?.setOnClickListener {
            binding?.etStreet?.text = null
        }


        // INVISIBLE, not GONE, keeps the address label's space in the layout while editing.
        binding?.tvAddress?.visibility = if (forEdit) View.INVISIBLE else View.VISIBLE
        binding?.tvDelete?.visibility = if (forEdit) View.VISIBLE else View.GONE

        binding?.tvHeading?.text = if (forEdit) resources.getString(R.string.edit_address) else resources.getString(R.string.add_address)
        // Nothing is sent unless every required field is filled, and forEdit picks between the
        // update and create calls.
        binding?.btAdd?.setOnClickListener {
            if (isValidFields()){
                if (forEdit) editAddress() else addAddress()
            }
        }
        binding?.tvDelete?.setOnClickListener {
            deleteAddressDialog()
        }
    }

    /**
     * Fields are filled through getIsoUTFText, and the Prov is matched by area_id, so an area_id
     * missing from Util.getProvArea() leaves selectedProvArea null.
     */
    private fun fillEditAddressInfo(){
        if (forEdit && userAddress != null){
            binding?.btAdd?.text = resources.getString(R.string.update_address)
            binding?.etAddressName?.setText(userAddress?.address_name.getIsoUTFText())
            binding?.etFlatFloor?.setText(userAddress?.floor.getIsoUTFText())
            binding?.etBuildingName?.setText(userAddress?.appartmet.getIsoUTFText())
            binding?.etStreet?.setText(userAddress?.street_num.getIsoUTFText())
            binding?.etArea?.setText(userAddress?.area_name.getIsoUTFText())
            binding?.etDeliveryInst?.setText(userAddress?.extra_info.getIsoUTFText())
            selectedProvArea = Util.getProvArea()?.firstOrNull { it.area_id == userAddress?.area_id }
            try {
                // A non-numeric lat throws before either coordinate changes; a valid lat with a
                // bad lon sets only the latitude.
                getLatitude = userAddress?.lat?.toDouble() ?:0.0
                getLongitude = userAddress?.lon?.toDouble() ?:0.0
            }catch (e:NumberFormatException){
                // keep the coordinates parsed so far
            }
        }
    }

    /**
     * Checks run in form order and stop at the first empty field, showing its error, so only one
     * error is shown per tap.
     */
    private fun isValidFields(): Boolean {
        var isValidate = true
        if (binding.etAddressName.text.isNullOrEmpty()) {
            binding.etAddressName.error =
                resources.getString(R.string.address_name_can_not_be_null)
            binding.etAddressName.requestFocus()
            isValidate = false
            return isValidate
        }
        if (binding.etFlatFloor.text.isNullOrEmpty()) {
            binding.etFlatFloor.error =
                resources.getString(R.string.flat_floor_can_not_be_null)
            binding.etFlatFloor.requestFocus()
            isValidate = false
            return isValidate
        }
        if (binding.etBuildingName.text.isNullOrEmpty()) {
            binding.etBuildingName.error =
                resources.getString(R.string.building_name_can_not_be_null)
            binding.etBuildingName.requestFocus()
            isValidate = false
            return isValidate
        }
        if (binding.etStreet.text.isNullOrEmpty()) {
            binding.etStreet.error =
                resources.getString(R.string.street_name_can_not_be_null)
            binding.etStreet.requestFocus()
            isValidate = false
            return isValidate
        }
        // The area field gets an error but no focus request, unlike the earlier fields.
        if (binding.etArea.text.isNullOrEmpty()) {
            binding.etArea.error =
                resources.getString(R.string.area_can_not_be_null)
            isValidate = false
            return isValidate
        }
        return isValidate
    }


    /**
     * The server call starts only from the "yes" button, after the dialog is dismissed; cancel
     * just dismisses.
     */
    private fun deleteAddressDialog() {
        val basicDialogBinding = BasicDialogBinding.inflate(LayoutInflater.from(this), null, false)
        val dialog = Dialog(this)
        dialog.setContentView(basicDialogBinding.root)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        basicDialogBinding.tvTitle.text = resources.getString(R.string.delete)
        basicDialogBinding.tvDescription.text =  resources.getString(R.string.are_you_sure_you_want_to_delete_address)
        basicDialogBinding.tvSend.text = resources.getString(R.string.yes)

        basicDialogBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        basicDialogBinding.tvSend.setOnClickListener {
            dialog.dismiss()
            deleteAddress()
        }
        dialog.show()
    }

    /**
     * With no loaded address the id sent is an empty string.
     */
    private fun deleteAddress(){
        Util.showProgressDialog(this)
        viewModel.deleteAddress(
            userAddress?.adress_id?:""
        ).observe(this){ responseModel ->
            Util.hideProgressDialog()
            // A null response or any other status code hides the progress dialog but leaves the
            // screen open with no message.
            if (responseModel != null) {
                // Deletion succeeds with status code "0"
                if (responseModel.status?.status_code == "0") {
                    Util.toast(resources.getString(R.string.address_has_been_deleted), this, true)
                    val intent = Intent()
                    intent.putExtra("refresh", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }
    /**
     * The address name is sent trimmed but without getIsoUTFText, and the building name text fills
     * two argument positions.
     */
    private fun addAddress(){
        Util.showProgressDialog(this)
        viewModel.addUserAddress(
            binding.etAddressName.text.toString().trim(),
           selectedProvArea?.area_id?:"",
            binding.etBuildingName.text.toString().trim().getIsoUTFText(),
            binding.etStreet.text.toString().trim().getIsoUTFText(),
            Util.getUserInfo()?.mobile?:"",
            binding.etBuildingName.text.toString().trim().getIsoUTFText(),
            binding.etFlatFloor.text.toString().trim().getIsoUTFText(),
            getLatitude.toString(),
            getLongitude.toString(),
            selectedProvArea?.topic?:"",
            binding.etDeliveryInst.text.toString().trim().getIsoUTFText()
        ).observe(this){ responseModel ->
            Util.hideProgressDialog()
            if (responseModel != null) {
                // Handle API success (Status == 1)
                if (responseModel.status?.status_code == "1") {
                    Util.toast(resources.getString(R.string.address_added_successfully), this, true)
                    // The device subscribes to the chosen area's topic only after the server
                    // confirms the save.
                    Util.subscribeToNewTopic(selectedProvArea?.topic)
                    val intent = Intent()
                    intent.putExtra("refresh", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    /**
     * Same arguments as addAddress except that the address id comes first and an empty string
     * takes the place of the second building-name value.
     */
    private fun editAddress(){
        Util.showProgressDialog(this)

        viewModel.editUserAddress(
            userAddress?.adress_id?:"",
            binding.etAddressName.text.toString().trim(),
            selectedProvArea?.area_id?:"",
            binding.etBuildingName.text.toString().trim().getIsoUTFText(),
            binding.etStreet.text.toString().trim().getIsoUTFText(),
            Util.getUserInfo()?.mobile?:"",
            "",
            binding.etFlatFloor.text.toString().trim().getIsoUTFText(),
            getLatitude.toString(),
            getLongitude.toString(),
            selectedProvArea?.topic?:"",
            binding.etDeliveryInst.text.toString().trim().getIsoUTFText()
        ).observe(this){ responseModel ->
            Util.hideProgressDialog()
            if (responseModel != null) {
                // Handle API success (Status == 1)
                if (responseModel.status?.status_code == "1") {
                    Util.toast(resources.getString(R.string.address_updated_successfully), this, true)
                    Util.subscribeToNewTopic(selectedProvArea?.topic)
                    val intent = Intent()
                    intent.putExtra("refresh", true)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        }
    }


    /**
     * Only reached after onMapReady has set mMap, either straight from the permission check or
     * from the permission result.
     */
    fun checkLocation() {
        fusedLocationClient.lastLocation.addOnSuccessListener { location: Location? ->
            // Got last known location. In some rare situations this can be null.
            if (location != null) {
                // Coordinates already loaded from an edited address are kept; e.g. lat "25.2", lon
                // "55.3" stay and the device location is ignored.
                if (getLatitude == 0.0 && getLongitude == 0.0) {
                    getLatitude = location.latitude
                    getLongitude = location.longitude
                }
                // When adding, the pin picker opens as soon as a location is known; if it returns
                // without RESULT_OK, the screen closes.
                if (!forEdit){
                    val intent = Intent(this, com.daldavel.screens.settings.address.AddressInfoActivity::class.java)
                    intent.putExtra("lat", getLatitude.toString())
                    intent.putExtra("lon", getLongitude.toString())
                    resultLauncher.launch(intent)

                }

                // A null last location skips this, so the map keeps its default camera.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(getLatitude, getLongitude), zoomLevel))
            }
        }
    }

    /**
     * mMap must be set before any camera move, so it is assigned before the permission check that
     * may lead to checkLocation.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Scroll and zoom gestures are turned off, so the map only moves through the camera
        // updates in this class.
        mMap.uiSettings.isScrollGesturesEnabled = false
        mMap.uiSettings.isZoomGesturesEnabled = false

        setCheckPermissionGoogle()
    }

    /**
     * Either both permissions are already held and the location is read now, or they are requested
     * and onRequestPermissionsResult continues.
     */
    private fun setCheckPermissionGoogle() {
        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals
        // PERMISSION_GRANTED only if both are granted; e.g. 0 + -1 = -1 leads to a request.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) + ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Both branches make the same request; no rationale is shown to the user.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                || ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), PERMISSION_ACCESS_FINE_LOCATION
                    )
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ), PERMISSION_ACCESS_FINE_LOCATION
                    )
                }
            }
        } else {
            checkLocation()
        }
    }
    /**
     * Registered when the activity is constructed, which registerForActivityResult requires before
     * the activity starts; both the adjust-pin card and checkLocation launch it.
     */
    var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            // There are no request codes
            val data: Intent? = result.data
            with(binding){
                val address = data?.getStringExtra("googleArea")?:""
                tvAddress.text = address
                etArea.setText(address)
                // A missing extra keeps the current coordinate as the default, so a result without
                // coordinates changes nothing.
                getLatitude = data?.getDoubleExtra("latitude",getLatitude) ?:getLatitude
                getLongitude = data?.getDoubleExtra("longitude",getLongitude) ?:getLongitude
                mMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(
                            getLatitude,
                            getLongitude
                        ), zoomLevel
                    )
                )
                // Area names are compared ignoring case, e.g. "Downtown" matches "downtown"; with
                // no match selectedProvArea becomes null and an empty area_id and topic are sent.
                selectedProvArea = Util.getProvArea()?.firstOrNull { it.area_name?.lowercase() == address.lowercase() }
            }
        } else {
            // Cancelling the picker closes the screen only when adding; an edit stays open with
            // its loaded data.
            if (!forEdit){
                finish()
            }
        }
    }
    /**
     * checkLocation runs only when the result has entries and both fine and coarse location are
     * granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_ACCESS_FINE_LOCATION -> {
                // An empty results array, as when the request is interrupted, leads to the toast
                // instead.
                if (grantResults.size > 0) {
                    val FineLocation = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val CoareseLocation = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    // If either permission is refused, nothing further happens and no message is
                    // shown.
                    if (FineLocation && CoareseLocation) {
                        checkLocation()
                    }
                } else {
                    // The message text is hard-coded here rather than taken from string resources.
                    Util.setNormalToast("Please Grant Permissions to Location.", this)
                }
            }
        }
    }



}
