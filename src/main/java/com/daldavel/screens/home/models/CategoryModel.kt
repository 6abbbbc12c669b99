/*
 * Models a category response made of a time string, a day string and a list of tabs. Each tab
 * carries display strings, an optional list of sub-categories and a type. Every field is a mutable
 * var with a default value, so an instance is complete before any value is set. The two toString
 * overrides build readable dumps, and the outer one includes each tab's own string through the
 * list.
 */
package com.daldavel.screens.home.models

import java.util.ArrayList

class CategoryModel {

    var time_now: String? = null
    var current_day: String? = null
    var category: List<MaintabsBean>? = null

    class MaintabsBean {

        var tab_id: String  = ""
        /**
         * status is text that defaults to "0", so any check on it must compare strings, not
         * numbers.
         */
        var status = "0"
        var title = ""
        var title_ar = ""
        var image_url = ""
        var icon_url = ""
        var res_msg = ""
        var res_msg_en = ""
        var res_msg_ar = ""

        /**
         * dummyImage stays null unless it is assigned, and it is separate from the image_url
         * string.
         */
        var dummyImage: Int?  = null
        var sub_category: ArrayList<SubCategory>? = null
        var type = ""

       // Filled by deserialization; exposes read-only properties
       class SubCategory {

            /**
             * Every SubCategory property starts as null.
             */
            var tab_id: String? = null
               private set

            var id: Long? = null
               private set

            var status: Long? = null
               private set

            var sub_status: Long? = null
               private set

            var res_id: Long? = null
               private set

            var name: String? = null
               private set

            var sub_image_url: String? = null
               private set

            var sub_icon_url: String? = null
               private set

            var res_msg: String? = null
               private set

            var res_msg_ar: String? = null
               private set

            var name_ar: String? = null
               private set

            var res_msg_en: String? = null
               private set

            var singel: Long? = null
               private set


        }

        /**
         * dummyImage, sub_category and type are left out, so two tabs that differ only in those
         * fields print the same.
         */
        override fun toString(): String {
            return "MaintabsBean{" +
                    "tab_id='" + tab_id + '\''.toString() +
                    ", status='" + status + '\''.toString() +
                    ", title='" + title + '\''.toString() +
                    ", title_ar='" + title_ar + '\''.toString() +
                    ", image_url='" + image_url + '\''.toString() +
                    ", icon_url='" + icon_url + '\''.toString() +
                    ", res_msg='" + res_msg + '\''.toString() +
                    ", res_msg_en='" + res_msg_en + '\''.toString() +
                    ", res_msg_ar='" + res_msg_ar + '\''.toString() +
                    '}'.toString()
        }
    }

    /**
     * No separators are added between fields, so time_now "10" and current_day "Mon" print as
     * time_now=10current_day=Mon.
     */
    override fun toString(): String {
        return ("ApplicationTabNewResp{" +
                "time_now=" + time_now +
                "current_day=" + current_day +
                "maintabs=" + category +
                '}'.toString())
    }
}
