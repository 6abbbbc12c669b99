package com.daldavel.utils

interface DialogListener {
    fun onPosButtonClick()
}
