/*
 * Bundles a nullable login number and a nullable address bean with a non-null item list.
 */
package com.daldavel.screens.orders.viewmodel

import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.settings.address.models.UserAddressModel

data class ActiveOrderItemModel(
    val login: Int?,
    val user_info: UserAddressModel.AddressBean?,
    val item: List<Item>
)
