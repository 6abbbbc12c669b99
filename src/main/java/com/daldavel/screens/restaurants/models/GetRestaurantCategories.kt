/*
 * Bundles two category lists, items, and a nullable list of free items.
 */
package com.daldavel.screens.restaurants.models

data class GetRestaurantCategories(
    val category: List<Category>,
    val items: List<Item>,
    val item: ArrayList<FreeItem>?,
    val categories: List<Category>
)
