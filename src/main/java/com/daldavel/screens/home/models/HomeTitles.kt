/*
 * Holds one home title entry, and every field, including id, is nullable.
 */
package com.daldavel.screens.home.models

data class HomeTitles (
    val id: Int?,
    val home_title_en: String?,
    val home_title_ar: String?,
    val icon: String?,
    val end_date: String?
)
