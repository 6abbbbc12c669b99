/*
 * Loads home-screen data from ApiService and publishes each result through LiveData: a caller
 * launches a suspend fetch, then reads the result by observing the matching property instead of a
 * return value. Each fetch method feeds one private MutableLiveData exposed by one getter, and
 * these pairs share no state. A value is posted only when the response has a body; on failure the
 * exception is printed and the method returns, so observers keep their last value and get no error
 * signal. LiveData hands its latest value to new observers, so subscribing before or after a fetch
 * both work.
 */
package com.daldavel.screens.home.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daldavel.apicalling.ApiService
import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.Deal
import com.daldavel.screens.home.models.MainStoresModel
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.screens.settings.address.models.ProvResponseModel
import com.daldavel.screens.settings.address.models.UserAddressModel
import okhttp3.ResponseBody
import kotlin.coroutines.cancellation.CancellationException

class HomeRepository(private val repositry: ApiService) {
    /**
     * Backing holders for the fetch results; each is written only by its own get method and read
     * through the getter declared beside it.
     */
    private val categoriesLiveData = MutableLiveData<CategoryModel>()
    private val mainStoresLiveData = MutableLiveData<MainStoresModel>()
    private val mainOffersStoresLiveData = MutableLiveData<MainStoresModel>()
    private val mainStoresWIthTabLiveData = MutableLiveData<MainStoresModel>()
    private val mainStoresWithCategoryLiveData = MutableLiveData<MainStoresModel>()
    private val mainStoresCategoriesLiveData = MutableLiveData<GetStoreCategoriesResp>()
    private val browseCategoriesLiveData = MutableLiveData<GetStoreCategoriesResp>()
    /**
     * Holds the raw body rather than a parsed model, so the observer does the parsing; an OkHttp
     * ResponseBody can be read only once.
     */
    private val movoOfferLiveData = MutableLiveData<ResponseBody>()
    private val hotDealLiveData = MutableLiveData<Deal>()
    private val userAddressModelLiveData = MutableLiveData<UserAddressModel>()
    private val provModelLiveData = MutableLiveData<ProvResponseModel>()
    private val movoOfferOnPauseLiveData = MutableLiveData<ResponseBody>()

    val categories: LiveData<CategoryModel>
        get() = categoriesLiveData

    suspend fun getCategories(params: Map<String, String>) {

        try {
            // Suspends until the call completes; any exception it throws jumps to the catch below.
            val response = repositry.getStoreCategoriesLive(params)
            // With no body nothing is posted, so the earlier value, if any, stays visible to
            // observers.
            if (response.body() != null) {
                // postValue works from any thread, unlike setValue; if two posts land before the
                // main thread runs, observers see only the later one.
                categoriesLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            // Catching Exception also catches coroutine cancellation, so that is rethrown. Other
            // failures return normally, and nothing is posted.
            if (e is CancellationException) throw e
            e.printStackTrace()

        }
    }

    val mainStoresModel: MutableLiveData<MainStoresModel>
        get() = mainStoresLiveData

    suspend fun getMainStores(params: Map<String, String>) {

        try {
            val response = repositry.getMainStores(params)
            if (response.body() != null) {
                mainStoresLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            // Any exception ends the call here with nothing posted; for example, a successful call
            // followed by a failed one leaves observers on the first result.
            e.printStackTrace()
        }
    }


    val mainOffersStoresModel: MutableLiveData<MainStoresModel>
        get() = mainOffersStoresLiveData

    suspend fun getOffersStores(params: Map<String, String>) {

        try {
            // Offers go to their own holder, so they never overwrite the list from getMainStores
            // although both carry MainStoresModel.
            val response = repositry.getOffersStore(params)
            if (response.body() != null) {
                mainOffersStoresLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    val mainStoresWithTabModel: LiveData<MainStoresModel>
        get() = mainStoresWIthTabLiveData

    suspend fun getMainStoresWithTab(params: Map<String, String>) {

        try {
            // Tab and category variants also post to separate holders, so each list can be
            // observed alongside the main one.
            val response = repositry.getMainStoresWithTab(params)
            if (response.body() != null) {
                mainStoresWIthTabLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val mainStoresWithCategoryTabModel: LiveData<MainStoresModel>
        get() = mainStoresWithCategoryLiveData

    suspend fun getMainStoresWithCategory(params: Map<String, String>) {

        try {
            val response = repositry.getMainStoresWithCategory(params)
            if (response.body() != null) {
                mainStoresWithCategoryLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val mainStoresCategoriesModel: LiveData<GetStoreCategoriesResp>
        get() = mainStoresCategoriesLiveData

    suspend fun getStoresCategories(params: Map<String, String>) {

        try {
            // A different endpoint from getCategories, which calls getStoreCategoriesLive and
            // yields a CategoryModel; the two results are kept apart.
            val response = repositry.getStoreCategories(params)
            if (response.body() != null) {
                mainStoresCategoriesLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    val browseCategoriesModel: LiveData<GetStoreCategoriesResp>
        get() = browseCategoriesLiveData

    suspend fun getBrowseCategories(params: Map<String, String>) {

        try {
            // Browse results share the response type of getStoresCategories but not its holder, so
            // neither call replaces the other's data.
            val response = repositry.getBrowseCategory(params)
            if (response.body() != null) {
                browseCategoriesLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val movoOfferModel: LiveData<ResponseBody>
        get() = movoOfferLiveData

    suspend fun getMovoOffers(params: Map<String, String>) {

        try {
            val response = repositry.getMovoOffers(params)
            if (response.body() != null) {
                movoOfferLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    val hotDealsModel: LiveData<Deal>
        get() = hotDealLiveData

    suspend fun getHotDeals(params:Map<String, String>) {

        try {
            val response = repositry.getHotDeals(params)
            if (response.body() != null) {
                hotDealLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val userAddressModel: LiveData<UserAddressModel>
        get() = userAddressModelLiveData

    suspend fun getUserAddresses(params: Map<String, String>) {

        try {
            // A missing body keeps the addresses from the last successful call on screen.
            val response = repositry.getUserAddresses(params)
            if (response.body() != null) {
                userAddressModelLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val provModel: LiveData<ProvResponseModel>
        get() = provModelLiveData

    // params is not forwarded; the provinces call takes no arguments
    suspend fun getProv(params: Map<String, String>) {

        try {
            val response = repositry.getProv()
            if (response.body() != null) {
                provModelLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    val movoOfferOnPauseModel: LiveData<ResponseBody>
        get() = movoOfferOnPauseLiveData

    suspend fun getMovoOffersOnPause(params: Map<String, String>) {

        try {
            // Paused-offer data is kept apart from movoOfferLiveData, though both hold an unparsed
            // ResponseBody.
            val response = repositry.getOfferOnPause(params)
            if (response.body() != null) {
                movoOfferOnPauseLiveData.postValue(response.body())
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
