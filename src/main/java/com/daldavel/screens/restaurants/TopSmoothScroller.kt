/*
 * Smooth scroller whose vertical scrolls end with the target view aligned to the start of the
 * list.
 */
package com.daldavel.screens.restaurants

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller internal constructor(activity: RestaurantDetailsActivity) : LinearSmoothScroller(
    activity
) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
