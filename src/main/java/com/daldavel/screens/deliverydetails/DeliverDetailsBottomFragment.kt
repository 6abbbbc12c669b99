/*
 * Shows a full-height bottom sheet for reviewing the cart before checkout: the cart lines,
 * delivery or pickup, the delivery address, a delivery instruction, an optional scheduled slot,
 * and the fees, tax, discounts and totals. onCreateView wires the listeners, but the first pass
 * over the tab, the address and the prices waits for onMapReady. setupDeliveryTypeTab calls
 * setupAddressDetails, which in delivery mode starts one area check per cart entry. Each reply
 * updates that entry's fee through filterAreaList and reruns setSubTotalDCTotalValue. The cart,
 * delivery type, instruction text and notes are shared through AppConstants.ApplicationStateItems,
 * and the gathered choices go to CheckoutBottomFragment as arguments.
 */
package com.daldavel.screens.deliverydetails

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.DeliverDetailsFragmentBinding
import com.daldavel.databinding.DialogAddressBottomSheetBinding
import com.daldavel.databinding.ItemOrderDetailsBinding
import com.daldavel.databinding.ScheduleBottomDialogBinding
import com.daldavel.screens.browse.MovoMartFragment
import com.daldavel.screens.checkout.CheckoutBottomFragment
import com.daldavel.screens.deliverydetails.calendarviewadapter.CalendarViewAdapter
import com.daldavel.screens.deliverydetails.model.ScheduleCalendarModel
import com.daldavel.screens.home.adapters.AddressAdapter
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.models.CartModel
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.settings.address.AddEditAddressActivity
import com.daldavel.screens.settings.address.models.UserAddressModel.AddressBean
import com.daldavel.screens.settings.address.viewModel.AddressRepository
import com.daldavel.screens.settings.address.viewModel.AddressStateViewModel
import com.daldavel.screens.settings.address.viewModel.AddressViewModelFactory
import com.daldavel.screens.viewcart.adapter.ViewCartAdapter
import com.daldavel.utils.ApiParams.ApiKeys
import com.daldavel.utils.ApiParams.ApiKeysValue.api_key_value
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems.currentSelectedCompany
import com.daldavel.utils.AppConstants.ApplicationStateItems.isLanguageEnglish
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import com.daldavel.utils.Util.Companion.bitmapDescriptorFromVector
import com.daldavel.utils.Util.Companion.hasStoreOffer
import com.daldavel.utils.Util.Companion.userAddresses
import com.shawnlin.numberpicker.NumberPicker
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import kotlin.math.ceil
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeliverDetailsBottomFragment : BottomSheetDialogFragment(), OnMapReadyCallback {

    private lateinit var binding: DeliverDetailsFragmentBinding

    /**
     * 1 means delivery and 2 means pickup. The tab listeners copy it into
     * ApplicationStateItems.selectedDeliveryType, and onMapReady reads it back from there.
     */
    var deliveryOrPickup = 1
    /**
     * Position of selectedUserAddress within userAddresses, or -1 before one is resolved. The
     * address picker receives it to mark the current row.
     */
    var selectedAddress = -1
    var selectedUserAddress: AddressBean? = null
    private lateinit var mMap: GoogleMap
    /**
     * Id of the chosen address. It is mirrored in shared preferences under selectedAddressId so
     * the choice outlives this screen, and it is empty when nothing is stored.
     */
    var addressId: String = ""
    /**
     * Running subtotal of item prices across cart entries. setSubTotalDCTotalValue zeroes it and
     * the other price fields below before every recalculation, so no pass carries values over from
     * the one before.
     */
    private var floatSubTotal: Float = 0.toFloat()
    private var floatTotalForUserCredit: Float = 0.toFloat()
    /**
     * Sum of per-entry tax, with each entry's share already rounded up to a multiple of 10.
     */
    private var taxPayable: Float = 0.toFloat()

    /**
     * Sum of store-offer discounts over all entries. It is later capped so it cannot exceed
     * floatSubTotal.
     */
    var discountedValue: Float = 0.toFloat()
    /**
     * Sum of the delivery fees of all entries; it is 0 in pickup mode.
     */
    private var deliveryChargeBranch: Float = 0.toFloat()
    var calenderAdapter: CalendarViewAdapter? = null
    /**
     * Grand total shown to the user: tax plus subtotal plus delivery, minus discount.
     */
    private var totalPriceToPass: Float = 0.toFloat()
    /**
     * Raw JSON of the latest branch-area reply. Every reply overwrites it, so with several cart
     * entries it holds whichever arrived last. filterAreaList parses it and showCheckout forwards
     * it.
     */
    private var areaAPIResponse = ""
    /**
     * Dates offered in the schedule sheet. showSchedule replaces the list, and the entries marked
     * selected are serialised for checkout.
     */
    var calendarItemsList = ArrayList<ScheduleCalendarModel>()
    /**
     * "Now" stands for standard delivery. Confirming a slot in the schedule sheet replaces it with
     * a formatted date, and the standard option restores it.
     */
    var selectedScheduleDate = "Now"
    var selectedScheduleTime = ""
    /**
     * Index of the highlighted instruction card and of its text in deliveryInstructionsOption: 0
     * is meetAtDoorCard, 1 is leaveAtdoorCard and 2 is meetOutsideCard, as the card listeners set
     * it.
     */
    var selectedDeliveryInstruction = 0
    private lateinit var viewModel: AddressStateViewModel
    /**
     * Gates the checkout button. A failed branch-area check sets it to false, and it returns to
     * true only when no entry remains in outOfRangeBranches or a view-model check succeeds.
     */
    var canProceedToCheckout = true
    /**
     * Ids of cart entries whose last area check failed. getDeliveryCharges empties it before
     * starting a new round of checks.
     */
    private val outOfRangeBranches = HashSet<String>()
    /**
     * Instruction texts parsed from the settings JSON in the current language. Only the first
     * three have a card to appear on.
     */
    var deliveryInstructionsOption = ArrayList<String?>()


    /**
     * setStyle has to run before the dialog is built, because onCreateDialog passes the resulting
     * theme to BottomSheetDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogStyle
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated first because every later step reads it. initViewModel must come
        // before init, because init registers checkBranchAreaObserver on viewModel.
        binding = DeliverDetailsFragmentBinding.inflate(inflater, container, false)
        initViewModel()
        init()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The sheet view exists only once the dialog is shown, so the sizing and the expanding are
        // done in the show listener.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)

                // Set the height to be full screen
                setupFullHeight(bottomSheet)

                // Expand the bottom sheet fully
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    /**
     * Sets the sheet's height to the full display height in pixels, taken from the system display
     * metrics. Together with STATE_EXPANDED, this makes the sheet cover the screen.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        val windowHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        layoutParams.height = windowHeight
        bottomSheet.layoutParams = layoutParams
    }

    private fun initViewModel() {
        // The view model comes from a factory built on ApiHandler.apiService and is scoped to this
        // fragment. Its address observer is registered right away.
        val repository = AddressRepository(ApiHandler.apiService)
        viewModel = ViewModelProvider(this, AddressViewModelFactory(repository))
            .get(AddressStateViewModel::class.java)
        getUserAddressObserver()
    }

    private fun init() {
        // The map must be a child fragment with the id pickup_loc in this layout. getMapAsync
        // later calls onMapReady, which performs the first tab, address and price pass.
        val supportMapFragment: SupportMapFragment =
            childFragmentManager.findFragmentById(R.id.pickup_loc) as SupportMapFragment
        supportMapFragment.getMapAsync(this)
        // Restores the last chosen address id. setupAddressDetails later looks it up in the loaded
        // address list.
        addressId =
            SharedPrefsUtils.getStringPreference(AppConstants.SharedPreferenceKeys.selectedAddressId)
                ?: ""

        binding.tvDistance.text = "${currentSelectedCompany?.distance} ${resources.getString(R.string.km)}"
        binding.btAddItems.text = "+ ${resources.getString(R.string.add_items)}"
        binding.ivBack.setOnClickListener {
            dismiss()
        }

        // Switching tabs reruns the whole tab setup. That re-resolves the address and recomputes
        // prices, so the delivery fees appear or vanish with the mode.
        binding.btDelivery.setOnClickListener {
            deliveryOrPickup = 1
            AppConstants.ApplicationStateItems.selectedDeliveryType = 1
            setupDeliveryTypeTab()
        }
        binding.btPickup.setOnClickListener {

            // Pickup, like scheduling below, is refused with an alert when the cart holds entries
            // from more than one store.
            if (AppConstants.ApplicationStateItems.cartItemsList.size > 1) {
                Util.setShowDialogMaterial(
                    requireContext(),
                    resources.getString(R.string.alert),
                    resources.getString(R.string.you_can_not_select_this_option)
                )

            } else {
                deliveryOrPickup = 2
                AppConstants.ApplicationStateItems.selectedDeliveryType = 2
                setupDeliveryTypeTab()
            }
        }
        binding.scheduleSelect.setOnClickListener {
            if (AppConstants.ApplicationStateItems.cartItemsList.size > 1) {
                Util.setShowDialogMaterial(
                    requireContext(),
                    resources.getString(R.string.alert),
                    resources.getString(R.string.you_can_not_select_this_option)
                )
            } else {
                showSchedule()
            }
        }

        binding.standardSelect.setOnClickListener {
            // Returns to immediate delivery: the repeat options are hidden and the date marker
            // goes back to "Now". The last scheduled time string stays in selectedScheduleTime.
            binding.repeatLayput.visibility = View.GONE
            setupDeliveryTypeView(true)
            selectedScheduleDate = "Now"
        }
        binding.btnCheckout.setOnClickListener {
            // The notes are copied into shared app state before the checkout sheet opens. When an
            // area check has failed, the click does nothing.
            if (canProceedToCheckout) {
                AppConstants.ApplicationStateItems.deliveryNotes = binding.etDeliveryNotes.text.toString().trim()
                showCheckout()
            }
        }
        binding.leaveAtdoorCard.setOnClickListener {

            // Each card stores its own index; selectDeliveryType then restyles all three cards and
            // publishes the matching text.
            selectedDeliveryInstruction = 1
            selectDeliveryType()
        }
        binding.meetAtDoorCard.setOnClickListener {
            selectedDeliveryInstruction = 0
            selectDeliveryType()
        }
        binding.meetOutsideCard.setOnClickListener {
            selectedDeliveryInstruction = 2
            selectDeliveryType()
        }
        binding.viewAddress.setOnClickListener {

            // The address can be changed only for a single-store cart in delivery mode; in any
            // other case the tap is ignored.
            if (AppConstants.ApplicationStateItems.cartItemsList.size <= 1 &&
                deliveryOrPickup == 1
            ) {
                showAddressSelectionDialog()
            }
        }
        binding.btAddItems.setOnClickListener {
            dismiss()
        }
        // setUpItemAdapter(null) removes no item. It only drops entries that are already empty,
        // and it dismisses the sheet when no items remain. setupCalendarAdapter binds the calendar
        // to the current calendarItemsList, which stays empty until showSchedule fills it.
        setupDeliveryInstructions()
        setUpItemAdapter(null)
        checkBranchAreaObserver()
        setupCalendarAdapter()


    }

    /**
     * Loads the instruction card texts from the settings JSON for the current language and hides
     * the cards that get no text. For example, the JSON ["A","B"] fills the first two cards and
     * hides meetOutsideCard, and with the default index 0 selectDeliveryType publishes A. An empty
     * setting makes Gson return null, which the elvis turns into an empty list, so all three cards
     * are hidden.
     */
    private fun setupDeliveryInstructions() {

        // Cleared first so that an instruction from an earlier visit is not kept when no card
        // matches.
        AppConstants.ApplicationStateItems.selectedDeliveryInstructionText = ""

        binding.tvHeadingTitle.text = getIsoUTFText(if (isLanguageEnglish())
            AppConstants.ApplicationStateItems.settingItems?.delivery_instruction_title
        else
            AppConstants.ApplicationStateItems.settingItems?.delivery_instruction_title_ar)
        val gson = Gson()
        val deliveryInstructionJson = if (isLanguageEnglish())
            AppConstants.ApplicationStateItems.settingItems?.delivery_instruction ?: ""
        else
            AppConstants.ApplicationStateItems.settingItems?.delivery_instruction_ar ?: ""
        deliveryInstructionsOption = gson.fromJson(
            deliveryInstructionJson,
            object : TypeToken<ArrayList<String?>?>() {}.type
        ) ?: ArrayList()

        // Cards map to list positions: meetAtDoorCard to 0, leaveAtdoorCard to 1 and
        // meetOutsideCard to 2, the same indexes the click listeners store.
        if (deliveryInstructionsOption.size > 0) {
            binding.tvInstruction1.text = getIsoUTFText(deliveryInstructionsOption[0])
        } else {
            binding.meetAtDoorCard.visibility = View.GONE
        }

        if (deliveryInstructionsOption.size > 1) {
            binding.tvInstruction2.text = getIsoUTFText(deliveryInstructionsOption[1])
        } else {
            binding.leaveAtdoorCard.visibility = View.GONE
        }

        if (deliveryInstructionsOption.size > 2) {
            binding.tvInstruction3.text = getIsoUTFText(deliveryInstructionsOption[2])
        } else {
            binding.meetOutsideCard.visibility = View.GONE
        }

        selectDeliveryType()
    }

    /**
     * Rebuilds the cart line list, optionally removing one item first. When removeItemDetails is
     * given, one equal item is removed from each entry that holds it. Entries left with no items
     * are removed from the cart after the loop, and currentSelectedCompany ends up as the company
     * of the last entry that still has items. For example, with cart A{x}, B{y, z}, removing x
     * gives the rows y and z, drops A and selects B's company. When no rows remain, the sheet is
     * dismissed before anything is removed.
     */
    private fun setUpItemAdapter(removeItemDetails: SellingItemsList?) {

        val itemsList = ArrayList<SellingItemsList>()
        val modelList =
            ArrayList<CartModel>() // Keeps track of the cart entries which have no items left
        // Empty entries are collected and removed after the loop, because removing from
        // cartItemsList while iterating over it would throw ConcurrentModificationException.
        for (model: CartModel in AppConstants.ApplicationStateItems.cartItemsList) {
            if (removeItemDetails != null) {
                val toRemove =
                    model.itemDetails.filter { sellingItemsList -> sellingItemsList == removeItemDetails }
                if (toRemove.isNotEmpty()) {
                    model.itemDetails.remove(toRemove.first())
                }
            }
            if (model.itemDetails.isEmpty()) {
                modelList.add(model)
            } else {
                AppConstants.ApplicationStateItems.currentSelectedCompany = model.companyDetails
                itemsList.addAll(model.itemDetails)
            }

        }

        if (itemsList.isEmpty()) {
            dismiss()
            return
        }

        if (modelList.isNotEmpty()) {
            AppConstants.ApplicationStateItems.cartItemsList.removeAll(modelList.toSet())
        }

        if(AppConstants.ApplicationStateItems.cartItemsList.isEmpty()){
            dismiss()
        }

        // Each removal tap calls this method again, which rebuilds the list and a new adapter. It
        // then recomputes totals and asks the host screens to refresh their menus. position
        // indexes the itemsList captured when the adapter was built, which is the list the adapter
        // shows.
        val cartAdapter = ViewCartAdapter(
            itemsList, 0
        ) { position: Int ->
            setUpItemAdapter(itemsList[position])
            setSubTotalDCTotalValue()
            try {
                // The host may be a different activity. In that case the failed cast is caught and
                // printed, and this refresh is skipped.
                val restaurantDetailsActivity: RestaurantDetailsActivity =
                    activity as RestaurantDetailsActivity
                restaurantDetailsActivity.getRestaurantDetailsCategories()

            } catch (e: ClassCastException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Update MovoMart
            try {
                // MovoMartFragment is looked up by the tag movoMart in the activity. When it is
                // absent, the ?. call skips the refresh.
                val movoMartFragment: MovoMartFragment? = requireActivity().supportFragmentManager.findFragmentByTag("movoMart") as MovoMartFragment?
                movoMartFragment?.getRestaurantDetailsCategories()

            } catch (e: ClassCastException) {
                e.printStackTrace()

            } catch (e: Exception) {
                e.printStackTrace()
            }


        }
        binding.rvMulitOrder.setHasFixedSize(true)
        binding.rvMulitOrder.adapter = cartAdapter
    }

    /**
     * Starts one asynchronous area check per cart entry for the given address. The set of failing
     * entries is emptied first, so each round decides canProceedToCheckout afresh as replies
     * arrive, and each reply also recomputes prices. The entry's branch_id is sent to the server,
     * and its com_id is used to find the entry again in filterAreaList.
     */
    internal fun getDeliveryCharges(addressBean: AddressBean?) {
        val cartList: ArrayList<CartModel> = AppConstants.ApplicationStateItems.cartItemsList
        outOfRangeBranches.clear()
        for (cartModel: CartModel in cartList) {
            val comId: String = cartModel.companyDetails?.branch_id ?: ""
            val compId: String = cartModel.companyDetails?.com_id ?: ""
            checkBranchAreaNew(comId, compId, addressBean)
        }
    }


    /**
     * Shows the choice between standard and scheduled delivery on the two options. With true, the
     * standard row is checked in purple and shows its marker, while the schedule row turns black
     * and hides its tick. With false, the reverse happens.
     */
    private fun setupDeliveryTypeView(isNow: Boolean) {
        binding.tvStandard.isChecked = isNow
        binding.tvStandard.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isNow) R.color.purple_color else R.color.black
            )
        )
        binding.imageView8.visibility = if (isNow) View.VISIBLE else View.GONE

        binding.tvSchedule.isChecked = !isNow
        binding.tvSchedule.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (isNow) R.color.black else R.color.purple_color
            )
        )
        binding.selectTick.visibility = if (isNow) View.GONE else View.VISIBLE


    }



    /**
     * Draws the user's address and the store on the map, then fits the camera around both once the
     * map has loaded, with 100 pixels of padding. Missing coordinates become 0.0. A coordinate
     * that is not a number throws NumberFormatException, which skips that marker and leaves its
     * point out of the bounds.
     */
    private fun setupGoogleMapMarkers() {
        val builder = LatLngBounds.Builder()

        // Clearing first removes the placeholder marker from onMapReady and any markers from
        // earlier pickup selections.
        mMap.clear()
        try {
            val latLngUser = LatLng(
                selectedUserAddress?.lat?.toDouble() ?: 0.0, selectedUserAddress?.lon?.toDouble() ?: 0.0
            )
            val customUserMarker = MarkerOptions().position(latLngUser).icon(
                bitmapDescriptorFromVector(
                    requireContext(),
                    R.drawable.ic_map_marker_user
                )
            )
            mMap.addMarker(customUserMarker)
            builder.include(latLngUser)

        } catch (e: NumberFormatException) {
        }

        try {
            val latLngMovo = LatLng(
                currentSelectedCompany?.lat?.toDouble() ?: 0.0,
                currentSelectedCompany?.lon?.toDouble() ?: 0.0
            )
            val customMovoMarker = MarkerOptions().position(latLngMovo).icon(
                bitmapDescriptorFromVector(
                    requireContext(),
                    R.drawable.ic_map_marker_movo
                )
            )
            mMap.addMarker(customMovoMarker)
            builder.include(latLngMovo)

        } catch (e: NumberFormatException) {
        }
        mMap.setOnMapLoadedCallback {
            val bounds = builder.build()
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 100)
            mMap.animateCamera(cu)

        }


    }


    /**
     * Recomputes every price shown and writes per-entry figures back onto each cart entry's
     * companyDetails for checkout. For example, take two entries: A has items worth 100, a fee of
     * 10 and 5 percent tax; B has items worth 50, a fee of 8 and no tax. A's tax of 5.0 rounds up
     * to 10, and B's fee is halved to 4. That gives a subtotal of 150, delivery of 14 and tax of
     * 10, so with no discount the total shown is 174.
     */
    @SuppressLint("StringFormatInvalid")
    private fun setSubTotalDCTotalValue() {
        floatSubTotal = 0F
        floatTotalForUserCredit = 0F
        totalPriceToPass = 0F
        discountedValue = 0F
        deliveryChargeBranch = 0F
        taxPayable = 0F
        binding.llDeliveryFees.removeAllViews()
        // i counts every entry, including empty ones, so only the entry at position 0 pays the
        // full delivery fee.
        var i = 0
        for (model: CartModel in AppConstants.ApplicationStateItems.cartItemsList) {
            if (model.itemDetails.isNotEmpty()) {
                // Overwritten for each entry, so the estimate shown is the last non-empty entry's
                // delivery_time, or its prepare_time in pickup mode.
                binding.tvTimeEst.text = "${
                    if (deliveryOrPickup == 1) model.companyDetails?.delivery_time ?: "" else model.companyDetails?.prepare_time
                        ?: ""
                } ${resources.getString(R.string.min)}"
                var listPrice = 0F
                for (itemDetail: SellingItemsList in model.itemDetails) {
                    listPrice += Util.getPriceWithAddons(itemDetail).totalPrice
                }
                floatSubTotal += listPrice
                // Setup Delivery fees of multiple branches

                var floatDeliverChargeIndividual =
                    if (i == 0) {
                        Util.shippingWithOffer(
                            model.companyDetails,
                            AppConstants.ApplicationStateItems.paymentType
                        )
                    } else {
                        (Util.shippingWithOffer(
                            model.companyDetails,
                            AppConstants.ApplicationStateItems.paymentType
                        )) / 2
                    }
                // Pickup has no delivery fee, and no fee row is added for it.
                if (deliveryOrPickup == 2) floatDeliverChargeIndividual = 0F

                if (deliveryOrPickup != 2) {
                    // One fee row per entry is appended to llDeliveryFees, which was emptied at
                    // the top. Rows are numbered from 1 when the cart has several stores.
                    val inflater = LayoutInflater.from(binding.llDeliveryFees.context)
                    val itemOrderDetailsBinding =
                        ItemOrderDetailsBinding.inflate(inflater, binding.llDeliveryFees, true)
                    if (AppConstants.ApplicationStateItems.cartItemsList.size == 1) {
                        itemOrderDetailsBinding.tvItemName.text =
                            resources.getString(R.string.delivery_fee)
                    } else {
                        itemOrderDetailsBinding.tvItemName.text =
                            "${resources.getString(R.string.delivery_fee)} ${i + 1}"
                    }
                    itemOrderDetailsBinding.tvItemPrice.text =
                        "${Util.getDecimalFormatFloatOrder(floatDeliverChargeIndividual)} ${
                            resources.getString(
                                R.string.currency
                            )
                        }"

                }
                deliveryChargeBranch += floatDeliverChargeIndividual
                // calculate taxes
                var floatTaxValue = 0.0f

                try {
                    // A blank tax leaves this entry untaxed. For example, a tax of 15 on 123 gives
                    // 18.45, which becomes 20. A non-numeric tax throws before taxPayable changes,
                    // so that entry also counts as untaxed.
                    if (!model.companyDetails?.tax.isNullOrEmpty()) {
                        floatTaxValue = (model.companyDetails?.tax
                            ?: "0").toFloat() * listPrice / 100
                        // round up to the next multiple of 10
                        floatTaxValue = ceil((floatTaxValue / 10).toDouble()).toFloat() * 10
                        taxPayable += floatTaxValue
                        model.companyDetails?.taxPayable = "${floatTaxValue}"
                    }
                } catch (e: NumberFormatException) {
                    floatTaxValue = 0.0f
                }
                var storeDiscount = 0f
                // Only offers that are not applied automatically are deducted here. The voucher
                // text shows the offer of the last entry that qualifies, and the amount label
                // shows the running sum.
                if (Util.hasStoreOffer(
                        model.companyDetails,
                        AppConstants.ApplicationStateItems.paymentType,
                        listPrice
                    )
                    && !Util.hasAutoDiscountStoreOffer(model.companyDetails, listPrice)
                ) {

                    val discountValue: Float = Util.availOfferAmount(
                        model.companyDetails,
                        AppConstants.ApplicationStateItems.paymentType,
                        listPrice
                    )
                    // Stored on the entry so that each store's own discount can be read later.
                    model.companyDetails?.discountedValue = discountValue
                    storeDiscount = discountValue
                    discountedValue += discountValue
                    binding.voucherDis.text = getIsoUTFText(
                        if (isLanguageEnglish()) model.companyDetails?.offer_des_en
                        else model.companyDetails?.offer_des_ar
                    )
                    binding.disPrice.text = " - ${
                        Util.getDecimalFormatFloatOrder(discountedValue)
                    } ${resources.getString(R.string.currency)}"
                }
                // Only this entry's own discount comes off its total. The result is clamped at 0.
                var totPriceToPassIndividual: Float = (listPrice + floatTaxValue) - storeDiscount
                if (totPriceToPassIndividual < 0) totPriceToPassIndividual = 0f
                // Per-entry figures. For a single-store cart they are overwritten below with
                // whole-cart values.
                model.companyDetails?.subTotal = listPrice
                model.companyDetails?.totalPriceToPass = totPriceToPassIndividual
            }
            i++


        }

        binding.llDeliveryFees.visibility = if (deliveryOrPickup == 1) View.VISIBLE else View.GONE
        // Each entry's tax is already a multiple of 10, so this ceiling only changes a fractional
        // sum.
        taxPayable = ceil(taxPayable.toDouble()).toFloat()
        binding.tvTaxValue.text =
            Util.getDecimalFormatFloatOrder(taxPayable) + " " + resources.getString(R.string.currency)

        // Replaces the label set in the loop with the plain total, without the leading minus.
        binding.disPrice.text = (Util.getDecimalFormatFloatOrder(discountedValue)
                + " " + resources.getString(R.string.currency))
        // Whether the voucher rows show depends only on the first cart entry, using that company's
        // cart subtotal. This method only hides them.
        if (!hasStoreOffer(
                AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails,
                AppConstants.ApplicationStateItems.paymentType,
                Util.getCartSubtotalOfaCompany(
                    AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails?.com_id ?: ""
                )

            )
        ) {
            binding.voucherDis.visibility = View.GONE
            binding.disPrice.visibility = View.GONE
        }

        // The cap is applied after the labels were set, so the discount label can show more than
        // is actually deducted. For example, a subtotal of 40 with a discount of 50 deducts 40.
        if (discountedValue > floatSubTotal) {
            discountedValue = floatSubTotal
        }
        if (floatSubTotal < 0) floatSubTotal = 0f
        binding.tvSubTotalValue.text = "${
            Util.getDecimalFormatFloatOrder(floatSubTotal)} ${
            resources.getString(
                R.string.currency
            )}"
        // Adds onto the zero set at the top, so the result equals the expression.
        totalPriceToPass += (taxPayable + floatSubTotal + deliveryChargeBranch) - discountedValue

        // With a single store, the entry receives the whole-cart figures, and its stored total
        // excludes delivery. For example, a subtotal of 100, tax of 10, a fee of 10 and no
        // discount give a shown total of 120 and a stored total of 110.
        if (AppConstants.ApplicationStateItems.cartItemsList.size == 1) {
            AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails?.totalPriceToPass =
                totalPriceToPass - deliveryChargeBranch
            AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails?.subTotal =
                floatSubTotal
            AppConstants.ApplicationStateItems.cartItemsList[0].companyDetails?.taxPayable =
                "$taxPayable"
        }

        binding.fee.text = "${
            Util.getDecimalFormatFloatOrder(
                deliveryChargeBranch
            )
        } ${resources.getString(R.string.currency)}"

        binding.totalAmount.text = "${
            Util.getDecimalFormatFloatOrder(
                totalPriceToPass
            )
        } ${
            resources.getString(
                R.string.currency
            )
        }"
    }

    /**
     * Passes the area reply, the chosen date and time, and the selected calendar dates as JSON to
     * a new checkout sheet on the parent fragment manager. This sheet stays open underneath, and
     * the voucher argument is always null here.
     */
    private fun showCheckout() {
        val bundle = Bundle()
        bundle.putString(
            AppConstants.IntentExtras.deliveryApiResponse,
            areaAPIResponse
        )
        bundle.putString(AppConstants.IntentExtras.voucherDetail, null)
        bundle.putString(AppConstants.IntentExtras.selectedDate, selectedScheduleDate)
        bundle.putString(AppConstants.IntentExtras.selectedTime, selectedScheduleTime)

        val scheduledDates = calendarItemsList.filter { it.isSelected }
        bundle.putString(
            AppConstants.IntentExtras.scheduledDates,
            Gson().toJson(scheduledDates)
        )

        val checkoutBottomFragment = CheckoutBottomFragment()
        checkoutBottomFragment.arguments = bundle
        checkoutBottomFragment.show(parentFragmentManager, "Checkout")
    }

    /**
     * Applies deliveryOrPickup to the tab buttons and sections, then re-resolves the address and
     * recomputes prices. It runs from onMapReady, from the tab listeners and from the performClick
     * calls in filterAreaList.
     */
    private fun setupDeliveryTypeTab() {
        binding.tvDeliverTime.text =
            if (deliveryOrPickup == 1) resources.getString(R.string.delivery_time)
            else resources.getString(R.string.pickup_time)

        if (deliveryOrPickup == 1) {
            binding.btDelivery.background =
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.btn_only_yellow_rounded_corner
                    )
                }
            binding.btPickup.background = null
            binding.layoutPickup.visibility = View.GONE
            binding.deliveryOptions.visibility = View.VISIBLE
        } else {
            binding.btPickup.background =
                context?.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.btn_only_yellow_rounded_corner
                    )
                }
            binding.btDelivery.background = null
            binding.layoutPickup.visibility = View.VISIBLE
            binding.deliveryOptions.visibility = View.GONE
            // Only pickup shows the map, so markers are drawn only here. mMap is assigned in
            // onMapReady.
            setupGoogleMapMarkers()
        }
        binding.imageView7.visibility = if (deliveryOrPickup == 1) View.VISIBLE else View.INVISIBLE
        // Stores whose pre_order flag is "0" get no schedule option; nothing in this method shows
        // it again.
        if (currentSelectedCompany?.pre_order == "0") binding.scheduleSelect.visibility = View.GONE

        setupAddressDetails(addressId)
        setSubTotalDCTotalValue()
    }

    /**
     * Fills the address box. Pickup shows the branch area in the current language. Delivery looks
     * up addressIdTemp in userAddresses. With no addresses at all, the user is asked to add one,
     * or else the sheet closes. With an unknown id, the first address is chosen and saved. The
     * chosen address is then formatted and its delivery charges are requested. For example, house
     * 12, an empty floor, street Main and phone 555 give "12, Main" and a second line with the
     * mobile label and 555.
     */
    internal fun setupAddressDetails(addressIdTemp: String) {

        // Text is aligned left for English and right otherwise.
        binding.tvAddressDetail.gravity = if (isLanguageEnglish()) Gravity.LEFT else Gravity.RIGHT
        binding.tvAddressArea.gravity = if (isLanguageEnglish()) Gravity.LEFT else Gravity.RIGHT


        var addressDetails = ""
        if (deliveryOrPickup == 2) {
            binding.tvAddressDetail.text = getIsoUTFText(
                if (isLanguageEnglish())
                    AppConstants.ApplicationStateItems.currentSelectedCompany?.branch_area
                else
                    AppConstants.ApplicationStateItems.currentSelectedCompany?.branch_area_ar

            )
            binding.tvAddressArea.text = ""
        } else {
            val addressListLocal = userAddresses ?: ArrayList()
            // filter builds an ArrayList, so the cast holds, and the fallback below can append to
            // finalList.
            val finalList = addressListLocal.filter { it.adress_id == addressIdTemp } as ArrayList<AddressBean>
            if (addressListLocal.isEmpty()) {
                Util.alertDialogWithButtons(
                    requireContext(),
                    "",
                    SpannableStringBuilder().append(resources.getString(R.string.app_not_get_location)),
                    resources.getString(R.string.add_address),
                    resources.getString(R.string.cancel),
                    false
                ) { b ->
                    if (b) {
                        // Yes opens the address editor; no closes this sheet.
                        addNewAddress()
                    } else {
                        dismiss()
                    }
                }
            } else if (finalList.isEmpty()) {
                addressId = addressListLocal.first().adress_id ?: ""
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressId,
                    addressId
                )
                finalList.add(addressListLocal.first())
            }
            if (finalList.isEmpty().not()) {
                selectedUserAddress = finalList.first()
                // finalList holds an element taken from addressListLocal, so indexOf finds its
                // position there.
                selectedAddress = addressListLocal.indexOf(selectedUserAddress)

                if (!selectedUserAddress?.house_num.isNullOrBlank())
                    addressDetails += "${getIsoUTFText(selectedUserAddress?.house_num)}, "
                if (!selectedUserAddress?.floor.isNullOrBlank())
                    addressDetails += "${getIsoUTFText(selectedUserAddress?.floor)}, "
                if (!selectedUserAddress?.street_num.isNullOrBlank())
                    addressDetails += getIsoUTFText(selectedUserAddress?.street_num)

                // add mobile number
                if (!selectedUserAddress?.phone.isNullOrBlank())
                    addressDetails += "\n${resources.getString(R.string.mobile_number)} ${
                        getIsoUTFText(
                            selectedUserAddress?.phone
                        )
                    }"
                binding.tvAddressDetail.text = addressDetails

                binding.tvAddressArea.setText(getIsoUTFText(selectedUserAddress?.address_name))
                getDeliveryCharges(selectedUserAddress)
            }
        }
    }

    /**
     * The editor's result arrives in resultLauncher.
     */
    private fun addNewAddress() {
        val intent = Intent(requireContext(), AddEditAddressActivity::class.java)
        resultLauncher.launch(intent)
    }

    /**
     * Registered in a property initializer, which runs when the fragment is constructed, before it
     * is created, as registerForActivityResult requires. An OK result with refresh set to true
     * reloads the address list from the server. Any other outcome re-resolves the address with an
     * empty id.
     */
    var resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                val data: Intent? = result.data
                val hasUpdatedAddresses = data?.getBooleanExtra("refresh", false) ?: false
                if (hasUpdatedAddresses) {
                    getUserAddress()
                } else {
                    setupAddressDetails("")
                }
            } else {
                setupAddressDetails("")
            }

        }

    private fun getUserAddress() {
        // The progress dialog is hidden by the observer set up in getUserAddressObserver.
        Util.showProgressDialog(requireContext())
        viewModel.getUserAddress()
    }

    /**
     * Stores each new address list in Util.userAddresses. After a one-second delay on the main
     * thread, it then selects the first address, saves it and resolves it. The isAdded check skips
     * this work if the fragment was detached during the delay.
     */
    private fun getUserAddressObserver() {
        viewModel.getAddressResponse.observe(this) {
            Util.hideProgressDialog()
            it?.let { addressResponse ->
                userAddresses = addressResponse.address
                Handler(Looper.getMainLooper()).postDelayed({
                    val addressListLocal = userAddresses ?: ArrayList()
                    if (isAdded && addressListLocal.isNotEmpty()) {
                        selectedAddress = 0
                        selectedUserAddress = addressListLocal.first()
                        addressId = selectedUserAddress?.adress_id ?: ""
                        SharedPrefsUtils.setStringPreference(
                            AppConstants.SharedPreferenceKeys.selectedAddressId,
                            addressId
                        )
                        setupAddressDetails(addressId)
                        getDeliveryCharges(selectedUserAddress)
                    }

                }, 1000)
            }
        }
    }

    /**
     * Shows the saved addresses in a separate sheet with the current one marked. A tap selects,
     * saves and resolves that address, rechecks delivery charges and closes the sheet. When
     * userAddresses is null, the list gets no adapter and stays empty.
     */
    private fun showAddressSelectionDialog() {
        val dialog: BottomSheetDialog = BottomSheetDialog(requireContext())
        val dialogAddressBottomSheetBinding = DialogAddressBottomSheetBinding.inflate(
            LayoutInflater.from(requireContext()), null, false
        )
        dialog.setContentView(dialogAddressBottomSheetBinding.root)

        var addressAdapter: AddressAdapter? = null
        userAddresses?.let {
            addressAdapter = AddressAdapter(
                it, selectedAddress
            ) { position: Int ->
                selectedAddress = position
                selectedUserAddress = it[position]
                val id: String = selectedUserAddress?.adress_id ?: ""
                addressId = id
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressId,
                    id
                )
                setupAddressDetails(id)
                getDeliveryCharges(selectedUserAddress)

                dialog.dismiss()
            }
        }
        dialogAddressBottomSheetBinding.rvAddresses.setHasFixedSize(true)
        dialogAddressBottomSheetBinding.rvAddresses.adapter = addressAdapter


        // Cancel click listener
        dialogAddressBottomSheetBinding.btCancel.setOnClickListener { dialog.dismiss() }

        // Show Dialog
        dialog.show()
    }

    /**
     * Builds a sheet with a date picker and a time picker of 30-minute slots. Later days start at
     * start_time. Today's slots start at estimated_delivery for a store whose status is
     * pre_order_close, and one hour from now otherwise. Slots end at close_time, or at 11:59 pm
     * when the close time is in the morning. If a needed time is missing or cannot be parsed, no
     * slots are built and the time picker offers only Now. The picks land in selectedScheduleDate
     * and selectedScheduleTime.
     */
    private fun showSchedule() {
        val dialog = BottomSheetDialog(
            requireActivity()
        )
        val scheduleBottomDialogBinding =
            ScheduleBottomDialogBinding.inflate(
                LayoutInflater.from(requireActivity()), null, false
            )
        dialog.setContentView(scheduleBottomDialogBinding.root)
        scheduleBottomDialogBinding.tvHeading.text =
            if (deliveryOrPickup == 1) resources.getString(R.string.schedule_delivery) else
                resources.getString(R.string.schedule_pickup_time)

        // A fresh list holding only today. The calendar adapter is rebound to it when the user
        // confirms.
        calendarItemsList = ArrayList()

        val timeFormat = SimpleDateFormat(DateFormatsUtil.dateFormatHHMM, Locale.ENGLISH)
        val dateTimeFormat = SimpleDateFormat(DateFormatsUtil.dateFormatHHmma, Locale.ENGLISH)

        val timesArrayTemp = ArrayList<String>()

        val calendarTemp = Calendar.getInstance()
        // Calendar.HOUR adds one hour, so the earliest ordinary slot is an hour away.
        calendarTemp.add(Calendar.HOUR, 1)

        // Only the time of day survives this formatting. Parsing it back gives that time on a
        // fixed base day, the same one every parsed time here shares, so all comparisons use clock
        // time alone.
        val timeTemp = dateTimeFormat.format(calendarTemp.time)

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 0)

        val scheduleCalendarModel = ScheduleCalendarModel()
        scheduleCalendarModel.isSelected = false
        scheduleCalendarModel.date = calendar.time
        calendarItemsList.add(scheduleCalendarModel)

        val dateFormat = SimpleDateFormat(DateFormatsUtil.dateFormatddMMYYYY, Locale.ENGLISH)
        var dateStr: String = dateFormat.format(calendar.time)
        // The date picker gets a single entry: today.
        timesArrayTemp.add(dateStr)

        // min and max each hold at most one time, today's first slot and the closing time. min2
        // holds the opening time used for later days.
        val min = ArrayList<Date>()
        val min2 = ArrayList<Date>()
        val max = ArrayList<Date>()
        val timesArray1 = ArrayList<String>()
        val timesArray2 = ArrayList<String>()
        var currentTime = ""
        var currentTimeFlag = false
        var todayClosedTimeAvailable = false
        var flagBreak = false
        // A store in pre_order_close starts today's slots at its estimated_delivery time.
        if (AppConstants.ApplicationStateItems.currentSelectedCompany?.status == AppConstants.OrderStatus.pre_order_close) {
            try {
                // estimated_delivery is read with dateFormatHHMM and rewritten with
                // dateFormatHHmma. When the first parse fails, the raw string is used as it is and
                // must already fit the second format.
                currentTime = try {
                    val simpleDateFormat12hrs = timeFormat.parse(
                        AppConstants.ApplicationStateItems.currentSelectedCompany?.estimated_delivery
                    )
                    dateTimeFormat.format(simpleDateFormat12hrs)
                } catch (e: ParseException) {
                    val estimatedDelivery =
                        AppConstants.ApplicationStateItems.currentSelectedCompany?.estimated_delivery
                            ?: ""
                    e.printStackTrace()
                    estimatedDelivery
                }

                if (AppConstants.ApplicationStateItems.currentSelectedCompany?.start_time != null &&
                    (AppConstants.ApplicationStateItems.currentSelectedCompany?.start_time
                        ?: "").isNotEmpty()
                ) {
                    if (AppConstants.ApplicationStateItems.currentSelectedCompany?.close_time != null &&
                        (AppConstants.ApplicationStateItems.currentSelectedCompany?.close_time
                            ?: "").isNotEmpty()
                    ) {
                        val minTime = dateTimeFormat.parse(currentTime)
                        val maxTime = dateTimeFormat.parse(AppConstants.ApplicationStateItems.currentSelectedCompany?.close_time)
                        min.add(minTime)
                        max.add(maxTime)

                        // opening time is the first slot of the following days
                        val startTime =
                            AppConstants.ApplicationStateItems.currentSelectedCompany?.start_time ?: ""
                        min2.add(dateTimeFormat.parse(startTime.trim()))
                    }
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // This is set even when parsing failed. In that case min2 stays empty and the check
            // below builds no slots.
            currentTimeFlag = true
        } else {
            if (AppConstants.ApplicationStateItems.currentSelectedCompany?.start_time != null &&
                (AppConstants.ApplicationStateItems.currentSelectedCompany?.start_time
                    ?: "").isNotEmpty()
            ) {
                if (AppConstants.ApplicationStateItems.currentSelectedCompany?.close_time != null &&
                    (AppConstants.ApplicationStateItems.currentSelectedCompany?.close_time
                        ?: "").isNotEmpty()
                ) {
                    try {
                        val startDate = dateTimeFormat.parse(AppConstants.ApplicationStateItems.currentSelectedCompany?.start_time)
                        val closeDate = dateTimeFormat.parse(AppConstants.ApplicationStateItems.currentSelectedCompany?.close_time)
                        min.add(startDate)
                        max.add(closeDate)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // No estimated time applies here; today's slots start from timeTemp instead.
                    currentTime = ""
                    todayClosedTimeAvailable = true
                } else {
                    flagBreak = true
                }
            } else {
                flagBreak = true
            }
        }


        if (todayClosedTimeAvailable) currentTimeFlag = false

        // Slots are built only when a start time and a close time were parsed and, for a pre-order
        // store, an opening time as well.
        if (!flagBreak && min.isNotEmpty() && max.isNotEmpty() && (!currentTimeFlag || min2.isNotEmpty())) {
            // Each list has at most one element, so both calls return that element.
            val minValue = Collections.min(min)
            val maxValue = Collections.min(max)
            // Formatting and parsing again puts both times into the same pattern and onto the same
            // base day.
            val max_toast = dateTimeFormat.format(minValue)
            val p_open_toast = dateTimeFormat.format(maxValue)
            try {
                val c1 = dateTimeFormat.parse(max_toast)
                val c2 = dateTimeFormat.parse(p_open_toast)

                // add 30 minute slots from the start time up to the closing time
                val cu1 = Calendar.getInstance()
                if (currentTimeFlag) {
                    val currentLastTime = dateTimeFormat.parse(currentTime)
                    cu1.time = currentLastTime
                } else {
                    val currentLastTime = dateTimeFormat.parse(timeTemp)
                    cu1.time = currentLastTime
                }

                // a closing time after midnight ends today's slots at 11:59 pm
                val cu2 = Calendar.getInstance()
                if (p_open_toast.lowercase(Locale.getDefault()).contains("am")) {
                    cu2.time = dateTimeFormat.parse("11:59 pm")
                } else {
                    cu2.time = c2
                }

                val cuNextDay = Calendar.getInstance()
                if (currentTimeFlag) {
                    val nextDayStart = dateTimeFormat.format(Collections.min(min2))
                    cuNextDay.time = dateTimeFormat.parse(nextDayStart)
                } else {
                    cuNextDay.time = c1
                }

                // Example: today's slots from 14:00 up to a close at 15:15 are 14:00, 14:30 and
                // 15:00. 15:30 is not added, because the close is not after it.
                while (cu2.after(cu1)) {
                    val endTime = Calendar.getInstance()
                    endTime.time = cu1.time
                    endTime.add(Calendar.MINUTE, 30)


                    val timeNow = dateTimeFormat.format(cu1.time)
                    val newTime = dateTimeFormat.format(endTime.time)
                    timesArray1.add(timeNow)

                    cu1.add(Calendar.MINUTE, 30)
                }


                // A morning close time means closing after midnight, so later days first get slots
                // from midnight up to that close time.
                val status1 = p_open_toast.lowercase(Locale.getDefault())
                if (status1.contains("am")) {
                    val cu3 = Calendar.getInstance()
                    val todayClosedTime = dateTimeFormat.parse("00:00 am")
                    cu3.time = todayClosedTime
                    val c4 = Calendar.getInstance()
                    c4.time = c2

                    while (c4.after(cu3)) {

                        val timeNow = dateTimeFormat.format(cu3.time)
                        cu3.add(Calendar.MINUTE, 30)
                        val newTime = dateTimeFormat.format(cu3.time)

                        timesArray2.add(timeNow)
                    }
                }

                // Example: an opening at 09:00 and a close at 01:00 give the after-midnight slots
                // first, then 09:00, 09:30 and so on, up to 23:30.
                while (cu2.after(cuNextDay)) {

                    val timeNow = dateTimeFormat.format(cuNextDay.time)
                    cuNextDay.add(Calendar.MINUTE, 30)
                    val newTime = dateTimeFormat.format(cuNextDay.time)
                    timesArray2.add(timeNow)
                }

            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }

        // fill the date and time pickers
        if (timesArrayTemp.isNotEmpty()) {
            // The pickers are 1-based: value n shows entry n-1 of the array.
            scheduleBottomDialogBinding.npDate.minValue = 1
            scheduleBottomDialogBinding.npDate.maxValue = timesArrayTemp.size
            scheduleBottomDialogBinding.npDate.displayedValues = timesArrayTemp.toTypedArray()
            scheduleBottomDialogBinding.npDate.value = 1
            scheduleBottomDialogBinding.npDate.setDividerThickness(1)
            scheduleBottomDialogBinding.npDate.textSize = Util.dpToPx(12).toFloat()
            scheduleBottomDialogBinding.npDate.selectedTextSize = Util.dpToPx(14).toFloat()

            // With no slots, the time picker offers Now, which also keeps timesArray1[0] below
            // valid.
            if (timesArray1.isEmpty()) {
                timesArray1.add(resources.getString(R.string.now))
            }
            scheduleBottomDialogBinding.npTime.minValue = 1
            scheduleBottomDialogBinding.npTime.maxValue = timesArray1.toTypedArray().size
            scheduleBottomDialogBinding.npTime.displayedValues = timesArray1.toTypedArray()
            scheduleBottomDialogBinding.npTime.value = 1
            scheduleBottomDialogBinding.npTime.setDividerThickness(1)
            scheduleBottomDialogBinding.npTime.textSize = Util.dpToPx(12).toFloat()
            scheduleBottomDialogBinding.npTime.selectedTextSize = Util.dpToPx(14).toFloat()
        }

        // These defaults match the pickers' initial value of 1.
        selectedScheduleDate = timesArrayTemp[0]
        selectedScheduleTime = timesArray1[0]
        // Value 1 is today and uses today's slots. Any other date uses timesArray2, and the time
        // resets to that list's first slot.
        scheduleBottomDialogBinding.npDate.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            if (newVal == 1) {
                scheduleBottomDialogBinding.npTime.displayedValues =
                    timesArray1.toTypedArray()
                scheduleBottomDialogBinding.npTime.maxValue = timesArray1.toTypedArray().size
                selectedScheduleTime = timesArray1[0]
            } else {
                scheduleBottomDialogBinding.npTime.displayedValues =
                    timesArray2.toTypedArray()
                scheduleBottomDialogBinding.npTime.maxValue = timesArray2.toTypedArray().size
                selectedScheduleTime = timesArray2[0]
            }
            selectedScheduleDate = timesArrayTemp[newVal - 1]
            scheduleBottomDialogBinding.npTime.value = 1
        }

        // Reads the slot from the list that belongs to the current date.
        scheduleBottomDialogBinding.npTime.setOnValueChangedListener { picker: NumberPicker?, oldVal: Int, newVal: Int ->
            selectedScheduleTime =
                if (scheduleBottomDialogBinding.npDate.value == 1) {
                    timesArray1[newVal - 1]
                } else {
                    timesArray2[newVal - 1]
                }
        }

        // Confirming shows "date, time" on the schedule option, marks that option as chosen and
        // rebinds the calendar to the list built above.
        scheduleBottomDialogBinding.scheduleBtn.setOnClickListener {
            binding.tvSchedule.text = "$selectedScheduleDate, $selectedScheduleTime"
            setupDeliveryTypeView(false)
            setupCalendarAdapter()
            dialog.dismiss()

        }
        dialog.show()
    }

    /**
     * The adapter keeps the list instance given here, so it must be rebuilt whenever
     * calendarItemsList is replaced. Its change callback redraws every row.
     */
    private fun setupCalendarAdapter() {
        calenderAdapter = CalendarViewAdapter(calendarItemsList) {
            calenderAdapter?.notifyDataSetChanged()
        }
        binding.calendarView.adapter = calenderAdapter

    }


    /**
     * Highlights the card at selectedDeliveryInstruction and publishes its text.
     * An index that deliveryInstructionsOption does not hold publishes empty text.
     */
    private fun selectDeliveryType() {
        binding.meetAtDoorCard.setBackgroundResource(if (selectedDeliveryInstruction == 0) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.leaveAtdoorCard.setBackgroundResource(if (selectedDeliveryInstruction == 1) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        binding.meetOutsideCard.setBackgroundResource(if (selectedDeliveryInstruction == 2) R.drawable.btn_yellow_rounded_corner else R.drawable.light_yellow_with_yellow_stroke_rounded_corner)
        AppConstants.ApplicationStateItems.selectedDeliveryInstructionText =
            deliveryInstructionsOption.getOrNull(selectedDeliveryInstruction)?.let { getIsoUTFText(it) } ?: ""
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        // Add a marker in Sydney and move the camera
        val sydney = LatLng(-34.0, 151.0)
        mMap.addMarker(MarkerOptions().position(sydney).title("Marker in Sydney"))
        mMap.moveCamera(CameraUpdateFactory.newLatLng(sydney))

        // After the placeholder map setup, the delivery type saved in app state decides the tab,
        // and setupDeliveryTypeTab performs the first address and price pass.
        deliveryOrPickup = AppConstants.ApplicationStateItems.selectedDeliveryType
        setupDeliveryTypeTab()


    }

    /**
     * Asks the server whether the branch delivers to the address, sending its coordinates and the
     * current area id, and feeds the reply through filterAreaList. When the reply is handled, the
     * comId argument, not branchId, identifies the cart entry.
     */
    private fun checkBranchAreaNew(branchId: String, comId: String, addressBean: AddressBean?) {
        val formBuilder: HashMap<String, String> = HashMap()
        formBuilder[ApiKeys.api_key] = api_key_value
        formBuilder[ApiKeys.branch_id] = branchId
        formBuilder[ApiKeys.lat] = addressBean?.lat.toString()
        formBuilder[ApiKeys.lon] = addressBean?.lon.toString()
        formBuilder[ApiKeys.area_id] = AppConstants.ApplicationStateItems.currentSelectedAreaId

        ApiHandler.apiService.checkBranchAreaNew(formBuilder).enqueue(object : Callback<ResponseBody?> {
            override fun onResponse(
                call: Call<ResponseBody?>,
                response: Response<ResponseBody?>
            ) {
                // Failed HTTP codes are ignored, as are replies that arrive after the fragment has
                // left its activity.
                if (response.isSuccessful && isAdded) {
                    try {

                        // string() drains the body once, so the text is kept in areaAPIResponse
                        // for filterAreaList and checkout. A read error is printed and changes
                        // nothing.
                        areaAPIResponse = (response.body()?.string() ?: "")
                        try {
                            // Example: with two stores where A is out of range and B is in range,
                            // the set is left holding A, so checkout stays blocked whichever reply
                            // comes first.
                            if (!filterAreaList(
                                    addressBean?.area_name ?: "",
                                    comId
                                )
                            ) {
                                showErrorPopup()
                                outOfRangeBranches.add(comId)
                                canProceedToCheckout = false

                            } else {
                                outOfRangeBranches.remove(comId)
                                canProceedToCheckout = outOfRangeBranches.isEmpty()
                            }
                            // Prices are recomputed with the fee that filterAreaList just wrote.
                            // The JSON error path below skips this step.
                            setSubTotalDCTotalValue()

                        } catch (e: JSONException) {
                            e.printStackTrace()
                            showErrorPopup()
                            outOfRangeBranches.add(comId)
                            canProceedToCheckout = false
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                // A network failure is only logged, and canProceedToCheckout keeps its previous
                // value.
                Log.e("on error search", t.localizedMessage)
            }
        })
    }

    private fun checkBranchArea(branchId: String, comId: String, addressBean: AddressBean?) {
        viewModel.checkBranchArea(
            branchId,
            comId,
            addressBean?.lat.toString(),
            addressBean?.lon.toString()
        )
    }

    /**
     * Handles branch-area results that come through the view model. The parsing is the same as in
     * checkBranchAreaNew, but canProceedToCheckout is set straight from this one result instead of
     * through outOfRangeBranches.
     */
    private fun checkBranchAreaObserver() {

        // Observed with the fragment as owner, so the observer lives until the fragment is
        // destroyed.
        viewModel.checkBranchAreaResponse.observe(this) {
            it?.let {
                try {
                    areaAPIResponse = it.branchData?.string() ?: ""
                    try {
                        // The reply's com_id identifies the cart entry, and the area name of the
                        // currently selected address is passed along with it.
                        if (!filterAreaList(
                                selectedUserAddress?.area_name ?: "",
                                it.com_id
                            )
                        ) {
                            showErrorPopup()
                            canProceedToCheckout = false

                        } else {
                            canProceedToCheckout = true
                        }
                        setSubTotalDCTotalValue()

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        showErrorPopup()
                        canProceedToCheckout = false
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

    }

    /**
     * Reads areaAPIResponse and returns true when is_range is true. In that case it copies
     * delivery_charge_movo and delivery_time onto the cart entry whose com_id equals branchId. For
     * a single-store cart it also shows only the modes that delivery_types lists, p for pickup and
     * d for delivery. If the current mode is not offered, the other tab is clicked, which reruns
     * setupDeliveryTypeTab and starts a new round of checks. Any parsing error, including a
     * missing key, is printed and gives false.
     */
    @Throws(JSONException::class)
    private fun filterAreaList(areaName: String, branchId: String?): Boolean {

        try {
            val jsonObject = JSONObject(areaAPIResponse)
            val isRange = jsonObject.getBoolean("is_range")
            if (isRange) {
                val deliveryCharges = jsonObject.getString("delivery_charge_movo")
                val deliveryTime = jsonObject.getString("delivery_time")
                val paymentMode = jsonObject.getString("delivery_types")

                val list = AppConstants.ApplicationStateItems.cartItemsList.filter {
                    it.companyDetails?.com_id == branchId
                }

                if (list.isNotEmpty()) {
                    // The matching entry's delivery fee (both fields that shippingWithOffer
                    // reads) and delivery time are replaced by the area's values before the caller
                    // recomputes totals.
                    list.first().companyDetails?.delivery_charge = deliveryCharges ?: "0"
                    list.first().companyDetails?.delivery_charge_movo = deliveryCharges ?: "0"
                    list.first().companyDetails?.delivery_time = deliveryTime ?: ""
                }

                // The mode buttons are adjusted only for a single-store cart, the only case in
                // which pickup can be chosen.
                if (AppConstants.ApplicationStateItems.cartItemsList.size == 1) {
                    binding.btPickup.visibility =
                        if (paymentMode.lowercase().contains("p")) View.VISIBLE else View.GONE
                    binding.btDelivery.visibility =
                        if (paymentMode.lowercase().contains("d")) View.VISIBLE else View.GONE

                    // Example: delivery_types d with pickup selected hides the pickup button and
                    // clicks delivery, and true is returned at once.
                    if (deliveryOrPickup == 2 && !paymentMode.lowercase()
                            .contains("p")) {
                        binding.btDelivery.performClick()
                        return true
                    }

                    if (deliveryOrPickup == 1 && !paymentMode.lowercase()
                            .contains("d")) {
                        binding.btPickup.performClick()
                    }
                }

                return true
            }
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Shows the delivery-not-available alert. Every caller also blocks checkout.
     */
    private fun showErrorPopup() {
        Util.setShowDialogMaterial(
            requireContext(),
            "",
            resources.getString(R.string.delivery_not_available)
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            DeliverDetailsBottomFragment().apply {

            }

    }


}
