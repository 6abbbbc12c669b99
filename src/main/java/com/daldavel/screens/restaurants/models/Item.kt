package com.daldavel.screens.restaurants.models

/**
 * A menu item, and also an item of a placed order (there item_price, item_size and addon hold
 * what was ordered). price lists one Price per size; qty, sizesSelected, sizePriceSelected,
 * the checked add-ons of categories_addons and splInst are the customer's choice in the cart.
 */
data class Item(
    var item_id: Int? = null,
    var item_name: String? = null,
    var item_name_ar: String? = null,
    var item_description: String? = null,
    var item_description_ar: String? = null,
    var photo: String? = null,
    var price: List<Price>? = null,
    var item_price: String? = null,
    var item_size: String? = null,
    var sizes: ArrayList<Sizes>? = null,
    var item_sizes: ArrayList<Sizes>? = null,
    var default_size: Sizes? = null,
    var sizesSelected: Sizes? = null,
    var sizePriceSelected: String? = null,
    var categories_addons: ArrayList<CategoriesAddons>? = null,
    var addon: List<CategoriesAddons>? = null,
    var category: String? = null,
    var category_ar: String? = null,
    var res_id: String? = null,
    var com_id: Int? = null,
    var res_full_name: String? = null,
    var res_full_name_ar: String? = null,
    var com_name: String? = null,
    var com_name_ar: String? = null,
    var stock: Int? = null,
    var max_increment: Int? = null,
    var open_at: String? = null,
    var close_at: String? = null,
    var msg_en: String? = null,
    var msg_ar: String? = null,
    var splInst: String? = null,
    var is_free: Boolean? = null,
    var is_food: String? = null,
    var is_online_order: Int? = null,
    var quantity: String? = null,
    var qty: Int? = null,
    var is_selected: Boolean = false
) {
    @JvmName("isFreeItem")
    fun is_free(): Boolean = is_free == true
}
