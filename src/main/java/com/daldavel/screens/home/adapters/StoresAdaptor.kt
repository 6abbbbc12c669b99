/*
 * Renders a list of Company records as store cards in a RecyclerView, using either a large or a
 * small layout for every row. onCreateViewHolder inflates the binding for the view type and
 * onBindViewHolder fills it, choosing English or Arabic text through ApplicationStateItems. Busy
 * or closed stores get a greyscale image, and the delivery charge comes from
 * Util.shippingWithOffer. A favourite tap toggles through Util.clickFavourite, then notifies the
 * optional FavouriteChange listener, then redraws every row. refreshStoreAdapter and
 * changeAdapterType swap state and trigger the same full redraw.
 */
package com.daldavel.screens.home.adapters

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.StoresAdapterBinding
import com.daldavel.databinding.StoresAdapterSmallBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.Extensions.Extensions.showStrikeThrough
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util
import com.daldavel.utils.Util.Companion.dpToPx

/**
 * showDistance picks prepare time plus distance (true) or delivery time plus charge (false).
 * adapterType 1 selects the large layout for all rows. isMultiOrderTab only changes the small
 * layout when showDistance is false. onCategoryClicked receives the row position captured when
 * that row was bound.
 */
class StoresAdaptor(
    val context: Context,
    private var storesList:List<Company>,
    var showDistance:Boolean,
    var adapterType:Int,
    var isMultiOrderTab:Boolean = false,
    val onFavouriteChange:FavouriteChange? = null,
    private val onCategoryClicked:(index:Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Called after a favourite toggle and before the adapter redraws. It passes no arguments, so
     * the listener must read the new favourite state itself.
     */
    interface FavouriteChange{
        fun onFavouriteChange()
    }

    /**
     * Returned by getItemViewType and compared in both onCreateViewHolder and onBindViewHolder.
     */
    val VIEW_TYPE_LARGE = 1
    val VIEW_TYPE_SMALL = 2

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than VIEW_TYPE_LARGE falls into the small layout here.
        return if (viewType == VIEW_TYPE_LARGE) {
            val binding =
                StoresAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            StoreViewHolder(binding)
        } else {
            val binding =
                StoresAdapterSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            StoreViewHolderSmall(binding)
        }
    }

    /**
     * The new list replaces the old one as a whole, and notifyDataSetChanged rebinds every visible
     * row without diffing, so no per-item change animations run.
     */
    fun refreshStoreAdapter(storesList:List<Company>) {
        this.storesList = storesList
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return storesList.size
    }

    /**
     * status is lowercased on both sides, so "BUSY" matches a busy constant regardless of case. A
     * null status makes both comparisons false, so the store is shown normally.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // busy or closed stores are shown greyed out
        var isCompanyCloseCheck: Boolean = storesList.get(position).status?.lowercase()==
                AppConstants.OrderStatus.busy.lowercase() || storesList.get(position).status?.lowercase() ==
                AppConstants.OrderStatus.close.lowercase()

        if (holder.itemViewType == VIEW_TYPE_LARGE) {
            val storeViewHolder = holder as StoreViewHolder
            // INVISIBLE rather than GONE keeps the label's space, so cards with and without offers
            // keep the same layout.
            storeViewHolder.binding.tvOfferLabel.visibility =
                if (Util.hasStoreOffer(storesList.get(position),null,null)) VISIBLE else INVISIBLE
            // The plain background is used in English and the _ar variant otherwise.
            storeViewHolder.binding.tvOfferLabel.setBackgroundResource(if (
                ApplicationStateItems.isLanguageEnglish()
            )
                R.drawable.offer_label_background else
                R.drawable.offer_label_background_ar)
            LoadImageUsingLibrary.loadImage(
                storeViewHolder.itemView.context,
                storeViewHolder.binding.ivStore,
                storesList.get(position).com_header,
                R.drawable.place_holder_with_bg,
                R.drawable.place_holder_with_bg
            )
            // Saturation 0 turns the image greyscale. The else branch clears the filter because
            // holders are recycled, and a filter left from a closed store would otherwise grey out
            // an open one.
            if (isCompanyCloseCheck) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                storeViewHolder.binding?.ivStore?.colorFilter = filter
            } else {
                storeViewHolder.binding?.ivStore?.colorFilter = null
            }
            // A null or empty logo_img hides the logo card. The else branch sets VISIBLE again,
            // since a recycled holder may have hidden it.
            if (storesList.get(position).logo_img.isNullOrEmpty()) {
                storeViewHolder.binding.cardLogo.visibility = GONE
            }else{
                storeViewHolder.binding.cardLogo.visibility = VISIBLE
                LoadImageUsingLibrary.loadImage(
                    storeViewHolder.itemView.context,
                    storeViewHolder.binding.ivLogo,
                    storesList.get(position).logo_img,
                    R.drawable.place_holder_with_bg,
                    R.drawable.place_holder_with_bg
                )
            }

            // The field is chosen by language and may be null before it reaches getIsoUTFText.
            storeViewHolder.binding?.tvStoreName?.text =
                getIsoUTFText(
                    if (ApplicationStateItems.isLanguageEnglish())
                    storesList?.get(
                        position
                    )?.res_full_name else storesList?.get(
                        position
                    )?.res_full_name_ar
                )
            storeViewHolder.binding?.tvOfferLabel?.text =
                getIsoUTFText(if (ApplicationStateItems.isLanguageEnglish()) storesList?.get(
                    position
                )?.offer_des_en else storesList?.get(
                    position
                )?.offer_des_ar)
            storeViewHolder.binding?.tvAddress?.text = getIsoUTFText(if (ApplicationStateItems
                    .isLanguageEnglish()) storesList?.get(
                position
            )?.branch_area else storesList?.get(
                position
            )?.branch_area_ar)
            // Category names are joined with ", ", so categories A and B give "A, B". A null
            // category list yields null rather than an empty string.
            val strCategories = storesList!!.get(position).category?.map { if (ApplicationStateItems
                    .isLanguageEnglish()) it.category
            else it.category_ar }?.joinToString(", ")
            storeViewHolder.binding?.tvCategories?.text = getIsoUTFText(strCategories)
            // With showDistance true, prepare_time is shown and the charge view is hidden. A null
            // time leaves only a space before the minutes label, e.g. 20 gives "20 " followed by
            // the min string.
            if (showDistance) {
                storeViewHolder.binding.tvTime.text = "${storesList?.get(position)?.prepare_time ?: ""} ${context?.resources?.getString(
                    R.string.min
                )}"
                storeViewHolder.binding.tvDistance.visibility = VISIBLE
                storeViewHolder.binding.tvDeliveryCharge.visibility = GONE
            }else{
                storeViewHolder.binding.tvTime.text = "${storesList?.get(position)?.delivery_time ?: ""} ${context?.resources?.getString(
                    R.string.min
                )}"
                storeViewHolder.binding.tvDistance.visibility = GONE
                storeViewHolder.binding.tvDeliveryCharge.visibility = VISIBLE
            }
            // The distance text is written even when the distance view is hidden.
            storeViewHolder.binding.tvDistance.text =
                "${storesList.get(position).distance} ${context?.resources?.getString(
                    R.string.km
                )}"

            // The charge depends on the current paymentType. Only an exact 0f shows the free
            // label; any other value is formatted and followed by the delivery_fee string.
            val deliveryCharge = Util.shippingWithOffer(
                storesList.get(position), ApplicationStateItems.paymentType)
            if (deliveryCharge == 0f) {
                storeViewHolder.binding.tvDeliveryCharge.text =
                    "${context?.resources?.getString(R.string.free)}"
            } else {
                storeViewHolder.binding.tvDeliveryCharge.text =
                    "${Util.getDecimalFormatFloatOrder(deliveryCharge)} ${context?.resources?.getString(
                        R.string.delivery_fee
                    )}"
            }

            // The filled or empty star is set on every bind so recycled holders don't keep the
            // previous row's state.
            if (Util.checkIsFavourite(storesList[position])) {
                storeViewHolder.binding.ivFavourite.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_star_fill
                    )
                )
            } else {
                storeViewHolder.binding.ivFavourite.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_star
                    )
                )
            }

            val hasStamping = storesList.get(position).isLoyalityCard

            // Only the value 1 shows the stamp card; any other value hides it.
            if (hasStamping == 1) {
                storeViewHolder.binding.cardPunch.visibility = VISIBLE
                // dynamically add stamps
                storeViewHolder.binding.llPunch.removeAllViews()
                // Five 18dp stamps are added, each followed by a 5dp spacer, giving ten children.
                // A stamp is active when punch_value is at least its index, so "3" activates
                // stamps 1 to 3 and leaves 4 and 5 inactive. A null or empty punch_value leaves
                // all five inactive.
                for (i in 1..5) {
                    val button = View(context)
                    val space = View(context)
                    button.layoutParams = LinearLayout.LayoutParams(
                        dpToPx(18), dpToPx(18))
                    if (!storesList.get(position).punch_value.isNullOrEmpty() && storesList.get(position).punch_value?.toInt()!! >= i) {
                        button.background = ContextCompat.getDrawable(
                            context, R.drawable.ic_loyalty_card_active_black
                        )
                    }else{
                        button.background = ContextCompat.getDrawable(
                            context, R.drawable.ic_loyalty_card_inactive_black
                        )
                    }

                    space.layoutParams = LinearLayout.LayoutParams(dpToPx(5), ViewGroup.LayoutParams.WRAP_CONTENT)
                    storeViewHolder.binding.llPunch.addView(button)
                    storeViewHolder.binding.llPunch.addView(space)
                }
            }else{
                storeViewHolder.binding.cardPunch.visibility = GONE
            }


            // The lambda uses the position from bind time. After the toggle the whole list is
            // redrawn so every star drawable reflects the new favourite set.
            storeViewHolder.binding?.ivFavourite?.setOnClickListener {
                Util.clickFavourite(storesList[position])
                onFavouriteChange?.onFavouriteChange()
                notifyDataSetChanged()
            }

            // Tapping the card reports the bound position to the caller.
            storeViewHolder.binding?.cardParent?.setOnClickListener { onCategoryClicked.invoke(position) }
        } else if (holder.itemViewType == VIEW_TYPE_SMALL) {
            // The small layout loads logo_img as its main image instead of com_header, and has no
            // offer label, logo card or stamps.
            val storeViewHolder = holder as StoreViewHolderSmall
            storeViewHolder.binding?.tvStoreName?.text =
                getIsoUTFText(
                    if (ApplicationStateItems.isLanguageEnglish()) storesList?.get(
                        position
                    )?.res_full_name else storesList?.get(
                        position
                    )?.res_full_name_ar
                )
            val strCategories = storesList!!.get(position).category?.map {
                if (ApplicationStateItems.isLanguageEnglish()) it.category
                else it.category_ar
            }?.joinToString(", ")
            storeViewHolder.binding?.tvCategories?.text = getIsoUTFText(strCategories)
            LoadImageUsingLibrary.loadImage(
                storeViewHolder.itemView.context,
                storeViewHolder.binding.ivStore,
                storesList.get(position).logo_img,
                R.drawable.place_holder_with_bg,
                R.drawable.place_holder_with_bg
            )
            if (isCompanyCloseCheck) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                storeViewHolder.binding?.ivStore?.colorFilter = filter
            } else {
                storeViewHolder.binding?.ivStore?.colorFilter = null
            }
            // Besides hiding the charge, the second, updated charge view is hidden here too.
            if (showDistance) {
                storeViewHolder.binding.tvTime.text = "${storesList?.get(position)?.prepare_time ?: ""} ${context?.resources?.getString(
                    R.string.min
                )}"
                storeViewHolder.binding.tvDistance.visibility = VISIBLE
                storeViewHolder.binding.tvDeliveryCharge.visibility = GONE
                storeViewHolder.binding.tvDeliveryChargeUpdated.visibility = GONE
            }else{
                storeViewHolder.binding.tvTime.text = "${storesList?.get(position)?.delivery_time ?: ""} ${context?.resources?.getString(
                    R.string.min
                )}"
                storeViewHolder.binding.tvDistance.visibility = GONE
                storeViewHolder.binding.tvDeliveryCharge.visibility = VISIBLE
                // The strike-through is reset first because the holder may be recycled from a
                // multi-order row. In the multi-order tab the original charge is then struck
                // through and the updated charge is shown beside it.
                storeViewHolder.binding.tvDeliveryCharge.showStrikeThrough(false)

                if (isMultiOrderTab){
                    storeViewHolder.binding.tvDeliveryCharge.showStrikeThrough(true)
                    storeViewHolder.binding.tvDeliveryChargeUpdated.visibility = VISIBLE
                }
            }
            storeViewHolder.binding.tvDistance.text =
                "${storesList.get(position).distance} ${context?.resources?.getString(
                    R.string.km
                )}"

            val deliveryCharge = Util.shippingWithOffer(storesList?.get(position),
                ApplicationStateItems.paymentType)
            // A zero charge shows the free label, removes the strike-through and hides the updated
            // charge, overriding the multi-order settings applied above.
            if (deliveryCharge == 0f) {
                storeViewHolder.binding.tvDeliveryCharge.text =
                    "${context?.resources?.getString(R.string.free)}"
                storeViewHolder.binding.tvDeliveryCharge.showStrikeThrough(false)
                storeViewHolder.binding.tvDeliveryChargeUpdated.visibility = GONE
            } else {
                // No delivery_fee label is appended in this layout. The updated text is half the
                // charge, so 10f shows getDecimalFormatFloatOrder(10f) and
                // getDecimalFormatFloatOrder(5f).
                storeViewHolder.binding.tvDeliveryCharge.text =
                    "${Util.getDecimalFormatFloatOrder(deliveryCharge)}"
                storeViewHolder.binding.tvDeliveryChargeUpdated.text =
                    "${Util.getDecimalFormatFloatOrder(deliveryCharge / 2)}"
            }

            // This reports the bound position like the large layout, with the same
            // captured-position behaviour.
            storeViewHolder.binding.cardParent.setOnClickListener {
                onCategoryClicked?.invoke(position) }

            if (Util.checkIsFavourite(storesList[position])) {
                storeViewHolder.binding.ivFavourite.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_star_fill
                    )
                )
            } else {
                storeViewHolder.binding.ivFavourite.setImageDrawable(
                    ContextCompat.getDrawable(
                        context, R.drawable.ic_star
                    )
                )
            }
            // This is the same toggle, notify and full-redraw sequence as in the large layout.
            storeViewHolder.binding?.ivFavourite?.setOnClickListener {
                Util.clickFavourite(storesList[position])
                onFavouriteChange?.onFavouriteChange()
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can reach the views directly after casting
     * by item view type.
     */
    inner class StoreViewHolder(val binding: StoresAdapterBinding) : RecyclerView.ViewHolder(binding.root)
    inner class StoreViewHolderSmall(val binding: StoresAdapterSmallBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The type depends only on adapterType, not on position, so every row shares one layout at a
     * time.
     */
    override fun getItemViewType(position: Int): Int {
        return if (adapterType == 1) VIEW_TYPE_LARGE else VIEW_TYPE_SMALL
    }

    /**
     * The full notify makes RecyclerView request view types again and create holders of the new
     * layout for every row.
     */
    fun changeAdapterType(adapterType: Int) {
        this.adapterType = adapterType
        notifyDataSetChanged()
    }
}
