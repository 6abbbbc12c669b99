/*
 * Holds the body that VouchersViewModel.getVoucherDiscount posts: a status block, reused from
 * SubscriptionVoucher.StatusBean, and a list of voucher categories. Every property is nullable and
 * starts as null.
 */
package com.daldavel.screens.settings.vouchers.model

class GetByVoucherCouponCodeResp {
    /**
     * Prints only categories, so status never shows in this text.
     */
    override fun toString(): String {
        return "GetByVoucherCouponCodeResp{" +
                "categories=" + categories +
                '}'
    }

    var status: SubscriptionVoucher.StatusBean? = null
    var categories: List<VoucherCategoriesBean>? = null

    class VoucherCategoriesBean {
        /**
         * Every field is a nullable String, so numeric values such as amount and total_used arrive
         * as text and need parsing by the reader.
         */
        var voucher_id: String? = null
        var voucher_name: String? = null
        var number_of_voucher: String? = null
        var amount: String? = null
        var voucher_type: String? = null
        var status: String? = null
        var date_created: String? = null
        var date_modified: String? = null
        var ip_address: String? = null
        var res_id: String? = null
        var total_used: String? = null
        var type: String? = null
        var voucher_code: String? = null

        override fun toString(): String {
            // The text is labelled CategoriesBean and leaves out type and voucher_code.
            return "CategoriesBean{" +
                    "voucher_id='" + voucher_id + '\'' +
                    ", voucher_name='" + voucher_name + '\'' +
                    ", number_of_voucher='" + number_of_voucher + '\'' +
                    ", amount='" + amount + '\'' +
                    ", voucher_type='" + voucher_type + '\'' +
                    ", status='" + status + '\'' +
                    ", date_created='" + date_created + '\'' +
                    ", date_modified='" + date_modified + '\'' +
                    ", ip_address='" + ip_address + '\'' +
                    ", res_id='" + res_id + '\'' +
                    ", total_used='" + total_used + '\'' +
                    '}'
        }
    }
}
