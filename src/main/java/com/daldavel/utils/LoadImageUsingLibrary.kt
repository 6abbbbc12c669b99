/*
 * Sets images on ImageViews: one overload loads a URL through Glide, with a light or dark
 * placeholder picked from AppConstants.ApplicationStateItems.isDarkMode, and falls back to that
 * placeholder if Glide rejects the call; the other sets a drawable resource directly.
 */
package com.daldavel.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.daldavel.R

class LoadImageUsingLibrary {
    companion object {

        fun loadImage(
            context: Context,
            imageView: ImageView,
            single_url: String?,
            placeHolderId: Int,
            errorId: Int
        ) {
            // The same drawable serves as both the loading placeholder and the error image.
            val defaultPlaceHolder = if (AppConstants.ApplicationStateItems.isDarkMode) {
                R.drawable.place_holder_dark_with_bg
            } else {
                R.drawable.place_holder_with_bg
            }
            try {
                Glide.with(context)
                    .load(single_url)
                    .apply(
                        RequestOptions.placeholderOf(defaultPlaceHolder)
                            .error(defaultPlaceHolder)
                    )
                    .into(imageView)
            } catch (e: IllegalArgumentException) {
                // Glide.with throws IllegalArgumentException for a destroyed activity, so the view
                // still shows the placeholder synchronously.
                imageView.setImageResource(defaultPlaceHolder)
            }
        }

        fun loadImage(
            imageView: ImageView, image: Int
        ) {
            try {
                imageView.setImageResource(image)
            } catch (e: IllegalArgumentException) {
                imageView.setImageResource(image)
            }
        }
    }
}
