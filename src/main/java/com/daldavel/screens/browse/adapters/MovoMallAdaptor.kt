/*
 * Shows sub-categories as cards with an English or Arabic name and an icon from sub_icon_url. It
 * uses the same item layout as BrowseCategoriesAdaptor. Its list is private and cannot be
 * replaced, so the caller keeps its own reference to turn the index given to onCategoryClicked
 * back into an item.
 */
package com.daldavel.screens.browse.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.MovoMallAdapterItemBinding
import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.LoadImageUsingLibrary.Companion.loadImage

class MovoMallAdaptor(
    private val storesList: MutableList<CategoryModel.MaintabsBean.SubCategory>,
    private val onCategoryClicked: ((Int) -> Unit)
) : RecyclerView.Adapter<MovoMallAdaptor.MovoMallViewHolder>() {

    inner class MovoMallViewHolder(val binding: MovoMallAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovoMallViewHolder {
        return MovoMallViewHolder(
            MovoMallAdapterItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return storesList.size
    }

    override fun onBindViewHolder(holder: MovoMallViewHolder, position: Int) {
        val data = storesList[position]
        // The English flag is checked on every bind, and name_ar is shown whenever it is false.
        holder.binding.tvCategoryName.text =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) data.name.getIsoUTFText()
            else data.name_ar.getIsoUTFText()
        // Both drawable arguments are the same placeholder resource.
        loadImage(holder.itemView.context,
                holder.binding.ivStore,
                data.sub_icon_url,
                R.drawable.place_holder_with_bg,
                R.drawable.place_holder_with_bg
        )

        // The callback receives the bound index, for example 0 for the first sub-category.
        holder.binding.cardParent.setOnClickListener {
            onCategoryClicked.invoke(position)
        }
    }
}
