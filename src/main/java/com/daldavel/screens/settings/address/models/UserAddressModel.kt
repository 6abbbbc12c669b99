/*
 * Holds a user's address list, which stays null until it is set. Each AddressBean carries the
 * stored parts of one address as non-null strings that default to empty. The adapter reads these
 * parts to build its rows and looks up area names by area_id.
 */
package com.daldavel.screens.settings.address.models

class UserAddressModel {
    var address: List<AddressBean>? = null


    override fun toString(): String {
        return "GetUserAddressResp{" +
                "address=" + address +
                '}'
    }

    class AddressBean {
        /**
         * These vars default to "" rather than null, so isNullOrBlank checks on them only ever
         * catch blank values.
         */
        var adress_id: String = ""
        var area_id: String = ""
        var street_num: String = ""
        var phone: String = ""
        var block: String = ""
        var house_num: String = ""
        var extra_info: String = ""
        var client_id: String = ""
        var lat: String = ""
        var lon: String = ""
        var address_name: String = ""
        var floor: String = ""
        var jadda: String = ""
        var area_name: String = ""
        var appartmet: String = ""
        var isSelected //Whether a user has selected this address
                = false
        var topic = ""

        /**
         * These vals are fixed at their "" default from Kotlin code, and toString leaves them out.
         */
        val area: String = ""
        val house_no: String = ""
        val street: String = ""
        val avenue: String = ""
        val del_inst: String = ""
        val appartment: String = ""
        val email: String = ""
        val fullname: String = ""



        /**
         * Lists only the var fields, quoting each value except topic; jadda is printed under the
         * label "Jadda".
         */
        override fun toString(): String {
            return "AddressBean{" +
                    "adress_id='" + adress_id + '\'' +
                    ", area_id='" + area_id + '\'' +
                    ", street_num='" + street_num + '\'' +
                    ", phone='" + phone + '\'' +
                    ", block='" + block + '\'' +
                    ", house_num='" + house_num + '\'' +
                    ", extra_info='" + extra_info + '\'' +
                    ", client_id='" + client_id + '\'' +
                    ", lat='" + lat + '\'' +
                    ", lon='" + lon + '\'' +
                    ", address_name='" + address_name + '\'' +
                    ", floor='" + floor + '\'' +
                    ", Jadda='" + jadda + '\'' +
                    ", area_name='" + area_name + '\'' +
                    ", appartmet='" + appartmet + '\'' +
                    ", isSelected='" + isSelected + '\'' +
                    ", topic=" + topic +
                    '}'
        }
    }
}
