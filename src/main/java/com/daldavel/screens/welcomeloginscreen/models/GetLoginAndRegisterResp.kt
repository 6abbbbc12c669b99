/*
 * Holds the parsed reply of a login or register call: an optional user profile and an optional
 * status block, filled by Gson from matching JSON keys. Every field is nullable and starts as
 * null, so any key the reply lacks stays null.
 */
package com.daldavel.screens.welcomeloginscreen.models

import com.google.gson.annotations.SerializedName

class GetLoginAndRegisterResp {
    var user_info: UserInfoBean? = null
    var status: StatusBean? = null

    override fun toString(): String {
        return "GetLoginAndRegisterResp{" +
                "user_info=" + user_info +
                ", status=" + status +
                '}'
    }

    class StatusBean {
        var status_code: String? = null
        var status_text: String? = null

        /**
         * Gson fills this field from the hyphenated key and status_text from the underscored one,
         * so each field holds only the key that appears in the reply.
         */
        @SerializedName("status-text")
        var statusText: String? = null
    }

    class UserInfoBean {
        var user_id: String? = null
        var username: String? = null
        var login_hash: String? = null
        var facebook_id: String? = null
        var twitter_id: String? = null
        var full_name: String? = null
        var thumb_url: String? = null
        var photo_url: String? = null
        var mobile: String? = null
        var email: String? = null
        var dob: String? = null

        /**
         * Lists every field except dob, each value quoted.
         */
        override fun toString(): String {
            return "UserInfoBean{" +
                    "user_id='" + user_id + '\'' +
                    ", username='" + username + '\'' +
                    ", login_hash='" + login_hash + '\'' +
                    ", facebook_id='" + facebook_id + '\'' +
                    ", twitter_id='" + twitter_id + '\'' +
                    ", full_name='" + full_name + '\'' +
                    ", thumb_url='" + thumb_url + '\'' +
                    ", photo_url='" + photo_url + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", email='" + email + '\'' +
                    '}'
        }
    }
}
