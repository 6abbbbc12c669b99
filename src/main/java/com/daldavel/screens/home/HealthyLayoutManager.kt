/*
 * Horizontal list whose layout-param check sets each child to 80% of the list's width; for
 * example, 1000 px gives 800 px items.
 */
package com.daldavel.screens.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HealthyLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = (0.8 * width).toInt()
        return true
    }
}
