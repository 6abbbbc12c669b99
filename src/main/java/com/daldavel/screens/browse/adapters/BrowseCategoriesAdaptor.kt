/*
 * Shows store categories as cards, each with a name in English or Arabic, chosen by the app's
 * language setting, and an icon loaded from category_icon_home. changeItem can swap the whole
 * list, which redraws every row. A tap on a card passes that row's index to the caller's callback,
 * and the caller looks up the category itself.
 */
package com.daldavel.screens.browse.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.MovoMallAdapterItemBinding
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.LoadImageUsingLibrary.Companion.loadImage

class BrowseCategoriesAdaptor(

    var storesList: MutableList<GetStoreCategoriesResp.CategoriesBean>,
    private val onCategoryClicked: ((Int) -> Unit)
) : RecyclerView.Adapter<BrowseCategoriesAdaptor.MovoMallViewHolder>() {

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

    /**
     * The passed list is stored by reference, and notifyDataSetChanged rebinds all rows because no
     * diff between the old and new lists is worked out.
     */
    fun changeItem(categoryList: MutableList<GetStoreCategoriesResp.CategoriesBean>) {
        storesList = categoryList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return storesList.size
    }

    override fun onBindViewHolder(holder: MovoMallViewHolder, position: Int) {
        val data = storesList[position]
        // The language flag is read at bind time, so a language change only shows on rows bound
        // after it.
        holder.binding.tvCategoryName.text =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) data.category.getIsoUTFText()
            else data.category_ar.getIsoUTFText()
        // The same placeholder drawable fills both drawable arguments of loadImage.
        loadImage(holder.itemView.context,
                holder.binding.ivStore,
                data.category_icon_home,
                R.drawable.place_holder_with_bg,
                R.drawable.place_holder_with_bg

        )

        holder.binding.cardParent.setOnClickListener {
            // The callback gets the index the row was bound with, for example 2 for the third
            // category, not the category object.
            onCategoryClicked.invoke(position)
        }
    }
}
