/*
 * Descending on_top comparator: for on_top values 0 and 1 it returns positive, so the item with 1
 * sorts first.
 */
package com.daldavel.utils

import com.daldavel.screens.home.models.Company

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class OnTopDescendingComparator3<T> : Comparator<T?> {
    override fun compare(first: T?, second: T?): Int {
        val expected = first as Company
        val current = second as Company
        return compareValues(current.on_top, expected.on_top)
    }
}
