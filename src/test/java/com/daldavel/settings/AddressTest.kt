/*
 * Covers the address screens: listing saved addresses from settings, adding one through a map
 * picker, editing and deleting it, the form's empty-field checks and the picker's refusal of
 * blocked points. Device location is faked through Robolectric's location manager shadow after
 * granting both location permissions. Screens opened for a result are driven by taking the next
 * started activity, finishing the child and handing its result back with returnResult. List
 * contents are read through Util.getUserAddresses, indexed by adapter position, because the small
 * test screen does not lay out every row.
 */
package com.daldavel.settings

import android.Manifest
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.AppRun
import com.daldavel.R
import com.daldavel.screens.settings.address.AddEditAddressActivity
import com.daldavel.screens.settings.address.AddressActivity
import com.daldavel.screens.settings.address.AddressInfoActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddressTest {
    /**
     * This is a getter, so each use reads the application of the test that is currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The device stands at this point, with location allowed. */
    private fun deviceAt(lat: Double, lon: Double) {
        // Both permissions are granted before the fix is simulated, so code that checks them
        // before reading the location is allowed through.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The shadow records this network-provider location as the current fix for the given
        // coordinates.
        shadowOf(app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = lat; longitude = lon })
    }

    /** The names of the addresses the list holds (rows beyond the small test screen are not laid out). */
    private fun names(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { Util.getUserAddresses()!![it].address_name }

    /**
     * Sets each id's EditText to its text, in argument order. A missing id fails on the !!.
     */
    private fun type(form: AddEditAddressActivity, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> form.findViewById<EditText>(id)!!.setText(text) }

    @Test
    fun addressIsPickedOnTheMapAddedEditedAndDeleted() = AppRun().use { run ->
        run.login("1", "Sami", "963912345678")
        // Set before the settings tab opens, so the map picker started later by the form can begin
        // at this point.
        deviceAt(33.5030, 36.2520)
        val tab = run.openSettings()
        // Waits until the province-area data and both saved addresses are stored, since the
        // address screens read them.
        run.idleUntil(5000) { Util.getProvArea() != null && Util.getUserAddresses()?.size == 2 }
        tab.findViewById<View>(R.id.tvAddress)!!.performClick()
        val screen = run.startNext<AddressActivity>()
        val list = screen.findViewById<RecyclerView>(R.id.rvAddresses)!!
        // Two child rows must be laid out before the names are compared.
        run.idleUntil(2000) { list.childCount == 2 }
        assertEquals(listOf("Home", "Work"), names(list))

        screen.findViewById<View>(R.id.tvAddNew)!!.performClick()
        val form = run.startNext<AddEditAddressActivity>()
        // The form starts the picker by itself. peekNextStartedActivity waits for that start
        // without consuming it, so startNext can still take it.
        assertTrue("the map picker opens at the device", run.idleUntil(3000) { shadowOf(app).peekNextStartedActivity() != null })
        val picker = run.startNext<AddressInfoActivity>()
        // Confirm is pressed only after the picker's allowed coordinates have loaded.
        assertTrue(run.idleUntil(5000) { picker.allowedCordinates.isNotEmpty() })
        picker.findViewById<View>(R.id.btConfirm)!!.performClick()
        // The picker finishing means the point was accepted. The log is the failure message, to
        // show which requests were made.
        assertTrue(run.log.toString(), run.idleUntil(5000) { picker.isFinishing })
        // The picker's result is dispatched to the form, which must fill the area field from it.
        returnResult(picker, form)
        assertEquals("Mazzeh", form.findViewById<EditText>(R.id.etArea)!!.text.toString())
        type(form, R.id.etAddressName to "Gym", R.id.etFlatFloor to "1", R.id.etBuildingName to "Sport Centre", R.id.etStreet to "Fayez Mansour")
        form.findViewById<View>(R.id.btAdd)!!.performClick()
        assertTrue(run.idleUntil(5000) { form.isFinishing })
        assertEquals("Address added successfully", toastText())
        // Adding also writes the notification topic preference, and it must read area_1
        // afterwards.
        assertEquals("area_1", SharedPrefsUtils.getStringPreference(AppConstants.SharedPreferenceKeys.notificationTopic))
        // The list screen only refreshes once the form's result is dispatched to it.
        returnResult(form, screen)
        assertTrue(run.idleUntil(5000) { names(list) == listOf("Home", "Work", "Gym") })

        // Child 1 is the second address, so the form opens in edit mode prefilled with that name.
        list.getChildAt(1).performClick()
        val edit = run.startNext<AddEditAddressActivity>()
        assertEquals("Work", edit.findViewById<EditText>(R.id.etAddressName)!!.text.toString())
        type(edit, R.id.etAddressName to "Office")
        edit.findViewById<View>(R.id.btAdd)!!.performClick()
        assertTrue(run.idleUntil(5000) { edit.isFinishing })
        returnResult(edit, screen)
        // The edit renames the address in place, so the order of the three names is kept.
        assertTrue(run.idleUntil(5000) { names(list) == listOf("Home", "Office", "Gym") })

        list.getChildAt(0).performClick()
        val delete = run.startNext<AddEditAddressActivity>()
        delete.findViewById<View>(R.id.tvDelete)!!.performClick()
        // tvSend in the latest dialog confirms the deletion. The first address then leaves the
        // list and the other two keep their order.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSend)!!.performClick()
        assertTrue(run.idleUntil(5000) { delete.isFinishing })
        returnResult(delete, screen)
        assertTrue(run.idleUntil(5000) { names(list) == listOf("Office", "Gym") })
    }

    @Test
    fun theFormStopsAtTheFirstEmptyField() = AppRun().use { run ->
        run.login("1", "Sami", "963912345678")
        // Launched directly in edit mode with an address JSON, so no picker is involved. The JSON
        // keys, including adress_id, are spelled as given.
        val form = run.launch(AddEditAddressActivity::class.java, Intent(app, AddEditAddressActivity::class.java).putExtra("forEdit", true)
            .putExtra("editAddress", """{"adress_id":"1","area_id":"1","area_name":"Mazzeh","address_name":"Home","lat":"33.5025","lon":"36.2505"}"""))
        // Each field is paired with the error it must show, in the order the form is expected to
        // check them.
        val fields = listOf(R.id.etAddressName to R.string.address_name_can_not_be_null, R.id.etFlatFloor to R.string.flat_floor_can_not_be_null,
            R.id.etBuildingName to R.string.building_name_can_not_be_null, R.id.etStreet to R.string.street_name_can_not_be_null,
            R.id.etArea to R.string.area_can_not_be_null)
        // Every field is emptied first so that each click stops at the next field in turn.
        type(form, *fields.map { it.first to "" }.toTypedArray())
        // Each click must put the error on the current field only. Writing x there then lets the
        // next click move on. For example, click one finds all five empty and flags etAddressName;
        // click two then flags etFlatFloor.
        fields.forEach { (id, message) ->
            form.findViewById<View>(R.id.btAdd)!!.performClick()
            val field = form.findViewById<EditText>(id)!!
            assertEquals(form.getString(message), field.error?.toString())
            field.setText("x")
        }
        run.idle(300)
        // No edit_address request may have gone out, because even the fifth click still had etArea
        // empty.
        assertFalse(run.log.contains("edit_address"))
    }

    @Test
    fun thePickerRefusesARestrictedZoneAndPointsFarFromTheDevice() = AppRun().use { run ->
        AppConstants.ApplicationStateItems.APP_LAT = 33.4965
        AppConstants.ApplicationStateItems.APP_LONG = 36.2400
        val picker = run.launch(AddressInfoActivity::class.java, Intent(app, AddressInfoActivity::class.java)
            .putExtra("lat", "33.4965").putExtra("lon", "36.2400"))
        // Confirms are only tried once the restricted coordinates have loaded.
        assertTrue(run.idleUntil(5000) { picker.restrictCordinates.isNotEmpty() })
        val map = picker.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // in the closed zone, then in Mazzeh but 1.2 km away from the device
        listOf(LatLng(33.4965, 36.2400), LatLng(33.5050, 36.2500)).forEach { point ->
            map.getMapAsync { it.moveCamera(CameraUpdateFactory.newLatLng(point)) }
            // getMapAsync runs its callback when the map is ready. Idling lets the camera move
            // happen before confirm is pressed.
            run.idle(200)
            picker.findViewById<View>(R.id.btConfirm)!!.performClick()
            // Both points must produce the same delivery_not_available message. btPositive closes
            // the dialog before the next point is tried.
            val dialog = ShadowDialog.getLatestDialog()
            assertEquals(picker.getString(R.string.delivery_not_available), dialog.findViewById<TextView>(R.id.tvMessage)!!.text.toString())
            dialog.findViewById<View>(R.id.btPositive)!!.performClick()
        }
        run.idle(300)
        // The picker stays open and no gecode_api call is logged, so neither point was accepted.
        assertFalse(picker.isFinishing)
        assertFalse(run.log.contains("gecode_api"))
        // Cleared so that later tests do not inherit this position.
        AppConstants.ApplicationStateItems.APP_LAT = null
        AppConstants.ApplicationStateItems.APP_LONG = null
    }
}
