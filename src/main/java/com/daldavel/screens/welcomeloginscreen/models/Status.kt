/*
 * Immutable pair of a status code and its text, both non-null.
 */
package com.daldavel.screens.welcomeloginscreen.models

data class Status(
    val status_code: String,
    val status_text: String,
)
