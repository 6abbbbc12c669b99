/*
 * Shows one tile per store category, with the name in the current language, an icon loaded with a
 * placeholder image, and a tap callback that passes the tapped position. Every row uses the same
 * layout, and the row count equals the list size.
 */
package com.daldavel.screens.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.ProductCategoryAdaptorBinding
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.LoadImageUsingLibrary

class ProductCategoryAdaptor(
    private val categoryList: List<GetStoreCategoriesResp.CategoriesBean>,
    private val onCategoryClicked: (Int) -> Unit

) : RecyclerView.Adapter<ProductCategoryAdaptor.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ProductCategoryAdaptorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * The position passed to the click listener is the index into categoryList, so the caller can
     * look up the tapped category.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categoryList[position]
        holder.binding.tvCategoryName.text = if (
            AppConstants.ApplicationStateItems.isLanguageEnglish()
        ) {
            // Uses the English name when the app language is English and category_ar otherwise.
            Extensions.Extensions.getIsoUTFText(category.category)
        } else {
            Extensions.Extensions.getIsoUTFText(category.category_ar)
        }
        // The placeholder drawable is passed twice, as the image shown while loading and as the
        // image shown on error.
        LoadImageUsingLibrary.loadImage(
            holder.itemView.context,
            holder.binding.ivCategory,
            category.category_icon_home,
            R.drawable.place_holder_with_bg,
            R.drawable.place_holder_with_bg
        )

        // Mirrors the icon horizontally for non-English languages. It is set on every bind, so
        // recycled views always get the right direction.
        holder.binding.ivCategory.scaleX =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) 1f else -1f
        holder.binding.cardParent.setOnClickListener {
            onCategoryClicked(position)
        }
    }

    inner class CategoryViewHolder(val binding: ProductCategoryAdaptorBinding) :
        RecyclerView.ViewHolder(binding.root)
}
