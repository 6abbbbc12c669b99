/*
 * Holds the reply of a mobile-code call: the same profile type as the login reply, plus its own
 * status block whose code holds "0" until something sets it.
 */
package com.daldavel.screens.welcomeloginscreen.models

class MobileCodeResp {

    var user_info: GetLoginAndRegisterResp.UserInfoBean? = null

    var status: Status? = null

    override fun toString(): String {
        // Prints under the label MobileVerify, with the status block wrapped in quotes.
        return "MobileVerify{" +
                "user_info=" + user_info +
                ", status='" + status + '\''.toString() +
                '}'.toString()
    }


    class Status {
        override fun toString(): String {
            return "status{" +
                    "status_code='" + status_code + '\''.toString() +
                    ", status_text='" + status_text + '\''.toString() +
                    '}'.toString()
        }

        var status_code: String = "0"
        var status_text: String? = null
    }
}
