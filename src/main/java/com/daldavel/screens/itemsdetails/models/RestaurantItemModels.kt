/*
 * Holds one mutable item name, which the only constructor sets.
 */
package com.daldavel.screens.itemsdetails.models

class RestaurantItemModels {
    var itemName = ""

    constructor(itemName: String) {
        this.itemName = itemName
    }
}
