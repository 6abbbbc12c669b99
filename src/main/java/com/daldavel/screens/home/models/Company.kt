/*
 * Holds a store's fields for Gson, which fills them by name from the server's JSON, so each
 * property name has to match its JSON key. Parcelling has no field order to keep in step:
 * writeToParcel writes the whole object as one JSON string and CREATOR reads that string back. A
 * field added here therefore travels between screens with no further change.
 */
package com.daldavel.screens.home.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * A store (one branch of it) as the server lists it. Values are text as the server sends them;
 * subTotal, totalPriceToPass, taxPayable and discountedValue are filled in at checkout.
 * It travels between screens as a Parcelable that carries its own JSON.
 */
class Company : Parcelable {
    var com_id: String? = null
    var branch_id: String? = null
    var category_id: String? = null
    var tab_id: String? = null
    var res_full_name: String? = null
    var res_full_name_ar: String? = null
    var offer_des_en: String? = null
    var offer_des_ar: String? = null
    var tag_en: String? = null
    var tag_ar: String? = null
    var tag_size: String? = null
    var logo_img: String? = null
    var com_header: String? = null
    var status: String? = null
    var menu_type: String? = null
    var res_msg: String? = null
    var res_msg_en: String? = null
    var res_msg_ar: String? = null
    var notice_en: String? = null
    var notice_ar: String? = null
    var min_order: String? = null
    var start_time: String? = null
    var close_time: String? = null
    var estimated_delivery: String? = null
    var pre_order: String? = null
    var delivery_type: String? = null
    var delivery_charge: String? = null
    var delivery_charge_movo: String? = null
    var delivery_time: String? = null
    var prepare_time: String? = null
    var distance: String? = null
    var lat: String? = null
    var lon: String? = null
    var tax: String? = null
    var branch_area: String? = null
    var branch_area_ar: String? = null
    var res_category_ids: String? = null
    var category: List<StoreCategories>? = null
    var is_new: String? = null
    var on_top: Int? = null
    var dis_type: String? = null
    var discount_type: String? = null
    var dis_offer_value: String? = null
    var dis_offer_min: String? = null
    var dis_offer_max: String? = null
    var dis_offer_end: String? = null
    var isLoyalityCard: Int? = null
    var punch_value: String? = null
    var punchPrice: String? = null
    var item_id: String? = null
    var voucher: String? = null
    var cash: String? = null
    var fatora: String? = null
    var mtn: String? = null
    var epay: String? = null
    /**
     * The checkout totals are plain properties too, so they go into the parcel's JSON along with
     * the server fields.
     */
    var subTotal: Float? = null
    var totalPriceToPass: Float? = null
    var taxPayable: String? = null
    var discountedValue: Float? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A new Gson is made on each call, and the parcel gets exactly one string per Company.
        parcel.writeString(Gson().toJson(this))
    }

    /**
     * 0: the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            // Returns a new Company, not the instance that was written, so changes made on the
            // receiving screen do not reach the sender's copy.
            return Gson().fromJson(parcel.readString(), Company::class.java)
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
