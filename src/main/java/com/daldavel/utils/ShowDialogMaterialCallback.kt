package com.daldavel.utils

/**
 * A single shared (Boolean) -> Unit for callers that ignore the result.
 */
object ShowDialogMaterialCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Default callback: nothing to do.
    }
}
