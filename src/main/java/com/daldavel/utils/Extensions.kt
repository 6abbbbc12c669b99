/*
 * Groups string and view helpers as extensions in the nested Extensions object. Plain-argument
 * copies with separate JVM names, plus companion forwarders, let callers write
 * Extensions.getIsoUTFText(x) without a receiver. The helpers convert text for API calls, parse
 * numbers with a 0.0 fallback, capitalise, prefix phone numbers, toggle strike-through and catch
 * taps on an EditText's end drawable.
 */
package com.daldavel.utils

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import java.util.Locale

class Extensions {
    /**
     * Static-style forms that take the receiver as their argument, for Extensions.getIsoUTFText(x).
     */
    companion object {
        fun getIsoUTFText(text: String?): String = Extensions.getIsoUTFText(text)

        fun showStrikeThrough(textView: TextView, show: Boolean) = Extensions.showStrikeThrough(textView, show)
    }

    object Extensions {
        // runs the action when the touch is released over the end compound drawable
        @SuppressLint("ClickableViewAccessibility", "RtlHardcoded")
        fun EditText.onDrawableEndClick(action: () -> Unit) {
            // Consumes a release only when it lands in the end-drawable strip, which is on the
            // left in right-to-left layouts and on the right otherwise. All other events return
            // false, so the field handles them itself.
            setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    if (if ((v as EditText).resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) event.rawX <= v.left + v.compoundPaddingEnd else event.rawX >= v.right - v.compoundPaddingEnd) {
                        action()
                        return@setOnTouchListener true
                    }
                    return@setOnTouchListener false
                }
                false
            }
        }

        fun String?.toDoubleSafe(): Double {
            return try {
                // Null text and unparseable text both give 0.0; for example, "abc" gives 0.0.
                this?.toDouble() ?: 0.0
            } catch (ex: NumberFormatException) {
                0.0
            }
        }

        fun String?.capitalizedFirst(): String? {

            if (this.isNullOrEmpty()) {
                return ""
            }

            var result: String? = this
            if (this?.length!! > 0)
                // Changes only a lowercase first letter, using the default locale: "hello" becomes
                // "Hello", while "1abc" stays the same.
                result = this[0].let {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                } + this.substring(
                    1
                )
            return result
        }


        fun String?.getIsoUTFText(): String {
            return Util.getIsoUTFToNormalToSendInAPI(this).orEmpty()
        }

        /**
         * Separate JVM names keep the receiver form, this plain form and the isoUTFText getter
         * from all compiling to the same getIsoUTFText(String) signature.
         */
        @JvmName("getIsoUTFTextOf")
        fun getIsoUTFText(text: String?): String = text.getIsoUTFText()

        val String?.isoUTFText: String
            @JvmName("isoUTFTextOf") get() = getIsoUTFText()

        @SuppressLint("DefaultLocale")
        fun String?.makePhoneNumber(): String {
            if (this.isNullOrEmpty()) return ""
            // The prefix check uses the trimmed text, but the result keeps the original. For
            // example, "12345" becomes "00963912345".
            return if (this.trim().startsWith("009639")) this
            else if (this.trim().startsWith("9639")) "00$this" else "009639$this"
        }

        @JvmName("makePhoneNumberOf")
        fun makePhoneNumber(text: String?): String = text.makePhoneNumber()

        @JvmName("showStrikeThroughOf")
        fun showStrikeThrough(textView: TextView, show: Boolean) = textView.showStrikeThrough(show)

        fun TextView.showStrikeThrough(show: Boolean) {
            // Sets or clears only the strike-through bit, leaving the other paint flags as they
            // are.
            paintFlags = if (show) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
    }
}
