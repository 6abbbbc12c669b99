/*
 * Holds an address id, area id and name; toString returns only the name, and a null name gives the
 * text "null".
 */
package com.daldavel.screens.settings.address.models

class AddressSpinnerModel(var adress_id: String?, var area_id: String?, var address_name: String?) {
    override fun toString(): String = address_name.toString()
}
