/*
 * Acts as a click callback that takes a list index. It serialises the active order at that index
 * to JSON and opens the order details screen through the fragment's resultLauncherOrderDetails, so
 * a refresh result reloads the active orders. The index must lie inside activeOrders.
 */
package com.daldavel.screens.home

import android.content.Intent
import com.google.gson.Gson
import com.daldavel.screens.orders.OrderDetailsActivity
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.utils.AppConstants

class ActiveOrderClickListener(
    private val activeOrders: List<MyOrdersResp.OrderBean>,
    private val fragment: HomeFragment
) : (Int) -> Unit {
    override fun invoke(i: Int) {
        val activeOrderbean = activeOrders[i]
        val intent = Intent(fragment.requireContext(), OrderDetailsActivity::class.java)
        intent.putExtra(AppConstants.IntentExtras.orderDetails, Gson().toJson(activeOrderbean))
        fragment.resultLauncherOrderDetails.launch(intent)
    }
}
