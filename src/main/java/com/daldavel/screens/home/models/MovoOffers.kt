/*
 * Wraps an untyped offers list, so each element must be cast before use.
 */
package com.daldavel.screens.home.models

data class MovoOffers(
    val offers: List<Any>
)
