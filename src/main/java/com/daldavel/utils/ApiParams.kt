/*
 * Defines the string names used as request parameter keys, plus a small set of matching values, as
 * static-style members that callers read without creating an instance. The keys sit in the
 * companion object ApiKeys and the values in the nested object ApiKeysValue. No method here builds
 * or sends anything; each member only holds a string. Most members are var, so a reassignment
 * anywhere changes the string every later reader sees.
 */
package com.daldavel.utils

class ApiParams {

    /**
     * Because this is the companion, a key is reachable both as ApiParams.api_key and as
     * ApiParams.ApiKeys.api_key; both paths read the same field.
     */
    companion object ApiKeys{
        var api_key:String= "api_key"
        var area_id:String= "area_id"
        var area_name:String= "area_name"
        var payment_method_id:String= "payment_method_id"
        var payment_id:String= "payment_id"
        /**
         * The stored text is "PaymentID" with capitals, so it is a different key from payment_id
         * ("payment_id") even though both name a payment.
         */
        var paymentID:String= "PaymentID"
        var payment_type:String= "payment_type"
        var credit:String= "credit"
        var user_id:String= "user_id"
        var address_id:String= "address_id"
        var client_id:String= "client_id"
        var subscribe_id:String= "subscribe_id"
        var appartmet:String= "appartmet"
        var phone:String= "phone"
        var block:String= "block"
        var house_num:String= "house_num"
        var house_no:String= "house_no"
        var street_num:String= "street_num"
        var extra_delivery_information:String= "extra_delivery_information"
        var extra_info:String= "extra_info"
        var floor:String= "floor"
        var address_name:String= "address_name"
        var lat:String= "lat"
        var lon:String= "lon"
        var topic:String= "topic"
        /**
         * From makan_id through mobile the members are val and cannot be reassigned; every other
         * key in this object is a var.
         */
        val makan_id:String= "makan_id"
        val res_id:String= "res_id"
        val user_lat:String= "user_lat"
        val user_lon:String= "user_lon"
        val branch_id:String= "branch_id"
        val uname:String= "uname"
        val passwd:String= "passwd"
        val full_name:String= "full_name"
        val mobile:String= "mobile"
        var main_id:String= "main_id"
        var category_id:String= "category_id"
        var sub_cat_id:String= "sub_cat_id"
        var dob:String= "dob"
        var email:String= "email"
        var store_id:String= "store_id"
        var order_id:String= "order_id"
        var reson_id:String= "reson_id"
        var reason_notes:String= "reason_notes"
        /**
         * orderID, orderId and order_id hold three distinct strings; as keys they differ by case
         * or underscore, so swapping one for another yields a different parameter name.
         */
        var orderID:String= "orderID"
        var orderId:String= "orderId"
        var slat:String= "slat"
        var slon:String= "slon"
        var dlat:String= "dlat"
        var dlon:String= "dlon"
        var lang:String= "lang"
        var code:String= "code"
        var device_token:String= "device_token"
        var token:String= "token"
        /**
         * The property is lowercase but its value is "OTP", so code must use the value, not the
         * property name, as the key.
         */
        var otp:String= "OTP"
        var search_word:String= "search_word"
        var id:String= "id"
        var user_info:String= "user_info"
        var login:String= "login"
        var item:String= "item"
        var order_array:String= "order_array"
        var item_name:String= "item_name"
        var item_name_ar:String= "item_name_ar"
        var item_price:String= "item_price"
        var item_size:String= "item_size"
        var sender_name:String= "sender_name"
        var receive_name:String= "receive_name"
        var order_massage:String= "order_massage"
        var order_notes:String= "order_notes"
        var fullname:String= "fullname"
        var area:String= "area"
        var street:String= "street"
        var jadda:String= "jadda"
        var item_id:String= "item_id"
        var deliveryTime:String= "deliveryTime"
        var delivery_time:String= "delivery_time"
        var delivery_date:String= "delivery_date"
        var delivery_charge:String= "delivery_charge"
        var driver_charge:String= "driver_charge"
        var qty:String= "qty"
        var addon:String= "addon"
        var addon_id:String= "addon_id"
        var sub_item_name:String= "sub_item_name"
        var sub_item_name_ar:String= "sub_item_name_ar"
        var price:String= "price"
        var subcat_id:String= "subcat_id"
        var order:String= "order"
        var total:String= "total"
        var net_total:String= "net_total"
        var delivery_notes:String= "delivery_notes"
        var app_ver:String= "app_ver"
        /**
         * app_ver and app_version are separate keys with different text, as are house_num and
         * house_no above.
         */
        var app_version:String= "app_version"
        var source:String= "source"
        var dis_value:String= "dis_value"
        var delivery_type:String= "delivery_type"
        var voucher_code_amt:String= "voucher_code_amt"
        var voucher_code:String= "voucher_code"
        var voucher_type:String= "voucher_type"
        var tax:String= "tax"
        var time:String= "time"
        var date:String= "date"
        var tab_id:String= "tab_id"
        var rating:String= "rating"
        var rating_message:String= "rating_message"
        var driver_rating:String= "driver_rating"
        var driver_rating_message:String= "driver_rating_message"
        var delivery_time_rating:String= "delivery_time_rating"
        var delivery_time_message:String= "delivery_time_message"
        var est_delivery:String= "est_delivery"
        var trans_type:String= "trans_type"
        var is_free:String= "is_free"
        var tip :String= "tip"

        var cancel_notes :String= "cancel_notes"

    }




    /**
     * This is a plain nested object, not a companion, so its members must be qualified as
     * ApiParams.ApiKeysValue.api_key_value; it holds values, not key names.
     */
    object ApiKeysValue{

        var api_key_value :String= "YOUR_API_KEY"
        /**
         * The area value is kept as the String "2", not an Int, so it can be used wherever a
         * string parameter value is expected without conversion.
         */
        var area_id_value:String= "2"
        var passwordValue:String= "YOUR_PASSWORD"



    }




}
