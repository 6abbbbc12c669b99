/*
 * Groups companies, banner data, three Item lists and home titles around a non-null order_type
 * string, and every other field may be null.
 */
package com.daldavel.screens.home.models

import com.daldavel.screens.restaurants.models.Item
import java.util.ArrayList

data class MainStoresModel(
    val companies:ArrayList<Company>?,
    val order_type: String,
    val data: BannerData?,

    val drinks: ArrayList<Item>?,
    val snacks: ArrayList<Item>?,
    val movo_picks: ArrayList<Item>?,
    val home_title: ArrayList<HomeTitles>?

)
