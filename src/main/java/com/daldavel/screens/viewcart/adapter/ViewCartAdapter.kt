/*
 * Lists cart entries in a RecyclerView, one row per SellingItemsList, and asks the user to confirm
 * before a row is removed. onBindViewHolder fills each row from categoryList. It gets the option
 * text and the total from Util.getPriceWithAddons, and picks English or Arabic names by the app
 * language. A confirmed removal is not applied here: the row position goes to onCategoryClicked.
 * New contents arrive only through updateList, which swaps the whole list and redraws every row.
 */
package com.daldavel.screens.viewcart.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.CheckoutItemsBinding
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.Util

/**
 * categoryList is the only data source for rows, and onCategoryClicked receives the position of a
 * row whose removal the user confirmed.
 */
class ViewCartAdapter(private var categoryList: List<SellingItemsList>,
                      var selectedItemPosition: Int, private val onCategoryClicked: (Int) -> Unit)
    : RecyclerView.Adapter<ViewCartAdapter.AddressViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = CheckoutItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(categoryList: List<SellingItemsList>) {
        this.categoryList = categoryList
        // No diff is computed between the old and new lists, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int)
    {
        val sellingItemsList = categoryList[position]

        // One call yields both the size/addon text and the total, so both fields on a row come
        // from the same calculation.
        val getTotalPrice = Util.getPriceWithAddons(categoryList[position])
        holder.binding.itemName.text = Extensions.getIsoUTFText(if(AppConstants.ApplicationStateItems.isLanguageEnglish()) sellingItemsList.items?.item_name else sellingItemsList.items?.item_name_ar)
        holder.binding.tvExtra.text = getTotalPrice.allSizeAndAddons
        // A null items entry shows quantity 0 instead of failing.
        holder.binding.tvQty.text = (sellingItemsList.items?.qty ?: 0).toString()

        // The header shows when either the English or the Arabic name is non-empty. Visibility is
        // set in both branches because recycled holders keep the state of their previous row.
        if((!TextUtils.isEmpty(sellingItemsList.headerName)) || (!TextUtils.isEmpty(sellingItemsList.headerNameAr))){
            holder.binding.tvStoreName.visibility = View.VISIBLE
            holder.binding.tvStoreName.text = Extensions.getIsoUTFText(if(AppConstants.ApplicationStateItems.isLanguageEnglish()) sellingItemsList.headerName else sellingItemsList.headerNameAr)
        } else {
            holder.binding.tvStoreName.visibility = View.GONE
        }

        // For example, a formatted total followed by a space and the currency string.
        val price =  Util.getDecimalFormatFloatOrder((getTotalPrice).totalPrice) +" "+holder.itemView.context.getString(R.string.currency)
        holder.binding.tvPrice.text =price

        holder.binding.btRemove.setOnClickListener {

            val message = SpannableStringBuilder()
                .append(holder.itemView.context.resources.getString(R.string.are_you_sure_want_to_remove)+ " ")
            // The item name is shown in bold
            val boldStart = message.length
            message.append("${if(AppConstants.ApplicationStateItems.isLanguageEnglish()) sellingItemsList.items?.item_name else sellingItemsList.items?.item_name_ar} ")
            message.setSpan(
                StyleSpan(Typeface.BOLD),
                boldStart,
                message.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            message.append(holder.itemView.context.resources.getString(R.string.from_cart)+" ?")
            // Only a "yes" answer reaches the callback; "no" just closes the dialog.
            Util.alertDialogWithButtons(
                holder.itemView.context, null, message,
                holder.itemView.context.resources.getString(R.string.yes),
                holder.itemView.context.resources.getString(R.string.no)){ yes->
                if(yes)
                {
                    // position is the value captured when this row was bound.
                    onCategoryClicked.invoke(position)
                }
            }
        }

    }


    inner class AddressViewHolder(val binding: CheckoutItemsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
