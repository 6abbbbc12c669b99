/*
 * Binds active orders into home-screen cards, each with a four-circle progress tracker, a track
 * control, an estimated time with its label and a localized status line. Util.getCurrentOrderSteps
 * turns each order's stats_desc into a step number, and that number decides every circle and bar
 * drawable. Whether trans_type matches DeliveryType.pickup (case-insensitively) changes the time
 * shown, its label, the step-3 circle and the out-for-delivery text. refreshData replaces the
 * whole list and redraws every row, and a tap on a card reports its row position to the callback
 * given at construction.
 */
package com.daldavel.screens.home.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.ActiveOrderHomeAdapterItemBinding
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.utils.AppConstants.DeliveryType
import com.daldavel.utils.AppConstants.OrderStatus
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Util
import java.util.Locale

class ActiveOrdersAdapter(
    val context: Context,
    var categoryList: MutableList<MyOrdersResp.OrderBean>,
    private val onCategoryClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<ActiveOrdersAdapter.ActiveOrdersViewHolder>() {


    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    inner class ActiveOrdersViewHolder(val binding: ActiveOrderHomeAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Involves inflating a layout from XML and returning the holder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveOrdersViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflate the custom layout

        return ActiveOrdersViewHolder(
            ActiveOrderHomeAdapterItemBinding.inflate(
                inflater, parent, false
            )
        )
    }

    /**
     * The list reference is swapped rather than copied, so later changes to the caller's list show
     * up here. A full notifyDataSetChanged is used because the new list may differ in size and
     * content, and without it RecyclerView would keep the old item count.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(categoryList: MutableList<MyOrdersResp.OrderBean>){
        this.categoryList = categoryList
        notifyDataSetChanged()

    }
    override fun getItemCount(): Int {
        // Always reflects the list last passed to the constructor or refreshData.
        return categoryList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ActiveOrdersViewHolder,
        position: Int
    ) {
        // Get the data model based on position
        val order = categoryList[position]

        // The branches below treat progress as a step from 0 to 4. For example, at progress 2
        // circles 1 and 2 show check marks, bars 1 and 2 are active, circle 3 is active, and bar 3
        // and circle 4 are inactive.
        val progress = Util.getCurrentOrderSteps(order.stats_desc)

        // Shown only at step 3 for non-pickup orders. A null trans_type counts as non-pickup,
        // because null != pickup is true. INVISIBLE keeps the view's space, so the card layout
        // does not shift between rows.
        holder.binding.tvTrack.visibility =
            if (progress == 3 && order.trans_type?.lowercase(Locale.ROOT) != DeliveryType.pickup)
                View.VISIBLE else View.INVISIBLE


        // first circle
        holder.binding.progressCircle1.background =
            ContextCompat.getDrawable(
                context,
                if (progress == 0) {
                    // Circle 1 is the current step at 0 and checked from 1 on; only a negative
                    // step falls through to inactive.
                    R.drawable.progress_circle_active
                } else if (progress >= 1) {
                    R.drawable.ic_check_mark_circle_fill
                } else {
                    R.drawable.progress_circle_inactive
                }
            )


        holder.binding.progressBar1.background = ContextCompat.getDrawable(
            context,
            if (progress >= 1) {
                R.drawable.progress_bar_active
            } else {
                R.drawable.progress_bar_inactive
            }
        )


        holder.binding.progressCircle2.background = ContextCompat.getDrawable(
            context,
            if (progress >= 2) {
                R.drawable.ic_check_mark_circle_fill
            } else if (progress == 1) {
                R.drawable.progress_circle_active
            } else {
                R.drawable.progress_circle_inactive
            }
        )

        holder.binding.progressBar2.background = ContextCompat.getDrawable(
            context,
            if (progress >= 2) {
                R.drawable.progress_bar_active
            } else {
                R.drawable.progress_bar_inactive
            }
        )


        holder.binding.progressCircle3.background = ContextCompat.getDrawable(
            context,
            if (progress <= 3) {
                // At step 3, a delivery order gets the yellow circle (with the bike icon set
                // below), while a pickup order's circle 3 is simply checked. Any step above 3 also
                // shows the check mark.
                if (progress == 3 && order.trans_type?.lowercase(Locale.ROOT) != DeliveryType.pickup) {
                    R.drawable.circle_only_yellow
                } else if (progress == 3) {
                    R.drawable.ic_check_mark_circle_fill
                } else if (progress == 2) {
                    R.drawable.progress_circle_active
                } else {
                    R.drawable.progress_circle_inactive
                }
            } else {
                R.drawable.ic_check_mark_circle_fill
            }

        )

        // Resource id 0 clears the image, so a recycled holder that last showed the bike icon does
        // not keep it for other rows.
        holder.binding.progressCircle3.setImageResource(
            if (progress == 3 && order.trans_type?.lowercase(Locale.ROOT) != DeliveryType.pickup) {
                R.drawable.ic_bike
            } else 0
        )

        holder.binding.progressBar3.background = ContextCompat.getDrawable(
            context,
            if (progress >= 3) {
                R.drawable.progress_bar_active
            } else {
                R.drawable.progress_bar_inactive
            }
        )

        holder.binding.progressCircle4.background = ContextCompat.getDrawable(
            context,
            if (progress >= 4) {
                // Circle 4 becomes the active step at 3 and is checked only at 4 or higher.
                R.drawable.ic_check_mark_circle_fill
            } else if (progress == 3) {
                R.drawable.progress_circle_active
            } else {
                R.drawable.progress_circle_inactive
            }
        )


        holder.binding.tvEstimatedArrival.text =

            if (order.trans_type?.lowercase(Locale.ROOT) == DeliveryType.pickup)
                // Pickup orders show the preparation time with a minutes suffix, for example "15
                // min".
                order.prepare_time + " " + context.resources.getString(R.string.min)
            else if (order.delivery_at?.lowercase(Locale.ROOT) != "asap") {
                // Any delivery_at value other than "asap" is shown as given.
                order.delivery_at
            } else {
                // For asap orders, the creation date is passed with its input format, the output
                // format and delivery_time, which defaults to "0" when null.
                DateFormatsUtil.getEstimatedTime(
                    DateFormatsUtil.dateFormatyyyyMMddHHmmss,
                    order.date_created,
                    DateFormatsUtil.dateFormatHHmma,
                    order.delivery_time ?: "0"
                )
            }


        holder.binding.tvEstimatedArrivalLabel.text = (
                if (order.trans_type?.lowercase(Locale.ROOT) == DeliveryType.pickup)
                    context.resources!!.getString(R.string.est_time_preparation) else
                    context.resources!!.getString(R.string.estimated_arrival))

        // Status names are compared in lowercase with Locale.ROOT on both sides, so a difference
        // only in letter case still matches.
        if (order.stats_desc.isNullOrEmpty()) {
            holder.binding.tvOrderStatus.text = ""

        } else if (order.stats_desc?.lowercase(Locale.ROOT) == OrderStatus.pending.lowercase(
                Locale.ROOT
            )
        ) {
            holder.binding.tvOrderStatus.text = context.resources!!.getString(R.string.pending)
        } else if (order.stats_desc?.lowercase(Locale.ROOT) == OrderStatus.orderAccepted.lowercase(
                Locale.ROOT
            )
        ) {
            holder.binding.tvOrderStatus.text = context.resources!!.getString(R.string.order_accepted)
        } else if (order.stats_desc?.lowercase(Locale.ROOT) == OrderStatus.beingPrepared.lowercase(
                Locale.ROOT
            )
        ) {
            holder.binding.tvOrderStatus.text =
                context.resources!!.getString(R.string.order_is_being_prepared)
        } else if (order.stats_desc?.lowercase(Locale.ROOT) == OrderStatus.outForDelivery.lowercase(
                Locale.ROOT
            )
        ) {
            // The out-for-delivery status reads as ready for pickup when the order is a pickup.
            holder.binding.tvOrderStatus.text =
                if (order.trans_type?.lowercase(Locale.ROOT) == DeliveryType.pickup) context.resources!!.getString(
                    R.string.order_ready_for_pickup
                ) else context.resources!!.getString(R.string.out_for_delivery)
        } else if (
            order.stats_desc?.lowercase(Locale.ROOT) == OrderStatus.orderDelivered.lowercase(Locale.ROOT)
            ||
            order.stats_desc?.lowercase(Locale.ROOT) == OrderStatus.orderDelivered1.lowercase(Locale.ROOT)
        )
        {
            // Both delivered status constants map to the same label.
            holder.binding.tvOrderStatus.text = context.resources!!.getString(R.string.delivered)
        }


        // The position captured at bind time is sent to the callback, not the holder's current
        // adapter position.
        holder.binding.viewTop.setOnClickListener { onCategoryClicked(position) }


    }
}
