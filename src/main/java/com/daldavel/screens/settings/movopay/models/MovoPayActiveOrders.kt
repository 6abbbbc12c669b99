/*
 * Carries one order with client, driver, address and payment references, integer status codes,
 * phone numbers and coordinates. Every property is nullable, and credit and coordinates are kept
 * as strings.
 */
package com.daldavel.screens.settings.movopay.models

data class MovoPayActiveOrders(
    val id: Int?,
    val client_id: Int?,
    val driver_id: Int?,
    val address_id: Int?,
    val payment_method_id: Int?,
    val status: Int?,
    val type: Int?,
    val date_created: String?,
    val credit: String?,
    val payment_complete: Int?,
    val driver_username: String?,
    val driver_phone: String?,
    val driver_lat: String?,
    val driver_lon: String?,
    val client_address_name: String?,
    val client_lat: String?,
    val client_lon: String?,
    val client_phone: String?,
)
