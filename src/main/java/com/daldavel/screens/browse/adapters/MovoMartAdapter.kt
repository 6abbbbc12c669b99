/*
 * Binds each row of sellingItemList by its type field: rows typed "header" get a header holder
 * with the category name, and all others get an item card built from row.items. Card taps and the
 * add and remove buttons act on the row's position. add runs a chain of checks (options, store
 * status, item hours, stock, Util.canAddItemFromRestaurant, max_increment) before it asks Util to
 * put one unit in the cart. After any change to qty it tells btnlistener and redraws the whole
 * list, so every card reads qty again from the shared rows.
 */
package com.daldavel.screens.browse.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.MovoMartHeaderBinding
import com.daldavel.databinding.StoreItemAdaptorBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.AppConstants.OrderStatus
import com.daldavel.utils.Extensions
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util

/**
 * A grocery store's items as grid cards under category headers, with the add and remove rules of
 * RestaurantSellingItemsAdapter. Items with sizes or add-ons open their details (onItemClicked)
 * instead. Without a store (restaurantDetail null: drinks and snacks of the home screen) the cards
 * only show the item and its store, and a tap goes to onClick.
 */
class MovoMartAdapter(
    val activity: Activity,
    val restaurantDetail: Company?,
    private val sellingItemList: List<SellingItemsList>,
    val onItemClicked: RestaurantSellingItemsAdapter.OnItemClicked?,
    val btnlistener: RestaurantSellingItemsAdapter.BtnClickListener?,
    private val showAddOption: Boolean = true,
    private val onClick: (Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row kinds that getItemViewType returns; any type text other than "header", null included,
     * makes an item row.
     */
    val VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == VIEW_TYPE_HEADER) HeaderViewHolder(MovoMartHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else ItemViewHolder(StoreItemAdaptorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = sellingItemList.size

    /**
     * The compare is exact and case sensitive, so a type of "Header" or null is bound as an item
     * card.
     */
    override fun getItemViewType(position: Int) =
        if (sellingItemList[position].type == "header") VIEW_TYPE_HEADER else VIEW_TYPE_ITEM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = sellingItemList[position]
        val english = ApplicationStateItems.isLanguageEnglish
        if (holder is HeaderViewHolder) {
            // Header rows read only headerName or headerNameAr and return before any field of
            // row.items is touched.
            holder.binding.tvHeader.text = Extensions.getIsoUTFText(if (english) row.headerName else row.headerNameAr)
            return
        }
        val binding = (holder as ItemViewHolder).binding
        val item = row.items
        binding.tvItemName.text = Extensions.getIsoUTFText(if (english) item?.item_name else item?.item_name_ar)
        binding.tvStoreName.text = Extensions.getIsoUTFText(if (english) item?.res_full_name else item?.res_full_name_ar)
        // The store name shows only when no restaurantDetail was given, since a single store's
        // list does not need it on each card.
        binding.tvStoreName.visibility = if (restaurantDetail == null) View.VISIBLE else View.GONE
        // Only the first Price is shown, so an item with several sizes shows its first size's
        // price; e.g. price "2.00" with special_price "1.50" shows "2.00" struck through and
        // "1.50" beside it.
        val price = item?.price?.firstOrNull()
        binding.tvPrice.text = "${price?.price ?: "0"} ${activity.getString(R.string.currency)}"
        Extensions.showStrikeThrough(binding.tvPrice, !price?.special_price.isNullOrEmpty())
        binding.tvEffectivePrice.visibility = if (price?.special_price.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvEffectivePrice.text = "${price?.special_price} ${activity.getString(R.string.currency)}"
        LoadImageUsingLibrary.loadImage(activity, binding.ivStore, item?.photo, R.drawable.place_holder_with_bg, R.drawable.place_holder_with_bg)
        // A missing qty counts as 0, and the card then shows the add label; at 1 or more it shows
        // the counter instead, and with showAddOption false it shows neither.
        val qty = item?.qty ?: 0
        binding.tvCartQty.text = qty.toString()
        binding.llCart.visibility = if (showAddOption && qty > 0) View.VISIBLE else View.GONE
        binding.tvAddItem.visibility = if (showAddOption && qty <= 0) View.VISIBLE else View.GONE
        // Both callbacks get the tap: onItemClicked only when one was given, onClick always.
        binding.cardParent.setOnClickListener {
            onItemClicked?.onItemClicked(position)
            onClick(position)
        }
        binding.tvAddItem.setOnClickListener { add(position) }
        binding.ivAdd.setOnClickListener { add(position) }
        // Removing reads qty from the list at tap time, not the value bound earlier, and does
        // nothing at 0; the new qty is whatever Util.removeItemFromCart returns.
        binding.ivRemove.setOnClickListener {
            if ((sellingItemList[position].items?.qty ?: 0) > 0) {
                sellingItemList[position].items?.qty = Util.removeItemFromCart(sellingItemList[position], restaurantDetail)
                btnlistener?.onBtnClick()
                notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun add(position: Int) {
        // Rows without an item, such as headers, make add do nothing.
        val item = sellingItemList[position].items ?: return
        // Items that need a choice open their details instead of going to the cart: any add-on
        // group, or more than one size; e.g. two sizes and no add-ons opens the details, while one
        // size adds directly.
        if ((item.categories_addons?.size ?: 0) > 0 || (item.sizes?.size ?: 0) > 1) {
            onItemClicked?.onItemClicked(position)
            return
        }
        val name = Extensions.getIsoUTFText(if (ApplicationStateItems.isLanguageEnglish) restaurantDetail?.res_full_name else restaurantDetail?.res_full_name_ar)
        // The status is lowercased before the compare; with no restaurantDetail it is null and
        // this check lets the add go on.
        val status = restaurantDetail?.status?.lowercase()
        if (status == OrderStatus.close || status == OrderStatus.busy) {
            Util.setShowDialogMaterial(activity, "", "\"$name\" " + activity.getString(if (status == OrderStatus.close) R.string.rest_closed else R.string.rest_busy))
            return
        }
        val msg = if (ApplicationStateItems.isLanguageEnglish) item.msg_en else item.msg_ar
        // Util.isBetweenOpenAndCloseTime gets the item's own hours and its message in the current
        // language; a false result stops the add.
        if (!Util.isBetweenOpenAndCloseTime(activity, item.open_at, item.close_at, Extensions.getIsoUTFText(msg))) return
        // A null stock counts as 0, so an item without a stock value is reported as out of stock.
        if ((item.stock ?: 0) == 0) {
            Util.setShowDialogMaterial(activity, "", activity.getString(R.string.out_of_stock))
            return
        }
        // A max_increment of 0 or null means no limit; with max_increment 3 and qty 3 the limit
        // dialog shows and qty stays 3, while with qty 2 one more is added.
        val addOne = {
            if ((item.max_increment ?: 0) != 0 && (item.max_increment ?: 0) <= (item.qty ?: 0)) {
                Util.setShowDialogMaterial(activity, "", "${activity.getString(R.string.you_can_add_upto)} ${item.max_increment} ${activity.getString(R.string.of_this_item_at_a_time)}")
            } else {
                // Util.addItemToCart returns the new quantity, which is written back to the item
                // so the redraw shows it.
                item.qty = Util.addItemToCart(sellingItemList[position], restaurantDetail, 1)
                btnlistener?.onBtnClick()
                notifyDataSetChanged()
            }
        }
        // When Util.canAddItemFromRestaurant refuses, the user is asked first: yes empties the
        // whole cart list and then adds, and no leaves both the cart and the item as they are.
        if (Util.canAddItemFromRestaurant(restaurantDetail)) addOne()
        else Util.alertDialogWithButtons(activity, "", SpannableStringBuilder(activity.getString(R.string.can_not_add_item)),
            activity.getString(R.string.yes), activity.getString(R.string.no)) { yes ->
            if (yes) {
                ApplicationStateItems.cartItemsList.clear()
                addOne()
            }
        }
    }

    inner class ItemViewHolder(val binding: StoreItemAdaptorBinding) : RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(val binding: MovoMartHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
