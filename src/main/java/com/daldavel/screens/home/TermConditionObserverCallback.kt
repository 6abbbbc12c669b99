/*
 * Marks the fragment's promo popup as handled. Then, if the hot-deals popup has not shown yet and
 * offer stores exist, it marks that popup shown and opens it by clicking clOffer.
 */
package com.daldavel.screens.home

import com.daldavel.utils.AppConstants

class TermConditionObserverCallback(private val fragment: HomeFragment) :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.hasOppendAddPopup = true
        if (!fragment.hasOppendOfferPopup && !AppConstants.ApplicationStateItems.offerStoresListGlobal.isEmpty()) {
            fragment.hasOppendOfferPopup = true
            fragment.binding.clOffer.performClick()
        }
    }
}
