/*
 * RecyclerView adapter that shows cancellation reasons as buttons in the active language and
 * highlights the selected one. Tapping a row reports its position through the callback, moves the
 * highlight and rebinds every row. The selection starts at 0, so the first reason is highlighted
 * before any tap, and refreshData lets the caller move it.
 */
package com.daldavel.screens.orders.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.CancelOrderReasonItemBinding
import com.daldavel.screens.orders.viewmodel.Reasons
import com.daldavel.utils.AppConstants.ApplicationStateItems.isLanguageEnglish
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText

class CancelOrdersReasonsAdapter(
    val context: Context, private var reasonList: List<Reasons>, private val onCategoryClicked: (Int) -> Unit
) : RecyclerView.Adapter<CancelOrdersReasonsAdapter.CancelOrdersReasonsViewHolder>() {
    var selectedItem = 0
    fun refreshData(selectedItemPosition: Int) {
        // A full rebind is used because both the old and new highlighted rows must change.
        selectedItem = selectedItemPosition
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelOrdersReasonsViewHolder {
        val binding = CancelOrderReasonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CancelOrdersReasonsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return reasonList.size
    }

    @SuppressLint("NotifyDataSetChanged", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: CancelOrdersReasonsViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = reasonList[position]
        holder.binding.btReasons.background = ContextCompat.getDrawable(
            context, if (selectedItem == position) R.drawable.btn_yellow_rounded_corner else R.drawable.gray_stroke_rounded_corner
        )
        holder.binding.btReasons.text =
            if (isLanguageEnglish) (item.reson_en ?: "").getIsoUTFText() else (item.reson_ar ?: "").getIsoUTFText()
        // The position is the one captured at bind time; the callback runs before the highlight
        // moves, and rebinding all rows clears the old highlight.
        holder.binding.btReasons.setOnClickListener {
            onCategoryClicked(position)
            selectedItem = position
            notifyDataSetChanged()
        }
    }

    inner class CancelOrdersReasonsViewHolder(val binding: CancelOrderReasonItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
