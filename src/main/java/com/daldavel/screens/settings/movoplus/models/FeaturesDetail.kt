/*
 * Plain nullable value holder for one feature: title, title_ar and icon.
 */
package com.daldavel.screens.settings.movoplus.models

data class FeaturesDetail(
    val title: String?,
    val title_ar: String?,
    val icon: String?
)
