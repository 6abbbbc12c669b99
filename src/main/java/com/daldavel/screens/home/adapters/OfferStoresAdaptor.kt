/*
 * Fills a horizontal strip of store offer cards, showing at most five stores followed by a footer
 * tile that counts the rest. getItemCount caps the rows and getItemViewType picks the footer by
 * position, so the two must agree on the limit of five. onBindViewHolder fills each card with text
 * in the current language, a logo that turns grayscale for busy or closed stores, and a countdown
 * built by updateTimeRemaining from the offer end date. Both card and footer taps report their
 * adapter position through onCategoryClicked.
 */
package com.daldavel.screens.home.adapters

import android.content.Context
import android.content.res.Resources
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.OfferItemFooterBinding
import com.daldavel.databinding.StoresBrowseOfferAdapterBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.utils.AppConstants
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Extensions
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OfferStoresAdaptor(
    val context: Context,
    private val storesList: List<Company>,
    val showDistance : Boolean,
    private val onCategoryClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes: onCreateViewHolder inflates the item layout only for VIEW_TYPE_ITEM (1),
     * and every other value gets the footer layout.
     */
    var VIEW_TYPE_FOOTER = 0
        private set
    val VIEW_TYPE_ITEM = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val binding = StoresBrowseOfferAdapterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            ItemViewHolder(binding)
        } else {
            val binding = OfferItemFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            SectionFooterViewHolder(binding)
        }
    }

    /**
     * Only position 5 is the footer, and it exists only when getItemCount returns 6. With five or
     * fewer stores, every position is an item.
     */
    override fun getItemViewType(position: Int): Int {
        // Assume the last item is the footer
        return if (position == 5) VIEW_TYPE_FOOTER else VIEW_TYPE_ITEM
    }

    /**
     * For example, 8 stores give 6 rows: positions 0 to 4 are stores and position 5 is the footer
     * showing "+3". With 3 stores there are 3 rows and no footer.
     */
    override fun getItemCount(): Int {
        return if (storesList.size > 5) 6 else storesList.size // Include the footer in the count
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_ITEM -> {
                val company = storesList[position]
                val storeHolder = holder as ItemViewHolder

                // The card width is 90% of the device display width from system metrics, not the
                // parent's width, so each card fills most of the screen and the next one peeks in.
                val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                val layoutParams = storeHolder.binding.parent.layoutParams
                layoutParams.width = (screenWidth * 0.9).toInt() // 90% of the screen width
                storeHolder.binding.parent.layoutParams = layoutParams
                // Both checks are case-insensitive, and a null status matches neither, so the
                // store is drawn as open.
                val isStoreIsBusy =
                    company.status?.lowercase() == AppConstants.OrderStatus.busy.lowercase()
                val isStoreIsClosed =
                    company.status?.lowercase() == AppConstants.OrderStatus.close.lowercase()

                // A scaleX of -1 mirrors the offer background horizontally when the language is
                // not English, matching right-to-left layout.
                storeHolder.binding.ivOfferBg
                    .scaleX = if (AppConstants.ApplicationStateItems.isLanguageEnglish()) 1f else -1f


                storeHolder.binding.tvStoreName.text = if (
                    AppConstants.ApplicationStateItems.isLanguageEnglish()
                ) {
                    Extensions.Extensions.getIsoUTFText(company.res_full_name)
                } else {
                    Extensions.Extensions.getIsoUTFText(company.res_full_name_ar)
                }
                storeHolder.binding.tvStoreName.setLines(1)

                storeHolder.binding.tvOfferLabel.text = if (
                    AppConstants.ApplicationStateItems.isLanguageEnglish()
                ) {
                    Extensions.Extensions.getIsoUTFText(storesList[position].tag_en)
                } else {
                    Extensions.Extensions.getIsoUTFText(storesList[position].tag_ar)
                }
                LoadImageUsingLibrary.loadImage(
                    holder.itemView.context,
                    storeHolder.binding.ivStore,
                    company.logo_img,
                    R.drawable.place_holder_with_bg,
                    R.drawable.place_holder_with_bg
                )

                // Setting saturation 0 makes the logo grayscale. The else branch matters because
                // holders are recycled, so a card reused from a busy store would otherwise stay
                // gray.
                if (isStoreIsBusy || isStoreIsClosed) {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    val filter = ColorMatrixColorFilter(matrix)
                    storeHolder.binding.ivStore.setColorFilter(filter)
                } else {
                    storeHolder.binding.ivStore.colorFilter = null // Reset the color filter if not busy or closed
                }
                storeHolder.binding.tvCategories.setText(
                    if (
                        AppConstants.ApplicationStateItems.isLanguageEnglish()
                    ) {
                        Extensions.Extensions.getIsoUTFText(company.offer_des_en)
                    } else {
                        Extensions.Extensions.getIsoUTFText(company.offer_des_ar)
                    }
                )

                // A null or empty tag_size falls back to 15. The string is parsed as a float and
                // applied in sp, the unit the TextView textSize setter uses.
                val tagSize = storesList[position].tag_size
                val size = if (tagSize.isNullOrEmpty()) "15" else tagSize
                storeHolder.binding.tvOfferLabel.textSize = size.toFloat()
                var endDate = storesList[position].dis_offer_end
                updateTimeRemaining(endDate, storeHolder.binding.tvOfferTime)

                // The callback gets the adapter position, which is also the index into storesList
                // for item rows.
                storeHolder.binding.cardParent.setOnClickListener {
                    onCategoryClicked(position)
                }
            }

            VIEW_TYPE_FOOTER -> {
                val footerHolder = holder as SectionFooterViewHolder
                val layoutParams = footerHolder.binding.parent.layoutParams
                layoutParams.width = Util.dpToPx(70)
                footerHolder.binding.parent.layoutParams = layoutParams
                // For example, 12 stores show "+7", since five are already visible as cards.
                footerHolder.binding.tvRemainingItems.text = "+" + (storesList.size - 5)
                footerHolder.binding.parent.setOnClickListener {
                    // The footer always reports position 5, so the callback can tell it from a
                    // store tap.
                    onCategoryClicked(position)
                }
            }
        }
    }


    /**
     * Writes the time left until endTime into the TextView, as a day count when more than one
     * whole day remains and as hh:mm:ss otherwise.
     */
    private fun updateTimeRemaining(
        endTime: String?,
        yourTextView: TextView
    ) {
        val sdf = SimpleDateFormat(DateFormatsUtil.dateFormatyyyyMMddHHmmss, Locale.ENGLISH)
        var endDate = Date()
        try {
            // If parsing fails, endDate keeps the current time, so the difference is about zero
            // and the text shows 00:00:00.
            endDate = sdf.parse(endTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Clamping at zero makes an offer that has already ended show zeros instead of a negative
        // countdown.
        val diff = (endDate.time - System.currentTimeMillis()).coerceAtLeast(0L)
        val diffSeconds = diff / 1000 % 60
        val diffMinutes = diff / (60 * 1000) % 60
        val diffHours = diff / (60 * 60 * 1000) % 24
        val diffDays = diff / (24 * 60 * 60 * 1000)
        val days = String.format("%02d", diffDays.toInt())
        val hours = String.format("%02d", diffHours.toInt())
        val minutes = String.format("%02d", diffMinutes.toInt())
        val seconds = String.format("%02d", diffSeconds.toInt())
        try {
            // For example, 2 days 3 hours left gives diffDays 2 and the text "02" followed by the
            // days string. 5h 4m 3s (18,243,000 ms) gives diffDays 0 and the text "05:04:03".
            if (diffDays > 1) {
                yourTextView.text = "$days ${context.resources?.getString(R.string.days)}"

            } else {
                yourTextView.text = "$hours:$minutes:$seconds"
            }
        } catch (e: IllegalStateException) {

        }
    }
    inner class ItemViewHolder(val binding: StoresBrowseOfferAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class SectionFooterViewHolder(val binding: OfferItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)


}
