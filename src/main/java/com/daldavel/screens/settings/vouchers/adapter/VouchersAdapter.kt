/*
 * RecyclerView adapter that shows vouchers in one of two layouts, chosen for the whole list by
 * adapterType rather than per item. getItemViewType turns adapterType into a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the holder back and
 * fills it from categoryList. The normal layout shows the code, a type-dependent amount and an
 * underlined copy link. The checkout layout shows the code, the voucher name and an underlined
 * apply link. In both layouts a card tap passes the row position to onCategoryClicked.
 */
package com.daldavel.screens.settings.vouchers.adapter

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.VoucherAdapterCheckoutItemBinding
import com.daldavel.databinding.VoucherAdapterItemBinding
import com.daldavel.screens.settings.vouchers.model.VoucherModel
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.Util

class VouchersAdapter(
    val context: Context, private val categoryList: List<VoucherModel>,
    var adapterType: Int,
    private val onCategoryClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only these two values reach onCreateViewHolder and onBindViewHolder, since getItemViewType
     * returns nothing else.
     */
    val VIEW_TYPE_NORMAL = 1
    val VIEW_TYPE_CHECKOUT = 2

    inner class VouchersViewHolder(val binding: VoucherAdapterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VouchersViewHolderCheckout(val binding: VoucherAdapterCheckoutItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * Any view type other than the normal one inflates the checkout layout.
         */
        if (viewType == VIEW_TYPE_NORMAL) {
            return VouchersViewHolder(
                VoucherAdapterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return VouchersViewHolderCheckout(
                VoucherAdapterCheckoutItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder.itemViewType == VIEW_TYPE_NORMAL) {
            val categoryModel = categoryList[position]
            val viewHolder = holder as VouchersViewHolder

            viewHolder.binding.tvVoucherCode.text = categoryModel.voucher_code
            // Both constants count as free shipping. The match is exact against their lowercase
            // form, so a voucher_type in any other casing falls through to the amount branch.
            if (categoryModel.voucher_type == AppConstants.VoucherTypes.SHIPPING.lowercase() || categoryModel.voucher_type == AppConstants.VoucherTypes.SHPPING.lowercase()) {
                viewHolder.binding.tvAmountLabel.text =
                    context.resources.getString(R.string.free_shipping)
                // Cleared explicitly because holders are recycled, and a view last bound to an
                // amount row would otherwise keep its old amount text.
                viewHolder.binding.tvAmount.text = ""
            } else if (categoryModel.voucher_type == AppConstants.VoucherTypes.PERCENTAGE.lowercase()
            ) {
                viewHolder.binding.tvAmountLabel.text =
                    context.resources.getString(R.string.percentage) + ":"
                // For example, amount 10 shows "10 %".
                viewHolder.binding.tvAmount.text = "${categoryModel.amount} %"
            } else {
                viewHolder.binding.tvAmountLabel.text =
                    context.resources.getString(R.string.amount)
                // Any unmatched type is shown as a fixed amount: 50 shows "50" followed by a space
                // and the currency string.
                viewHolder.binding.tvAmount.text =
                    "${categoryModel.amount} ${context.resources.getString(R.string.currency)}"
            }

            viewHolder.binding.tvCopyCode.setOnClickListener {
                // A null code copies an empty string, and the toast is still shown.
                Util.setClipboard(context, categoryModel.voucher_code ?: "")
                Util.setNormalToast(
                    context.resources.getString(R.string.voucher_coppied),
                    context
                )
            }
            val content = SpannableString(context.resources.getString(R.string.copy_code))
            // The span covers the whole string, from 0 to its length, so the entire link text is
            // underlined.
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            viewHolder.binding.tvCopyCode.text = content

            viewHolder.binding.cardParent.setOnClickListener {
                // Passes the position captured when this row was bound, not one looked up at click
                // time.
                onCategoryClicked(position)
            }
        } else if (holder.itemViewType == VIEW_TYPE_CHECKOUT) {
            val categoryModel = categoryList[position]
            val viewHolder = holder as VouchersViewHolderCheckout

            viewHolder.binding.tvVoucherCode.text = categoryModel.voucher_code
            // In this layout the label slot holds the voucher name instead of an amount label.
            viewHolder.binding.tvAmountLabel.text =
                Extensions.Extensions.getIsoUTFText(categoryModel.voucher_name)
            val content = SpannableString(context.resources.getString(R.string.apply))
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            viewHolder.binding.tvApply.text = content

            viewHolder.binding.cardParent.setOnClickListener {
                onCategoryClicked(position)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // adapterType is read on every call, so each row gets the same type. A value of 1 selects
        // the normal layout, and any other value selects checkout.
        return if (adapterType == 1) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_CHECKOUT
        }
    }
}
