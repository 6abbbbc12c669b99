/*
 * Shows a list of MovoPayTransactions in a RecyclerView with one row per entry, and passes each
 * row tap to the caller's callback as an index into that list. The adapter only reads the list by
 * size and position, so any change to its contents needs an adapter notify call to stay in step.
 * Each bind shows the entry's type, its date_created reformatted through DateFormatsUtil, and its
 * credit with a currency suffix.
 */
package com.daldavel.screens.settings.movopay

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldavel.R
import com.daldavel.databinding.MovoPayTransactionAdaptorItemBinding
import com.daldavel.screens.settings.movopay.models.MovoPayTransactions
import com.daldavel.utils.DateFormatsUtil

class RecentTransactionsAdapter(
    private val categoryList: List<MovoPayTransactions>,
    private val onCategoryClicked: (pos: Int) -> Unit
) : RecyclerView.Adapter<RecentTransactionsAdapter.MovoPayTransactionsViewHolder>() {

    inner class MovoPayTransactionsViewHolder(val binding: MovoPayTransactionAdaptorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates a new row binding with parent passed only for layout parameters (attach is false),
     * because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovoPayTransactionsViewHolder {
        return MovoPayTransactionsViewHolder(
            MovoPayTransactionAdaptorItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: MovoPayTransactionsViewHolder, position: Int) {
        val venuesCategories = categoryList[position]
        holder.binding.tvPaymentName.text = venuesCategories.type
        holder.binding.tvPaymentDate.text =
            DateFormatsUtil.changeDateFormat(
                DateFormatsUtil.dateFormatyyyyMMddHHmmss,
                venuesCategories.date_created,
                DateFormatsUtil.dateFormatMMMddyyyy
            )

        // Shows the credit, a space, then the currency string resource; a credit of 12.5 gives
        // "12.5 " followed by that string.
        holder.binding.tvPaymentAmount.text = "${venuesCategories.credit} ${holder.itemView.context.resources.getString(R.string.currency)}"
        // Binding the tap to the whole row sends the position as it was at bind time back to
        // onCategoryClicked.
        holder.binding.viewParent.setOnClickListener {
            onCategoryClicked.invoke(position)
        }
    }
}
