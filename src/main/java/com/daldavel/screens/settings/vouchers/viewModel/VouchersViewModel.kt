/*
 * Runs voucher API calls on viewModelScope and delivers each response body through its own
 * MutableLiveData. Each fetch method launches a coroutine, calls ApiHandler.apiService and posts
 * body() to its LiveData. It returns that LiveData at once, before any result arrives, so callers
 * must observe it rather than read it. Failures inside a coroutine go to fetchErrorHandler, which
 * only prints the stack trace, so observers get no value. The setters swap the LiveData that later
 * posts go to.
 */
package com.daldavel.screens.settings.vouchers.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daldavel.apicalling.ApiHandler
import com.daldavel.screens.settings.vouchers.model.GetByVoucherCouponCodeResp
import com.daldavel.screens.settings.vouchers.model.SubscriptionVoucher

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class VouchersViewModel : ViewModel() {
    /**
     * Receives exceptions thrown inside the launched coroutines, such as network failures. It logs
     * them and posts nothing.
     */
    private val fetchErrorHandler = CoroutineExceptionHandler { _, e -> e.printStackTrace() }
    internal var vouchersLiveData = MutableLiveData<ResponseBody>()
    private var voucherCouponCodeLiveData = MutableLiveData<GetByVoucherCouponCodeResp>()
    @JvmField var voucherSubscriptionCouponCodeLiveData = MutableLiveData<SubscriptionVoucher>()
    private var availableVouchersLiveData = MutableLiveData<ResponseBody>()
    fun getVouchers(params: Map<String, String>): MutableLiveData<ResponseBody> {
        // The catch only covers starting the coroutine. An exception thrown by the call inside
        // launch goes to fetchErrorHandler.
        try {
            viewModelScope.launch(fetchErrorHandler) {
                val response = ApiHandler.apiService.getVoucher(params)
                // Whatever body() gives, null included, is delivered to observers unchanged.
                vouchersLiveData.postValue(response.body())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returned before the call completes, so it may still hold a value from an earlier call.
        return vouchersLiveData
    }

    fun getVoucherCouponCodeLiveData(): MutableLiveData<GetByVoucherCouponCodeResp> {
        return voucherCouponCodeLiveData
    }

    fun setVoucherCouponCodeLiveData(voucherCouponCodeLiveData: MutableLiveData<GetByVoucherCouponCodeResp>) {
        // Observers on the old instance stay there. The field is read when the post runs, so even
        // coroutines already in flight post to the new one.
        this.voucherCouponCodeLiveData = voucherCouponCodeLiveData
    }

    fun getVoucherDiscount(params: Map<String, String>): MutableLiveData<GetByVoucherCouponCodeResp> {
        try {
            viewModelScope.launch(fetchErrorHandler) {
                val response = ApiHandler.apiService.getVoucherDiscount(params)
                // postValue hands the value to the main thread. If two calls finish before it
                // runs, observers see only the later value.
                voucherCouponCodeLiveData.postValue(response.body())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return voucherCouponCodeLiveData
    }

    fun getVoucherSubscriptionCouponCodeLiveData(): MutableLiveData<SubscriptionVoucher> {
        return voucherSubscriptionCouponCodeLiveData
    }

    fun setVoucherSubscriptionCouponCodeLiveData(voucherSubscriptionCouponCodeLiveData: MutableLiveData<SubscriptionVoucher>) {
        // Same effect as on the coupon-code LiveData: later posts go to the new instance, and
        // existing observers are left behind.
        this.voucherSubscriptionCouponCodeLiveData = voucherSubscriptionCouponCodeLiveData
    }

    fun getSubscriptionVoucherDiscount(params: Map<String, String>): MutableLiveData<SubscriptionVoucher> {
        try {
            viewModelScope.launch(fetchErrorHandler) {
                val response = ApiHandler.apiService.getSubscriptionVoucherDiscount(params)
                voucherSubscriptionCouponCodeLiveData.postValue(response.body())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return voucherSubscriptionCouponCodeLiveData
    }

    fun getAvailableVouchersLiveData(): MutableLiveData<ResponseBody> {
        return availableVouchersLiveData
    }

    fun setAvailableVouchersLiveData(availableVouchersLiveData: MutableLiveData<ResponseBody>) {
        this.availableVouchersLiveData = availableVouchersLiveData
    }

    /**
     * Follows the getVouchers pattern, but posts the raw ResponseBody from getAvailableVouchers
     * for the caller to parse.
     */
    fun getAvailableVouchers(params: Map<String, String>): MutableLiveData<ResponseBody> {
        try {
            viewModelScope.launch(fetchErrorHandler) {
                val response = ApiHandler.apiService.getAvailableVouchers(params)
                availableVouchersLiveData.postValue(response.body())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return availableVouchersLiveData
    }
}
