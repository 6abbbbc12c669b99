/*
 * Binds each order of the list to a row with its store name and logo, reformatted creation date
 * and a status label and color. Row taps, reorder taps and rate taps all report the row's position
 * through one callback, placed in the first, second or third slot with the others null. Reorder
 * and rate buttons are shown for delivered orders, and rate is hidden again for unrated orders
 * older than 48 hours.
 */
package com.daldavel.screens.orders.adapter

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.OldOrdersAdapterBinding
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.utils.AppConstants.ApplicationStateItems.isLanguageEnglish
import com.daldavel.utils.AppConstants.DeliveryType
import com.daldavel.utils.AppConstants.OrderStatus
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.LoadImageUsingLibrary
import java.util.Calendar
import java.util.concurrent.TimeUnit

class OldOrdersAdapter(

    private val storesList: List<MyOrdersResp.OrderBean>,
    private val onCategoryClicked: (Int?, Int?, Int?) -> Unit

) : RecyclerView.Adapter<OldOrdersAdapter.OrdersViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrdersViewHolder {
        val binding = OldOrdersAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OrdersViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return storesList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: OrdersViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = storesList[position]
        holder.binding.tvStoreName.text =
            if (isLanguageEnglish) item.res_name.getIsoUTFText() else item.res_name_ar.getIsoUTFText()
        // Text alignment and the arrow's mirror flip follow the active language, left and
        // unflipped for English.
        holder.binding.tvStoreName.gravity =
            if (isLanguageEnglish) Gravity.LEFT else Gravity.RIGHT

        // date_created is parsed with the yyyyMMddHHmmss pattern constant and shown with the
        // MMMddyyyyHHmma one.
        holder.binding.tvTime.text = DateFormatsUtil.changeDateFormat(
            DateFormatsUtil.dateFormatyyyyMMddHHmmss, item.date_created, DateFormatsUtil.dateFormatMMMddyyyyHHmma
        )
        holder.binding.ivArrow.scaleX = if (isLanguageEnglish) +1f else -1f
        holder.itemView.context.let { context ->
            LoadImageUsingLibrary.loadImage(context, holder.binding.ivStore, item.res_logo, R.drawable.place_holder_with_bg, R.drawable.place_holder_with_bg)

            // The slot a position is placed in tells the fragment which action was tapped.
            holder.binding.cardParent.setOnClickListener { onCategoryClicked(position, null, null) }
            holder.binding.tvReOrder.setOnClickListener { onCategoryClicked(null, position, null) }
            holder.binding.tvRateOrder.setOnClickListener { onCategoryClicked(null, null, position) }

            val status: String? = item.stats_desc
            // Both buttons are hidden before the status is checked, because a recycled row may
            // still show them from a delivered order it bound before.
            holder.binding.tvReOrder.visibility = View.GONE
            holder.binding.tvRateOrder.visibility = View.GONE

            holder.binding.tvRateOrder.apply {

                // Only the exact value "0" counts as unrated; any other value, including null,
                // shows the rated text and filled star.
                text =
                    if (item.is_rated == "0") context.resources.getString(R.string.rate_order) else context.resources.getString(
                        R.string.rated
                    )

                setCompoundDrawablesRelativeWithIntrinsicBounds(

                    ContextCompat.getDrawable(context, if (item.is_rated == "0") R.drawable.ic_star else R.drawable.ic_star_fill)

                    , null, null, null
                )
            }

            // A missing or empty status gives a blank gray label.
            if (status.isNullOrEmpty()) {
                holder.binding.tvOrderStatus.text = ""
                holder.binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_color))

            } else {

                // Statuses are matched ignoring case; for out-for-delivery and delivered, a pickup
                // order gets the ready-for-pickup or collected wording instead.
                when (status.lowercase()) {

                    OrderStatus.pending.lowercase() -> {
                        holder.binding.tvOrderStatus.text = context.resources.getString(R.string.pending)
                        holder.binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_color))
                    }

                    OrderStatus.orderAccepted.lowercase() -> {
                        holder.binding.tvOrderStatus.text = context.resources.getString(R.string.order_accepted)
                        holder.binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_color))
                    }

                    OrderStatus.beingPrepared.lowercase() -> {
                        holder.binding.tvOrderStatus.text = context.resources.getString(R.string.order_is_being_prepared)
                        holder.binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_color))
                    }

                    OrderStatus.outForDelivery.lowercase() -> {
                        holder.binding.tvOrderStatus.text = context.resources.getString(
                            if (item.trans_type?.lowercase() == DeliveryType.pickup)
                                R.string.order_ready_for_pickup
                            else R.string.out_for_delivery
                        )
                        holder.binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.orange_color))
                    }

                    OrderStatus.orderDelivered.lowercase(), OrderStatus.orderDelivered1.lowercase() -> {
                        holder.binding.tvOrderStatus.text = context.resources.getString(
                            if (item.trans_type?.lowercase() == DeliveryType.pickup)
                                R.string.order_collected
                            else R.string.delivered
                        )
                        holder.binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.light_green))
                        holder.binding.tvReOrder.visibility = View.VISIBLE
                        holder.binding.tvRateOrder.visibility = View.VISIBLE

                        // Unrated orders older than 48 hours can no longer be rated
                        val date1 = DateFormatsUtil.getDateFromFormatedDate(DateFormatsUtil.dateFormatyyyyMMddHHmmss, item.date_created)
                        val date2 = Calendar.getInstance().timeInMillis
                        val timeDuration = date2 - date1.time
                        // toHours drops the remainder, so 48 hours 59 minutes gives 48 and keeps
                        // the button, while 49 hours hides it; rated orders keep it at any age.
                        val hours: Long = TimeUnit.MILLISECONDS.toHours(timeDuration)
                        if (hours > 48 && item.is_rated == "0")
                            holder.binding.tvRateOrder.visibility = View.GONE
                    }

                    else -> {
                        // An unknown status is shown as the raw server text in gray.
                        holder.binding.tvOrderStatus.text = status
                        holder.binding.tvOrderStatus.setTextColor(ContextCompat.getColor(context, R.color.gray_color))
                    }
                }
            }
        }
    }

    inner class OrdersViewHolder(val binding: OldOrdersAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)
}
