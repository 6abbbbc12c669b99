/*
 * Shows the time left until a "yyyy-MM-dd HH:mm:ss" moment in a TextView. start() queues one run
 * on the main looper, and cancel() removes a run that is still queued. Each run measures the gap
 * from now and writes either a day count or an hh:mm:ss clock.
 */
package com.daldavel.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.TextView

import com.daldavel.R

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownTimer(
    endTime: String?,
    textView: TextView?,
    ctx: Context
) :
    Runnable {
    private val yourTextView: TextView?
    private lateinit var endDate: Date
    private var context: Context
    val formatter = SimpleDateFormat(
        DateFormatsUtil.dateFormatyyyyMMddHHmmss,
        Locale.ENGLISH
    )
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Parses strictly, because init clears isLenient after its own parse. On a parse error the
     * previous end time is kept.
     */
    fun setEndTime(endTime: String?) {
        try {
            val newDate = formatter.parse(endTime)
            endDate = newDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun start() {
        handler.postDelayed(this, 0)
    }

    fun cancel() {
        handler.removeCallbacks(this)
    }

    override fun run() {
        if (yourTextView == null) return
        val diff = endDate.time - System.currentTimeMillis()
        // Each unit is the remainder left by the larger one. For example, 3,723,000 ms gives 0
        // days and shows "01:02:03", while 180,000,000 ms gives 2 days and shows "02" followed by
        // the days string.
        val daysFiltered = diff / 1000 / 60 / 60 / 24
        val days = String.format("%02d", daysFiltered)
        val hoursFiltered = diff / 1000 / 60 / 60 % 24
        val hours = String.format("%02d", hoursFiltered)
        val minutesFiltered = diff / 1000 / 60 % 60
        val minutes = String.format("%02d", minutesFiltered)
        val secondsFiltered = diff / 1000 % 60
        val seconds = String.format("%02d", secondsFiltered)
        try {
            if (daysFiltered.toInt() > 1) yourTextView.text =
                "$days ${context.resources?.getString(R.string.days)}" else yourTextView.text =
                "$hours:$minutes:$seconds"
        } catch (e: IllegalStateException) {
        }
    }

    init {
        try {
            val newDate = formatter.parse(endTime)
            endDate = newDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        yourTextView = textView
        context = ctx
        formatter.isLenient = false
    }
}
