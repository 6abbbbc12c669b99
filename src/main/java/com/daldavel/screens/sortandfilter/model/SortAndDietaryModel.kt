/*
 * One selectable row: icon resource, label text, mutable check state.
 */
package com.daldavel.screens.sortandfilter.model

class SortAndDietaryModel(
    val image: Int,
    val sortName: String,
    var isChecked: Boolean,
)
