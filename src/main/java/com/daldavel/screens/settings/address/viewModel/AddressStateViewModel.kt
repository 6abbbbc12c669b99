/*
 * Runs the address screen's network requests: turning coordinates into an address, loading map
 * area polygons, listing, adding, editing and deleting the user's addresses, and checking a
 * location against a branch's area. Each request method builds its parameter map on the calling
 * thread, launches a coroutine on Dispatchers.IO inside viewModelScope, and returns at once the
 * LiveData that will later receive the result through postValue. An IOException during a call is
 * turned into a null post, so observers must treat null as failure. Repeated calls to one method
 * reuse the same LiveData, so observers see whichever result is posted last.
 */
package com.daldavel.screens.settings.address.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldavel.apicalling.ApiHandler
import com.daldavel.screens.deliverydetails.model.BranchAreaModel
import com.daldavel.screens.settings.address.models.AddAddressResponseModel
import com.daldavel.screens.settings.address.models.DeleteAddressResp
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util

import java.io.IOException
import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class AddressStateViewModel(private val repositry: AddressRepository) : ViewModel() {

    /**
     * Each field holds the latest result of one request type and is also the value its request
     * method returns, so a screen can observe it once and keep receiving results from later calls.
     */
    internal var addressResponse = MutableLiveData<ResponseBody>()
    /**
     * Private, so polygon results can only be observed through the LiveData that
     * getMapAreasPolygon returns.
     */
    private var mapAreasResponse = MutableLiveData<ResponseBody>()
    internal var deleteAddressResponse = MutableLiveData<DeleteAddressResp>()
    @JvmField var getAddressResponse = MutableLiveData<UserAddressModel>()
    internal var addAddressResponse = MutableLiveData<AddAddressResponseModel>()
    internal var editAddressResponse = MutableLiveData<AddAddressResponseModel>()
    @JvmField var checkBranchAreaResponse = MutableLiveData<BranchAreaModel>()

    fun getAddressFromLatLong(lat: String, lng: String, lang: String): MutableLiveData<ResponseBody> {
        viewModelScope.launch(Dispatchers.IO) {
            // Only IOException is caught; it yields a null response, and the safe call on body()
            // then posts null.
            val response = try { ApiHandler.getApiService().getAddressFromLatLng(lat, lng, lang) } catch (e: IOException) { null }
            // postValue is required here because this runs on an IO thread; the value reaches
            // observers later on the main thread.
            addressResponse.postValue(response?.body())
        }

        // Returned before the coroutine has posted, so until the new result arrives the LiveData
        // still holds the previous result, or nothing on a first call.
        return addressResponse
    }

    fun getMapAreasPolygon(): MutableLiveData<ResponseBody> {
        viewModelScope.launch(Dispatchers.IO) {
            val response = try { ApiHandler.getApiService().getMapAreasPolygon() } catch (e: IOException) { null }
            mapAreasResponse.postValue(response?.body())
        }
        return mapAreasResponse
    }

    fun deleteAddress(addressId: String): MutableLiveData<DeleteAddressResp> {
        val map = HashMap<String, String>()
        // Every request map in this class starts with the same API key entry.
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.address_id] = addressId

        viewModelScope.launch(Dispatchers.IO) {
            val response = try { ApiHandler.getApiService().deleteAddress(map) } catch (e: IOException) { null }
            deleteAddressResponse.postValue(response?.body())
        }
        return deleteAddressResponse
    }

    fun getGetAddressResponse(): MutableLiveData<UserAddressModel> {
        return getAddressResponse
    }

    /**
     * Replacing the instance means observers still attached to the old LiveData receive nothing
     * from later getUserAddress calls.
     */
    fun setGetAddressResponse(userAddressResponse: MutableLiveData<UserAddressModel>) {
        this.getAddressResponse = userAddressResponse
    }

    fun getUserAddress(): MutableLiveData<UserAddressModel> {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // With no stored user info the id falls back to an empty string, and the request is still
        // sent.
        map[ApiParams.ApiKeys.user_id] = Util.getUserInfo()?.user_id ?: ""

        viewModelScope.launch(Dispatchers.IO) {
            val response = try { ApiHandler.getApiService().getUserAddresses(map) } catch (e: IOException) { null }
            getAddressResponse.postValue(response?.body())
        }
        return getAddressResponse
    }

    fun addUserAddress(
        addressName: String, areaId: String, apartment: String,
        streetName: String, phone: String, houseNum: String,
        floor: String, lat: String, lng: String, topic: String, deliveryInfo: String
    ): MutableLiveData<AddAddressResponseModel> {

        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        map[ApiParams.ApiKeys.area_id] = areaId
        map[ApiParams.ApiKeys.appartmet] = apartment
        map[ApiParams.ApiKeys.street_num] = streetName
        map[ApiParams.ApiKeys.phone] = phone
        // Block is fixed at "1", and extra_delivery_information and jadda are always sent empty;
        // the caller's deliveryInfo goes under extra_info instead.
        map[ApiParams.ApiKeys.block] = "1"
        map[ApiParams.ApiKeys.house_num] = houseNum
        map[ApiParams.ApiKeys.extra_delivery_information] = ""
        map[ApiParams.ApiKeys.floor] = floor
        map[ApiParams.ApiKeys.jadda] = ""
        map[ApiParams.ApiKeys.address_name] = addressName
        map[ApiParams.ApiKeys.lat] = lat
        map[ApiParams.ApiKeys.lon] = lng
        map[ApiParams.ApiKeys.topic] = topic
        map[ApiParams.ApiKeys.extra_info] = deliveryInfo

        viewModelScope.launch(Dispatchers.IO) {
            val response = try { ApiHandler.getApiService().addAddress(map) } catch (e: IOException) { null }
            addAddressResponse.postValue(response?.body())
        }
        return addAddressResponse
    }

    fun editUserAddress(
        addressId: String, addressName: String, areaId: String, apartment: String,
        streetName: String, phone: String, houseNum: String,
        floor: String, lat: String, lng: String, topic: String, deliveryInfo: String
    ): MutableLiveData<AddAddressResponseModel> {

        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        // The map matches addUserAddress apart from this address_id entry, and it is sent to the
        // edit endpoint.
        map[ApiParams.ApiKeys.address_id] = addressId
        map[ApiParams.ApiKeys.area_id] = areaId
        map[ApiParams.ApiKeys.appartmet] = apartment
        map[ApiParams.ApiKeys.street_num] = streetName
        map[ApiParams.ApiKeys.phone] = phone
        map[ApiParams.ApiKeys.block] = "1"
        map[ApiParams.ApiKeys.house_num] = houseNum
        map[ApiParams.ApiKeys.extra_delivery_information] = ""
        map[ApiParams.ApiKeys.floor] = floor
        map[ApiParams.ApiKeys.jadda] = ""
        map[ApiParams.ApiKeys.address_name] = addressName
        map[ApiParams.ApiKeys.lat] = lat
        map[ApiParams.ApiKeys.lon] = lng
        map[ApiParams.ApiKeys.topic] = topic
        map[ApiParams.ApiKeys.extra_info] = deliveryInfo

        viewModelScope.launch(Dispatchers.IO) {
            val response = try { ApiHandler.getApiService().editAddress(map) } catch (e: IOException) { null }
            // Edit results use the same model type as add results but a separate LiveData, so a
            // screen observing one never receives the other's results.
            editAddressResponse.postValue(response?.body())
        }
        return editAddressResponse
    }

    fun getCheckBranchAreaResponse(): MutableLiveData<BranchAreaModel> {
        return checkBranchAreaResponse
    }

    fun setCheckBranchAreaResponse(checkBranchAreaResponse: MutableLiveData<BranchAreaModel>) {
        this.checkBranchAreaResponse = checkBranchAreaResponse
    }

    fun checkBranchArea(
        branchId: String,
        res_id: String?,
        lat: String,
        lng: String
    ): MutableLiveData<BranchAreaModel> {

        // res_id is not sent in the request; it is only copied into the posted result.
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.branch_id] = branchId
        map[ApiParams.ApiKeys.lat] = lat
        map[ApiParams.ApiKeys.lon] = lng
        // The area comes from app-wide state rather than from a parameter, so it must already be
        // set when this is called; the coordinates are sent alongside it.
        map[ApiParams.ApiKeys.area_id] = AppConstants.ApplicationStateItems.currentSelectedAreaId

        viewModelScope.launch(Dispatchers.IO) {
            val response = try { ApiHandler.getApiService().checkBranchArea(map) } catch (e: IOException) { null }
            // Wrap the raw response together with the branch it was requested for
            val model = BranchAreaModel()
            model.branchId = branchId
            model.com_id = res_id
            // The wrapper is posted even when the call fails, with branchData null, so an observer
            // checking several branches can still tell which branchId each result, or failure,
            // belongs to.
            model.branchData = response?.body()
            checkBranchAreaResponse.postValue(model)
        }
        return checkBranchAreaResponse
    }
}
