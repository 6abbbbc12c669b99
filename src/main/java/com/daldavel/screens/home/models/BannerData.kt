/*
 * Holds one nullable banner string plus two nullable title strings, top_title and top_title_ar.
 */
package com.daldavel.screens.home.models

data class BannerData(

     val home_banner: String?,
     val top_title: String?,
     val top_title_ar: String?
)
