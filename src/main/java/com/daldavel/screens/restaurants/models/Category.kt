/*
 * Holds one restaurant category's data, with every property readable from outside. Only
 * category_name and category_name_ar can be set from outside the class. Every other property
 * starts null and has a private setter.
 */
package com.daldavel.screens.restaurants.models

class Category {
    var cat_id: String? = null
    private set
    var category_id: String? = null
        private set
    var cat_order: Int? = null
        private set
    var category_description: String? = null
        private set
    /**
     * This is one of the two public setters; category_name_ar below is the other.
     */
    var category_name: String? = null
    var category: String? = null
        private set
    var category_ar: String? = null
        private set
    var category_name_ar: String? = null
    var close_at: String? = null
        private set
    var date_created: String? = null
        private set
    var date_modified: String? = null
        private set
    var delivery_types: String? = null
        private set
    var ip_address: String? = null
        private set
    var msg_ar: String? = null
        private set
    var msg_en: String? = null
        private set
    var open_at: String? = null
        private set
    var photo: String? = null
        private set
    var res_id: Int? = null
        private set
    var sequence: Int? = null
        private set
    var status: String? = null
        private set
}
