/*
 * Shows stores that currently have an offer, sorted so the soonest-ending offer comes first, in a
 * bottom sheet sized to 90% of the screen. The `isBottomSheetDialog` argument picks one of two
 * modes. In dialog mode it shows a back button and a label, starts a countdown to the shared offer
 * end date, and lists the stores already cached in `offerStoresListGlobal`. Otherwise it asks the
 * view model for offer stores, and the observer overwrites that global list and rebuilds the
 * adapter. Tapping a store opens one of two activities, chosen by the store's menu type.
 */
package com.daldavel.screens.browse

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.FragmentOffersBinding
import com.daldavel.screens.browse.adapters.BrowseOfferStoresAdaptor
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.home.viewModel.HomeRepository
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.home.viewModel.HomeViewModelFactory
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Util
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Keys under which `newInstance` stores its two strings and `onCreate` reads them back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"


class OffersFragment : BottomSheetDialogFragment() {


    private lateinit var viewModel: HomeStateViewModel
    private lateinit var binding: FragmentOffersBinding
    var mCountDownTimer: CountDownTimer?=null
    /**
     * Read from the arguments in `onCreate` and is false when absent; `init` uses it to choose the
     * header layout and the data source.
     */
    var isBottomSheetDialog = false
    /**
     * Rebuilt by every `setupOfferAdaptor` call; the adapter's click callback indexes into this
     * list by position.
     */
    var offerStoreList = ArrayList<Company>()
    /**
     * Set once when the countdown starts; `startCountdownTimer` returns early while it is
     * non-null, so repeated `init` calls on this instance start no second timer.
     */
    var startTime: Long?=null
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in `onCreate`, before `onCreateDialog` runs, so the `theme` passed to
        // `BottomSheetDialog` there is this style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)

        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            isBottomSheetDialog = it.getBoolean(AppConstants.IntentExtras.isBottomSheetDialog, false)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOffersBinding.inflate(inflater,container,false)
        // `initViewModel` must run first: it creates `viewModel` and registers the observer, and
        // `init` may then call `viewModel.getOffersStores()`.
        initViewModel()
        init()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet's container view can only be found once the dialog is showing, so resizing and
        // forcing the expanded state wait for this listener.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                setupFullHeight(bottomSheet,)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

            }
        }

        return dialog
    }

    /**
     * Uses the whole device display metrics rather than the window's, e.g. a 2000×1000 px display
     * gives a 1800×900 px sheet.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        var windowHeight = 0
        var windowWidth = 0
        val displayMetrics = Resources.getSystem().displayMetrics
        windowHeight = (displayMetrics.heightPixels * 0.9).toInt()
        windowWidth = (displayMetrics.widthPixels * 0.9).toInt()
        layoutParams.height = windowHeight
        layoutParams.width = windowWidth
        bottomSheet.layoutParams = layoutParams
    }

    private fun setupOfferAdaptor() {
        // Keeps only stores that have an offer and whose `dis_offer_end` yields a deal time from
        // `Util.getDealTime`, then sorts them ascending by that end date.
        offerStoreList = AppConstants.ApplicationStateItems.offerStoresListGlobal.filter { Util.hasStoreOffer(it) && Util.getDealTime(it.dis_offer_end)!=null } as ArrayList<Company>
        if (offerStoreList.size>1){
            offerStoreList.sortBy { DateFormatsUtil.getDateFromFormatedDate(DateFormatsUtil.dateFormatyyyyMMddHHmmss, it.dis_offer_end) }
        }
        // Falls back to the `discounts_and_offers` string when the shared offer text is null or
        // empty.
        binding.tvSaveLabel.text = if(AppConstants.ApplicationStateItems.offerText.isNullOrEmpty()) resources.getString(R.string.discounts_and_offers) else AppConstants.ApplicationStateItems.offerText
        // The third argument is true only when the selected delivery type is 2; the callback
        // receives the tapped position.
        val adaptor = BrowseOfferStoresAdaptor(
            requireContext(),
            offerStoreList,
            AppConstants.ApplicationStateItems.selectedDeliveryType==2,2
        ) {
            openRestaurantDetails(offerStoreList[it])
        }
        binding.rvTopCategories.adapter = adaptor
    }

    private fun openRestaurantDetails(storeDetails: Company) {

        // The match ignores case, so "m" and "M" both open the list screen; any other value, or
        // null, opens the details screen. Both paths set `isOfferStore` to 1.
        if (storeDetails.menu_type?.lowercase() == "m") {
            val nextScreenIntent = Intent(requireContext(), RestaurantListActivity::class.java)
            nextScreenIntent.putExtra(AppConstants.IntentExtras.fragmentType, "movoMart")
            nextScreenIntent.putExtra(AppConstants.restaurant_Details, storeDetails)
            nextScreenIntent.putExtra(AppConstants.IntentExtras.isOfferStore, 1)
            startActivity(nextScreenIntent)
        } else {
            val nextScreenIntent = Intent(requireActivity(), RestaurantDetailsActivity::class.java)
            nextScreenIntent.putExtra(AppConstants.restaurant_Details, storeDetails)
            nextScreenIntent.putExtra(AppConstants.fromItemDetails, false)
            nextScreenIntent.putExtra(AppConstants.IntentExtras.isOfferStore, 1)
            startActivity(nextScreenIntent)
        }
    }
    private fun initViewModel() {
        val homeRepository =
            HomeRepository(ApiHandler.getApiService())
        viewModel = ViewModelProvider(
            this,
            HomeViewModelFactory(homeRepository)
        )[HomeStateViewModel::class.java]
        // Registering the observer here, before `init` runs, means a response to the request made
        // in `init` is not missed.
        getOffersStoresObserver()
    }

    private fun init() {
        binding.viewTopColor.visibility = if(isBottomSheetDialog) View.INVISIBLE else View.VISIBLE
        binding.tvHeading.visibility = if(isBottomSheetDialog) View.INVISIBLE else View.VISIBLE
        binding.viewDivider.visibility = if(isBottomSheetDialog) View.INVISIBLE else View.VISIBLE
        binding.ivBack.visibility = if(isBottomSheetDialog) View.VISIBLE else View.GONE
        binding.tvSaveLabel.visibility = if(isBottomSheetDialog) View.VISIBLE else View.GONE
        binding.ivBack.setOnClickListener {
            dismiss()
        }
        // Dialog mode makes no request and relies on the list and end date already stored in
        // `ApplicationStateItems`. In both modes the adapter is built at once from the cached
        // list, then rebuilt when the observer delivers.
        if (isBottomSheetDialog)
            startCountdownTimer(AppConstants.ApplicationStateItems.offerEndDate)
        else
            viewModel.getOffersStores()
        setupOfferAdaptor()
    }

    private fun getOffersStoresObserver() {
        viewModel.mainOffersStoresModel.observe(viewLifecycleOwner) { model ->
            if (model?.companies != null) {
                // Overwrites the shared list, so a later dialog-mode instance shows these
                // companies.
                AppConstants.ApplicationStateItems.offerStoresListGlobal = Util.getSortedCompanyList(model.companies)
                setupOfferAdaptor()
            }
        }
    }

    private fun startCountdownTimer(endTime:String) {
        if(startTime!=null)
            return
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
        // over.
        sdf.isLenient = false
        var futureTimeStamp = 0L
        try {
            val futureDate = sdf.parse(endTime)
            futureTimeStamp = futureDate!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        startTime = System.currentTimeMillis();
        // finishedTime counts down the time remaining until the offer ends.
        mCountDownTimer = object :CountDownTimer(futureTimeStamp - startTime!!,1000) {
            override fun onTick(finishedTime: Long) {
                if(startTime!=null) {
                    startTime = if(startTime!=null) {
                        startTime!! - 1
                    } else {
                        0
                    }
                    // Worked example: 93,784,000 ms left is 93,784 s, which splits into 01 day, 02
                    // h, 03 min and 04 s. The text is therefore "01" plus the `days` string. With
                    // 3,725 s left it reads "01:02:05".
                    var time: Long = finishedTime
                    time /= 1000
                    val days = String.format("%02d",(time / (60 * 60 * 24)).toInt())
                    time %= (60 * 60 * 24)

                    val hrs = String.format("%02d",(time / (60 * 60)).toInt())
                    time %= (60 * 60)

                    val min = String.format("%02d",(time / 60).toInt())
                    time %= 60

                    val sec = String.format("%02d",time)
                    try {
                        // From one day on only the day count is shown; otherwise hh:mm:ss.
                        if (days.toInt()>=1) {
                            binding.tvOfferTimer.text = days +" "+ resources.getString(R.string.days)
                        } else {
                            binding.tvOfferTimer.text = "$hrs:$min:$sec"
                        }
                    }catch (_:IllegalStateException){

                    }
                }
            }
            override fun onFinish() {

            }
        }.start()
    }
    /**
     * Cancelling stops further `onTick` calls, which would otherwise keep writing to `binding`
     * after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
        binding.rvTopCategories.adapter = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment OffersFragment.
         */

        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OffersFragment().apply {
                // Values are stored under the keys that `onCreate` reads; the mode flag is not set
                // here, so instances built this way start in list mode.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
