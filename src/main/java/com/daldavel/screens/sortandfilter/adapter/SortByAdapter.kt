/*
 * Shows a single-choice list of sort options, each with an icon, a label and a check mark, and
 * draws the checked row in bold purple. The selection lives in each model's isChecked flag plus
 * selectedPos, and both binding and the click listener update them. Each click reports the
 * position to the caller and then rebinds the whole list.
 */
package com.daldavel.screens.sortandfilter.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.SortByItemsBinding
import com.daldavel.screens.sortandfilter.model.SortAndDietaryModel
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText

class SortByAdapter(
    private val sortList: ArrayList<SortAndDietaryModel>,
    private val onCategoryClicked: (pos: Int) -> Unit,
) : RecyclerView.Adapter<SortByAdapter.SortByViewHolder>() {
    /**
     * Taken from the parent when a holder is created, so it is set before any bind uses it for
     * color lookups.
     */
    lateinit var context: Context
    /**
     * -1 means no row is known to be checked. Binding a checked row overwrites it, so it holds the
     * last checked position bound.
     */
    var selectedPos = -1

    inner class SortByViewHolder(val binding: SortByItemsBinding) : RecyclerView.ViewHolder(
        binding.root
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortByViewHolder {
        val binding = SortByItemsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        context = parent.context
        return SortByViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sortList.size;
    }

    override fun onBindViewHolder(holder: SortByViewHolder, position: Int) {
        val item = sortList[position]
        holder.binding.ivLocation.setImageResource(item.image)
        holder.binding.tvAddress.text = item.sortName.getIsoUTFText()
        // GONE rather than INVISIBLE, so an unchecked row does not reserve space for the mark.
        holder.binding.ivChecked.visibility = if (item.isChecked) View.VISIBLE else View.GONE
        if (item.isChecked) {
            selectedPos = position
            holder.binding.tvAddress.setTypeface(holder.binding.tvAddress.typeface, Typeface.BOLD);
            holder.binding.tvAddress.setTextColor(
                ContextCompat.getColor(
                    context, R.color.purple_color
                )
            )
        } else {
            // A null typeface resets to the default family, dropping the bold set on a previously
            // checked row that this holder is now reused for.
            holder.binding.tvAddress.setTypeface(null, Typeface.NORMAL);
            holder.binding.tvAddress.setTextColor(
                ContextCompat.getColor(
                    context, R.color.black
                )
            )
        }

        holder.binding.root.setOnClickListener {
            // Trace: with row 1 checked, clicking row 3 clears row 1, turns row 3 on and sets
            // selectedPos to 3. Clicking row 3 again clears it and then toggles it back on, so it
            // stays checked.
            if (selectedPos >= 0) {
                sortList[selectedPos].isChecked = false
            }
            sortList[position].isChecked = !sortList[position].isChecked
            if (sortList[position].isChecked) selectedPos = position
            onCategoryClicked(position)
            // Every row is rebound, so the row that lost its check redraws in the normal style.
            notifyDataSetChanged()
        }
    }
}
