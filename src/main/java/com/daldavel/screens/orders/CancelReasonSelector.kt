/*
 * Callback that takes a position in the activity's reasonsList and writes that reason's reson_id,
 * as a string, into the shared reference holder.
 */
package com.daldavel.screens.orders

import com.daldavel.screens.orders.viewmodel.Reasons
import kotlin.jvm.internal.Ref

class CancelReasonSelector(
    private val selectedReason: Ref.ObjectRef<String>,
    private val activity: OrderDetailsActivity
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        selectedReason.element = (activity.reasonsList[p1] as Reasons).reson_id.toString()
    }

}
