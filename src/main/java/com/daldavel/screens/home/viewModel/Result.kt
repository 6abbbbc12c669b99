/*
 * Models an outcome as either Success holding data or Error holding an Exception.
 */
package com.daldavel.screens.home.viewModel

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
