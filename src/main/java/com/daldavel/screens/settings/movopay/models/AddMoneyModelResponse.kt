/*
 * Response model whose only content is one Status value.
 */
package com.daldavel.screens.settings.movopay.models

data class AddMoneyModelResponse(
    val status: Status
)
