package com.daldavel.screens.restaurants.models

/**
 * One row of a menu or one cart line: a category header (type "header") or an item.
 */
data class SellingItemsList(
    val company_Id: String?,
    val headerName: String?,
    val headerNameAr: String?,
    val type: String?,
    val categoryId: String?,
    val items: Item?
)
