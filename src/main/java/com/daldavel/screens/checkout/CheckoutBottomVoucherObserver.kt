/*
 * Singleton Boolean callback whose body takes no action for either value.
 */
package com.daldavel.screens.checkout

object CheckoutBottomVoucherObserver : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
