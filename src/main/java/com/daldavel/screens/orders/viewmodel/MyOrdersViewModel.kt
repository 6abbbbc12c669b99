/*
 * Requests order data from the backend through ApiHandler.getApiService(): history, details,
 * active orders, cancellation, ETA, saving and paying orders, payment result checks, rating, store
 * lookups and cancel reasons. Each public method launches a coroutine in viewModelScope, awaits
 * one endpoint, posts response.body() into that method's own MutableLiveData field, and returns
 * the field at once, before the request has finished. Callers observe the returned field; because
 * the same field is reused, a later call pushes its result to observers that are already attached.
 * Failures are handled three ways: most methods print the stack trace and post nothing, the three
 * result checks post null, and the MTN and rating methods discard the exception silently.
 */
package com.daldavel.screens.orders.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldavel.apicalling.ApiHandler
import com.daldavel.screens.home.models.MainStoresModel
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.screens.orders.models.OrderDetailsModel
import com.daldavel.screens.restaurants.models.GetRestaurantCategories
import com.daldavel.screens.settings.movopay.models.AddMoneyModelResponse
import com.daldavel.screens.welcomeloginscreen.models.GetLoginAndRegisterResp
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class MyOrdersViewModel : ViewModel() {
    /**
     * Each field below is filled by exactly one method and returned from it, so it outlives a
     * single request and keeps its last value until the next post. If two posts land before the
     * main thread dispatches them, postValue delivers only the later one.
     */
    var myOrdersLiveData = MutableLiveData<MyOrdersResp>()
    var reOrderLiveData = MutableLiveData<AddMoneyModelResponse>()
    var orderDetailsLiveData = MutableLiveData<OrderDetailsModel>()
    var cancelOrderLiveData = MutableLiveData<ResponseBody>()
    var getETALiveData = MutableLiveData<ResponseBody>()
    var getActiveOrdersLiveData = MutableLiveData<MyOrdersResp>()
    var saveOrderLiveData = MutableLiveData<ResponseBody>()
    var saveOrderPaymentLiveData = MutableLiveData<ResponseBody>()
    var getResultSaveOrderLiveData = MutableLiveData<ResponseBody>()
    /**
     * Filled from the checkEpayStatus endpoint, not an endpoint named after the field.
     */
    var getResultEpaySaveOrderLiveData = MutableLiveData<ResponseBody>()
    var getResultReOrderLiveData = MutableLiveData<ResponseBody>()
    var getMTN2ResultLiveData = MutableLiveData<ResponseBody>()
    var getMTN2ResultReOrderLiveData = MutableLiveData<ResponseBody>()
    var getMTN3ResultLiveData = MutableLiveData<ResponseBody>()
    var getMTN3ReOrderResultLiveData = MutableLiveData<ResponseBody>()
    /**
     * Filled from the rateReOrderResult endpoint.
     */
    var rateOrderResultLiveData = MutableLiveData<ResponseBody>()
    var getStoreWithBranchLiveData = MutableLiveData<MainStoresModel>()
    var getStoreCategoriesLiveData = MutableLiveData<GetRestaurantCategories>()
    var getCancelReasonsLiveData = MutableLiveData<CancelReasonsModel>()

    /**
     * The caller gets the field immediately and the history arrives later. If the request throws,
     * nothing is posted, so an observer attaching to an already-filled field sees the previous
     * history again instead of an error.
     */
    fun getOrderHistory(params: Map<String, String>): MutableLiveData<MyOrdersResp> {
        try {
            viewModelScope.launch {
                try {
                    // Suspends until the call completes; viewModelScope cancels this coroutine
                    // when the view model is cleared, and the cancellation exception lands in the
                    // catch below.
                    val response = ApiHandler.getApiService().getOrderHistory(params)
                    myOrdersLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return myOrdersLiveData
    }

    /**
     * The reorder reply is typed as AddMoneyModelResponse, so observers read it through that
     * model's fields.
     */
    fun reOrder(params: Map<String, String>): MutableLiveData<AddMoneyModelResponse> {
        try {
            viewModelScope.launch {
                try {
                    val response = ApiHandler.getApiService().reOrder(params)
                    reOrderLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return reOrderLiveData
    }

    fun orderDetailsById(params: Map<String, String>): MutableLiveData<OrderDetailsModel> {
        try {
            viewModelScope.launch {
                try {
                    // The params map is passed through as given; which keys identify the order is
                    // decided by the caller.
                    val response = ApiHandler.getApiService().getOrderDetailsById(params)
                    orderDetailsLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return orderDetailsLiveData
    }

    /**
     * The raw ResponseBody is posted, so the caller parses it. An OkHttp body can be read only
     * once, so a second observer re-reading the same instance gets nothing useful.
     */
    fun cancelOrder(params: Map<String, String>): MutableLiveData<ResponseBody> {
        try {
            viewModelScope.launch {
                try {
                    val response = ApiHandler.getApiService().cancelOrder(params)
                    cancelOrderLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cancelOrderLiveData
    }

    /**
     * A failed request leaves the previous ETA in place, so observers can show a stale estimate.
     */
    fun getETAForActiveOrder(params: Map<String, String>): MutableLiveData<ResponseBody> {
        try {
            viewModelScope.launch {
                try {
                    val response = ApiHandler.getApiService().getETAForActiveOrder(params)
                    getETALiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getETALiveData
    }

    /**
     * Uses the same MyOrdersResp type as getOrderHistory but a separate field, so active orders
     * and history never overwrite each other.
     */
    fun getActiveOrder(params: Map<String, String>): MutableLiveData<MyOrdersResp> {
        try {
            viewModelScope.launch {
                try {
                    val response = ApiHandler.getApiService().getActiveOrders(params)
                    getActiveOrdersLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getActiveOrdersLiveData
    }

    /**
     * As with the other ResponseBody methods, success or failure of the save must be read from the
     * body by the caller.
     */
    fun saveOrder(params: Map<String, String>): MutableLiveData<ResponseBody> {
        try {
            viewModelScope.launch {
                try {
                    val response = ApiHandler.getApiService().saveOrder(params)
                    saveOrderLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return saveOrderLiveData
    }

    /**
     * Only a non-thrown response reaches observers; a network exception here leaves
     * saveOrderPaymentLiveData unchanged.
     */
    fun saveOrderPayment(params: Map<String, String>): MutableLiveData<ResponseBody> {
        try {
            viewModelScope.launch {
                try {
                    val response = ApiHandler.getApiService().saveOrderPayment(params)
                    saveOrderPaymentLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return saveOrderPaymentLiveData
    }

    /**
     * Unlike the earlier methods, a failure posts null, so observers must treat a null value as a
     * failed check. A null body from a completed call is posted the same way, so both cases look
     * alike.
     */
    fun getResultSaveOrder(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.getApiService().getResultSaveOrder(params)
                getResultSaveOrderLiveData.postValue(response.body())
            } catch (e: Exception) {
                getResultSaveOrderLiveData.postValue(null)
            }
        }
        return getResultSaveOrderLiveData
    }

    /**
     * Same null-on-failure rule as getResultSaveOrder, applied to the checkEpayStatus call.
     */
    fun getResultEpaySaveOrder(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.getApiService().checkEpayStatus(params)
                getResultEpaySaveOrderLiveData.postValue(response.body())
            } catch (e: Exception) {
                getResultEpaySaveOrderLiveData.postValue(null)
            }
        }
        return getResultEpaySaveOrderLiveData
    }

    /**
     * Posts null on failure, so a caller repeating this check sees every attempt, even a failed
     * one.
     */
    fun getResultReOrder(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.getApiService().getResultReOrder(params)
                getResultReOrderLiveData.postValue(response.body())
            } catch (e: Exception) {
                getResultReOrderLiveData.postValue(null)
            }
        }
        return getResultReOrderLiveData
    }

    /**
     * The catch is empty: on failure nothing is posted and no trace is printed, so an observer
     * keeps waiting or keeps the previous result.
     */
    fun getMTN2Result(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.getApiService().getOrderMTN2Result(params)
                getMTN2ResultLiveData.postValue(response.body())
            } catch (e: Exception) {
            }
        }
        return getMTN2ResultLiveData
    }

    /**
     * Writes to getMTN2ResultReOrderLiveData, separate from getMTN2Result, so order and reorder
     * checks never overwrite each other.
     */
    fun getMTN2ReOrderResult(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.getApiService().getReOrderMTN2Result(params)
                getMTN2ResultReOrderLiveData.postValue(response.body())
            } catch (e: Exception) {
            }
        }
        return getMTN2ResultReOrderLiveData
    }

    /**
     * Same silent-failure behaviour as getMTN2Result.
     */
    fun getMTN3Result(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.getApiService().getOrderMTN3Result(params)
                getMTN3ResultLiveData.postValue(response.body())
            } catch (e: Exception) {
            }
        }
        return getMTN3ResultLiveData
    }

    /**
     * Separate field from getMTN3Result, with the same silent catch.
     */
    fun getMTN3ReOrderResult(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.getApiService().getReOrderMTN3Result(params)
                getMTN3ReOrderResultLiveData.postValue(response.body())
            } catch (e: Exception) {
            }
        }
        return getMTN3ReOrderResultLiveData
    }

    /**
     * Calls rateReOrderResult; a failed rating posts nothing.
     */
    fun rateOrderResult(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val response = ApiHandler.getApiService().rateReOrderResult(params)
                rateOrderResultLiveData.postValue(response.body())
            } catch (e: Exception) {
            }
        }
        return rateOrderResultLiveData
    }

    /**
     * Unlike the other methods, builds its own request map from global app state and the logged-in
     * user instead of taking params.
     */
    fun getStoresWithTab(branchId: String?): MutableLiveData<MainStoresModel> {
        try {
            val map = HashMap<String, String>()
            map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
            map[ApiParams.ApiKeys.area_id] = AppConstants.ApplicationStateItems.currentSelectedAreaId
            val userInfo: GetLoginAndRegisterResp.UserInfoBean? = Util.getUserInfo()
            // When there is no stored user, userInfo?.user_id is null and toString() turns it into
            // the text "null", which is sent as client_id.
            map[ApiParams.ApiKeys.client_id] = userInfo?.user_id.toString()
            // Concatenating with an empty string turns the stored coordinate into its string form
            // for the map.
            map[ApiParams.ApiKeys.lat] = "" + AppConstants.ApplicationStateItems.ADDRESS_LAT
            map[ApiParams.ApiKeys.lon] = "" + AppConstants.ApplicationStateItems.ADDRESS_LONG
            // A null branchId is sent as an empty string, so the key is always present.
            map[ApiParams.ApiKeys.branch_id] = branchId ?: ""
            // 1 selects delivery ("d"), anything else pickup ("p")
            map[ApiParams.ApiKeys.delivery_type] = if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) "d" else "p"

            // The request starts only after the map is fully built; an exception while building it
            // goes to the outer catch, no request is made, and the field is returned unchanged.
            viewModelScope.launch {
                try {
                    val response = ApiHandler.getApiService().getMainStoresWithTab(map)
                    getStoreWithBranchLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getStoreWithBranchLiveData
    }

    /**
     * Calls the getOrderCategories endpoint and posts the result as GetRestaurantCategories.
     */
    fun getStoreCategories(params: Map<String, String>): MutableLiveData<GetRestaurantCategories> {
        try {
            viewModelScope.launch {
                try {
                    val response = ApiHandler.getApiService().getOrderCategories(params)
                    getStoreCategoriesLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getStoreCategoriesLiveData
    }

    /**
     * On failure nothing is posted, so a screen waiting for the cancel reasons gets no update.
     */
    fun getCancelReasons(params: Map<String, String>): MutableLiveData<CancelReasonsModel> {
        try {
            viewModelScope.launch {
                try {
                    val response = ApiHandler.getApiService().getCancelReasons(params)
                    getCancelReasonsLiveData.postValue(response.body())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return getCancelReasonsLiveData
    }
}
