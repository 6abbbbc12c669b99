/*
 * Counts down once a second and writes the remaining time to both tvOfferTimer and tvOfferTime. It
 * shares startTime with HomeFragment: while startTime is null nothing is shown, and each tick
 * lowers it by one before subtracting it from the milliseconds left.
 */
package com.daldavel.screens.home

import android.os.CountDownTimer
import com.daldavel.R

class OfferCountdownTimer(timeInMill: Long, private val fragment: HomeFragment) :
    CountDownTimer(timeInMill, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.startTime != null) {
            fragment.startTime = fragment.startTime?.plus(-1)
            // The difference becomes whole seconds, which are split into days, hours, minutes and
            // seconds; for example, 90061 s gives 1 day and 01:01:01, shown as 01 days.
            val timeLeft: Long = (millisUntilFinished - fragment.startTime!!).div(1000)
            val days = (timeLeft / 86400).toInt()
            val stringDays = String.format("%02d", days)
            val hours: Int = (timeLeft % 86400 / 3600).toInt()
            val stringHours = String.format("%02d", hours)
            val minute: Int = (timeLeft % 86400 % 3600 / 60).toInt()
            val stringMinute = String.format("%02d", minute)
            val second: Int = (timeLeft % 86400 % 3600 % 60).toInt()
            val stringSecond = String.format("%02d", second)
            // fragment.resources throws IllegalStateException once the fragment is detached; that
            // exception is caught, so ticks after detach change nothing.
            try {
                // From one day on, only the day count shows, e.g. 200000s gives "02 days". Otherwise
                // hh:mm:ss shows, e.g. 3661s gives 01:01:01.
                if(days >= 1){
                    fragment.binding.tvOfferTimer.text = "$stringDays "+fragment.resources.getString(R.string.days)
                    fragment.binding.tvOfferTime.text = "$stringDays "+fragment.resources.getString(R.string.days)

                }
                else {
                    fragment.binding.tvOfferTimer.text =
                        "$stringHours:$stringMinute:$stringSecond"
                    fragment.binding.tvOfferTime.text =
                        "$stringHours:$stringMinute:$stringSecond"
                }
            }
            catch (e: IllegalStateException) {
            }
        }
    }

    override fun onFinish() {
    }
}
