/*
 * Holds the status-only body that VouchersViewModel.getSubscriptionVoucherDiscount posts.
 * StatusBean is also reused as GetByVoucherCouponCodeResp.status.
 */
package com.daldavel.screens.settings.vouchers.model

class SubscriptionVoucher {
    var status: StatusBean? = null

    override fun toString(): String {
        return "SubscriptionVoucher{" +
                "status=" + status +
                '}'
    }

    class StatusBean {
        /**
         * This is the only Int here, yet toString still wraps it in quotes.
         */
        var status_code: Int? = null
        var status_text_en: String? = null
        var status_text: String? = null
        var status_text_ar: String? = null

        override fun toString(): String {
            // status_text is not printed.
            return "StatusBean{" +
                    "status_code='" + status_code + '\'' +
                    ", status_text_en='" + status_text_en + '\'' +
                    ", status_text_ar='" + status_text_ar + '\'' +
                    '}'
        }
    }
}
