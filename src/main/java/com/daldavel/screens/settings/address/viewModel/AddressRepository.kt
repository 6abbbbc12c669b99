/*
 * Fetches an address for a latitude, longitude and language through ApiService and publishes the
 * response body through a read-only LiveData. A response with no body leaves the last published
 * value unchanged.
 */
package com.daldavel.screens.settings.address.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daldavel.apicalling.ApiService
import okhttp3.ResponseBody

class AddressRepository(private val repositry: ApiService) {

    private val addressFromLatLongLiveData = MutableLiveData<ResponseBody>()
    val addressLatLongModel: LiveData<ResponseBody>
        get() = addressFromLatLongLiveData

    suspend fun getAddressFromLatLong(lat: String, lng: String, lang: String) {
        val result = repositry.getAddressFromLatLng(lat, lng, lang)

        if (result.body() != null) {
            addressFromLatLongLiveData.postValue(result.body())
        }
    }
}
