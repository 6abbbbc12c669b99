/*
 * Immutable value for one voucher with all six properties optional, so any subset can be built by
 * name.
 */
package com.daldavel.screens.settings.vouchers.model

/**
 * amount is a Long here, while the response beans carry it as a String.
 */
data class VoucherModel(val voucher_name: String? = null,
                             val amount: Long? = null,
                             val voucher_type:
                             String? = null, val voucher_code: String? = null,
                             val coupon_start: String? = null,
                             val coupon_end: String? = null)
