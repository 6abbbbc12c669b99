/*
 * Shows a list of restaurant categories and keeps one row highlighted with an underline and purple
 * text. Tapping a row reports its position to the host callback and moves the highlight to that
 * row. The host can also move the highlight itself through setCurrentCategory. The isRecent flag
 * shows or hides the time icon on every row alike.
 */
package com.daldavel.screens.restaurants.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.RestaurantItemsListBinding
import com.daldavel.screens.restaurants.models.Category
import com.daldavel.utils.AppConstants

class RestaurantsItemsCategories(
    private val restaurantItems: List<Category>,
    val isRecent: Boolean,
    private val onItemClicked: (position: Int) -> Unit

) : RecyclerView.Adapter<RestaurantsItemsCategories.ItmesViewHolder>() {

    /**
     * Starts at -1, which matches no position, so no row is highlighted at first.
     */
    var currentSelectedItem = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItmesViewHolder {
        val binding = RestaurantItemsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItmesViewHolder(binding)
    }

    /**
     * Rebinds every row, which clears the old highlight and draws the new one in one pass.
     */
    fun setCurrentCategory(currentSelectedItem: Int) {
        this.currentSelectedItem = currentSelectedItem
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return restaurantItems.size
    }

    override fun onBindViewHolder(holder: ItmesViewHolder, position: Int) {
        val category = restaurantItems[position]
        // The English name falls back to category when category_name is null, and the Arabic name
        // falls back to category_ar when category_name_ar is null.
        holder.binding.tvCategoriesSelling.text = if (AppConstants.ApplicationStateItems.isLanguageEnglish()) {
            category.category_name ?: category.category
        } else {
            category.category_name_ar ?: category.category_ar
        }
        holder.binding.underline.visibility =
            if (currentSelectedItem == position) View.VISIBLE else View.GONE
        holder.binding.tvCategoriesSelling.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (currentSelectedItem == position) R.color.purple_color else R.color.black
            )
        )
        holder.binding.ivTime.visibility =
            if (!isRecent) View.GONE else View.VISIBLE
        // The position is captured when the row is bound. For example, if row 2 is selected and
        // row 5 is tapped, onItemClicked(5) runs first, then the full rebind removes row 2's
        // underline and draws it under row 5.
        holder.binding.itemView.setOnClickListener {
            onItemClicked(position)
            currentSelectedItem = position
            notifyDataSetChanged()
        }
    }

    inner class ItmesViewHolder(val binding: RestaurantItemsListBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }


}
