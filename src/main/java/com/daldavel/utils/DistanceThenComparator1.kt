package com.daldavel.utils

import com.daldavel.screens.home.models.Company
import com.daldavel.utils.Extensions.Extensions.toDoubleSafe

import java.util.Comparator

import kotlin.comparisons.compareValues

internal class DistanceThenComparator1<T>(private val primary: Comparator<T?>) :
    Comparator<T?> {
    override fun compare(first: T?, second: T?): Int {
        var compare = primary.compare(first, second)
        // The items are cast to Company only on a tie, so a null or non-Company item throws here
        // but nowhere earlier.
        if (compare == 0) {
            val expected = (first as Company).distance.toDoubleSafe()
            val current = (second as Company).distance.toDoubleSafe()
            compare = compareValues(expected, current)
        }
        return compare
    }
}
