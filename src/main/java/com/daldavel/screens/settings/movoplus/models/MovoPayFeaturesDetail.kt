/*
 * Nullable value holder for a feature listing that nests FeaturesDetail entries in field.
 */
package com.daldavel.screens.settings.movoplus.models

/**
 * No property has a default, so every argument must be passed, even if it is null.
 */
data class MovoPayFeaturesDetail(
    val id: Int?,
    val banner: String?,
    val top_title: String?,
    val top_title_ar: String?,
    val field: List<FeaturesDetail>?,
    val price: Int?,
    val time_period: String?,
    val time_period_ar: String?,
    val t_c: String?,
    val t_c_ar: String?
)
