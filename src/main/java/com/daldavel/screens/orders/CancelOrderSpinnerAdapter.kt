/*
 * Spinner adapter for order cancellation choices: the first row works as a gray hint that cannot
 * be picked, and every later row is drawn in black.
 */
package com.daldavel.screens.orders

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daldavel.R

class CancelOrderSpinnerAdapter(private val activity: OrderDetailsActivity, list: ArrayList<String>) : ArrayAdapter<String>(activity, R.layout.cancel_order_spinner_item, list) {
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds because ArrayAdapter, given only a layout resource, expects that layout's
        // root to be a TextView.
        val view: TextView = super.getDropDownView(position, convertView, parent) as TextView
        if (position == 0) {
            view.setTextColor(ContextCompat.getColor(activity, R.color.gray_color)) } else {
            view.setTextColor(ContextCompat.getColor(activity, R.color.black)) }

        return view
    }

    // The first entry acts as a hint and cannot be picked
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

}
