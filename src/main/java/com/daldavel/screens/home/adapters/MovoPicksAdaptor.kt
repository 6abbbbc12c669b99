/*
 * Lists selling items as cards showing a photo, a localized item name and restaurant name, and a
 * price that may be struck through beside a special price. The whole item list can be swapped
 * through refreshStoreAdapter, after which every row rebinds. Taps are forwarded to the caller by
 * position. Only the first entry of each item's price list is shown.
 */
package com.daldavel.screens.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.MovoPicksItemAdapterBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util

class MovoPicksAdaptor(
    val context: Context,
    private var itemsList: List<SellingItemsList>,
    private val onCategoryClicked: (index: Int) -> Unit,
) :
    RecyclerView.Adapter<MovoPicksAdaptor.MovoPicksViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MovoPicksViewHolder {

        val binding = MovoPicksItemAdapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return MovoPicksViewHolder(binding)
    }


    /**
     * Replaces the backing list and redraws all rows; no per-item diff is computed.
     */
    fun refreshStoreAdapter(itemsList: List<SellingItemsList>) {
        this.itemsList = itemsList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemsList.size
    }

    override fun onBindViewHolder(holder: MovoPicksViewHolder, position: Int) {


        // Anything Util.isValidURL rejects gets the placeholder directly, which also overwrites a
        // photo left in a recycled holder.
        if (Util.isValidURL(itemsList?.get(position)?.items?.photo)) {
            LoadImageUsingLibrary.loadImage(
                context,
                holder.binding.ivStore,
                itemsList?.get(position)?.items?.photo,
                R.drawable.place_holder_with_bg,
                R.drawable.place_holder_with_bg
            )
        } else {
            holder.binding.ivStore.setImageResource(R.drawable.place_holder_with_bg)
        }

        holder.binding.tvItemName.text =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) Extensions.getIsoUTFText(
                itemsList?.get(position)?.items?.item_name
            )
            else Extensions.getIsoUTFText(itemsList?.get(position)?.items?.item_name_ar)

        holder.binding.tvCategories.text =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) Extensions.getIsoUTFText(
                itemsList?.get(position)?.items?.res_full_name
            )
            else Extensions.getIsoUTFText(itemsList?.get(position)?.items?.res_full_name_ar)

        // Reset first because holders are reused. Without this, a row with no price or a free
        // price could keep the visible special price and strike-through of the row previously
        // bound there.
        holder.binding.tvEffectivePrice.visibility = View.GONE
        Extensions.showStrikeThrough(holder.binding.tvPrice, false)
        if (itemsList?.get(position)?.items?.price?.get(0)?.price == null) {
            holder.binding.tvPrice.text = ""
        } else {
            // The price is compared as a string, so only the exact text "0" shows the free label;
            // for example, "0.00" is shown as a number.
            if (itemsList?.get(position)?.items?.price?.get(0)?.price == "0") {
                holder.binding.tvPrice.text = context.resources.getString(R.string.free)
            } else {
                holder.binding.tvPrice.text =
                    itemsList?.get(position)?.items?.price?.get(0)?.price

                // Example: price "25" with special_price "20" shows 25 struck through and 20
                // beside it. A null or empty special_price leaves 25 plain.
                if (itemsList?.get(position)?.items?.price?.get(0)?.special_price.isNullOrEmpty()) {
                    holder.binding.tvEffectivePrice.visibility = View.GONE
                    Extensions.showStrikeThrough(holder.binding.tvPrice, false)
                } else {
                    holder.binding.tvEffectivePrice.visibility = View.VISIBLE
                    Extensions.showStrikeThrough(holder.binding.tvPrice, true)
                    holder.binding.tvEffectivePrice.text =
                        itemsList?.get(position)?.items?.price?.get(0)?.special_price
                }
            }
        }

        holder.binding.cardParent.setOnClickListener {
            onCategoryClicked(position)
        }
    }

    /**
     * Uses delivery_charge_movo when delivery_type equals AppConstants.deliveryTypeMovo ignoring
     * case, otherwise delivery_charge. A null charge becomes an empty string.
     */
    private fun getDeliveryChargeValue(companyDetails: Company): String {
        val value =
            if (companyDetails.delivery_type.equals(AppConstants.deliveryTypeMovo, ignoreCase = true,
                )) companyDetails.delivery_charge_movo else companyDetails.delivery_charge
        return value ?: ""
    }


    inner class MovoPicksViewHolder(val binding: MovoPicksItemAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
