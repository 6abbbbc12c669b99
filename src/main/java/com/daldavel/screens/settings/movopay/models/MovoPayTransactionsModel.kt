/*
 * Groups client details, an active order and a transaction list, each nullable.
 */
package com.daldavel.screens.settings.movopay.models

data class MovoPayTransactionsModel(
    val client: MovoPayClientDetails?,
    val active_order: MovoPayActiveOrders?,
    val transaction: List<MovoPayTransactions>?
)
