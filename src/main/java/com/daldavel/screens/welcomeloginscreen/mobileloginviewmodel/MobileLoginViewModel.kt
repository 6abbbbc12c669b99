package com.daldavel.screens.welcomeloginscreen.mobileloginviewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldavel.apicalling.ApiHandler
import com.daldavel.screens.settings.address.models.DeleteAddressResp
import com.daldavel.screens.welcomeloginscreen.models.GetLoginAndRegisterResp
import com.daldavel.screens.welcomeloginscreen.models.MobileCodeResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * Each request method returns its LiveData at once and posts the result later from a coroutine in
 * viewModelScope, which is cancelled when the ViewModel is cleared. Repeated calls reuse the same
 * LiveData, so a new observer first receives the previous call's value; a code check answers on a
 * LiveData of its own, so each code's answer is handled once.
 */
class MobileLoginViewModel : ViewModel() {
    var loginResponse = MutableLiveData<MobileCodeResp>()
    private var registerLiveData = MutableLiveData<GetLoginAndRegisterResp>()
    private var updateUserDetailsLiveData = MutableLiveData<GetLoginAndRegisterResp>()
    private var voucherCodeNewApp = MutableLiveData<ResponseBody>()
    var deleteUserLiveData = MutableLiveData<DeleteAddressResp>()

    fun getLoginResponse(params: Map<String, String>): MutableLiveData<MobileCodeResp> {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiHandler.apiService.mobileLogin(params)
                // Only 2xx replies post a body. Error replies are logged and thrown exceptions
                // are printed, and in both cases observers receive null.
                if (response.isSuccessful) {
                    loginResponse.postValue(response.body())
                } else {
                    Log.d("ResponseError", response.toString())
                    loginResponse.postValue(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loginResponse.postValue(null)
            }
        }
        return loginResponse
    }

    fun verifyOtpCode(params: Map<String, String>): MutableLiveData<MobileCodeResp> {
        val verifyOtpResponse = MutableLiveData<MobileCodeResp>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = ApiHandler.apiService.verifyOtp(params)
                // There is no success check here, so on a non-2xx reply Retrofit's body() is null
                // and observers receive null.
                verifyOtpResponse.postValue(response.body())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return verifyOtpResponse
    }

    /**
     * Although this is marked suspend, it does not wait for the request. launch returns at once
     * and the value arrives later on the main dispatcher.
     */
    suspend fun getRegisterUser(params: Map<String, String>): MutableLiveData<GetLoginAndRegisterResp> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.apiService.getRegister(params)
                registerLiveData.postValue(response.body())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return registerLiveData
    }

    suspend fun updateUserDetails(params: Map<String, String>): MutableLiveData<GetLoginAndRegisterResp> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.apiService.updateUserProfile(params)
                updateUserDetailsLiveData.postValue(response.body())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return updateUserDetailsLiveData
    }

    fun voucherCodeNewApp(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.apiService.getVoucherNewApp(params)
                voucherCodeNewApp.postValue(response.body())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return voucherCodeNewApp
    }

    fun deleteUser(params: Map<String, String>): MutableLiveData<DeleteAddressResp> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.apiService.userDeactivate(params)
                deleteUserLiveData.postValue(response.body())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return deleteUserLiveData
    }
}
