/*
 * Wraps a non-null list of Reasons entries in one data property.
 */
package com.daldavel.screens.orders.viewmodel

data class CancelReasonsModel(
    val data: List<Reasons>
)
