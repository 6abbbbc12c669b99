/*
 * Shows each main-tab category as a card with a language-dependent title and a remotely loaded
 * icon, and reports taps to the caller by list index. Binding also opens, once, the category whose
 * tab_id matches a pending tab request held in shared application state.
 */
package com.daldavel.screens.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.StoreCategoryItemBinding
import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.LoadImageUsingLibrary

class CategoryAdapter(
    private val categoryList: List<CategoryModel.MaintabsBean>,
    private val onCategoryClicked: (index: Int) -> Unit
) :
    RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder>() {

    /**
     * Set from the parent in onCreateViewHolder. Because it is lateinit, reading it before the
     * first holder is created throws. Binding itself uses the holder's own view context.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryViewHolder {

        val binding = StoreCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val categoryObj = categoryList[position]
        // The English flag picks title or title_ar, and either one passes through
        // Extensions.getIsoUTFText before display.
        holder.binding.tvCategoryName.text =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) Extensions.getIsoUTFText(categoryObj.title)
            else Extensions.getIsoUTFText(categoryObj.title_ar)

        LoadImageUsingLibrary.loadImage(
            holder.itemView.context,
            holder.binding.ivCategory,
            categoryObj.icon_url,
            R.drawable.place_holder_with_bg,
            R.drawable.place_holder_with_bg
        )
        // Every bind sets scaleX explicitly, so a recycled holder never keeps a mirrored icon. A
        // value of 1 leaves the icon as is, and -1 flips it horizontally when the language is not
        // English.
        holder.binding.ivCategory.scaleX =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) +1f else -1f

        holder.binding.cardParent.setOnClickListener {
            onCategoryClicked(position)
        }
        // Auto-open the tab that was requested before the list was shown
        if (AppConstants.ApplicationStateItems.mainTabToOpen.isNotEmpty()) {
            // The request is cleared before the callback, so it fires for one matching row only
            // and not again on later rebinds.
            if (AppConstants.ApplicationStateItems.mainTabToOpen == categoryObj.tab_id) {
                AppConstants.ApplicationStateItems.mainTabToOpen = ""
                onCategoryClicked(position)
            }
        }
    }

    inner class CategoryViewHolder(val binding: StoreCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
