/*
 * Adapter for a row of category labels, filled from the store category list when that list is
 * non-null and from the menu category list otherwise. Each label shows the English or the Arabic
 * field, chosen by the app language flag, and is passed through Extensions.getIsoUTFText. The row
 * at currentSelectedPosition gets one background and every other row gets the other. Taps are only
 * reported to onCategoryClicked, so the highlight moves only when the owner calls
 * changeSelectedPosition.
 */
package com.daldavel.screens.browse.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.MovoMartCategoryItemBinding
import com.daldavel.screens.restaurants.models.Category
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions

class StoreCategoriesAdapter(
    val context: Context?,
    private val categoryList: List<GetStoreCategoriesResp.CategoriesBean>?,
    val categoriesMenu : List<Category>?,
    private val onCategoryClicked: (position: Int) -> Unit,
) :
    RecyclerView.Adapter<StoreCategoriesAdapter.CategoryViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted until another position is chosen.
     */
    var currentSelectedPosition =0

    inner class CategoryViewHolder(val binding: MovoMartCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            MovoMartCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun getItemCount(): Int {
        // A non-null but empty categoryList gives 0 rows even if categoriesMenu has items, because
        // the elvis operator only falls back on null.
        return (categoryList?:categoriesMenu)?.size ?: 0
    }

    fun changeSelectedPosition(pos: Int){
        currentSelectedPosition = pos
        // Rebinds every row, so the row that was highlighted before also gets its background
        // reset.
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {

        // This must make the same choice of list as getItemCount, or positions could index past
        // the end of the list that is read.
        if (categoryList == null){
            val category = categoriesMenu?.get(position)
            holder.binding.tvHeader.text = Extensions.getIsoUTFText(
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) category?.category_name else category?.category_name_ar
            )
        }
        else {
            val category = categoryList[position]

            holder.binding.tvHeader.text = Extensions.getIsoUTFText(
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) category.category else category.category_ar
            )
        }

        if (position == currentSelectedPosition){
            holder.binding.tvHeader.background = context?.let { ContextCompat.getDrawable(it, R.drawable.btn_only_yellow_rounded_corner) }
        }
        else{
            holder.binding.tvHeader.background = context?.let { ContextCompat.getDrawable(it, R.drawable.light_yellow_with_yellow_stroke_rounded_corner) }
        }
        
        holder.binding.viewParent.setOnClickListener {
            // Passes the position captured when the row was bound; the adapter's own selection is
            // left unchanged.
            onCategoryClicked.invoke(position)
        }
    }
}
