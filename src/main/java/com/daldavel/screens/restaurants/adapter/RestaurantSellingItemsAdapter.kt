/*
 * Backs a RecyclerView of a restaurant's menu: rows whose type is "header" show a section title,
 * and all other rows show an item card with image, description, price and an add/subtract quantity
 * stepper. Tapping add runs a chain of checks on the restaurant and the item, then calls the cart
 * helpers in Util. The quantity those helpers return is written back into the row's model, and the
 * whole list is redrawn. The row models and the global cart list are shared with those helpers,
 * and btnlistener is told after each cart change. In free-items mode, a card tap toggles the item
 * and adding one first empties every row.
 */
package com.daldavel.screens.restaurants.adapter

import android.app.Activity
import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.MovoMartHeaderBinding
import com.daldavel.databinding.SellingItemsListBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.AppConstants.ApplicationStateItems.cartItemsList
import com.daldavel.utils.AppConstants.OrderStatus
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.Extensions.Extensions.showStrikeThrough
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util
import com.daldavel.utils.Util.Companion.addItemToCart
import com.daldavel.utils.Util.Companion.alertDialogWithButtons
import com.daldavel.utils.Util.Companion.isBetweenOpenAndCloseTime
import com.daldavel.utils.Util.Companion.removeItemFromCart
import com.daldavel.utils.Util.Companion.setShowDialogMaterial

/**
 * onItemClicked receives card taps outside free-items mode, and btnlistener is notified after each
 * quantity change made here.
 */
class RestaurantSellingItemsAdapter(
    val activity: Activity,
    val restaurantDetail: Company?,
    private var sellingItemList: List<SellingItemsList>,
    private val showAddOption: Boolean,
    val onItemClicked: OnItemClicked?,
    val btnlistener: BtnClickListener?,
    val isFreeItems:Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        var onItemClicked: OnItemClicked? = null
        var mClickListener: BtnClickListener? = null
    }

    /**
     * Taken from the parent in onCreateViewHolder and later used by setItemBinding for resources,
     * image loading and dialogs.
     */
    lateinit var context: Context
    private var VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_ITEM = 1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = SellingItemsListBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            ItemViewHolder(binding)
        } else {
            val binding = MovoMartHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            SectionHeaderViewHolder(binding)
        }
    }

    /** Pre-selects the first size of the row at position together with its price. */
    private fun selectFirstSize(position: Int) {
        // Only runs when the item has sizes; items without sizes are left untouched.
        if ((sellingItemList[position].items?.sizes?.size?:0) > 0) {
            val sizeObj = sellingItemList[position].items?.sizes?.get(0)
            sizeObj?.checked = true
            var itemPrice = ""
            run breaking@{
                // Finds the price entry whose size string equals the first size's id, preferring a
                // non-empty special_price. For example, size_id 7 with an entry {size "7", price
                // "10", special_price "8"} gives "8". With no matching entry, the selected price
                // stays an empty string.
                sellingItemList[position].items?.price?.forEach {
                    if (it.size == sizeObj?.size_id.toString()) {
                        itemPrice =  if (it.special_price.isNullOrEmpty()) it.price?:"0" else it.special_price?:""
                        // Returns from the labelled run block, so the scan stops at the first
                        // match.
                        return@breaking}
                }
            }
            sizeObj?.sizePriceSelected = itemPrice
            sellingItemList[position].items?.sizesSelected = sizeObj
        }
    }

    override fun getItemCount(): Int {
        return sellingItemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ITEM -> {
                val binding = (holder as ItemViewHolder).binding
                setItemBinding(binding,position)
            }
            VIEW_TYPE_HEADER -> {
                val binding = (holder as SectionHeaderViewHolder).binding
                binding.tvHeader.text = getIsoUTFText(
                    if (ApplicationStateItems.isLanguageEnglish()) sellingItemList[position].headerName
                else sellingItemList[position].headerNameAr)
            }
        }
    }

    /**
     * Every view property is set on each bind because holders are recycled. The click listeners
     * capture position, and notifyDataSetChanged after each change rebinds them with current
     * positions.
     */
    private fun setItemBinding(binding: SellingItemsListBinding, position: Int) {
        binding.tvCategoriesItemName.text = getIsoUTFText(
            if (ApplicationStateItems.isLanguageEnglish())
                sellingItemList[position].items?.item_name
            else sellingItemList[position].items?.item_name_ar)
        val item = sellingItemList[position].items
        binding.cardParent.setOnClickListener {
            // In free-items mode the card acts as a toggle: an item with no quantity is added and
            // one already in the cart is removed, going through the same handlers as the stepper
            // buttons.
            if (isFreeItems) {
                val cartQuantity = sellingItemList[position].items?.qty?:0
                if (cartQuantity <= 0) {
                    binding.add.performClick()
                }else {
                    binding.subtract.performClick()
                }
            }else{
                onItemClicked?.onItemClicked(position)
            }
        }
        val cartQuantity = item?.qty?:0
        binding.count.text = cartQuantity.toString()
        // The active marker shows only while the row has a positive quantity.
        binding.viewActive.visibility = if (cartQuantity > 0 )View.VISIBLE else View.GONE
        // For example, qty 2 shows "x2 " outside free-items mode and nothing otherwise.
        binding.tvQty.text = if (isFreeItems||cartQuantity <= 0) "" else "x$cartQuantity "

        val img = item?.photo
        if (Util.isValidURL(img)) LoadImageUsingLibrary.loadImage(context, binding.ivItemImage, img, R.drawable.place_holder_with_bg,R.drawable.place_holder_with_bg)
        else binding.ivItemImage.setImageResource(R.drawable.place_holder_with_bg)
        // The inline stepper is hidden when the item has addons, more than one size, the host
        // disabled adding, or the list is in free-items mode. Such items are reached through the
        // card tap instead.
        if ((item?.categories_addons?.size?:0> 0) || (item?.sizes?.size?:0 > 1) || !showAddOption || isFreeItems) binding.addMinusOption.visibility = View.GONE
        else binding.addMinusOption.visibility = View.VISIBLE
        // The checks run in order: punch count (free items only), closed, busy, opening hours,
        // stock, then the restaurant check and the per-item limit. The first failing check shows
        // its dialog and stops.
        binding.add.setOnClickListener {
            val restName = getIsoUTFText(if (ApplicationStateItems.isLanguageEnglish()) restaurantDetail?.res_full_name
            else restaurantDetail?.res_full_name_ar)
            if (isFreeItems) {
                val punchValue = restaurantDetail?.punch_value?:"0"
                // Free items require a punch value of at least 5; a missing value counts as "0".
                if (punchValue.toInt() < 5){
                    setShowDialogMaterial(activity,
                        "",
                        context.resources.getString(R.string.please_complete_the_punch)
                    )
                    return@setOnClickListener
                }
            }
            if ((restaurantDetail?.status?.lowercase() == OrderStatus.close.lowercase())) {
                setShowDialogMaterial(activity, "","\"$restName\" " +activity.getString(R.string.rest_closed))
                return@setOnClickListener
            }
            if ((restaurantDetail?.status?.lowercase() == OrderStatus.busy.lowercase())) {
                setShowDialogMaterial(activity, "","\"$restName\" "+ activity.getString(R.string.rest_busy))
                return@setOnClickListener
            }
            val openAt = sellingItemList[position].items?.open_at
            val closeAt = sellingItemList[position].items?.close_at
            val msg = if (ApplicationStateItems.isLanguageEnglish()) sellingItemList[position].items?.msg_en else sellingItemList[position].items?.msg_ar
            // The helper receives the item's localized message, and a false result stops the add.
            if (!isBetweenOpenAndCloseTime(activity, openAt, closeAt, getIsoUTFText(msg))){
                return@setOnClickListener
            }
            var itemQuantity = sellingItemList[position].items?.qty?: 0
            // Only a stock of exactly zero is out of stock; free items carry none.
            if (item?.stock == 0) {
                setShowDialogMaterial(context, "",context.resources.getString(R.string.out_of_stock))
                return@setOnClickListener
            }
            // When this returns false, the else branch asks the user to confirm before adding.
            if (Util.canAddItemFromRestaurant(restaurantDetail)) {
                // A max_increment of 0 means no limit. Otherwise the add is refused once the
                // current quantity has reached it; with max_increment 3, qty 2 may go to 3 but qty
                // 3 is refused.
                if (item?.max_increment?:0 != 0 && (item?.max_increment?:0 <= item?.qty?:0)) {
                    setShowDialogMaterial(context, "",
                        "${context.resources.getString(R.string.you_can_add_upto)} ${item?.max_increment?:0} ${context.resources.getString(R.string.of_this_item_at_a_time)}"
                    )
                    return@setOnClickListener
                }
                itemQuantity += 1

                // Only one free item can be in the cart, so clear the others first
                if (isFreeItems) {
                    // Every row, the tapped one included, is zeroed and removed, so the free item
                    // is then added from a quantity of zero.
                    sellingItemList.forEach { item ->
                        item.items?.qty = 0
                        removeItemFromCart(item, restaurantDetail, false, isFreeItems)
                    }
                }

                // The first size is chosen before the cart call, so the cart entry carries a
                // selected size and price.
                selectFirstSize(position)

                // The row's quantity mirrors the value returned by the cart helper rather than
                // being incremented locally.
                sellingItemList[position].items?.qty = addItemToCart(sellingItemList[position], restaurantDetail, 1)
                btnlistener?.onBtnClick()
                if (isFreeItems) {
                    Util.setNormalToast(context.resources.getString(R.string.item_added_to_cart), context)
                }
                notifyDataSetChanged()
            } else {
                alertDialogWithButtons(context,
                    "",
                    SpannableStringBuilder().append(context.resources.getString(R.string.can_not_add_item)),
                    context.resources.getString(R.string.yes),
                    context.resources.getString(R.string.no),
                    function = { isYesClicked ->
                        if (isYesClicked) {
                            // On confirmation the global cart is emptied before the usual limit
                            // check and add.
                            cartItemsList.clear()
                            if (item?.max_increment?:0 != 0 && (item?.max_increment?:0 <= item?.qty?:0)) {
                                setShowDialogMaterial(context,
                                    "",
                                    "${context.resources.getString(R.string.you_can_add_upto)} ${item?.max_increment?:0} ${context.resources.getString(R.string.of_this_item_at_a_time)}"
                                )
                                return@alertDialogWithButtons
                            }
                            itemQuantity += 1
                            selectFirstSize(position)
                            sellingItemList[position].items?.qty = addItemToCart(sellingItemList[position], restaurantDetail, 1)
                            btnlistener?.onBtnClick()
                            notifyDataSetChanged()
                        }
                    })
            }
        }
        binding.subtract.setOnClickListener{ 
            // Removing is ignored at zero; otherwise the quantity becomes whatever the removal
            // helper returns.
            if ((sellingItemList[position].items?.qty?:0) > 0) {
                sellingItemList[position].items?.qty = Util.removeItemFromCart(sellingItemList[position], restaurantDetail, isFreeItems = isFreeItems)
                btnlistener?.onBtnClick()
                notifyDataSetChanged()
            }
        }
        binding.tvDescription.text =  if (ApplicationStateItems.isLanguageEnglish()) item?.item_description?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else item?.item_description_ar?.let{ HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)}
        // The description view collapses when the localized description is null or renders to
        // empty text.
        binding.tvDescription.visibility = if (binding.tvDescription.text.isNullOrEmpty()) View.GONE else View.VISIBLE

        // These resets clear the effective-price and strike-through state left by the previous row
        // bound to this holder.
        binding.tvEffectivePrice.visibility = View.GONE
        showStrikeThrough(binding.tvPrice, false)
        // Only the first price entry is shown on the card.
        if (item?.price?.firstOrNull()?.price != null) {
            // A first price of "0" shows "Free" in free-items mode and the price-on-selection text
            // otherwise.
            if (item.price?.get(0)?.price == "0"){
                binding.tvPrice.text = if (isFreeItems) context.resources.getString(R.string.free)  else "(${context.resources.getString(R.string.price_on_selection)})"
            }else {
                binding.tvPrice.text = item.price?.get(0)?.price
                if (item.price?.get(0)?.special_price.isNullOrEmpty()) {
                    binding.tvEffectivePrice.visibility = View.GONE
                    showStrikeThrough(binding.tvPrice, false)
                } else {
                    binding.tvEffectivePrice.visibility = View.VISIBLE
                    showStrikeThrough(binding.tvPrice, true)
                    binding.tvEffectivePrice.text = item.price?.get(0)?.special_price
                }
            }
        } else {
            binding.tvPrice.text = ""
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any type other than "header", including null, is treated as an item row.
        return if (sellingItemList[position].type == "header")
            VIEW_TYPE_HEADER
        else VIEW_TYPE_ITEM
    }

    inner class ItemViewHolder(val binding:SellingItemsListBinding) : RecyclerView.ViewHolder(binding.root)

    inner class SectionHeaderViewHolder(val binding:MovoMartHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClicked{
        fun onItemClicked(position: Int)
    }

    /**
     * Only the parameterless onBtnClick is called by this adapter, after each add or remove.
     */
    interface BtnClickListener{
        fun onBtnClick()
        fun onBtnClick(position: Int, itemDetails: SellingItemsList)
    }

}
