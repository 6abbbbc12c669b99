/*
 * Horizontal list whose layout-param check makes each child 80% of the list's width; for example,
 * 1000 px gives 800 px.
 */
package com.daldavel.screens.home

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class NewOnMovoLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = (0.8 * width).toInt()
        return true
    }
}
