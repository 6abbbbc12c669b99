/*
 * Plain Gson targets: each list stays null when its key is absent from the response, so readers
 * have to handle null as well as empty.
 */
package com.daldavel.screens.restaurants.models

/**
 * Categories lists of the browse and category endpoints.
 */
class GetStoreCategoriesResp {
    var top_category: ArrayList<CategoriesBean>? = null
    var all_category: ArrayList<CategoriesBean>? = null
    var categories: ArrayList<CategoriesBean>? = null

    class CategoriesBean {
        var category_id: String? = null
        var category: String? = null
        var category_ar: String? = null
        var category_icon_home: String? = null
    }
}
