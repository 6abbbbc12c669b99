/*
 * Holds one free item, all fields nullable, with price, res_id and branch_id kept as strings.
 */
package com.daldavel.screens.restaurants.models

data class FreeItem(
    val item_id:Int?,
    val item_name:String?,
    val item_name_ar:String?,
    val item_description:String?,
    val item_description_ar:String?,
    val res_id:String?,
    val branch_id:String?,
    val price:String?,
    val photo:String?
)
