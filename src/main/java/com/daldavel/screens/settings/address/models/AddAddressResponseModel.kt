/*
 * Holds the status block returned when an address is added. All of its fields are nullable and
 * start as null, and toString gives a readable dump of them.
 */
package com.daldavel.screens.settings.address.models

class AddAddressResponseModel {
    var status: StatusBean? = null


    override fun toString(): String {
        return "GetAddAddressResp{" +
                "status=" + status +
                '}'
    }

    /**
     * status_code, status_text and address_id are plain nullable strings that are never parsed
     * here.
     */
    class StatusBean {
        var status_code: String? = null
        var status_text: String? = null
        var address_id: String? = null


        override fun toString(): String {
            return "StatusBean{" +
                    "status_code='" + status_code + '\'' +
                    ", status_text='" + status_text + '\'' +
                    ", address_id='" + address_id + '\'' +
                    '}'
        }
    }
}
