/*
 * Groups the companies whose loyalty cards are still existing and those already completed.
 */
package com.daldavel.screens.loyality_cards.models

import com.daldavel.screens.home.models.Company

class LoyaltyCardResponse(val existing: ArrayList<Company>, val completed: ArrayList<Company>) {

}
