/*
 * Shows a full-height bottom sheet that lists other open stores near the selected company, so the
 * user can add an order from one of them. It reads the category stores, the selected company and
 * the delivery type from AppConstants.ApplicationStateItems. If no store qualifies, or the
 * delivery type is 2, it skips at once. Skipping opens the delivery details sheet and dismisses
 * this one. Tapping a listed store dismisses the sheet and starts a store screen that depends on
 * the store's menu type.
 */
package com.daldavel.screens.multiorder

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldavel.R
import com.daldavel.databinding.MultiOrderFragmentBinding
import com.daldavel.screens.deliverydetails.DeliverDetailsBottomFragment
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util


class MultiOrderBottomFragment : BottomSheetDialogFragment() {
    private lateinit var binding: MultiOrderFragmentBinding
    private var param1: String? = null
    private var param2: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, because onCreateDialog passes `theme` (this style) into the
        // BottomSheetDialog it builds.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MultiOrderFragmentBinding.inflate(inflater, container, false)
        // init runs only after binding is assigned, because it touches binding views. It may also
        // perform the skip, which dismisses this sheet before its view is returned.
        init()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The design_bottom_sheet container is looked up once the dialog is shown, after its
        // content has been installed.
        dialog.setOnShowListener { dialogInterface ->

            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // The height is set before the state is expanded, so the expanded sheet fills the
                // screen and not just its content's height.
                setupFullHeight(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // The display's full pixel height is used. A screen whose heightPixels is 2000 gives a
        // sheet 2000 px tall.
        layoutParams.height = Resources.getSystem().displayMetrics.heightPixels
        bottomSheet.layoutParams = layoutParams
    }


    companion object {
        /**
         * isNearbyStore compares this value with the result of Util.getDistanceBetweenTwoPoints.
         */
        const val multiOrderRadiusMeter = 50

        /** The sheet's rule: store is another open store without an offer within multiOrderRadiusMeter of near. */
        fun isNearbyStore(store: Company, near: Company?): Boolean =
            Util.getDistanceBetweenTwoPoints(store.lat, store.lon, near?.lat, near?.lon) <= multiOrderRadiusMeter && store.com_id != near?.com_id &&
                    store.status?.lowercase() == AppConstants.OrderStatus.open.lowercase() && !Util.hasStoreOffer(storeDetails = store)

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MultiOrderBottomFragment()
    }

    private fun init() {
        binding.ivBack.setOnClickListener {
            dismiss()
        }
        // The list gets an adapter even when setRestaurantAdapter skips ahead. It is replaced
        // there when nearby stores exist.
        binding.rvMulitOrder.adapter = MultiOrderAdapter {
        }
        binding.skipForNow.setOnClickListener {
            // The delivery sheet is shown through the parent's manager, so it does not depend on
            // this fragment, which is dismissed straight after.
            DeliverDetailsBottomFragment().show(parentFragmentManager, "Delivery")
            dismiss()
        }

        setRestaurantAdapter()

        binding.tvResttName.text =
            "${resources.getString(R.string.near_to)} ${if (AppConstants.ApplicationStateItems.isLanguageEnglish) AppConstants.ApplicationStateItems.currentSelectedCompany?.res_full_name else AppConstants.ApplicationStateItems.currentSelectedCompany?.res_full_name_ar}"
    }

    private fun setRestaurantAdapter() {

        // Other open stores within the radius of the selected store that have no offer
        val storeList = AppConstants.ApplicationStateItems.currentCategoryStores.filter {
            isNearbyStore(it, AppConstants.ApplicationStateItems.currentSelectedCompany)
        }
        // Delivery type 2 skips the list even when nearby stores exist. performClick runs the skip
        // handler, opening the delivery sheet and dismissing this one.
        if (storeList.isEmpty() || AppConstants.ApplicationStateItems.selectedDeliveryType == 2) {
            binding.skipForNow.performClick()
        } else {
            // The callback's argument is a position in storeList, so the adapter must be given
            // this same filtered list.
            val adaptor =
                StoresAdaptor(requireContext(), storeList, false, 2, true, onCategoryClicked = {
                    dismiss()
                    openRestaurantDetails(storeList[it])
                })
            binding.rvMulitOrder.adapter = adaptor

        }


    }

    private fun openRestaurantDetails(storeDetails: Company) {
        // menu_type is compared case-insensitively: "M" or "m" opens the list screen in "movoMart"
        // mode. Any other value, including null, opens the details screen.
        if (storeDetails.menu_type?.lowercase() == "m") {
            val intent = Intent(requireContext(), RestaurantListActivity::class.java)
            intent.putExtra(
                AppConstants.IntentExtras.fragmentType,
                "movoMart"
            )
            // The Company is put as an intent extra, so it must be a Parcelable or Serializable
            // type for this putExtra overload.
            intent.putExtra(AppConstants.restaurant_Details, storeDetails)
            startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), RestaurantDetailsActivity::class.java)
            intent.putExtra(
                AppConstants.restaurant_Details,
                storeDetails
            )
            intent.putExtra(AppConstants.fromItemDetails, false)
            startActivity(intent)
        }

    }
}
