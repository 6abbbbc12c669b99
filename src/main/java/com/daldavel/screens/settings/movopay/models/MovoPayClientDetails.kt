/*
 * Holds a client's fullname, makan_id and integer credit, each possibly null.
 */
package com.daldavel.screens.settings.movopay.models

data class MovoPayClientDetails(
    val fullname: String?,
    val makan_id: Int?,
    val credit: Int?,
)
