/*
 * Runs as an (Int) -> Unit callback that removes one cart line and then recomputes what the cart
 * sheet shows. Its Ref fields are held by reference, so the caller sees the updated position,
 * list, subtotal, offer and adapter after each call. The order matters: the line is removed
 * through Util first, then the cart is read back, totals and offer are rebuilt from it, and the
 * sheet is closed or its adapter refreshed.
 */
package com.daldavel.screens.restaurants

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldavel.R
import com.daldavel.databinding.ViewCartDialogBinding
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.viewcart.adapter.ViewCartAdapter
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util
import kotlin.jvm.internal.Ref

// Removes the cart entry at the given position, syncs the restaurant list quantity
// and refreshes the view-cart sheet totals.
internal class ViewCartRemoveAction(
    private val currentPosition: Ref.IntRef,
    private val cartList: Ref.ObjectRef<ArrayList<SellingItemsList>>,
    private val activity: RestaurantDetailsActivity,
    private val subTotal: Ref.FloatRef,
    private val mBottomSheetBinding: ViewCartDialogBinding,
    private val offerAmount: Ref.FloatRef,
    private val bottomSheetDialog: BottomSheetDialog,
    private val adaptorCart: Ref.ObjectRef<ViewCartAdapter?>
) : (Int) -> Unit {
    override fun invoke(pos: Int) {
        // Saves the removed position in the shared holder for the caller.
        currentPosition.element = pos

        // Quantities are only synced when the line is from this restaurant. A line of another
        // store in the shared cart is removed from that store's cart.
        if (Util.getCartList(activity.restaurantDetail.com_id).contains(cartList.element[pos])) {
            val items = cartList.element[pos].items

            // A free item is removed without touching any quantity in the restaurant list.
            if (items != null && items.is_free()) {
                Util.removeItemFromCart(
                    cartList.element[pos],
                    activity.restaurantDetail,
                    true,
                    cartList.element[pos].items?.is_free()
                )
            } else {
                // Only the first restaurant list entry with the same item_id is updated below.
                val restaurantItems =
                    activity.sellingItemList.filter { it.items?.item_id == cartList.element[pos].items?.item_id }
                    if (restaurantItems.isNotEmpty()) {
                        val q = restaurantItems[0].items
                        if (q != null) {
                            // The count returned by the removal becomes the list item's quantity,
                            // so its counter matches the cart.
                            q.qty = Util.removeItemFromCart(
                                cartList.element[pos],
                                activity.restaurantDetail,
                                true,
                                cartList.element[pos].items?.is_free()
                            )
                        }
                        // The whole list is redrawn because the changed row's index is not tracked
                        // here.
                        activity.restaurantSellingItemsAdapter.notifyDataSetChanged()
                    } else {
                        // The item is not in this restaurant's list, so it is removed with nothing
                        // to sync.
                        Util.removeItemFromCart(
                            cartList.element[pos],
                            activity.restaurantDetail,
                            true,
                            cartList.element[pos].items?.is_free()
                        )
                    }
            }
        } else {
            // Uses the company of the cartItemsList entry holding this line, or null if no entry
            // holds it.
            Util.removeItemFromCart(
                cartList.element[pos],
                AppConstants.ApplicationStateItems.cartItemsList
                    .firstOrNull { it.itemDetails.contains(cartList.element[pos]) }?.companyDetails,
                true,
                cartList.element[pos].items?.is_free()
            )
        }

        // Reloads the cart after the removal, so the totals and the adapter see the new contents.
        cartList.element = Util.getCartList(null)
        // The subtotal is rebuilt from zero including add-ons, e.g. 10 + 5.5 = 15.5, and the offer
        // is worked out again for it, so the sheet and the minimum check agree.
        subTotal.element = 0F
        for (cart_array_model in cartList.element) {
            subTotal.element += Util.getPriceWithAddons(cart_array_model).totalPrice
        }
        // The returned offer is subtracted for display, e.g. a subtotal of 15.5 with an offer of 2
        // shows 13.5.
        offerAmount.element = Util.showCartOffer(mBottomSheetBinding, activity.restaurantDetail, subTotal.element)
        mBottomSheetBinding.price.text =
            Util.getDecimalFormatFloatOrder(subTotal.element - offerAmount.element) + " " + activity.resources.getString(
                R.string.currency
            )
        activity.onBtnClick()
        // Removing the last line closes the sheet, and a null adapter is skipped.
        if (cartList.element.isEmpty()) {
            bottomSheetDialog.dismiss()
        } else {
            adaptorCart.element?.updateList(cartList.element)
        }
    }
}
