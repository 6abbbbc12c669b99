/*
 * Wraps a non-null list of Prov entries; being a data class, it gets equals, hashCode and copy.
 */
package com.daldavel.screens.settings.address.models

data class ProvResponseModel(
    val prov: List<Prov>
)
