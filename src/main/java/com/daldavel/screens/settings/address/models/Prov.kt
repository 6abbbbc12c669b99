/*
 * Holds one province and area entry with English and Arabic names; selected is its only mutable
 * field and starts as false.
 */
package com.daldavel.screens.settings.address.models

class Prov {
    val prov_id: String? = null
    val topic: String? = null
    val prov_name: String? = null
    val prov_name_ar: String? = null
    val prov_order: String? = null
    val paci_name: String? = null
    val area_id: String? = null
    val area_name: String? = null
    val area_name_ar: String? = null
    var selected: Boolean = false
}
