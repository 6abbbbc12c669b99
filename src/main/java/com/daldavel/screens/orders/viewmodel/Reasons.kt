/*
 * Holds a nullable reson_id with two nullable text fields, reson_en and reson_ar.
 */
package com.daldavel.screens.orders.viewmodel

data class Reasons(
    val reson_id: Int?,
    val reson_en: String?,
    val reson_ar: String?
)
