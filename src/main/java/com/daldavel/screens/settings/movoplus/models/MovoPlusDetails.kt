/*
 * Nullable value holder for subscription details; the dates and status stay raw strings and are
 * not parsed here.
 */
package com.daldavel.screens.settings.movoplus.models

/**
 * Every property defaults to null, so MovoPlusDetails() builds an all-null instance and callers
 * may name only the fields they have.
 */
data class MovoPlusDetails(
    val id: Int? = null,
    val client_id: Int? = null,
    val subscription_name: String? = null,
    val activation_date: String? = null,
    val deactivation_date: String? = null,
    val status: String? = null,
    val created_at: String? = null,
    val next_payment_date: String? = null,
    val price: Int? = null,
    val validity: Boolean? = null
)
