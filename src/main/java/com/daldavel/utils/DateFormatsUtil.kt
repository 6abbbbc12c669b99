/*
 * Converts date strings between the SimpleDateFormat patterns kept in the companion, shifts a time
 * by a number of minutes, and parses a string into a Date. Every call builds new formatters with
 * Locale.ENGLISH, so month and day names stay in English whatever the device language is.
 */
package com.daldavel.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// common formats
class DateFormatsUtil {
    companion object {
        val dateFormatyyyyMMddHHmmssZone = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        val dateFormatyyyyMMddHHmmss = "yyyy-MM-dd HH:mm:ss"
        val dateFormatyyyyMMdd = "yyyy-MM-dd"
        val dateFormatMMMddyyyy = "MMM dd, yyyy"
        val dateFormatdddMMMdd = "EEE, MMM dd"
        val dateFormatMMMddyyyyHHmma = "MMM dd, yyyy hh:mm a"
        val dateFormatHHmma = "hh:mm a"
        val dateFormatHHMM = "HH:mm"
        val dateFormatddMMYYYY = "dd/MM/yyyy"

        // change from any format date to other format date
        fun changeDateFormat(
            initialFormat: String,
            date: String?,
            requiredFormat: String
        ): String {
            if (date == null || date.isEmpty()) return ""
            // Any parse error, or a pattern that SimpleDateFormat rejects, returns "" instead of
            // throwing. For example, converting "14:30" from "HH:mm" to "hh:mm a" gives "02:30
            // PM".
            return try {
                val dt1 = SimpleDateFormat(initialFormat, Locale.ENGLISH)
                val dt2 = SimpleDateFormat(requiredFormat, Locale.ENGLISH)
                val date1 = dt1.parse(date)
                dt2.format(date1)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }

        // adds the given number of minutes to the date and returns it in the required format
        fun getEstimatedTime(
            initialFormat: String,
            date: String?,
            requiredFormat: String,
            additionalTimeMins: String
        ): String {
            if (date == null || date.isEmpty()) return ""
            val dt1 = SimpleDateFormat(initialFormat, Locale.ENGLISH)
            val dt2 = SimpleDateFormat(requiredFormat, Locale.ENGLISH)
            // Unlike changeDateFormat, this method does not catch a parse failure, so the
            // exception reaches the caller.
            val date1 = dt1.parse(date)
            val calendar1 = Calendar.getInstance()
            calendar1.time = date1
            try {
                // A non-integer minute count leaves the time unchanged. The calendar carries over
                // into the next hour and day, so "23:50" plus "20" in "HH:mm" gives "00:10".
                calendar1.add(Calendar.MINUTE, additionalTimeMins.toInt())
            }
            catch (e:NumberFormatException){}

            return dt2.format(calendar1.time)
        }

        // get date from any format of date
        fun getDateFromFormatedDate(initialFormat: String, date: String?): Date {
            // Null input, empty input and unparseable input all return the current moment.
            if (date == null || date.isEmpty()) return Date()
            return try {
                val dt1 = SimpleDateFormat(initialFormat, Locale.ENGLISH)
                val date1 = dt1.parse(date)
                val calendar1 = Calendar.getInstance()
                calendar1.time = date1
                calendar1.time
            } catch (ex: Exception) {
                Date()
            }

        }
    }
}
