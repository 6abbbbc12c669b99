/*
 * Holds the status block returned when an address is deleted. Both fields are nullable strings
 * that default to null, and the nested toString quotes each value.
 */
package com.daldavel.screens.settings.address.models

class DeleteAddressResp {
    var status: StatusBean? = null


    override fun toString(): String {
        return "GetDeleteAddressResp{" +
                "status=" + status +
                '}'
    }

    class StatusBean {
        var status_code: String? = null
        var status_text: String? = null


        override fun toString(): String {
            return "StatusBean{" +
                    "status_code='" + status_code + '\'' +
                    ", status_text='" + status_text + '\'' +
                    '}'
        }
    }
}
