/*
 * Background thread that waits one second and then clears the activity's onTopItemClick flag; it
 * has an effect only once it is started.
 */
package com.daldavel.screens.restaurants

class TopItemClickTimer internal constructor(private val activity: RestaurantDetailsActivity) :
    Thread() {
    override fun run() {
        try {
            sleep(1000)
            activity.onTopItemClick = false
        } catch (e: InterruptedException) {
            // If the thread is interrupted during the wait, the flag is left set.
            e.printStackTrace()
        }
    }
}
