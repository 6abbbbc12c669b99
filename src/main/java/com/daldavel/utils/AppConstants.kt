/*
 * Gathers string keys, status and payment codes, and process-wide mutable app state into
 * singletons nested in AppConstants, so other code reaches them as AppConstants.Group.name without
 * creating an instance. Each nested object and the companion exists once per loaded class and is
 * shared by every caller, so a value written by one screen is what the next reader sees. Most
 * holders are declared var, so both the in-memory state and many key strings can be reassigned at
 * run time; only the vals in the companion and IntentExtras stay fixed. The single function here
 * just returns a stored field.
 */
package com.daldavel.utils

import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.models.CartModel
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.screens.settings.movoplus.models.SettingItemsModel

import java.util.ArrayList

class AppConstants {
    object FixedData {
        var GETHELPNUMBER = ""
        var PRIVACY_TEXT = ""
        var TERM_TEXT = ""
    }

    object ApplicationStateItems {
        var isMovoPlusUser = false
        var isLanguageEnglish = false
        /**
         * The Kotlin property isLanguageEnglish already compiles to a JVM getter named
         * isLanguageEnglish(), so this function would clash with it; the JvmName gives the
         * function a different JVM name while Kotlin callers still write isLanguageEnglish().
         */
        @JvmName("isLanguageEnglishNow")
        fun isLanguageEnglish() = isLanguageEnglish
        var isDarkMode = false
        var delivey = ""

        var settingItems: SettingItemsModel? = null
        var topCategoriesGlobal: GetStoreCategoriesResp? = null
        var currentSelectedAreaId = ""
        /**
         * Reassigning one of these list fields swaps in a new list, and code that kept the old
         * reference goes on seeing the old contents; add or clear on the current list is seen by
         * every reader.
         */
        var mainCategoryTabs = ArrayList<CategoryModel.MaintabsBean>()
        var cartItemsList = ArrayList<CartModel>()
        var storesListGlobal = ArrayList<Company>()
        var offerStoresListGlobal = ArrayList<Company>()
        var currentCategoryStores = ArrayList<Company>()
        var currentSelectedCompany: Company? = null
        /**
         * These coordinates stay null until assigned, so readers must handle a missing location.
         */
        var ADDRESS_LAT: Double? = null
        var ADDRESS_LONG: Double? = null
        var APP_LAT: Double? = null
        var APP_LONG: Double? = null
        var searchItemsListGlobal = ""
        var searchedItemId = ""
        var mainTabToOpen = ""
        var mainCompanyToOpen = ""
        var calledUserAddressAtSplash = false
        var selectedDeliveryType = 1
        var hasShownMessage = false
        var firebaseMessageText = ""
        var selectedDeliveryInstructionText = ""
        var deliveryNotes = ""
        /**
         * Copies the string held by PaymentMethods.cash when this object is first initialized.
         * Reassigning PaymentMethods.cash later does not change this field.
         */
        var paymentType = PaymentMethods.cash
        var offerText = ""
        var offerEndDate = ""
        var isSaving = "isSaving"
    }

    /**
     * These status texts differ in case and spacing, for example "Pending" is capitalized and
     * "order accepted" is not, so an equality check against them must match the text exactly.
     */
    object OrderStatus {
        var pending = "Pending"
        var orderAccepted = "order accepted"
        var beingPrepared = "Being prepared"
        var outForDelivery = "Out for Delivery"

        var orderDelivered = "Order delivered"
        var orderDelivered1 = "Order deliverd"
        var hasMultipleOrder = false
        var busy = "busy"
        var close = "close"
        var open = "open"
        var pre_order_close = "pre_order_close"
        var recentOrderId = ""
    }

    object VoucherTypes {
        var PERCENTAGE = "percentage"
        var FIXED_AMOUNT = "fixed amount"
        var SHIPPING = "shipping"
        var SHPPING = "shpping"
    }

    /**
     * Names here repeat in AddMoneyPaymentMethods with different values: cash is "cash" here but
     * "1" there, so the object chosen decides which string is sent or compared.
     */
    object PaymentMethods {
        var fatora = "fatora"
        var MTN = "mtn"
        var cash = "cash"
        var epay = "ecash"
    }

    object AddMoneyPaymentMethods {
        var cash = "1"
        var fatora = "2"
        var MTN = "3"
        var epay = "4"
    }

    object StoreDiscountType {
        var percentage = "percentage"
        var voucher = "voucher"
        var shipping = "shipping"
        var fixed = "fixed"
        var custom = "custom"
        var category = "category"
        var item = "item"
    }

    /**
     * Values are numeric codes kept as strings, so a comparison must use "1" through "6" rather
     * than Int values.
     */
    object StoreDiscountTypeWithCount {
        var All = "1"
        var Delivery = "2"
        var Pickup = "3"
        var fatora = "4"
        var MTN = "5"
        var EPAY = "6"
    }

    /**
     * Delivery holds the same text as the companion's deliveryTypeMovo, but they are separate
     * vars, so reassigning one leaves the other unchanged.
     */
    object DeliveryType {
        var Delivery = "movo"
        var pickup = "pickup"
    }

    /**
     * Values here are reached without a nested group name, as in AppConstants.TOKEN.
     */
    companion object {
        val ISLOGGEDIN = "IsLoggedIn"
        val TOKEN = "Token"
        val EMAIL = "Email"
        val USERID = "user_id"
        val LOGIN_RESPONSE = "login_response"
        val ACCOUNT_INFO = "account_info"
        val USER_ADDRESSES = "user_addresses"
        val FIRSTNAME = "FirstName"
        val LASTNAME = "LastName"
        val PROV_AREA = "prov_area"
        val GOOGLE_LOGIN="google"

        var orderTypeLocation = "location"
        var deliveryTypeMovo = "movo"

        val restaurant_Details = "restaurant_details"
        val fromItemDetails = "fromItemDetails"
        val selectedItemId = "selectedItemId"
        val itemsDetails = "ItemsDetails"
        val Favid = "Favid"
        val BranchID = "BranchID"
        val Favourite = "Favourite"

        val ACTIVE_ORDERS = "ACTIVE_ORDERS"
    }

    /**
     * The key text can differ from the field name, as isRated is "is_rated", so the writer and the
     * reader of an extra should both use the field.
     */
    object IntentExtras {
        val storeList = "storeList"
        val selectedTabId = "selectedTabId"
        val selectedSubCatId = "selectedSubCatId"
        val tabData = "tabData"
        val currentMovoPay = "currentMovoPay"
        val orderDetails = "orderDetails"
        val tabHeading = "tabHeading"
        val fragmentType = "fragmentType"
        val deliveryApiResponse = "deliveryAPiResponse"
        val voucherDetail = "voucherDetail"
        val selectedTime = "selectedTime"
        val selectedDate = "selectedDate"
        val scheduledDates = "scheduledDates"
        val sortType = "sortType"
        val deliveryFee = "deliveryFee"
        val minDeliveryFee = "minDeliveryFee"
        val maxDeliveryFee = "maxDeliveryFee"
        val topCategoryId = "topCategoryId"
        val termPrivacy = "termPrivacy"

        val isSignup = "isSignUp"
        val storeName = "storeName"
        val creditAmount = "creditAmount"
        val orderType = "orderType"
        val isOfferStore = "isOfferStore"
        val isRated = "is_rated"
        val rating = "rating"
        val ratingMessage = "rating_message"
        val driverRating = "driver_rating"
        val driverRatingMessage = "driver_rating_message"
        val deliveryTimeRating = "delivery_time_rating"
        val deliveryTimeMessage = "delivery_time_message"
        val isBottomSheetDialog = "isBottomSheetDialog"
        val storeDetails = "storeDetails"
    }

    /**
     * Because these keys are var, reassigning one makes later reads look under the new key, where
     * values saved under the old key are not found.
     */
    object SharedPreferenceKeys {
        var isCurrentLocationAddress = "isCurrentLocationAddress"
        var selectedAddressId = "selectedAddressId"
        var selectedAddressLat = "selectedAddressLat"
        var selectedAddressLng = "selectedAddressLng"
        var getAreaBeanSelectedValue = "getAreaBeanSelectedValue"
        var favouriteStores = "favouriteStores"
        var recentList = "recentList"
        var isEnglish = "isEnglish"
        var notificationTopic = "notificationTopic"
        var calledFreeVoucher = "calledFreeVoucher"
        var isDarkMode = "isDarkMode"
        var splashScreenType = "splashScreenType"
    }
}
