/*
 * Bottom sheet for rating an order's store, driver and delivery time, each with three choices
 * worth 1, 3 or 5 plus a comment. onCreate reads the store name, order type and any stored rating
 * from the arguments; init fills the views, wires the choice cards and paints the selection.
 * Submitting passes the three values and trimmed comments to the RateOrder callback given to the
 * constructor and closes the sheet. An already rated order is shown read-only, and a pickup order
 * hides the driver and delivery sections.
 */
package com.daldavel.screens.orders

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldavel.R
import com.daldavel.databinding.FragmentRateOrderBinding
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The callback is a constructor argument and is not kept in the arguments bundle.
 */
class RateOrderFragment(val rateOrder: RateOrder? = null) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentRateOrderBinding
    private var param1: String? = null
    private var param2: String? = null

    /**
     * True when the arguments mark the order as rated; it turns off card taps, locks the comments
     * and hides submit.
     */
    var isAlreadyRated = false
    var restaurantName = ""
    /**
     * A new rating starts with every section at 5; stored values replace these for rated orders.
     */
    var selectedDriverRate = 5
    var selectedStoreRate = 5
    var selectedDeliveryRate = 5
    /**
     * Replaced by the order type from the arguments, or by an empty string when that key is
     * missing.
     */
    var trans_type = "deliver"

    var storeComment = ""
    var driverComment = ""
    var deliveryComment = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // Recreated by the system, the sheet has no caller to send the rating to, so it closes.
        if (rateOrder == null) dismiss()
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
            restaurantName = it.getString(AppConstants.IntentExtras.storeName) ?: ""
            trans_type = it.getString(AppConstants.IntentExtras.orderType) ?: ""
            isAlreadyRated =
                it.getString(AppConstants.IntentExtras.isRated, "0") ?: "0" == "1"
            if (isAlreadyRated) {
                // Stored ratings are parsed as integers, with 3 used when a key is absent.
                selectedDriverRate =
                    (it.getString(AppConstants.IntentExtras.driverRating, "3") ?: "3").toInt()
                selectedDeliveryRate =
                    (it.getString(AppConstants.IntentExtras.deliveryTimeRating, "3") ?: "3").toInt()
                selectedStoreRate =
                    (it.getString(AppConstants.IntentExtras.rating, "3") ?: "3").toInt()
                // This getString overload returns its default, not null, when the key is absent.
                storeComment = it.getString(AppConstants.IntentExtras.ratingMessage, "")
                driverComment = it.getString(AppConstants.IntentExtras.driverRatingMessage, "")
                deliveryComment = it.getString(AppConstants.IntentExtras.deliveryTimeMessage, "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentRateOrderBinding.inflate(inflater, container, false)
        init()

        return binding.root
    }

    /**
     * On show, the sheet container is found by the Material library's id, stretched to full height
     * and expanded, so the whole form appears without dragging.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            theme
        ).apply {
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                bottomSheet?.let {
                    val behavior = BottomSheetBehavior.from(it)

                    setupFullHeight(it)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    fun init() {
        // Title is the prompt, a line break, the decoded store name, a space and the question
        // mark.
        binding.tvRateStore.text =
            resources.getString(R.string.how_was_your_order_from) + "\n" + restaurantName.getIsoUTFText() + " ${
                resources.getString(
                    R.string.question_mark
                )
            }"
        binding.ivBack.setOnClickListener {
            dismiss()
        }

        // Paints the starting selection, either the defaults or the stored rating, before any tap.
        setSelectedRateItems()

        // Each card sets its section to 1, 3 or 5 and repaints all cards; taps change nothing once
        // the order is rated.
        binding.cardDriverNotBad.setOnClickListener {
            if (!isAlreadyRated) {
                selectedDriverRate = 1
                setSelectedRateItems()
            }
        }
        binding.cardDriverGood.setOnClickListener {
            if (!isAlreadyRated) {
                selectedDriverRate = 3
                setSelectedRateItems()
            }
        }
        binding.cardDriverAmazing.setOnClickListener {
            if (!isAlreadyRated) {
                selectedDriverRate = 5
                setSelectedRateItems()
            }
        }

        binding.cardStoreBad.setOnClickListener {
            if (!isAlreadyRated) {
                selectedStoreRate = 1
                setSelectedRateItems()
            }
        }
        binding.cardStoreGood.setOnClickListener {
            if (!isAlreadyRated) {
                selectedStoreRate = 3
                setSelectedRateItems()
            }
        }
        binding.cardStoreAmazing.setOnClickListener {
            if (!isAlreadyRated) {
                selectedStoreRate = 5
                setSelectedRateItems()
            }
        }

        binding.cardDeliveryBad.setOnClickListener {
            if (!isAlreadyRated) {
                selectedDeliveryRate = 1
                setSelectedRateItems()
            }
        }
        binding.cardDeliveryGood.setOnClickListener {
            if (!isAlreadyRated) {
                selectedDeliveryRate = 3
                setSelectedRateItems()
            }
        }
        binding.cardDeliveryAmazing.setOnClickListener {
            if (!isAlreadyRated) {
                selectedDeliveryRate = 5
                setSelectedRateItems()
            }
        }

        // Sends the three values and trimmed comments, then closes even without a callback; for
        // pickup orders the hidden driver and delivery values are sent as they stand.
        binding.btSubmit.setOnClickListener {
            rateOrder?.rateOrderParams(
                selectedStoreRate,
                binding.etStoreComment.text.toString().trim(),
                selectedDriverRate,
                binding.etDriverComment.text.toString().trim(),
                selectedDeliveryRate,
                binding.etDeliveryComment.text.toString().trim()
            )
            dismiss()
        }

        setRatedOrderData()
        setViewsAccordingToDeliveryType()
    }

    private fun setRatedOrderData() {
        // Shows stored comments and makes the fields unfocusable so they cannot be edited; with
        // submit hidden, the sheet can only be closed.
        if (isAlreadyRated) {
            binding.etStoreComment.setText(storeComment)
            binding.etStoreComment.isFocusable = false
            binding.etDriverComment.setText(driverComment)
            binding.etDriverComment.isFocusable = false
            binding.etDeliveryComment.setText(deliveryComment)
            binding.etDeliveryComment.isFocusable = false

            binding.btSubmit.visibility = View.GONE
        }
    }

    private fun setViewsAccordingToDeliveryType() {
        binding.tvRateDriver.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.cardDriverNotBad.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.cardDriverGood.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.cardDriverAmazing.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.etDriverComment.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.viewDivider.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup


        binding.viewStore.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.tvRateDelivery.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.cardDeliveryBad.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.cardDeliveryGood.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.cardDeliveryAmazing.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
        binding.etDeliveryComment.isVisible =
            trans_type.lowercase() != AppConstants.DeliveryType.pickup
    }

    private fun setSelectedRateItems() {
        // Each card gets the filled background only when its section's value equals that card's
        // value, so a stored value such as 4 leaves none of that section's cards filled.
        binding.cardDriverNotBad.setBackgroundResource(if (selectedDriverRate == 1) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.cardDriverGood.setBackgroundResource(if (selectedDriverRate == 3) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.cardDriverAmazing.setBackgroundResource(if (selectedDriverRate == 5) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.cardStoreBad.setBackgroundResource(if (selectedStoreRate == 1) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.cardStoreGood.setBackgroundResource(if (selectedStoreRate == 3) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.cardStoreAmazing.setBackgroundResource(if (selectedStoreRate == 5) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.cardDeliveryBad.setBackgroundResource(if (selectedDeliveryRate == 1) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.cardDeliveryGood.setBackgroundResource(if (selectedDeliveryRate == 3) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.cardDeliveryAmazing.setBackgroundResource(if (selectedDeliveryRate == 5) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
    }

    /**
     * Implemented by the screen that opens the sheet; ratings arrive as 1, 3 or 5 and comments
     * trimmed.
     */
    interface RateOrder {
        fun rateOrderParams(
            rating: Int?,
            ratingMsg: String?,
            driverRating: Int?,
            driverRatingMsg: String?,
            driverTimeRating: Int?,
            driverTimeMsg: String?,
        )
    }

    companion object
}
