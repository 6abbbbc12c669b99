package com.daldavel.screens.multiorder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * The multi-order list before the nearby stores are known: it holds no rows. onClick takes the
 * position of a tapped row.
 */
class MultiOrderAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        throw IllegalStateException("no rows")

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.setOnClickListener { onClick(position) }
    }

    override fun getItemCount() = 0
}
