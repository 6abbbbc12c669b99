/*
 * Shows a fixed three-row list of delivery schedule slots and highlights one of them. Tapping a
 * row moves the highlight there and reports that row's position through onCategoryClicked.
 */
package com.daldavel.screens.deliverydetails.scheduleadapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.ScheduleListsBinding
import com.daldavel.screens.home.models.CategoryModel

class ScheduleDeilveryAdapter(
    private val categoryList: List<CategoryModel.MaintabsBean>, var selectedItemPosition: Int, private val onCategoryClicked: (data: Int) -> Unit
) : RecyclerView.Adapter<ScheduleDeilveryAdapter.AddressViewHolder>() {
    /**
     * Row currently highlighted, starting at the first row.
     */
    var pos = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val binding = ScheduleListsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AddressViewHolder(binding = binding)
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        // All three labels and the background are set on every bind, black on the rounded
        // background when highlighted and light gray with no background otherwise, so a recycled
        // row never keeps stale colours.
        if (position == pos) {
            holder.binding.scheduleLayout.setBackgroundResource(R.drawable.sky_blue_rounded_corner)
            holder.binding.today.setTextColor(Color.BLACK)
            holder.binding.sunMar27.setTextColor(Color.BLACK)
            holder.binding.pm.setTextColor(Color.BLACK)
        }else{
            holder.binding.scheduleLayout.setBackgroundResource(0)
            holder.binding.today.setTextColor(Color.LTGRAY)
            holder.binding.sunMar27.setTextColor(Color.LTGRAY)
            holder.binding.pm.setTextColor(Color.LTGRAY)

        }

        holder.binding.root.setOnClickListener {
            // pos changes before notifyDataSetChanged so the rebind that follows moves the
            // highlight; the callback gets the position captured when this row was bound.
            pos = position
            notifyDataSetChanged()
            onCategoryClicked(position)
        }
    }


    /**
     * The row count is fixed at three whatever categoryList holds.
     */
    override fun getItemCount() =3

    inner class AddressViewHolder(
        val binding: ScheduleListsBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

    }
}
