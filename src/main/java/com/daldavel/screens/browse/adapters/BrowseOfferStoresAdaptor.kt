/*
 * Binds a list of Company records into a RecyclerView in one of two layouts, chosen for all rows
 * at once by adapterType: a large store card or a small offer card with a live countdown. The
 * large card shows a logo, header image, categories, time, distance or delivery fee, a favourite
 * star and loyalty punch dots. A main-looper Handler reposts a runnable that calls
 * notifyDataSetChanged every second, so each small card's remaining time is recomputed from the
 * current clock on every rebind. A listener on the RecyclerView stops that loop while the list is
 * off the window and restarts it on reattachment. refreshStoreAdapter and changeAdapterType swap
 * the data or the layout and rebind every row, while card taps go to the onCategoryClicked
 * callback.
 */
package com.daldavel.screens.browse.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daldavel.R
import com.daldavel.databinding.StoresAdapterBinding
import com.daldavel.databinding.StoresBrowseOfferAdapterBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
@Suppress("NAME_SHADOWING")
class BrowseOfferStoresAdaptor(
    val context: Context,
    private var storesList: List<Company>,
    var showDistance: Boolean,
    var adapterType: Int,
    private val onCategoryClicked: (position: Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids handed out by getItemViewType; the large type is used only when adapterType is
     * 1, and any other value gets the small type.
     */
    val VIEW_TYPE_LARGE = 1
    val VIEW_TYPE_SMALL = 2
    /**
     * Bound to the main looper so refreshRunnable runs on the UI thread, where
     * notifyDataSetChanged has to be called.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each run, forming a loop that rebinds every row once per 1000 ms until
     * removeCallbacks cancels it.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            notifyDataSetChanged()
            handler.postDelayed(this, 1000)
        }
    }
    /**
     * Registered on the RecyclerView itself in onAttachedToRecyclerView, so it follows the list's
     * window attachment rather than any single row.
     */
    private val windowListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            // Removing before posting keeps at most one pending copy of the loop, since init has
            // already posted one; without it, each reattachment would add another loop and rebind
            // more than once a second.
            handler.removeCallbacks(refreshRunnable)
            handler.postDelayed(refreshRunnable, 1000)
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Only cancels the loop; the listener stays registered so a later reattachment starts
            // it again.
            handler.removeCallbacks(refreshRunnable)
        }
    }

    /**
     * The first post happens at construction, before any RecyclerView is attached; from then on
     * windowListener and onDetachedFromRecyclerView control the loop.
     */
    init {
        // Rebind every second so the offer countdowns stay current
        handler.postDelayed(refreshRunnable, 1000)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addOnAttachStateChangeListener(windowListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnAttachStateChangeListener(windowListener)
        // Drops the listener and any pending refresh so the handler's queue no longer keeps this
        // adapter alive once the RecyclerView lets go of it.
        handler.removeCallbacks(refreshRunnable)
    }


    inner class StoreViewHolder(val binding: StoresAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * viewType comes from getItemViewType; anything other than the large type gets the small offer
     * layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_LARGE) {
            val binding =
                StoresAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            StoreViewHolder(binding)
        } else {
            val binding = StoresBrowseOfferAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            StoreViewHolderSmall(binding)
        }

    }


    /**
     * Replaces the list reference as a whole and rebinds every row with no diffing, so click
     * listeners that index by position read from the new list after the rebind.
     */
    fun refreshStoreAdapter(storesList: List<Company>) {
        this.storesList = storesList
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return storesList.size
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // Status is compared case-insensitively with the busy and close statuses; a null status is
        // never grayed out. Only the large layout uses this flag.
        val isGrayOut = storesList[position].status?.lowercase() ==
                AppConstants.OrderStatus.busy.lowercase() || storesList[position].status
            ?.lowercase() == AppConstants.OrderStatus.close.lowercase()
        when (holder.itemViewType) {
            VIEW_TYPE_LARGE -> {
                val bind = (holder as StoreViewHolder)
                // INVISIBLE rather than GONE keeps the label's space, so cards with and without an
                // offer keep the same layout.
                bind.binding.tvOfferLabel.visibility = if (Util.hasStoreOffer(storesList[position]))
                    View.VISIBLE else View.INVISIBLE
                if (isGrayOut) {
                    // Saturation 0 renders the header image in greyscale. The else branch clears
                    // the filter because holders are recycled, and a grey filter from an earlier
                    // row would otherwise stay on an open store.
                    val colorMatrix = ColorMatrix()
                    colorMatrix.setSaturation(0f)
                    val colorFilter = ColorMatrixColorFilter(colorMatrix)
                    bind.binding.ivStore.colorFilter = colorFilter
                } else {
                    bind.binding.ivStore.colorFilter = null
                }
                // The logo card is hidden entirely when logo_img is null or empty.
                if (!storesList[position].logo_img.isNullOrEmpty()) {
                    bind.binding.cardLogo.visibility = View.VISIBLE
                    LoadImageUsingLibrary.loadImage(
                        holder.itemView.context,
                        bind.binding.ivLogo,
                        storesList[position].logo_img,
                        placeHolderId = R.drawable.place_holder_with_bg,
                        errorId = R.drawable.place_holder_with_bg,
                    )
                } else {
                    bind.binding.cardLogo.visibility = View.GONE
                }
                LoadImageUsingLibrary.loadImage(
                    holder.itemView.context,
                    bind.binding.ivStore,
                    storesList[position].com_header,
                    placeHolderId = R.drawable.place_holder_with_bg,
                    errorId = R.drawable.place_holder_with_bg,
                )
                bind.binding.tvStoreName.text = if (ApplicationStateItems.isLanguageEnglish()) {
                    (storesList[position].res_full_name).getIsoUTFText()
                } else {
                    (storesList[position].res_full_name_ar).getIsoUTFText()
                }


                bind.binding.tvOfferLabel.text = if (ApplicationStateItems.isLanguageEnglish()) {
                    (storesList[position].offer_des_en).getIsoUTFText()
                } else {
                    (storesList[position].offer_des_ar).getIsoUTFText()
                }


                // Each category maps to its English or Arabic name and the names are joined with
                // ", ", so ["Pizza", "Burgers"] gives "Pizza, Burgers"; a null category list
                // yields null, which goes straight to getIsoUTFText.
                val commaSeparatedCategory = storesList[position].category?.map {
                    if (ApplicationStateItems.isLanguageEnglish()) {
                        it.category
                    } else {
                        it.category_ar
                    }
                }?.joinToString(", ")


                bind.binding.tvCategories.text = commaSeparatedCategory.getIsoUTFText()

                // With showDistance the card shows prepare_time and the distance; otherwise it
                // shows delivery_time and the delivery charge. A null time becomes an empty
                // string, leaving just a space and the minutes label.
                if (showDistance) {
                    bind.binding.tvTime.text =
                        "${storesList[position].prepare_time ?: ""} ${context.resources.getString(R.string.min)}"
                    bind.binding.tvDistance.visibility = View.VISIBLE
                    bind.binding.tvDeliveryCharge.visibility = View.GONE
                } else {
                    bind.binding.tvTime.text = "${storesList[position].delivery_time ?: ""} ${
                        context.resources.getString(R.string.min)
                    }"
                    bind.binding.tvDistance.visibility = View.GONE
                    bind.binding.tvDeliveryCharge.visibility = View.VISIBLE
                }
                // Set on every bind whether or not the distance view is visible.
                bind.binding.tvDistance.text =
                    "${storesList[position].distance} ${
                        context.resources.getString(R.string.km)
                    }"
                // The charge comes from Util.shippingWithOffer for the current payment type; any
                // value above 0 is formatted with the fee label, and 0 or less shows the free text
                // instead.
                val deliveryCharge =
                    Util.shippingWithOffer(
                        storesList[position],
                        paymentType = ApplicationStateItems.paymentType
                    )

                if (deliveryCharge > 0) {
                    bind.binding.tvDeliveryCharge.text = "${
                        Util.getDecimalFormatFloatOrder(
                            deliveryCharge
                        )
                    } ${
                        context.resources.getString(
                            R.string.delivery_fee
                        )
                    }"
                } else {
                    bind.binding.tvDeliveryCharge.text =
                        context.resources.getString(
                            R.string.free
                        )
                }

                // The drawable is set on every bind in both branches, so a recycled holder never
                // keeps the previous store's star.
                if (Util.checkIsFavourite(storesList[position])) {
                    bind.binding.ivFavourite.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_star_fill
                        )
                    )
                } else {
                    bind.binding.ivFavourite.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_star
                        )
                    )
                }


                // A null isLoyalityCard counts as 0, so the punch card shows only when the value
                // is exactly 1.
                if ((storesList[position].isLoyalityCard ?: 0) == 1) {
                    bind.binding.cardPunch.visibility = View.VISIBLE
                    val linearLayout: LinearLayout = bind.binding.llPunch
                    // Clearing first is required because holders are recycled and every row is
                    // rebound each second; without it five more dots would be appended on every
                    // bind.
                    linearLayout.removeAllViews()
                    val totalDots = 5
                    // Builds five 18dp dots, each followed by a 5dp spacer. Dot i is active when
                    // punch_value as an Int is at least i, so "3" fills the first three and leaves
                    // two inactive, while a null or empty value leaves all five inactive.
                    for (i in 1..totalDots) {
                        val dot = View(context)
                        val spaceView = View(context)
                        val dotParams = LinearLayout.LayoutParams(
                            Util.dpToPx(18),
                            Util.dpToPx(18)
                        )
                        dot.layoutParams = dotParams
                        val active = storesList[position].punch_value
                        if (active.isNullOrEmpty()) {
                            dot.background = ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_loyalty_card_inactive_black
                            )
                        } else {
                            if (active.toInt() >= i) {
                                dot.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_loyalty_card_active_black
                                )
                            } else {
                                dot.background = ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_loyalty_card_inactive_black
                                )
                            }
                        }

                        spaceView.layoutParams = LinearLayout.LayoutParams(
                            Util.dpToPx(5),
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        linearLayout.addView(dot)
                        linearLayout.addView(spaceView)
                    }
                } else {
                    bind.binding.cardPunch.visibility = View.GONE
                }

                // Toggles the favourite through Util and then rebinds every row so the star
                // redraws; the lambda captures the position it was bound with.
                bind.binding.ivFavourite.setOnClickListener {
                    Util.clickFavourite(storesList[position])
                    notifyDataSetChanged()
                }
                bind.binding.cardParent.setOnClickListener {
                    onCategoryClicked(position)
                }
            }

            VIEW_TYPE_SMALL -> {
                val bind = (holder as StoreViewHolderSmall)

                // Flips the offer background horizontally whenever the language isn't English.
                bind.binding.ivOfferBg.scaleX =
                    if (ApplicationStateItems.isLanguageEnglish()) 1f else -1f

                bind.binding.tvStoreName.text =
                    if (ApplicationStateItems.isLanguageEnglish()) {
                        (storesList[position].res_full_name).getIsoUTFText()
                    } else {
                        (storesList[position].res_full_name_ar).getIsoUTFText()
                    }
                // In this layout the categories view shows the offer description, not the category
                // names.
                bind.binding.tvCategories.text =
                    if (ApplicationStateItems.isLanguageEnglish()) {
                        (storesList[position].offer_des_en).getIsoUTFText()
                    } else {
                        (storesList[position].offer_des_ar).getIsoUTFText()
                    }

                bind.binding.tvOfferLabel.text =
                    if (ApplicationStateItems.isLanguageEnglish()) {
                        (storesList[position].tag_en).getIsoUTFText()
                    } else {
                        (storesList[position].tag_ar).getIsoUTFText()
                    }
                // A null or empty tag_size falls back to "15". TextView.textSize takes scaled
                // pixels, so "18" shows the tag at 18sp.
                val fontSize = storesList[position].tag_size ?: "15"
                bind.binding.tvOfferLabel.textSize =
                    fontSize.ifEmpty { "15" }!!.toFloat()

                // Recomputed from the current clock on every bind; the once-per-second rebind loop
                // is what makes this text count down.
                val expiryDate = storesList[position].dis_offer_end
                updateTimeRemaining(expiryDate, bind.binding.tvOfferTime)

                // The small card puts logo_img, not com_header, into its store image.
                LoadImageUsingLibrary.loadImage(
                    holder.itemView.context,
                    bind.binding.ivStore,
                    storesList[position].logo_img,
                    placeHolderId = R.drawable.place_holder_with_bg,
                    errorId = R.drawable.place_holder_with_bg,
                )

                bind.binding.cardParent.setOnClickListener {
                    onCategoryClicked(position)
                }

                if (Util.checkIsFavourite(storesList[position])) {
                    bind.binding.ivFavourite.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_star_fill
                        )
                    )
                } else {
                    bind.binding.ivFavourite.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_star
                        )
                    )
                }

                bind.binding.ivFavourite.setOnClickListener {
                    Util.clickFavourite(storesList[position])
                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun startCountdownTimer(
        holder: StoreViewHolderSmall,
        context: Context,
        endTime: String,
        textView: TextView,
        position: Int,
    ) {
        // A holder whose startTime is already set returns at once, so each holder starts at most
        // one timer.
        if (holder.startTime != null) {
            return
        }
        //Create a date object with the given expiry date
        val dateFormat =
            SimpleDateFormat(DateFormatsUtil.dateFormatyyyyMMddHHmmss, Locale.ENGLISH)

        dateFormat.isLenient = false
        // Stays 0 when endTime can't be parsed, since the exception is only printed.
        var endTimeInMillis = 0L
        try {
            val date: Date = dateFormat.parse(endTime)
            endTimeInMillis = date.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Stamping the start time also marks this holder as started for the check above.
        holder.startTime = System.currentTimeMillis()

        // Create a countdown timer that will update the TextView every second
        holder.mCountDownTimer = object : CountDownTimer(endTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (holder.startTime != null) {

                    holder.startTime = (holder.startTime ?: 1) - 1

                    // Calculate the remaining time in seconds
                    val remainingTime =
                        (millisUntilFinished - holder.startTime!!) / 1000

                    // Calculate the remaining days, hours, minutes, and seconds
                    val days = remainingTime / (24 * 60 * 60)
                    val daysS =
                        String.format("%02d", days)

                    val hours =
                        (remainingTime % (24 * 60 * 60)) / (60 * 60)
                    val hoursS =
                        String.format("%02d", hours)

                    val minutes =
                        (remainingTime % (60 * 60)) / 60
                    val minutesS =
                        String.format("%02d", minutes)

                    val seconds = remainingTime % 60
                    val secondsS =
                        String.format("%02d", seconds)
                    // Update the TextView with the remaining time
                    try {
                        if (days > 1) {
                            textView.text = "$daysS ${context.resources.getString(R.string.days)}" + position
                        } else {
                            textView.text = "$hoursS:$minutesS:$secondsS" + position
                        }
                        Log.e("onTick: $position ", textView.text.toString())
                    } catch (e: IllegalStateException) {
                    }
                }


            }

            override fun onFinish() {
            }
        }.start()
    }


    /**
     * Every row gets the same type, since only adapterType decides it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (adapterType == 1) VIEW_TYPE_LARGE else VIEW_TYPE_SMALL
    }

    /**
     * Besides the binding, the holder keeps the timer and start time that startCountdownTimer
     * reads and sets.
     */
    inner class StoreViewHolderSmall(val binding: StoresBrowseOfferAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var mCountDownTimer: CountDownTimer? = null
        var startTime: Long? = null
    }

    /**
     * Parses the expiry, subtracts the current time and splits the rest into days, hours, minutes
     * and seconds. If parsing fails, date keeps the current time, so the difference is 0 and the
     * text reads 00:00:00.
     */
    private fun updateTimeRemaining(endTime: String?, yourTextView: TextView) {
        val sdf = SimpleDateFormat(DateFormatsUtil.dateFormatyyyyMMddHHmmss, Locale.ENGLISH)
        var date = Date()
        try {
            date = sdf.parse(endTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Clamped at 0 so an offer that has already ended shows 00:00:00 instead of negative
        // parts.
        val difference: Long = (date.time - System.currentTimeMillis()).coerceAtLeast(0)
        val remainingTime =
            difference / 1000

        // Each part is the remainder from the larger unit: 3725 s gives 0 days, hours 3725/3600 =
        // 1, minutes (3725 % 3600)/60 = 2 and seconds 5, shown as 01:02:05. 90061 s gives 1 day,
        // so only the day count is shown.
        val days = remainingTime / (24 * 60 * 60)
        // %02d pads to at least two digits; a count above 99 is printed in full.
        val daysS =
            String.format("%02d", days)

        val hours =
            (remainingTime % (24 * 60 * 60)) / (60 * 60)
        val hoursS =
            String.format("%02d", hours)

        val minutes =
            (remainingTime % (60 * 60)) / 60
        val minutesS =
            String.format("%02d", minutes)

        val seconds = remainingTime % 60
        val secondsS =
            String.format("%02d", seconds)

        try {
            // From one whole day on the day count is shown; below that, hh:mm:ss.
            if (days >= 1) {
                yourTextView.text = "$daysS ${context.resources.getString(R.string.days)}"
            } else {
                yourTextView.text = "$hoursS:$minutesS:$secondsS"
            }
        } catch (e: IllegalStateException) {
        }
    }

    private fun changeBgAndTextColor(position: Int) {
        val isOdd = position % 2
    }

    /**
     * Changes the layout for every row; the new view type makes the RecyclerView create holders of
     * the other kind on rebind.
     */
    fun changeAdapterType(adapterType: Int) {
        this.adapterType = adapterType
        notifyDataSetChanged()
    }
}
