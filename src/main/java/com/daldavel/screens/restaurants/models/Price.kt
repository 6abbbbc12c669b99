package com.daldavel.screens.restaurants.models

/**
 * One price of an item: size holds the size_id it belongs to, as text. A non-empty special_price
 * wins over price.
 */
data class Price(
    val size: String?,
    val price: String?,
    val special_price: String?
)
