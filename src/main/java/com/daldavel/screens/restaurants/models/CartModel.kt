/*
 * Pairs an optional company with a growing list of selling items.
 */
package com.daldavel.screens.restaurants.models

import com.daldavel.screens.home.models.Company

class CartModel {
    var companyDetails : Company? = null
    var itemDetails : ArrayList<SellingItemsList> = arrayListOf()
}
