/*
 * Applies the choice of the address at a list index. It stores the choice on the fragment, in
 * shared preferences (address JSON, id, latitude, longitude and a false current-location flag) and
 * in app-wide state (area id and parsed coordinates). It then dismisses the sheet and asks the
 * fragment to refresh its address details and delivery charges.
 */
package com.daldavel.screens.deliverydetails

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils

class DeliverDetailsAddressSelectionListener(
    private val addressList: List<UserAddressModel.AddressBean>,
    private val deliverFragment: DeliverDetailsBottomFragment,
    private val bottomSheetDialog: BottomSheetDialog
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // An index outside the list throws here, before any preference or state is written.
        val selectedUserAddress = addressList[position]
        val areaBeanJson = Gson().toJson(addressList[position])
        // A null id becomes an empty string, both here and in the stored preference.
        deliverFragment.addressId = (addressList[position].adress_id ?: "")
        SharedPrefsUtils.setStringPreference(
            AppConstants.SharedPreferenceKeys.getAreaBeanSelectedValue,
            areaBeanJson
        )
        SharedPrefsUtils.setStringPreference(
            AppConstants.SharedPreferenceKeys.selectedAddressId,
            addressList[position].adress_id ?: ""
        )
        // Stored as false so the saved address is not treated as the device's current location.
        SharedPrefsUtils.setBooleanPreference(
            AppConstants.SharedPreferenceKeys.isCurrentLocationAddress,
            false
        )
        SharedPrefsUtils.setStringPreference(
            AppConstants.SharedPreferenceKeys.selectedAddressLat,
            addressList[position].lat ?: ""
        )
        SharedPrefsUtils.setStringPreference(
            AppConstants.SharedPreferenceKeys.selectedAddressLng,
            addressList[position].lon ?: ""
        )

        AppConstants.ApplicationStateItems.currentSelectedAreaId = (selectedUserAddress.area_id ?: "")

        deliverFragment.selectedUserAddress = selectedUserAddress
        // Missing or unparseable coordinates set the matching app-state value to null, so no
        // value from a previous address is kept.
        try {
            AppConstants.ApplicationStateItems.ADDRESS_LAT = (
                addressList[position].lat?.toDoubleOrNull()
            )
            AppConstants.ApplicationStateItems.ADDRESS_LONG = (
                addressList[position].lon?.toDoubleOrNull()
            )
        } catch (e: NumberFormatException) {
        }

        deliverFragment.selectedAddress = position

        bottomSheetDialog.dismiss()

        deliverFragment.setupAddressDetails(addressList[position].adress_id ?: "")

        // Runs after selectedUserAddress was set above, so the charges are fetched for the new
        // address.
        deliverFragment.getDeliveryCharges(deliverFragment.selectedUserAddress)
    }
}
