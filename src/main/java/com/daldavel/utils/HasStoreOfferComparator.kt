/*
 * Puts Company items with the higher Util.hasStoreOffer value first, since the second argument is
 * compared against the first; non-Company items throw on the cast.
 */
package com.daldavel.utils

import com.daldavel.screens.home.models.Company

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class HasStoreOfferComparator<T> : Comparator<T?> {
    override fun compare(first: T?, second: T?): Int {
        val expected = first as Company
        val current = second as Company
        return compareValues(
            Util.hasStoreOffer(current),
            Util.hasStoreOffer(expected)
        )
    }
}
