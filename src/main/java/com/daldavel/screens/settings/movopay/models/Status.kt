package com.daldavel.screens.settings.movopay.models

import com.google.gson.annotations.SerializedName

/**
 * The status of a wallet, payment or order answer. The payment fields are set only where a
 * payment page or an MTN code follows.
 */
data class Status(
    val status_code: String?,
    val status_text: String?,
    val status_text_ar: String?,
    @SerializedName("status-text")
    val status_text_hyphen: String?,
    val message: String?,
    val id: String?,
    val order_id: String?,
    val payment_id: String?,
    val payment_url: String?,
    val mtn_total: String?,
    val mtn_token: String?,
    val mobile: String?
)
