/*
 * Wraps the list of Deal entries, and the list itself is non-null.
 */
package com.daldavel.screens.home.models

data class HotDealModel(
    val deals: List<Deal>
)
