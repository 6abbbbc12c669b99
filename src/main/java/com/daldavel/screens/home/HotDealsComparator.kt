/*
 * Orders companies by dis_offer_value as a trimmed integer, highest first, so 25 comes before 10.
 * Null values sort last, and a non-numeric value throws NumberFormatException.
 */
package com.daldavel.screens.home

import com.daldavel.screens.home.models.Company
import java.util.Comparator

class HotDealsComparator<T> : Comparator<Company> {
    override fun compare(o1: Company, o2: Company): Int {
        return compareValues(o2.dis_offer_value?.trim()?.toInt(), o1.dis_offer_value?.trim()?.toInt())
    }
}
