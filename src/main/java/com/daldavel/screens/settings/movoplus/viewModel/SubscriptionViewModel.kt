/*
 * Wraps seven subscription, loyalty-card and terms API calls for a screen, and gives each call its
 * own MutableLiveData. A caller invokes a fetch method, gets that LiveData back at once and
 * observes it. A coroutine in viewModelScope then makes the request and posts the body if the
 * response is successful. An IOException or an unsuccessful response posts nothing, so observers
 * see no change. Setters can replace five of the LiveData fields, and each fetch posts into
 * whatever instance its field holds when the response arrives.
 */
package com.daldavel.screens.settings.movoplus.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldavel.apicalling.ApiHandler
import com.daldavel.screens.loyality_cards.models.LoyaltyCardForStore
import com.daldavel.screens.loyality_cards.models.LoyaltyCardResponse
import com.daldavel.screens.settings.address.models.DeleteAddressResp
import com.daldavel.screens.settings.movoplus.models.MovoPayFeaturesDetail
import com.daldavel.screens.settings.movoplus.models.MovoPlusDetails
import com.daldavel.screens.settings.movoplus.models.SettingItemsModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import java.io.IOException

class SubscriptionViewModel : ViewModel() {
    @JvmField var getMovoPlustLiveData = MutableLiveData<MovoPayFeaturesDetail>()
    @JvmField var responseData = MutableLiveData<MovoPlusDetails>()
    @JvmField var buySubscriptionLiveData = MutableLiveData<ResponseBody>()
    /**
     * This is a val with no setter, so the same instance lives as long as the ViewModel and
     * observers attached once keep receiving every cancel result.
     */
    val cancelSubscriptionLiveData = MutableLiveData<DeleteAddressResp.StatusBean>()
    @JvmField var loyaltyCardsDetailsLiveData = MutableLiveData<LoyaltyCardResponse>()
    val loyaltyCardsDetailsForStoreLiveData = MutableLiveData<LoyaltyCardForStore>()
    @JvmField var getTermConditionLiveData = MutableLiveData<SettingItemsModel>()



    /**
     * Replacing the instance leaves observers of the old one behind, and later fetches post only
     * to the new instance.
     */
    fun setGetMovoPlustLiveData(getMovoPlustLiveData: MutableLiveData<MovoPayFeaturesDetail>){
        this.getMovoPlustLiveData = getMovoPlustLiveData
    }
    fun getGetMovoPlustLiveData():MutableLiveData<MovoPayFeaturesDetail>{
        return this.getMovoPlustLiveData
    }


    fun setResponseData(responseData: MutableLiveData<MovoPlusDetails>){
        this.responseData = responseData
    }
    fun getResponseData():MutableLiveData<MovoPlusDetails>{
        return this.responseData
    }

    fun setBuySubscriptionLiveData(buySubscriptionLiveData: MutableLiveData<ResponseBody>){
        this.buySubscriptionLiveData = buySubscriptionLiveData
    }
    fun getBuySubscriptionLiveData():MutableLiveData<ResponseBody>{
        return this.buySubscriptionLiveData
    }


    fun setLoyaltyCardsDetailsLiveData(loyaltyCardsDetailsLiveData: MutableLiveData<LoyaltyCardResponse>){
        this.loyaltyCardsDetailsLiveData = loyaltyCardsDetailsLiveData
    }
    fun getLoyaltyCardsDetailsLiveData():MutableLiveData<LoyaltyCardResponse>{
        return this.loyaltyCardsDetailsLiveData
    }





    /**
     * The function is marked suspend but does not wait for the request. It launches and returns
     * the LiveData straight away, so the value arrives later through observation.
     */
    suspend fun getMovoPlusDetails(params: Map<String, String>): MutableLiveData<MovoPayFeaturesDetail> {
        // Because postValue hands the value to the main thread anyway, the choice of dispatcher
        // here only decides where the launch block starts.
        viewModelScope.launch(Dispatchers.Main) {
            val response = try {
                ApiHandler.apiService.getMovoPlusDetails(params)
            } catch (e: IOException) {
                // Only IOException is caught. The coroutine ends without posting, so the observer
                // gets no failure signal.
                return@launch
            }
            if (response.isSuccessful) {
                // body() can be null on a successful response, and in that case null is posted to
                // observers.
                getMovoPlustLiveData.postValue(response.body())
            }
        }
        // The launched block reads the field when the response comes back. If a setter runs in
        // between, the result goes to the replacing instance, not to this returned one.
        return getMovoPlustLiveData
    }

    suspend fun getSubscriptionData(params: Map<String, String>): MutableLiveData<MovoPlusDetails> {
        viewModelScope.launch(Dispatchers.Main) {
            val response = try { ApiHandler.apiService.getUserSubscription(params) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                responseData.postValue(response.body())
            }
        }
        return responseData
    }


    suspend fun buySubscription(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch(Dispatchers.Main) {
            val response = try { ApiHandler.apiService.buySubscription(params) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                buySubscriptionLiveData.postValue(response.body())
            }
        }
        return buySubscriptionLiveData
    }

    suspend fun cancelSubscription(params: Map<String, String>): MutableLiveData<DeleteAddressResp.StatusBean> {
        viewModelScope.launch(Dispatchers.Main) {
            // A successful cancel posts its StatusBean. An HTTP error code counts as unsuccessful
            // and posts nothing.
            val response = try { ApiHandler.apiService.cancelSubscription(params) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                cancelSubscriptionLiveData.postValue(response.body())
            }
        }
        return cancelSubscriptionLiveData
    }

    suspend fun getLoyaltyCardDetails(params: Map<String, String>): MutableLiveData<LoyaltyCardResponse> {
        // With no dispatcher given, this uses viewModelScope's default main dispatcher. That
        // behaves the same as the explicit Dispatchers.Main in the methods above.
        viewModelScope.launch {
            val response = try { ApiHandler.apiService.getClientLoyaltyCardDetails(params) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                loyaltyCardsDetailsLiveData.postValue(response.body())
            }
        }
        return loyaltyCardsDetailsLiveData
    }

    /**
     * Loyalty card details for a store are posted into a val field with no setter, so the returned
     * instance always receives the result.
     */
    suspend fun getLoyaltyCardDetailsForStore(params: Map<String, String>): MutableLiveData<LoyaltyCardForStore> {
        viewModelScope.launch {
            val response = try { ApiHandler.apiService.getClientLoyaltyCardDetailsForStore(params) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                loyaltyCardsDetailsForStoreLiveData.postValue(response.body())
            }
        }
        return loyaltyCardsDetailsForStoreLiveData
    }
    fun setGetTermConditionLiveData(getTermConditionLiveData: MutableLiveData<SettingItemsModel>){
        this.getTermConditionLiveData = getTermConditionLiveData
    }
    fun getGetTermConditionLiveData(): MutableLiveData<SettingItemsModel> {
        return this.getTermConditionLiveData
    }

    /**
     * Terms are posted into getTermConditionLiveData, which setGetTermConditionLiveData can swap
     * before the response lands.
     */
    suspend fun getTermCondition(params: Map<String, String>): MutableLiveData<SettingItemsModel> {
        viewModelScope.launch {
            val response = try { ApiHandler.apiService.getTermCondition(params) } catch (e: IOException) { return@launch }
            if (response.isSuccessful) {
                getTermConditionLiveData.postValue(response.body())
            }
        }
        return getTermConditionLiveData
    }
}
