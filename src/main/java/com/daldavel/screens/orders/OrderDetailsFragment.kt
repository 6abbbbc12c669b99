/*
 * Shows one order in a bottom sheet that opens fully expanded at full screen height. The order
 * arrives as a JSON string in the fragment arguments and is parsed in onCreate. onCreateView then
 * fills every view through init, which calls setupStatus and addOrderItems last. Texts switch
 * between English and Arabic fields by a global language flag, and pickup orders hide all delivery
 * views. The item subtotal and voucher discount are computed here from the item list, while total,
 * tax, delivery fee and credit are shown as the order carries them.
 */
package com.daldavel.screens.orders

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.FragmentOrderDetailsBinding
import com.daldavel.databinding.ItemOrderDetailsBinding
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.screens.orders.viewmodel.ActiveOrderItemModel
import com.daldavel.utils.AppConstants
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Extensions.Extensions.capitalizedFirst
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util

class OrderDetailsFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentOrderDetailsBinding
    /**
     * Set only in onCreate; stays null when the fragment has no arguments, and every later read
     * goes through safe calls.
     */
    private var orderDetails: MyOrdersResp.OrderBean? = null
    /**
     * Filled in init from the parsed order; init reads its user_info for the address, and
     * addOrderItems reads its item list, so it must be assigned before addOrderItems runs.
     */
    var orderItemsDetails: ActiveOrderItemModel? = null


    companion object {
        /**
         * Creates the fragment without arguments; onCreate reads the order only from the arguments
         * bundle, so that bundle must be set before the fragment is created.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OrderDetailsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog runs, so that the theme passed to the
        // BottomSheetDialog there is this one.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        arguments?.let {
            val details = it.getString(AppConstants.IntentExtras.orderDetails)
            // If the key is absent, getString gives null and Gson returns null for a null string,
            // leaving orderDetails null.
            orderDetails = Gson().fromJson(details, MyOrdersResp.OrderBean::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before init, which writes to its views.
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet container can only be found once the dialog is shown, so resizing and
        // expanding happen in the show listener rather than here.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { view ->
                val behavior = BottomSheetBehavior.from(view)
                setupFullHeight(view)
                // Expanding after the height is set to MATCH_PARENT makes the sheet open at full
                // height instead of stopping at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back is what applies the new height to the view.
        bottomSheet.layoutParams = layoutParams
    }


    /**
     * Runs from onCreateView, after onCreate has parsed orderDetails, and calls setupStatus and
     * addOrderItems at its end.
     */
    fun init() {
        binding.ivBack.setOnClickListener {
            dismiss()
        }
        binding.tvStoreName.text =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) orderDetails?.res_name
            else orderDetails?.res_name_ar
        LoadImageUsingLibrary.loadImage(
            requireContext(), binding.ivStore, orderDetails?.res_logo,
            R.drawable.place_holder_with_bg, R.drawable.place_holder_with_bg
        )
        // Reformats the creation date string from the first pattern into the second.
        binding.tvTime.text =
            DateFormatsUtil.changeDateFormat(
                DateFormatsUtil.dateFormatyyyyMMddHHmmss, orderDetails?.date_created,
                DateFormatsUtil.dateFormatMMMddyyyyHHmma
            )

        try {
            orderItemsDetails = orderDetails?.json_order_details
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Present parts are joined in the order house, floor, street, apartment, area, each
        // followed by ", " except area; for example, house "12", street "Main" and area "Salmiya"
        // give "12, Main, Salmiya".
        var address = ""
        val userInfo = orderItemsDetails?.user_info
        if (!userInfo?.house_no.isNullOrEmpty()) {
            address = address + userInfo?.house_no.getIsoUTFText() + ", "
        }
        if (!userInfo?.floor.isNullOrEmpty()) {
            address = address + userInfo?.floor.getIsoUTFText() + ", "
        }
        if (!userInfo?.street.isNullOrEmpty()) {
            address = address + userInfo?.street.getIsoUTFText() + ", "
        }
        if (!userInfo?.appartment.isNullOrEmpty()) {
            address = address + userInfo?.appartment.getIsoUTFText() + ", "
        }
        if (!userInfo?.area.isNullOrEmpty()) {
            address = address + userInfo?.area.getIsoUTFText()
        }
        // Left alignment for English and right alignment otherwise, matching the text direction.
        binding.tvAddress.gravity =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) Gravity.LEFT else Gravity.RIGHT
        binding.tvAddress.text = address


        binding.tvOrderId.text =
            resources.getString(R.string.order_number) + ": " + orderDetails?.order_id
        // A null trans_type gives null, which never equals the pickup constant, so every delivery
        // view below stays visible.
        val type = orderDetails?.trans_type?.lowercase()
        binding.tvDeliveryFeeLabel.visibility =
            if (type == AppConstants.DeliveryType.pickup) View.GONE else View.VISIBLE
        binding.tvDeliveryFee.visibility =
            if (type == AppConstants.DeliveryType.pickup) View.GONE else View.VISIBLE
        binding.tvDelivertTimeLabel.visibility =
            if (type == AppConstants.DeliveryType.pickup) View.GONE else View.VISIBLE
        binding.tvDeliveryTime.visibility =
            if (type == AppConstants.DeliveryType.pickup) View.GONE else View.VISIBLE
        binding.tvDeliveryDetails.visibility =
            if (type == AppConstants.DeliveryType.pickup) View.GONE else View.VISIBLE
        binding.tvAddressLabel.visibility =
            if (type == AppConstants.DeliveryType.pickup) View.GONE else View.VISIBLE
        binding.tvAddress.visibility =
            if (type == AppConstants.DeliveryType.pickup) View.GONE else View.VISIBLE

        binding.viewDivider1.visibility =
            if (type == AppConstants.DeliveryType.pickup) View.GONE else View.VISIBLE

        setupStatus()
        addOrderItems()
    }

    /**
     * Compares the status case-insensitively with each known constant. Empty, pending, accepted
     * and preparing use gray, out for delivery uses orange, and delivered uses light green. A
     * non-empty status that matches none of them leaves the text and colour as they were in the
     * layout.
     */
    private fun setupStatus() {
        val status = orderDetails?.stats_desc

        if (status.isNullOrEmpty()) {
            binding.tvOrderStatus.text = ""
            binding.tvOrderStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_color
                )
            )
        } else if (status.lowercase() == AppConstants.OrderStatus.pending.lowercase()) {
            binding.tvOrderStatus.text = requireContext().resources.getString(R.string.pending)
            binding.tvOrderStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_color
                )
            )
        } else if (status.lowercase() == AppConstants.OrderStatus.orderAccepted.lowercase()) {
            binding.tvOrderStatus.text = requireContext().resources.getString(R.string.order_accepted)
            binding.tvOrderStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_color
                )
            )
        } else if (status.lowercase() == AppConstants.OrderStatus.beingPrepared.lowercase()) {
            binding.tvOrderStatus.text = requireContext().resources.getString(R.string.order_is_being_prepared)
            binding.tvOrderStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.gray_color
                )
            )
        } else if (status.lowercase() == AppConstants.OrderStatus.outForDelivery.lowercase()) {
            binding.tvOrderStatus.text = requireContext().resources.getString(R.string.out_for_delivery)
            binding.tvOrderStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.orange_color
                )
            )
        } else if (status.lowercase() == AppConstants.OrderStatus.orderDelivered.lowercase() ||
            status.lowercase() == AppConstants.OrderStatus.orderDelivered1.lowercase()
        ) {
            binding.tvOrderStatus.text = requireContext().resources.getString(R.string.delivered)
            binding.tvOrderStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.light_green
                )
            )
        }
    }

    private fun addOrderItems() {
        // Clears old rows first, so calling this again does not duplicate items.
        binding.llItems.removeAllViews()
        // Without an item list nothing else of the order is filled in
        if (orderItemsDetails?.item == null) return
        // Running subtotal of price times quantity, for example "12.5" x 2 plus "3" x 1 gives
        // 28.0.
        var totalInt = 0f
        orderItemsDetails?.item?.forEach {
            try {
                // toFloat accepts whole and fractional strings such as "12.5". A price that does not
                // parse throws, the item adds nothing to the subtotal, and its row is still shown below.
                val price = (it.item_price?.toFloat() ?: 0f)
                val qty = it.qty ?: 0
                totalInt += price * qty
            } catch (e: NumberFormatException) {
            }

            // Passing true attaches each row to llItems immediately, in list order.
            val itemBinding = ItemOrderDetailsBinding.inflate(
                LayoutInflater.from(binding.llItems.context),
                binding.llItems,
                true
            )
            itemBinding.apply {
                tvItemName.text =
                    if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        "${it.qty} x ${it.item_name}" else "${it.qty} x ${it.item_name_ar}"
                // Shows the unit price as received, not multiplied by the quantity, so "2 x" an
                // item priced "12.5" still reads 12.5.
                tvItemPrice.text = "${it.item_price} ${resources.getString(R.string.currency)}"
            }

        }

        // The subtotal comes from the computed sum, not from a field of the order.
        binding.tvSubTotal.text =
            "${
                Util.getDecimalFormatFloatOrder(totalInt)
            } ${resources.getString(R.string.currency)}"


        // The total is shown as received and is not recomputed from subtotal, discount and tax.
        binding.tvTotal.text = orderDetails?.total + " " + resources.getString(R.string.currency)


        binding.tvDeliveryFee.text =
            orderDetails?.delivery_charge + " " + resources.getString(R.string.currency)

        binding.tvPaymentMethod.text = getPaymentType()

        binding.tvDeliveryTime.text = orderDetails?.delivery_time + " " + resources.getString(R.string.min)
        binding.tvTaxValue.text = orderDetails?.tax + " " + resources.getString(R.string.currency)


        // A null or empty credit becomes "0", so it parses to 0 and the credit views are hidden.
        val credit = if (orderDetails?.credit.isNullOrEmpty()) "0" else orderDetails?.credit
        var creditFloat = credit?.toFloat() ?: 0f

        // Credit rows appear only for a strictly positive amount.
        binding.tvCreditLabel.visibility = if (creditFloat <= 0) View.GONE else View.VISIBLE
        binding.tvCreditValue.visibility = if (creditFloat <= 0) View.GONE else View.VISIBLE
        binding.tvCreditValue.text = Util.getDecimalFormatFloatOrder(creditFloat.toFloat())

        var discount = 0f
        // The voucher rows appear only when the amount is non-empty and not the exact string "0".
        if (!orderDetails?.voucher_amount.isNullOrEmpty() && orderDetails?.voucher_amount != "0") {
            binding.voucherDis.visibility = View.VISIBLE
            binding.disPrice.visibility = View.VISIBLE
            val di = orderDetails?.voucher_amount?.toFloat() ?: 0f
            val type = orderDetails?.voucher_type?.lowercase() ?: ""
            if (type == AppConstants.VoucherTypes.PERCENTAGE.lowercase()) {
                // The percentage applies to the computed subtotal: a subtotal of 28.0 with a 10
                // voucher gives 2.8.
                discount = totalInt * di/100
            } else if (type == AppConstants.VoucherTypes.FIXED_AMOUNT.lowercase() ||
                type == AppConstants.StoreDiscountType.fixed
            ) {
                // A fixed voucher is capped at the subtotal: 30 against a subtotal of 28.0 gives
                // 28.0. Any other voucher type leaves the discount at 0 while its rows stay
                // visible.
                discount = if (di > totalInt) totalInt else di
            }
            binding.disPrice.text = "${Util.getDecimalFormatFloatOrder(discount)} ${
                resources.getString(R.string.currency)
            }"
        } else {
            binding.voucherDis.visibility = View.GONE
            binding.disPrice.visibility = View.GONE

        }

    }

    /**
     * "cash" in any letter case maps to the localized cash label. Any other value is shown with
     * capitalizedFirst applied, and a null payment_type becomes the text "null" through toString.
     */
    private fun getPaymentType(): String {
        val paymentType = when {
            orderDetails?.payment_type?.lowercase() == "cash" -> {
                resources.getString(R.string.cash)
            }
            else -> {
                orderDetails?.payment_type?.capitalizedFirst().toString()
            }
        }
        return paymentType
    }
}
