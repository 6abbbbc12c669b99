/*
 * Starts payment, balance and result-check requests on viewModelScope and returns LiveData that
 * receives the answer once the request ends. Each method launches a coroutine, calls the service
 * from ApiHandler and posts the response body, or null when the call throws an exception it
 * catches. Five methods reuse a field per endpoint, while payment and invite build a new holder
 * per call. The first three methods catch every non-cancellation exception, and the last four
 * catch only IOException.
 */
package com.daldavel.screens.settings.movopay.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldavel.apicalling.ApiHandler
import com.daldavel.screens.settings.movopay.models.AddMoneyModelResponse
import com.daldavel.screens.settings.movopay.models.MovoPayTransactionsModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import java.io.IOException
import okhttp3.ResponseBody

class MovoPaymentViewModel : ViewModel() {

    /**
     * One holder per endpoint, shared by every call to it, so an observer also receives results
     * from later calls, not only from the call that returned it. A payment and an invite answer on
     * a holder of their own call instead.
     */
    var transactionalLiveData = MutableLiveData<MovoPayTransactionsModel>()
    /**
     * Like the fields below, an observer gets null both when the call failed and when the response
     * carried no body.
     */
    var addMoneyLiveData = MutableLiveData<ResponseBody>()
    var getResultAddMoneyLiveData = MutableLiveData<ResponseBody>()
    var getResultAddMoneyEpayLiveData = MutableLiveData<ResponseBody>()
    var getResultMTN2LiveData = MutableLiveData<ResponseBody>()
    var getResultMTN3LiveData = MutableLiveData<ResponseBody>()


    /**
     * Returns before the request finishes, with a new holder that gets only this payment's answer.
     */
    fun makePayment(params: Map<String, String>): MutableLiveData<AddMoneyModelResponse> {
        val makePaymentLiveData = MutableLiveData<AddMoneyModelResponse>()
        viewModelScope.launch {
            try {
                val result = ApiHandler.getApiService().makePayment(params)
                // postValue hands the value to the main thread later, so if two results arrive
                // before delivery, observers get only the last one.
                makePaymentLiveData.postValue(result.body())
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops when viewModelScope is
                // cancelled, rather than being treated as a failed request.
                throw e
            } catch (e: Exception) {
                // Posting null lets an observer learn that the call ended even though no answer
                // arrived.
                makePaymentLiveData.postValue(null)
            }

        }
        return makePaymentLiveData
    }

    fun getTransactionalData(params: Map<String, String>): MutableLiveData<MovoPayTransactionsModel> {
        viewModelScope.launch {
            try {
                val result = ApiHandler.getApiService().getMovoPayDetails(params)
                // Every caller observing transactionalLiveData receives this value, including
                // callers from earlier calls.
                transactionalLiveData.postValue(result.body())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                transactionalLiveData.postValue(null)
            }

        }
        return transactionalLiveData
    }

    fun addMoney(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            try {
                val result = ApiHandler.getApiService().addMoney(params)
                addMoneyLiveData.postValue(result.body())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                addMoneyLiveData.postValue(null)
            }

        }
        return addMoneyLiveData
    }

    fun getResultAddMoney(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            // Only IOException becomes a null result here, and any other exception leaves the
            // coroutine without posting anything to the holder.
            val result = try { ApiHandler.getApiService().getResultAddMoney(params) } catch (e: IOException) { null }
            getResultAddMoneyLiveData.postValue(result?.body())

        }
        return getResultAddMoneyLiveData
    }

    fun getResultAddMoneyEpay(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            // The same holder is returned to every caller, so repeated status checks all deliver
            // into one stream.
            val result = try { ApiHandler.getApiService().checkAddMoneyEpayStatus(params) } catch (e: IOException) { null }
            getResultAddMoneyEpayLiveData.postValue(result?.body())

        }
        return getResultAddMoneyEpayLiveData
    }

    fun getResultMTN2(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            // This follows the pattern of getResultMTN3, except that the two methods call
            // different endpoints and post to separate holders.
            val result = try { ApiHandler.getApiService().getMTNResult2(params) } catch (e: IOException) { null }
            getResultMTN2LiveData.postValue(result?.body())

        }
        return getResultMTN2LiveData
    }

    fun getResultMTN3(params: Map<String, String>): MutableLiveData<ResponseBody> {
        viewModelScope.launch {
            val result = try { ApiHandler.getApiService().getMTNResult3(params) } catch (e: IOException) { null }
            getResultMTN3LiveData.postValue(result?.body())

        }
        return getResultMTN3LiveData
    }

    fun inviteFriend(params: Map<String, String>): MutableLiveData<AddMoneyModelResponse> {
        // A fresh holder means this invite's answer reaches only the caller of this call.
        val inviteFriendLiveData = MutableLiveData<AddMoneyModelResponse>()
        viewModelScope.launch {
            val result = try { ApiHandler.getApiService().inviteFriend(params) } catch (e: IOException) { null }
            // When the request throws IOException, result is null and so is the posted value.
            inviteFriendLiveData.postValue(result?.body())

        }
        return inviteFriendLiveData
    }


}
