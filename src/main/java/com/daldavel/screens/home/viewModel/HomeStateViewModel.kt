/*
 * Builds request parameter maps from app-wide state (area id, signed-in user, address coordinates,
 * delivery type) and passes each to a repository call launched in viewModelScope, so pending
 * requests are cancelled when the ViewModel is cleared. No fetch method returns data. Callers
 * invoke a get* method and observe the matching property, which forwards to the repository's
 * LiveData where results are expected to land. Some launches run on Dispatchers.IO and others on
 * the scope's default main dispatcher. In those, the repository's suspend function alone decides
 * where the work runs.
 */
package com.daldavel.screens.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.Deal
import com.daldavel.screens.home.models.MainStoresModel
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.screens.settings.address.models.ProvResponseModel
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * Holds no state of its own. Every LiveData property is a getter that reads the repository field
 * on each access, so observers attach directly to the repository's holders.
 */
class HomeStateViewModel(private val repositry: HomeRepository) : ViewModel() {

    /**
     * Fire-and-forget request. Its result is observed through mainStoresModel rather than
     * returned.
     */
    fun getMainStores() {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.area_id] = AppConstants.ApplicationStateItems.currentSelectedAreaId
        // If getUserInfo() returns null, the safe call yields null and toString() turns it into
        // the literal text "null", which is what gets sent as client_id.
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        map[ApiParams.ApiKeys.lat] = AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
        map[ApiParams.ApiKeys.lon] = AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()
        // Only the value 1 maps to "d". Any other value, such as 0 or 2, falls through to "p".
        map[ApiParams.ApiKeys.delivery_type] =
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) "d" else "p"
        // launch without a dispatcher starts on viewModelScope's main dispatcher, unlike the IO
        // launches further down.
        viewModelScope.launch {
            repositry.getMainStores(map)
        }
    }

    /**
     * Sends the same parameters as getMainStores, but results are observed through
     * mainOffersStoresModel.
     */
    fun getOffersStores() {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.area_id] = AppConstants.ApplicationStateItems.currentSelectedAreaId
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        map[ApiParams.ApiKeys.lat] = AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
        map[ApiParams.ApiKeys.lon] = AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()
        map[ApiParams.ApiKeys.delivery_type] =
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) "d" else "p"
        viewModelScope.launch {
            repositry.getOffersStores(map)
        }
    }

    /**
     * Adds main_id and sub_cat_id to the common store parameters. Results appear in
     * mainStoresWithTabModel.
     */
    fun getStoresWithTab(tabId: String, subCatId: String, branchId: String?) {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.area_id] = AppConstants.ApplicationStateItems.currentSelectedAreaId
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        map[ApiParams.ApiKeys.main_id] = tabId
        map[ApiParams.ApiKeys.sub_cat_id] = subCatId
        map[ApiParams.ApiKeys.lat] = AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
        map[ApiParams.ApiKeys.lon] = AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()
        map[ApiParams.ApiKeys.delivery_type] =
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) "d" else "p"
        // branch_id is sent only when present. Null or "" leaves the key out entirely rather than
        // sending an empty value. The check also smart-casts branchId to String for the put.
        if (!branchId.isNullOrEmpty()) {
            map[ApiParams.ApiKeys.branch_id] = branchId
        }
        viewModelScope.launch {
            repositry.getMainStoresWithTab(map)
        }
    }

    val mainStoresWithTabModel: LiveData<MainStoresModel>
        get() = repositry.mainStoresWithTabModel

    /**
     * Filters by category_id instead of main_id/sub_cat_id. Results appear in
     * mainStoresWithCategoryTabModel.
     */
    fun getStoresWithCategory(catId: String) {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.category_id] = catId
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        map[ApiParams.ApiKeys.lat] = AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
        map[ApiParams.ApiKeys.lon] = AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()
        map[ApiParams.ApiKeys.area_id] = AppConstants.ApplicationStateItems.currentSelectedAreaId
        map[ApiParams.ApiKeys.delivery_type] =
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) "d" else "p"
        viewModelScope.launch {
            repositry.getMainStoresWithCategory(map)
        }
    }

    val mainStoresWithCategoryTabModel: LiveData<MainStoresModel>
        get() = repositry.mainStoresWithCategoryTabModel

    /**
     * Sends only the api key, so the response does not depend on area, user or location.
     */
    fun getCategoriesList() {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        viewModelScope.launch(Dispatchers.IO) {
            repositry.getCategories(map)
        }
    }

    val categories: LiveData<CategoryModel>
        get() = repositry.categories

    /**
     * Exposes the repository's MutableLiveData as its mutable type, so any holder of this
     * ViewModel can also set or post values into it.
     */
    val mainStoresModel: MutableLiveData<MainStoresModel>
        get() = repositry.mainStoresModel

    val mainOffersStoresModel: MutableLiveData<MainStoresModel>
        get() = repositry.mainOffersStoresModel

    val movoOffersModel: LiveData<ResponseBody>
        get() = repositry.movoOfferModel

    private fun getMovoOffers() {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // Uses the fixed area_id_value constant rather than the currently selected area id used by
        // the other store requests.
        map[ApiParams.ApiKeys.area_id] = ApiParams.ApiKeysValue.area_id_value
        viewModelScope.launch(Dispatchers.IO) {
            repositry.getMovoOffers(map)
        }
    }

    val hotDealModel: LiveData<Deal>
        get() = repositry.hotDealsModel

    /**
     * Sends user and coordinates but no area_id or delivery_type.
     */
    fun getHotDeals() {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        map[ApiParams.ApiKeys.lat] = AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
        map[ApiParams.ApiKeys.lon] = AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()
        viewModelScope.launch(Dispatchers.IO) {
            repositry.getHotDeals(map)
        }
    }

    val userAddressModel: LiveData<UserAddressModel>
        get() = repositry.userAddressModel

    fun getUserAddresses() {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // Unlike the other requests, orEmpty() sends "" as user_id when there is no user info,
        // rather than the text "null".
        map[ApiParams.ApiKeys.user_id] = Util.getUserInfo()?.user_id.orEmpty()
        viewModelScope.launch(Dispatchers.IO) {
            repositry.getUserAddresses(map)
        }
    }

    val provModel: LiveData<ProvResponseModel>
        get() = repositry.provModel

    fun getProv() {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        viewModelScope.launch(Dispatchers.IO) {
            repositry.getProv(map)
        }
    }

    /**
     * Takes the same tab and sub-category parameters as getStoresWithTab but omits delivery_type
     * and branch_id. Results appear in mainStoresCategoriesModel.
     */
    fun getStoreCategories(tabId: String, subCatId: String) {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.area_id] = AppConstants.ApplicationStateItems.currentSelectedAreaId
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        map[ApiParams.ApiKeys.main_id] = tabId
        map[ApiParams.ApiKeys.sub_cat_id] = subCatId
        map[ApiParams.ApiKeys.lat] = AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
        map[ApiParams.ApiKeys.lon] = AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()
        viewModelScope.launch {
            repositry.getStoresCategories(map)
        }
    }

    val mainStoresCategoriesModel: LiveData<GetStoreCategoriesResp>
        get() = repositry.mainStoresCategoriesModel

    /**
     * Sends only the api key. Results are observed through browseCategoriesModel.
     */
    fun getBrowseCategories() {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        viewModelScope.launch {
            repositry.getBrowseCategories(map)
        }
    }

    val browseCategoriesModel: LiveData<GetStoreCategoriesResp>
        get() = repositry.browseCategoriesModel

    /**
     * Kept separate from movoOffersModel, so the two requests do not overwrite each other's
     * observed value.
     */
    val movoOfferOnPauseModel: LiveData<ResponseBody>
        get() = repositry.movoOfferOnPauseModel

    /**
     * Sends client_id with the same "null"-text behaviour as the other requests when no user is
     * stored, and runs on Dispatchers.IO.
     */
    fun getMovoOffersOnPause() {
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        viewModelScope.launch(Dispatchers.IO) {
            repositry.getMovoOffersOnPause(map)
        }
    }
}
