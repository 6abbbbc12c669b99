/*
 * Holds one transaction record with nullable ids, status codes and text fields.
 */
package com.daldavel.screens.settings.movopay.models

data class MovoPayTransactions(
    val id: Int?,
    val client_id: Int?,
    val driver_id: Int?,
    val address_id: Int?,
    val payment_method_id: Int?,
    val status: Int?,
    val type: String?,
    val date_created: String?,
    val credit: String?,
    val payment_id: String?,
    val transaction_id: String?,
    val result_code: String?,
    val payment_complete: Int?
)
