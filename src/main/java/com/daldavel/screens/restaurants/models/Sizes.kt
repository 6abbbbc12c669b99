package com.daldavel.screens.restaurants.models

/**
 * One size of an item. checked is a second name for isChecked.
 */
data class Sizes(
    var size_id: Int,
    var size_name: String?,
    var size_name_ar: String?,
    var isChecked: Boolean,
    var sizePriceSelected: String?
) {
    var checked: Boolean
        @JvmName("getCheckedAlias") get() = isChecked
        @JvmName("setCheckedAlias") set(value) { isChecked = value }
}
