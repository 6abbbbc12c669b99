/*
 * Horizontal list that sets each checked child to 30% of the list's width; for example, 1000 px
 * gives 300 px items.
 */
package com.daldavel.screens.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class StoreItemsSecondLayoutManager(context: Context) :
    LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = (0.3 * width).toInt()
        return true
    }
}
