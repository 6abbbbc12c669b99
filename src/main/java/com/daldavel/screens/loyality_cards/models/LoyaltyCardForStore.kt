/*
 * Holds one store's loyalty punch-card settings, with every field nullable and defaulting to null.
 */
package com.daldavel.screens.loyality_cards.models

data class LoyaltyCardForStore(
    val id: Int? = null,
    val client_id: Int? = null,
    val store_id: Int? = null,
    val punch_value: Int? = null,
    val min_punch: Int? = null,
    val punchPrice: String? = null
)
