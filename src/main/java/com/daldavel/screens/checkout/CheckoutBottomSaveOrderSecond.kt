/*
 * Boolean callback that calls the fragment's saveOrder only when given true.
 */
package com.daldavel.screens.checkout

class CheckoutBottomSaveOrderSecond(private val fragment: CheckoutBottomFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.saveOrder()
        }
    }
}
