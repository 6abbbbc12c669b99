/*
 * Two-row horizontal grid whose layout-param check forces each child to 45% of the grid's width;
 * for example, 1000 px gives 450 px cells.
 */
package com.daldavel.screens.home

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductCategoryLayoutManager(context: Context) :
    GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false) {

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        lp.width = (0.45 * width).toInt()
        return true
    }
}
