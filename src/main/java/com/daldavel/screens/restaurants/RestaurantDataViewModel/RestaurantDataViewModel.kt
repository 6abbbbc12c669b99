/*
 * Loads restaurant category data from three API endpoints and exposes each result through its own
 * LiveData. Each fetch method starts a coroutine in viewModelScope, calls the matching
 * ApiHandler.apiService request and posts the body only on a successful response. The method
 * returns its LiveData at once, before the request finishes. Callers must therefore observe the
 * returned object rather than read its value straight away.
 */
package com.daldavel.screens.restaurants.RestaurantDataViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldavel.apicalling.ApiHandler
import com.daldavel.screens.restaurants.models.GetRestaurantCategories
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RestaurantDataViewModel : ViewModel() {
    /**
     * Shared by every getRestaurantCategories call, so a later successful response replaces the
     * earlier one for all observers.
     */
    var responseData = MutableLiveData<GetRestaurantCategories>()
    internal var responseFreeItemData = MutableLiveData<GetRestaurantCategories>()
    internal var searchTopCategoriesLiveData = MutableLiveData<GetRestaurantCategories>()


    /**
     * The result arrives asynchronously through postValue. Calling this twice reuses the same
     * LiveData, and whichever response finishes last wins.
     */
    fun getRestaurantCategories(params: Map<String, String>): MutableLiveData<GetRestaurantCategories> {
        try {
            viewModelScope.launch(Dispatchers.Main) {
                try {
                    val response = ApiHandler.apiService.getOrderCategories(params)
                    // A non-successful response posts nothing, so observers keep the previous
                    // value.
                    if (response.isSuccessful) {
                        responseData.postValue(response.body())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Only failures in starting the coroutine reach here; request errors are caught inside
            // the coroutine.
            e.printStackTrace()
        }
        return responseData
    }

    /**
     * Same pattern as getRestaurantCategories, but it fills responseFreeItemData from the
     * free-items endpoint.
     */
    suspend fun getStoreFreeItems(params: Map<String, String>): MutableLiveData<GetRestaurantCategories> {
        try {
            viewModelScope.launch( Dispatchers.Main) {
                try {
                    val response = ApiHandler.apiService.getStoreFreeItems(params)
                    if (response.isSuccessful) {
                        responseFreeItemData.postValue(response.body())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return responseFreeItemData
    }

    suspend fun searchTopCategories(params: Map<String, String>): MutableLiveData<GetRestaurantCategories> {
        try {
            // With no dispatcher given, the coroutine runs on viewModelScope's default main
            // dispatcher.
            viewModelScope.launch {
                try {
                    val response = ApiHandler.apiService.topSearchCategories(params)
                    if (response.isSuccessful) {
                        searchTopCategoriesLiveData.postValue(response.body())
                    }
                } catch (e: Exception) {
                    // Failures are ignored; the live data keeps its last value.
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return searchTopCategoriesLiveData
    }
}
