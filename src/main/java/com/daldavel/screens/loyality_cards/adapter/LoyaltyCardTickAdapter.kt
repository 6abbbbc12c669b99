/*
 * Shows a fixed strip of five tick circles with no per-item data. Positions 0 and 1 get the plain
 * stroked circle background. Every later position gets the variant with a gap and has its image
 * cleared.
 */
package com.daldavel.screens.loyality_cards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldavel.R
import com.daldavel.databinding.TickMarkListBinding

class LoyaltyCardTickAdapter(
    private val onCategoryClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<LoyaltyCardTickAdapter.TickMarkViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TickMarkViewHolder {
        val binding = TickMarkListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return TickMarkViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The count is fixed at five and does not depend on any data.
        return 5
    }

    override fun onBindViewHolder(holder: TickMarkViewHolder, position: Int) {
        // Positions 0 and 1 share one background; the else branch covers positions 2 to 4.
        when (position) {
            0 -> {
                holder.binding.ivTick.setBackgroundResource(R.drawable.circle_white_stroke_purple_bg)
            }
            1 -> {
                holder.binding.ivTick.setBackgroundResource(R.drawable.circle_white_stroke_purple_bg)
            }
            else -> {
                holder.binding.ivTick.setBackgroundResource(R.drawable.circle_white_stroke_purple_bg_with_gap)
                // A resource id of 0 removes any image from the view, so a recycled view shows
                // only the gap background.
                holder.binding.ivTick.setImageResource(0)
            }
        }

    }

    inner class TickMarkViewHolder(val binding: TickMarkListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
