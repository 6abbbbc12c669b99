/*
 * Holds one deal with its id, amount, voucher type, start and end strings, and two names.
 */
package com.daldavel.screens.home.models

data class Deal(

    val deal_id: Int,
    val amount: Int,
    val voucher_type: String,
    val res_id: String,
    val deal_end: String,
    val deal_start: String,
    val deal_name_en: String,
    val deal_name_ar: String
)
