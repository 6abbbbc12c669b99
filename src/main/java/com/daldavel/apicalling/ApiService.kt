/*
 * Declares the Retrofit endpoints for the backend. Each method names a server script by a relative
 * path, and Retrofit turns each call into one HTTP request. Most calls are form-encoded POSTs
 * whose map entries become the form fields. A few are GETs, and the two e-pay status checks send
 * their map as the request body. Replies are either parsed into the screen model classes or handed
 * back as a raw ResponseBody for the caller to parse. Suspend methods run when awaited, while the
 * two methods returning Call send nothing until executed or enqueued.
 */
package com.daldavel.apicalling

import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.Deal
import com.daldavel.screens.home.models.MainStoresModel
import com.daldavel.screens.loyality_cards.models.LoyaltyCardForStore
import com.daldavel.screens.loyality_cards.models.LoyaltyCardResponse
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.screens.orders.models.OrderDetailsModel
import com.daldavel.screens.orders.viewmodel.CancelReasonsModel
import com.daldavel.screens.restaurants.models.GetRestaurantCategories
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.settings.address.models.AddAddressResponseModel
import com.daldavel.screens.settings.address.models.DeleteAddressResp
import com.daldavel.screens.settings.address.models.ProvResponseModel
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.screens.settings.movopay.models.AddMoneyModelResponse
import com.daldavel.screens.settings.movopay.models.MovoPayTransactionsModel
import com.daldavel.screens.settings.movoplus.models.MovoPayFeaturesDetail
import com.daldavel.screens.settings.movoplus.models.MovoPlusDetails
import com.daldavel.screens.settings.movoplus.models.SettingItemsModel
import com.daldavel.screens.settings.vouchers.model.GetByVoucherCouponCodeResp
import com.daldavel.screens.settings.vouchers.model.SubscriptionVoucher
import com.daldavel.screens.welcomeloginscreen.models.GetLoginAndRegisterResp
import com.daldavel.screens.welcomeloginscreen.models.MobileCodeResp

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation of this interface. No path starts with a slash, so each
 * one is resolved beneath the last directory of the base URL rather than at the host root.
 */
interface ApiService {
    /**
     * Network failures are thrown by these suspend calls. HTTP error codes arrive as a Response
     * with isSuccessful false and a null body(), so callers handle both.
     */
    @FormUrlEncoded
    @POST("ver_phone.php")
    suspend fun mobileLogin(@FieldMap param: Map<String, String>): Response<MobileCodeResp>

    /**
     * Shares MobileCodeResp with mobileLogin, so a change to that model must fit the replies of
     * both scripts.
     */
    @FormUrlEncoded
    @POST("ver_phone_code.php")
    suspend fun verifyOtp(@FieldMap param: Map<String, String>): Response<MobileCodeResp>

    /**
     * If the converter cannot parse a reply into the declared model, the suspend call also throws,
     * rather than returning an unsuccessful Response.
     */
    @FormUrlEncoded
    @POST("categories_website.php")
    suspend fun getStoreCategories(@FieldMap param: Map<String, String>): Response<GetStoreCategoriesResp>

    /**
     * This script's reply is parsed into CategoryModel, a different shape from the
     * GetStoreCategoriesResp used by getStoreCategories.
     */
    @FormUrlEncoded
    @POST("app_tabs_new.php")
    suspend fun getStoreCategoriesLive(@FieldMap param: Map<String, String>): Response<CategoryModel>

    /**
     * MainStoresModel is shared by this method and by the tab, category and offer variants below,
     * so any change to it must suit all four replies.
     */
    @FormUrlEncoded
    @POST("get_main_stores.php")
    suspend fun getMainStores(@FieldMap param:Map<String,String>):Response<MainStoresModel>

    @FormUrlEncoded
    @POST("get_stores_by_cat.php")
    suspend fun getMainStoresWithTab(@FieldMap param:Map<String,String>):Response<MainStoresModel>

    @FormUrlEncoded
    @POST("get_store_by_category.php")
    suspend fun getMainStoresWithCategory(@FieldMap param:Map<String,String>):Response<MainStoresModel>

    @FormUrlEncoded
    @POST("hot_deals.php")
    suspend fun getHotDeals(@FieldMap param:Map<String,String>):Response<Deal>

    @FormUrlEncoded
    @POST("get_stores_by_offer.php")
    suspend fun getOffersStore(@FieldMap param:Map<String, String>):Response<MainStoresModel>

    /**
     * With ResponseBody as the type, no model parsing happens. The caller reads the text and
     * parses it itself, and the same holds for every raw method here.
     */
    @FormUrlEncoded
    @POST("get_offer.php")
    suspend fun getOfferOnPause(@FieldMap param:Map<String, String>):Response<ResponseBody>


    /**
     * From here through rateReOrderResult, every method posts form fields and returns the reply
     * raw.
     */
    @FormUrlEncoded
    @POST("result_order.php")
    suspend fun getResultSaveOrder(@FieldMap param:Map<String,String>):Response<ResponseBody>


    @FormUrlEncoded
    @POST("result_re_order.php")
    suspend fun getResultReOrder(@FieldMap param:Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("result_add_money.php")
    suspend fun getResultAddMoney(@FieldMap param:Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("result_mtn3.php")
    suspend fun getMTNResult3(@FieldMap param:Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("save_order_mtn3.php")
    suspend fun getOrderMTN3Result(@FieldMap param:Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("re_order_mtn2.php")
    suspend fun getReOrderMTN2Result(@FieldMap param:Map<String, String>):Response<ResponseBody>


    /**
     * This has the same signature as getMTNResult3 and only the script differs. Calling the wrong
     * one of the pair compiles without error, so the choice rests on the caller.
     */
    @FormUrlEncoded
    @POST("result_mtn2.php")
    suspend fun getMTNResult2(@FieldMap param:Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("save_order_mtn2.php")
    suspend fun getOrderMTN2Result(@FieldMap param:Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("re_order_mtn3.php")
    suspend fun getReOrderMTN3Result(@FieldMap param:Map<String, String>):Response<ResponseBody>

    /**
     * Sends the rating fields to rating_order.php and returns the reply unparsed.
     */
    @FormUrlEncoded
    @POST("rating_order.php")
    suspend fun rateReOrderResult(@FieldMap param:Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("get_movo_pay_details.php")
    suspend fun getMovoPayDetails(@FieldMap param:Map<String, String>):Response<MovoPayTransactionsModel>

    @FormUrlEncoded
    @POST("movo_offers.php")
    suspend fun getMovoOffers(@FieldMap param: Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("voucher.php")
    suspend fun getVoucher(@FieldMap params:Map<String, String>):Response<ResponseBody>

    /**
     * Reuses GetStoreCategoriesResp, the type from getStoreCategories, for a different script's
     * reply.
     */
    @FormUrlEncoded
    @POST("get_category.php")
    suspend fun getBrowseCategory(@FieldMap param:Map<String, String>):Response<GetStoreCategoriesResp>

    @FormUrlEncoded
    @POST("get_time_api.php")
    suspend fun getETAForActiveOrder(@FieldMap params: Map<String, String>): Response<ResponseBody>

    /**
     * Shares MyOrdersResp with getActiveOrders, so both lists are read through one model.
     */
    @FormUrlEncoded
    @POST("get_my_orders.php")
    suspend fun getOrderHistory(@FieldMap params: Map<String, String>): Response<MyOrdersResp>

    @FormUrlEncoded
    @POST("get_order_by_id.php")
    suspend fun getOrderDetailsById(@FieldMap params: Map<String, String>): Response<OrderDetailsModel>

    /**
     * This GET has no parameters, so every call requests the same URL. The caller parses the raw
     * body.
     */
    @GET("map_areas.php")
    suspend fun getMapAreasPolygon():Response<ResponseBody>

    @FormUrlEncoded
    @POST("get_movo_plus_detail.php")
    suspend fun getMovoPlusDetails(@FieldMap params: Map<String, String>):Response<MovoPayFeaturesDetail>

    /**
     * This voucher lookup and getVoucherDiscount below parse into different models, even though
     * both return a discount.
     */
    @FormUrlEncoded
    @POST("get_subscription_voucher.php")
    suspend fun getSubscriptionVoucherDiscount(@FieldMap params: Map<String, String>):Response<SubscriptionVoucher>

    @FormUrlEncoded
    @POST("get_by_voucher.php")
    suspend fun getVoucherDiscount(@FieldMap params: Map<String, String>):Response<GetByVoucherCouponCodeResp>

    @FormUrlEncoded
    @POST("get_available_voucher.php")
    suspend fun getAvailableVouchers(@FieldMap param: Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("get_client_subscription.php")
    suspend fun getUserSubscription(@FieldMap params: Map<String, String>):Response<MovoPlusDetails>

    @FormUrlEncoded
    @POST("buy_subscription.php")
    suspend fun buySubscription(@FieldMap params: Map<String, String>):Response<ResponseBody>

    /**
     * The reply is parsed as the nested StatusBean of DeleteAddressResp, not as a whole
     * DeleteAddressResp, so it is expected to carry only that status shape.
     */
    @FormUrlEncoded
    @POST("cancel_subscription.php")
    suspend fun cancelSubscription(@FieldMap params: Map<String, String>):Response<DeleteAddressResp.StatusBean>

    @POST("check_epay_status.php?order_status")
    suspend fun checkEpayStatus(@Body param: Map<String, String>):Response<ResponseBody>
    /**
     * This request differs from checkEpayStatus only in the query flag appended to the same
     * script.
     */
    @POST("check_epay_status.php?add_money_status")
    suspend fun checkAddMoneyEpayStatus(@Body param: Map<String, String>):Response<ResponseBody>

    /**
     * The same script is also called by categoriesPopular. This method parses the reply into a
     * model, while categoriesPopular returns it raw.
     */
    @FormUrlEncoded
    @POST("categories_popular.php")
    suspend fun topSearchCategories(@FieldMap params: Map<String, String>):Response<GetRestaurantCategories>

    @FormUrlEncoded
    @POST("store_with_free_product.php")
    suspend fun getStoreFreeItems(@FieldMap params: Map<String, String>):Response<GetRestaurantCategories>

    @FormUrlEncoded
    @POST("active_orders.php")
    suspend fun getActiveOrders(@FieldMap params: Map<String, String>):Response<MyOrdersResp>

    /**
     * GetRestaurantCategories is shared with topSearchCategories and getStoreFreeItems, so the
     * model must fit all three replies.
     */
    @FormUrlEncoded
    @POST("get_order_categories_update.php")
    suspend fun getOrderCategories(@FieldMap params: Map<String, String>):Response<GetRestaurantCategories>

    @FormUrlEncoded
    @POST("client_loyality_card_details.php")
    suspend fun getClientLoyaltyCardDetails(@FieldMap params: Map<String, String>):Response<LoyaltyCardResponse>

    /**
     * The per-store loyalty reply has its own model, separate from the LoyaltyCardResponse above.
     */
    @FormUrlEncoded
    @POST("client_loyality_card_for_store.php")
    suspend fun getClientLoyaltyCardDetailsForStore(@FieldMap params: Map<String, String>):Response<LoyaltyCardForStore>

    @FormUrlEncoded
    @POST("get_user_addresses.php")
    suspend fun getUserAddresses(@FieldMap params: Map<String, String>):Response<UserAddressModel>

    /**
     * Shares AddAddressResponseModel with editAddress.
     */
    @FormUrlEncoded
    @POST("add_address_update.php")
    suspend fun addAddress(@FieldMap params: Map<String, String>):Response<AddAddressResponseModel>

    @FormUrlEncoded
    @POST("edit_address.php")
    suspend fun editAddress(@FieldMap params: Map<String, String>):Response<AddAddressResponseModel>

    /**
     * DeleteAddressResp is also the reply type of userDeactivate.
     */
    @FormUrlEncoded
    @POST("delete_address.php")
    suspend fun deleteAddress(@FieldMap params: Map<String, String>):Response<DeleteAddressResp>


    @FormUrlEncoded
    @POST("get_voucher_by_update_app.php")
    suspend fun getVoucherNewApp(@FieldMap param: Map<String, String>): Response<ResponseBody>

    @FormUrlEncoded
    @POST("check_branch_area_all.php")
    suspend fun checkBranchArea(@FieldMap params: Map<String, String>):Response<ResponseBody>

    /**
     * This hits the same script as checkBranchArea but returns a Call. Nothing is sent until
     * execute() or enqueue() runs. execute() blocks the calling thread, and a Call runs only once,
     * so a retry needs clone().
     */
    @FormUrlEncoded
    @POST("check_branch_area_all.php")
    fun checkBranchAreaNew(@FieldMap params: Map<String, String>):Call<ResponseBody>

    @FormUrlEncoded
    @POST("categories_popular.php")
    suspend fun categoriesPopular(@FieldMap param: Map<String, String>): Response<ResponseBody>

    /**
     * Retrofit URL-encodes the values and appends them as lat, lon and lang. Because the
     * coordinates go in as strings, the caller decides their number format.
     */
    @GET("gecode_api.php")
    suspend fun getAddressFromLatLng(
        @Query("lat") lat: String,
        @Query("lon") lon: String,
        @Query("lang") lang: String
    ): Response<ResponseBody>

    @GET("prov_city.php")
    suspend fun getProv(): Response<ProvResponseModel>

    /**
     * Shares GetLoginAndRegisterResp with updateUserProfile.
     */
    @FormUrlEncoded
    @POST("register.php")
    suspend fun getRegister(@FieldMap params: Map<String, String>): Response<GetLoginAndRegisterResp>

    @FormUrlEncoded
    @POST("update_user_profile.php")
    suspend fun updateUserProfile(@FieldMap params: Map<String, String>): Response<GetLoginAndRegisterResp>

    @FormUrlEncoded
    @POST("user_deactivate.php")
    suspend fun userDeactivate(@FieldMap param: Map<String, String>): Response<DeleteAddressResp>

    @FormUrlEncoded
    @POST("get_cancel_reasons.php")
    suspend fun getCancelReasons(@FieldMap params: Map<String, String>): Response<CancelReasonsModel>
    @FormUrlEncoded
    @POST("main_setting.php")
    suspend fun getTermCondition(@FieldMap param: Map<String, String>): Response<SettingItemsModel>

    /**
     * Like checkBranchAreaNew, this returns a Call and expects the reply to be a bare list of
     * Item. A body that cannot be read as a list surfaces as an exception from execute(), or
     * through onFailure with enqueue(), not as an unsuccessful response.
     */
    @FormUrlEncoded
    @POST("search_by_items.php")
    fun searchItem(@FieldMap params: Map<String, String>): Call<List<Item>>

    @FormUrlEncoded
    @POST("save_order.php")
    suspend fun saveOrder(@FieldMap params: Map<String, String>):Response<ResponseBody>



    /**
     * AddMoneyModelResponse is also the reply type of inviteFriend and reOrder.
     */
    @FormUrlEncoded
    @POST("make_payment.php")
    suspend fun makePayment(@FieldMap param: Map<String, String>):Response<AddMoneyModelResponse>

    @FormUrlEncoded
    @POST("save_order_payment.php")
    suspend fun saveOrderPayment(@FieldMap params: Map<String, String>):Response<ResponseBody>

    @FormUrlEncoded
    @POST("send_invite.php")
    suspend fun inviteFriend(@FieldMap param: Map<String, String>):Response<AddMoneyModelResponse>

    @FormUrlEncoded
    @POST("re_order.php")
    suspend fun reOrder(@FieldMap params: Map<String, String>):Response<AddMoneyModelResponse>

    /**
     * The reply is returned raw, unlike the typed makePayment above.
     */
    @FormUrlEncoded
    @POST("add_money.php")
    suspend fun addMoney(@FieldMap param: Map<String, String>):Response<ResponseBody>

    /**
     * The path is spelled canncel_order.php and must match the server's script name exactly, so it
     * cannot be renamed on the client side alone.
     */
    @FormUrlEncoded
    @POST("canncel_order.php")
    suspend fun cancelOrder(@FieldMap params: Map<String, String>):Response<ResponseBody>
}
