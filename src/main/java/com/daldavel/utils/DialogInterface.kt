package com.daldavel.utils

/** Hands the caller the listener of a dialog's positive button (Util.setShowDialogMaterial). */
interface DialogInterface {
    fun setDialogListener(listener: DialogListener)
}
