/*
 * Binds a list of Company records to loyalty-card rows. Each row shows a header image, a name
 * chosen by app language, and five punch indicators filled up to the item's punch_value. The
 * isDark flag picks the card background, text colour and indicator drawables, and a busy or closed
 * status turns the image grey. The context field is set in onCreateViewHolder and read in
 * onBindViewHolder. A tap on the card passes the bound position to onCategoryClicked.
 */
package com.daldavel.screens.loyality_cards.adapter

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.daldavel.R
import com.daldavel.databinding.LoyalityCardsListBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util

class LoyalityCardsHomeAdapter(
    private val categoryList: List<Company>,
    val isDark: Boolean,
    private val onCategoryClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<LoyalityCardsHomeAdapter.LoyalityCardsViewHolder>() {

    /**
     * Assigned from the parent each time a holder is created; binding can read it because
     * RecyclerView creates a holder before it binds one.
     */
    lateinit var context: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LoyalityCardsViewHolder {
        val binding = LoyalityCardsListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return LoyalityCardsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: LoyalityCardsViewHolder, position: Int) {
        val item = categoryList[position]
        // Both sides are lowercased, so the status match ignores case; a null status matches
        // neither value and the store counts as open.
        val isBusyOrClosed =
            (item?.status?.lowercase() == AppConstants.OrderStatus.busy.lowercase())
                    || item?.status?.lowercase() == AppConstants.OrderStatus.close.lowercase()

        holder.binding.cardParent.setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                if (isDark) R.color.only_purple_color else R.color.lightest_gray
            )
        )

        LoadImageUsingLibrary.loadImage(
            context,
            holder.binding.ivStore,
            item.com_header,
            R.drawable.place_holder_with_bg,
            R.drawable.place_holder_with_bg
        )

        // A saturation of 0 draws the image in greyscale. The else branch clears the filter
        // because holders are recycled, so a grey filter from a closed store would otherwise carry
        // over to an open one.
        if (isBusyOrClosed) {
            val matrix = ColorMatrix()
            matrix.setSaturation(0f)
            val filter = ColorMatrixColorFilter(matrix)
            holder.binding.ivStore.colorFilter = filter
        } else {
            holder.binding.ivStore.colorFilter = null
        }

        // run uses ApplicationStateItems as the receiver so isLanguageEnglish resolves on it; the
        // English or Arabic name it returns is then passed through getIsoUTFText.
        holder.binding.tvStoreName.text = AppConstants.ApplicationStateItems.run {
                if (isLanguageEnglish)
                    item.res_full_name
                else item.res_full_name_ar
            }.getIsoUTFText()

        holder.binding.tvStoreName.setTextColor(
            ContextCompat.getColor(
                context,
                if (isDark) R.color.only_white else R.color.purple_color
            )
        )

        // Left-aligned for English and right-aligned otherwise, matching the language of the
        // chosen name.
        holder.binding.tvStoreName.gravity =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) Gravity.LEFT else Gravity.RIGHT

        // Handle dynamic radio buttons creation
        holder.binding.radioLayout.removeAllViews() // Clear previous views

        // The loop builds five 18dp indicators, each followed by a 5dp spacer, so the layout ends
        // with ten children. For example, a punch_value of "3" fills indicators 1–3 and leaves 4–5
        // inactive, and any value of 5 or more fills all five.
        for (i in 1..5) {
            // Create a punch indicator and the spacer after it
            val radioButton = View(context)
            val radioButtonView = View(context)

            // Set LayoutParams with the desired size
            val radioButtonLayoutParams = LinearLayout.LayoutParams(
                Util.dpToPx(18), // Width in pixels
                Util.dpToPx(18)  // Height in pixels
            )

            val spaceLayoutParams = LinearLayout.LayoutParams(
                Util.dpToPx(5), // Width in pixels
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            radioButton.layoutParams = radioButtonLayoutParams

            // Set the radio button's state based on item's value
            if (!item?.punch_value.isNullOrEmpty() && (item?.punch_value?.toInt()!! >= i)) {
                // This branch runs when punch_value is non-empty and its integer value is at least
                // the index i; a null or empty value leaves every indicator inactive.
                radioButton.background =
                    ContextCompat.getDrawable(
                        context,
                        if (isDark) R.drawable.ic_loyalty_card_active_white else R.drawable.ic_loyalty_card_active_black
                    )
            } else {
                radioButton.background =
                    ContextCompat.getDrawable(
                        context,
                        if (isDark) R.drawable.ic_loyalty_card_inactive_white else R.drawable.ic_loyalty_card_inactive_black
                    )
            }
            radioButtonView.layoutParams = spaceLayoutParams
            // Add to the layout
            holder.binding.radioLayout.addView(radioButton)
            holder.binding.radioLayout.addView(radioButtonView)
        }

        // The lambda captures the position given at bind time, not the holder's position at the
        // moment of the click.
        holder.binding.cardParent.setOnClickListener {
            onCategoryClicked(position)
        }

    }

    inner class LoyalityCardsViewHolder(val binding: LoyalityCardsListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
