/*
 * Holds a list of orders, each with restaurant, payment, voucher, delivery, driver and rating
 * strings, and lets each order travel through an Android Parcel. The outer class only wraps a
 * nullable list. Each OrderBean is either built empty by the no-arg constructor and filled by
 * assignment, or rebuilt by CREATOR.createFromParcel through the Parcel constructor. A Parcel
 * carries no field names, so that constructor must read strings in exactly the order writeToParcel
 * writes them.
 */
package com.daldavel.screens.orders.models

import android.os.Parcel
import android.os.Parcelable
import com.daldavel.screens.orders.viewmodel.ActiveOrderItemModel

class MyOrdersResp {
    /**
     * Stays null until assigned, and toString then prints order=null.
     */
    var order: ArrayList<OrderBean>? = null
    /**
     * The printed label is GetMyOrdersResp rather than the class name.
     */
    override fun toString(): String {
        return "GetMyOrdersResp{" +
                "order=" + order +
                '}'
    }

    class OrderBean() : Parcelable {
        var order_id: String? = null
        /**
         * Neither written to nor read from the Parcel, so a bean rebuilt from a Parcel has this
         * null even if the sender's copy had it set.
         */
        var json_order_details: ActiveOrderItemModel? = null
        var payment_type: String? = null
        var total: String? = null
        var date_created: String? = null
        var trans_type: String? = null
        var voucher_code: String? = null
        var voucher_amount: String? = null
        var voucher_type: String? = null
        /**
         * The empty-string default holds only for beans made with the no-arg constructor; the
         * Parcel constructor overwrites it with whatever was written, which may be null.
         */
        var credit: String? = ""
        var delivery_charge: String? = null
        var res_id: String? = null
        var branch_id: String? = null
        /**
         * As with credit, the Parcel constructor replaces this "0" default with the written value,
         * possibly null.
         */
        var delivery_time: String? = "0"
        var stats_desc: String? = null
        var stats_desc_ar: String? = null
        var res_name: String? = null
        var res_name_ar: String? = null
        var res_logo: String? = null
        var deliveryTimeCalculate: String? = null
        var delivery_at: String? = null
        var driver_phone: String? = null
        var is_rated: String? = null
        var rating: String? = null
        var rating_message: String? = null
        /**
         * This field and the three after it are skipped by both writeToParcel and the Parcel
         * constructor, so they come back null after a round trip.
         */
        var delivery_time_rating: String? = null
        var delivery_time_message: String? = null
        var driver_rating: String? = null
        var driver_rating_message: String? = null
        var tax: String? = null
        var prepare_time: String? = null
        var viewed: String? = null

        /**
         * Reads 27 strings in the same sequence writeToParcel writes them; adding or moving a
         * field on only one side shifts every later value into the wrong property.
         */
        constructor(parcel: Parcel) : this() {
            order_id = parcel.readString()
            payment_type = parcel.readString()
            total = parcel.readString()
            date_created = parcel.readString()
            trans_type = parcel.readString()
            voucher_code = parcel.readString()
            voucher_amount = parcel.readString()
            voucher_type = parcel.readString()
            credit = parcel.readString()
            delivery_charge = parcel.readString()
            res_id = parcel.readString()
            branch_id = parcel.readString()
            delivery_time = parcel.readString()
            stats_desc = parcel.readString()
            stats_desc_ar = parcel.readString()
            res_name = parcel.readString()
            res_name_ar = parcel.readString()
            res_logo = parcel.readString()
            deliveryTimeCalculate = parcel.readString()
            delivery_at = parcel.readString()
            driver_phone = parcel.readString()
            is_rated = parcel.readString()
            rating = parcel.readString()
            rating_message = parcel.readString()
            tax = parcel.readString()
            prepare_time = parcel.readString()
            viewed = parcel.readString()
        }

        /**
         * Lists fields only up to tax; prepare_time, viewed and the four delivery-time and driver
         * rating fields are not printed.
         */
        override fun toString(): String {
            return "OrderBean{" +
                    "order_id='" + order_id + '\'' +
                    ", json_order_details='" + json_order_details + '\'' +
                    ", payment_type='" + payment_type + '\'' +
                    ", total='" + total + '\'' +
                    ", date_created='" + date_created + '\'' +
                    ", trans_type='" + trans_type + '\'' +
                    ", voucher_code='" + voucher_code + '\'' +
                    ", voucher_amount='" + voucher_amount + '\'' +
                    ", voucher_type='" + voucher_type + '\'' +
                    ", credit='" + credit + '\'' +
                    ", delivery_charge='" + delivery_charge + '\'' +
                    ", res_id='" + res_id + '\'' +
                    ", branch_id='" + branch_id + '\'' +
                    ", delivery_time='" + delivery_time + '\'' +
                    ", stats_desc='" + stats_desc + '\'' +
                    ", stats_desc_ar='" + stats_desc_ar + '\'' +
                    ", res_name='" + res_name + '\'' +
                    ", res_name_ar='" + res_name_ar + '\'' +
                    ", res_logo='" + res_logo + '\'' +
                    ", deliveryTimeCalculate='" + deliveryTimeCalculate + '\'' +
                    ", delivery_at='" + delivery_at + '\'' +
                    ", driver_phone='" + driver_phone + '\'' +
                    ", is_rated='" + is_rated + '\'' +
                    ", rating='" + rating + '\'' +
                    ", rating_message='" + rating_message + '\'' +
                    ", tax='" + tax + '\'' +
                    '}'
        }

        /**
         * This sequence is the wire format, so a new field needs matching write and read calls at
         * the same position in both methods; flags is not used.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(order_id)
            parcel.writeString(payment_type)
            parcel.writeString(total)
            parcel.writeString(date_created)
            parcel.writeString(trans_type)
            parcel.writeString(voucher_code)
            parcel.writeString(voucher_amount)
            parcel.writeString(voucher_type)
            parcel.writeString(credit)
            parcel.writeString(delivery_charge)
            parcel.writeString(res_id)
            parcel.writeString(branch_id)
            parcel.writeString(delivery_time)
            parcel.writeString(stats_desc)
            parcel.writeString(stats_desc_ar)
            parcel.writeString(res_name)
            parcel.writeString(res_name_ar)
            parcel.writeString(res_logo)
            parcel.writeString(deliveryTimeCalculate)
            parcel.writeString(delivery_at)
            parcel.writeString(driver_phone)
            parcel.writeString(is_rated)
            parcel.writeString(rating)
            parcel.writeString(rating_message)
            parcel.writeString(tax)
            parcel.writeString(prepare_time)
            parcel.writeString(viewed)
        }

        /**
         * 0 declares that no file descriptors are carried in the Parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Because the companion is named CREATOR, Kotlin emits a static CREATOR field, and
         * Android's Parcelable machinery looks that field up to rebuild OrderBean instances.
         */
        companion object CREATOR : Parcelable.Creator<OrderBean> {
            override fun createFromParcel(parcel: Parcel): OrderBean {
                return OrderBean(parcel)
            }

            /**
             * Returns an array of the requested length filled with nulls, for the caller to
             * populate.
             */
            override fun newArray(size: Int): Array<OrderBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
