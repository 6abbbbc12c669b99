/*
 * Describes a list of stores as plain mutable objects. StoresModel pairs an order_type string with
 * a list of StoresBean, each StoresBean holds one store's fields and an optional list of
 * BranchesBean, and each BranchesBean holds one branch's details. The classes hold data only and
 * have no logic beyond toString, which prints each object and, through string concatenation, its
 * nested list. Nearly every field is a nullable String, so numbers, flags and times are held as
 * text, and any reader has to null-check and parse them.
 */
package com.daldavel.screens.home.models

class StoresModel {

    /**
     * Code outside StoresModel can read this but not assign it, and this class never assigns it,
     * so a newly constructed instance reports null here.
     */
    var order_type: String? = null
        private set
    /**
     * Can be null as well as empty, so callers that iterate it need a null check first.
     */
    var companies: List<StoresBean>? = null
        private set
    /**
     * The output begins with the label GetCompaniesOrderingApiTestResp rather than the class name,
     * so logs show that label. Concatenating companies calls each StoresBean.toString in turn, so
     * one call prints the whole tree of stores and branches.
     */
    override fun toString(): String {
        return "GetCompaniesOrderingApiTestResp{" +
                "order_type=" + order_type +
                ",companies=" + companies +
                '}'.toString()
    }

    /**
     * One store entry. Unset fields read as null, "" or "0" depending on their initializer, so
     * code that tests for blank or compares against "0" must know which default that field uses.
     */
    class StoresBean {

        var com_id: String? = null
        var category_id: String? = null
        var res_full_name: String? = ""
        var res_full_name_ar: String? = ""
        var offer_des_en: String? = null
        var offer_des_ar: String? = null
        var facebook_id: String? = null
        var twitter_id: String? = null
        var web: String? = null
        var intsa: String? = null
        var user_desc: String? = ""
        var user_desc_ar: String? = ""
        var deny_access: String? = null
        var thumb_url: String? = null
        var photo_url: String? = null
        var email: String? = null
        var sms_no: String? = null
        var phone_no: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        /**
         * res_order_id is a plain Int, so it reads 0 rather than null when unset, yet toString
         * still wraps it in single quotes like the String fields.
         */
        var res_order_id: Int = 0
        var is_menu: String? = null
        var type: String? = null
        var res_category_ids: String? = ""
        var category_ids_commma: String? = ""
        var rating_total: String? = null
        var rating_count: String? = null
        var com_header: String? = ""
        /**
         * When unset, dis_offer reads "0" while dis_offer_value, coupon_value and dis_offer_min
         * through dis_offer_end read "".
         */
        var dis_offer: String? = "0"
        var dis_offer_value: String? = ""
        var coupon_value: String? = ""
        var dis_offer_min: String? = ""
        var dis_offer_start: String? = ""
        var dis_offer_end: String? = ""
        var main_color: String? = ""
        var branch_id: String? = ""
        var status: String? = ""
        var estimated_delivery: String? = ""
        /**
         * Because this field and others such as min_order, fav, cash and knet start as "0",
         * parsing an unset value as a number gives 0 instead of failing on null.
         */
        var delivery_charge: String? = "0"
        var min_order: String? = "0"
        var min_order_movo: String? = "0"
        var orderTotal: String? = "0"
        var recommend: String? = null
        var resnew: String? = null
        var fav: String? = "0"
        var cash: String? = "0"
        var knet: String? = "0"
        var delivery_time: String? = "0"
        var pikup_km: String? = "0"
        var start_time: String? = null
        var close_time: String? = null
        var delivery_provider: String? = ""
        var popular: String? = null
        var pre_order: String? = "0"
        var delivery_charge_movo: String? = "0"
        var boubyan_offer: String? = "0"
        var lat: String? = "0"
        var lon: String? = "0"
        var tax: String? = "0"
        /**
         * colorCode is a non-null Int starting at 0; demoImage below is nullable and is the one
         * property that toString leaves out.
         */
        var colorCode: Int = 0
        var demoImage: Int? = null
        var menu_type: String? = ""
        var res_msg: String? = ""
        var res_msg_en: String? = ""
        var res_msg_ar: String? = ""
        var delivery_type: String? = ""
        var branch_active:String? = ""
        var branch_area:String? = ""
        var branch_area_ar:String? = ""
        var logo_img:String? = ""
        var pick:String? = ""

        /**
         * toString appends this list, which prints each BranchesBean through its own toString, or
         * the text null when the list is unset.
         */
        var branches: List<BranchesBean>? = null

        /**
         * Builds one line by concatenation. Fields up to lon are wrapped in single quotes and the
         * later ones are not. A null value prints as the text null, so com_id = "12" gives ,
         * com_id='12' and an unset com_id gives , com_id='null'. The text opens with
         * CompaniesBean{ followed directly by a comma.
         */
        override fun toString(): String {
            return "CompaniesBean{" +
                    ", com_id='" + com_id + '\''.toString() +
                    ", category_id='" + category_id + '\''.toString() +
                    ", res_full_name='" + res_full_name + '\''.toString() +
                    ", res_full_name_ar='" + res_full_name_ar + '\''.toString() +
                    ", offer_des_en='" + offer_des_en + '\''.toString() +
                    ", offer_des_ar='" + offer_des_ar + '\''.toString() +
                    ", facebook_id='" + facebook_id + '\''.toString() +
                    ", twitter_id='" + twitter_id + '\''.toString() +
                    ", web='" + web + '\''.toString() +
                    ", intsa='" + intsa + '\''.toString() +
                    ", user_desc='" + user_desc + '\''.toString() +
                    ", user_desc_ar='" + user_desc_ar + '\''.toString() +
                    ", deny_access='" + deny_access + '\''.toString() +
                    ", thumb_url='" + thumb_url + '\''.toString() +
                    ", photo_url='" + photo_url + '\''.toString() +
                    ", email='" + email + '\''.toString() +
                    ", sms_no='" + sms_no + '\''.toString() +
                    ", phone_no='" + phone_no + '\''.toString() +
                    ", created_at='" + created_at + '\''.toString() +
                    ", updated_at='" + updated_at + '\''.toString() +
                    ", res_order_id='" + res_order_id + '\''.toString() +
                    ", is_menu='" + is_menu + '\''.toString() +
                    ", type='" + type + '\''.toString() +
                    ", res_category_ids='" + res_category_ids + '\''.toString() +
                    ", category_ids_commma='" + category_ids_commma + '\''.toString() +
                    ", rating_total='" + rating_total + '\''.toString() +
                    ", rating_count='" + rating_count + '\''.toString() +
                    ", com_header='" + com_header + '\''.toString() +
                    ", dis_offer='" + dis_offer + '\''.toString() +
                    ", dis_offer_value='" + dis_offer_value + '\''.toString() +
                    ", coupon_value='" + coupon_value + '\''.toString() +
                    ", dis_offer_min='" + dis_offer_min + '\''.toString() +
                    ", dis_offer_start='" + dis_offer_start + '\''.toString() +
                    ", dis_offer_end='" + dis_offer_end + '\''.toString() +
                    ", main_color='" + main_color + '\''.toString() +
                    ", branch_id='" + branch_id + '\''.toString() +
                    ", status='" + status + '\''.toString() +
                    ", estimated_delivery='" + estimated_delivery + '\''.toString() +
                    ", delivery_charge='" + delivery_charge + '\''.toString() +
                    ", min_order='" + min_order + '\''.toString() +
                    ", min_order_movo='" + min_order_movo + '\''.toString() +
                    ", orderTotal='" + orderTotal + '\''.toString() +
                    ", recommend='" + recommend + '\''.toString() +
                    ", resnew='" + resnew + '\''.toString() +
                    ", fav='" + fav + '\''.toString() +
                    ", cash='" + cash + '\''.toString() +
                    ", knet='" + knet + '\''.toString() +
                    ", delivery_time='" + delivery_time + '\''.toString() +
                    ", pikup_km='" + pikup_km + '\''.toString() +
                    ", start_time='" + start_time + '\''.toString() +
                    ", close_time='" + close_time + '\''.toString() +
                    ", delivery_provider='" + delivery_provider + '\''.toString() +
                    ", popular='" + popular + '\''.toString() +
                    ", pre_order='" + pre_order + '\''.toString() +
                    ", delivery_charge_movo='" + delivery_charge_movo + '\''.toString() +
                    ", boubyan_offer='" + boubyan_offer + '\''.toString() +
                    ", lat='" + lat + '\''.toString() +
                    ", lon='" + lon + '\''.toString() +
                    ", colorCode=" + colorCode +
                    ", branches=" + branches +
                    ", tax=" + tax +
                    ", menu_type=" + menu_type +
                    ", res_msg=" + res_msg +
                    ", res_msg_en=" + res_msg_en +
                    ", res_msg_ar=" + res_msg_ar +
                    ", delivery_type="+delivery_type+
                    ", branch_active="+branch_active+
                    ", branch_area=" + branch_area+
                    ", branch_area_ar=" + branch_area_ar+
                    ", logo_img=" + logo_img+
                    ", pick=" + pick+
                    '}'.toString()
        }

        /**
         * One branch of a store. It reuses names such as status, fav, cash, knet, lat, lon and
         * pre_order from StoresBean, but these are separate fields with their own defaults, so a
         * store and one of its branches can hold different values.
         */
        class BranchesBean {
            /**
             * Prints the fields in declaration order, each quoted except isChecked, which prints
             * as true or false.
             */
            override fun toString(): String {
                return "BranchesBean{" +
                        "branch_id='" + branch_id + '\''.toString() +
                        ", branch_name='" + branch_name + '\''.toString() +
                        ", branch_name_ar='" + branch_name_ar + '\''.toString() +
                        ", prepare_time='" + prepare_time + '\''.toString() +
                        ", status='" + status + '\''.toString() +
                        ", fav='" + fav + '\''.toString() +
                        ", cash='" + cash + '\''.toString() +
                        ", knet='" + knet + '\''.toString() +
                        ", lat='" + lat + '\''.toString() +
                        ", lon='" + lon + '\''.toString() +
                        ", open_at='" + open_at + '\''.toString() +
                        ", close_at='" + close_at + '\''.toString() +
                        ", services_types='" + services_types + '\''.toString() +
                        ", pre_order='" + pre_order + '\''.toString() +
                        ", isChecked=" + isChecked +
                        '}'.toString()
            }

            /**
             * branch_id : 328
             * branch_name : Salmiya
             * branch_name_ar : Salmiya
             * prepare_time : 30 mins
             * status : 1
             * fav : 0
             * cash : 0
             * knet : 0
             * lat : 0.000000000
             * lon : 0.000000000
             * open_at : 09:00
             * close_at : 11:00
             * services_types :
             */

            var branch_id: String? = null
            var branch_name: String? = null
            var branch_name_ar: String? = null
            var prepare_time: String? = null
            var status: String? = ""
            /**
             * Unlike StoresBean, where cash and knet start as "0", here they start as null, while
             * fav still starts as "0".
             */
            var fav: String? = "0"
            var cash: String? = null
            var knet: String? = null
            var lat: String? = null
            var lon: String? = null
            var open_at: String? = null
            var close_at: String? = null
            var services_types: String? = null
            var pre_order: String? = "0"
            /**
             * Neither isChecked nor pre_order appears in the sample above. isChecked is a non-null
             * Boolean that starts false, and no code in this class changes it.
             */
            var isChecked: Boolean = false
        }
    }
}
