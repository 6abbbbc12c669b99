/*
 * Binds a list of ScheduleCalendarModel days to calendar cells. Each cell shows a weekday
 * abbreviation and a two-digit day of month, with a yellow circle behind the date of a selected
 * day. Tapping a date flips that day's isSelected flag in the shared list and reports its position
 * to onItemClicked; no notify call is made here.
 */
package com.daldavel.screens.deliverydetails.calendarviewadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.ScheduleCalenderItemsBinding
import com.daldavel.screens.deliverydetails.model.ScheduleCalendarModel
import java.text.SimpleDateFormat
import java.util.Locale

class CalendarViewAdapter(
    private val days: ArrayList<ScheduleCalendarModel>,
    private val onItemClicked: (data: Int) -> Unit
) :
    RecyclerView.Adapter<CalendarViewAdapter.CalenderViewHolderItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalenderViewHolderItem {
        val binding = ScheduleCalenderItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return CalenderViewHolderItem(binding = binding, days = days)
    }

    override fun onBindViewHolder(holder: CalenderViewHolderItem, position: Int) {
        val data = holder.days[position]
        // The background is reset to 0 when a day is not selected, so a recycled cell does not
        // keep another day's circle.
        if (data.isSelected) {
            holder.binding.tvDate.setBackgroundResource(R.drawable.circle_yellow)
        } else {
            holder.binding.tvDate.setBackgroundResource(0)
        }
        // The weekday uses the device's default locale while the day number is forced to English
        // digits; a null date leaves both texts null.
        holder.binding.tvDay.text = data.date?.let { SimpleDateFormat("EEE").format(it) }
        holder.binding.tvDate.text = data.date?.let {
            SimpleDateFormat("dd", Locale.ENGLISH).format(it)
        }
        holder.binding.tvDate.setOnClickListener {
            data.isSelected = !data.isSelected
            onItemClicked(position)
        }
    }

    override fun getItemCount() = days.size

    inner class CalenderViewHolderItem(
        val binding: ScheduleCalenderItemsBinding,
        val days: ArrayList<ScheduleCalendarModel>,
    ) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
