/*
 * Drives the home screen. After a connectivity check it registers LiveData observers and requests
 * addresses, areas, categories, subscription, MovoPay, active orders and app settings. A settled
 * location sets the global area id and coordinates and then triggers the offer-store, main-store
 * and loyalty-card requests; that location is either a saved address or an area matched by
 * reverse-geocoding the APP_LAT/APP_LONG position. The main-store answer fills storesList and
 * builds the headings, hot-deal strip, store and item sections and favourites, then hides the
 * skeleton. State is shared through ApplicationStateItems globals and SharedPrefsUtils, and active
 * orders are polled every 5 s while one exists and the fragment is resumed.
 */
package com.daldavel.screens.home

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.HomeActivity
import com.daldavel.databinding.DialogAddressBottomSheetBinding
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.browse.BrowseActivity
import com.daldavel.screens.browse.OffersFragment
import com.daldavel.screens.browse.adapters.MovoMartAdapter
import com.daldavel.screens.home.adapters.ActiveOrdersAdapter
import com.daldavel.screens.home.adapters.AddressAdapter
import com.daldavel.screens.home.adapters.CategoryAdapter
import com.daldavel.screens.home.adapters.MovoPicksAdaptor
import com.daldavel.screens.home.adapters.OfferStoresAdaptor
import com.daldavel.screens.home.adapters.ProductCategoryAdaptor
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.BannerData
import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.home.models.Deal
import com.daldavel.screens.home.models.HomeTitles
import com.daldavel.screens.home.models.StoresModel
import com.daldavel.screens.home.viewModel.HomeRepository
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.home.viewModel.HomeViewModelFactory
import com.daldavel.screens.loyality_cards.LoyalityCardsActivity
import com.daldavel.screens.loyality_cards.adapter.LoyalityCardsHomeAdapter
import com.daldavel.screens.offers.MovoOfferActivity
import com.daldavel.screens.orders.OrderDetailsActivity
import com.daldavel.screens.orders.models.MyOrdersResp
import com.daldavel.screens.orders.viewmodel.MyOrdersViewModel
import com.daldavel.screens.restaurants.RestaurantDetailsActivity
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.GetStoreCategoriesResp
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.searchitems.RestaurantListActivity
import com.daldavel.screens.restaurants.searchitems.SearchItemsActivity
import com.daldavel.screens.rewards.RewardFragment
import com.daldavel.screens.settings.address.AddEditAddressActivity
import com.daldavel.screens.settings.address.models.Prov
import com.daldavel.screens.settings.address.viewModel.AddressRepository
import com.daldavel.screens.settings.address.viewModel.AddressStateViewModel
import com.daldavel.screens.settings.address.viewModel.AddressViewModelFactory
import com.daldavel.screens.settings.movopay.MovoPayActivity
import com.daldavel.screens.settings.movopay.viewmodel.MovoPaymentViewModel
import com.daldavel.screens.settings.movoplus.MovoPlusActivity
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.screens.settings.movoplus.SubscriptionDetailsActivity
import com.daldavel.screens.settings.movoplus.models.MovoPlusDetails
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.AppConstants.ApplicationStateItems.ADDRESS_LAT
import com.daldavel.utils.AppConstants.ApplicationStateItems.ADDRESS_LONG
import com.daldavel.utils.AppConstants.ApplicationStateItems.APP_LAT
import com.daldavel.utils.AppConstants.ApplicationStateItems.APP_LONG
import com.daldavel.utils.AppConstants.ApplicationStateItems.currentSelectedAreaId
import com.daldavel.utils.AppConstants.ApplicationStateItems.isMovoPlusUser
import com.daldavel.utils.AppConstants.FixedData
import com.daldavel.utils.AppConstants.SharedPreferenceKeys
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.getAreaBeanSelectedValue
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.isCurrentLocationAddress
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.selectedAddressId
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.selectedAddressLat
import com.daldavel.utils.AppConstants.SharedPreferenceKeys.selectedAddressLng
import com.daldavel.utils.DialogInterface
import com.daldavel.utils.DialogListener
import com.daldavel.utils.Extensions
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.Extensions.Extensions.toDoubleSafe
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.StoresUtil
import com.daldavel.utils.Util
import com.faltenreich.skeletonlayout.Skeleton
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.comparisons.compareValues
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Home screen fragment. It acts as the listener for Movo Plus subscription updates, selling-item
 * button and item clicks, and store favourite changes.
 * Home screen with horizontal store and item sections; each section's heading, divider, "see all"
 * link and list are hidden together when its list is empty.
 */
class HomeFragment : Fragment(), MovoPlusFragment.OnUpdateSubscription,
    RestaurantSellingItemsAdapter.BtnClickListener,
    RestaurantSellingItemsAdapter.OnItemClicked, StoresAdaptor.FavouriteChange {
    /**
     * Polling timer for active orders, non-null only while polling runs.
     * startTimerTaskForActiveOrder creates it only when it is null, and setCancelTimer cancels it
     * and sets it back to null, so at most one runs at a time.
     */
    private var timer: Timer? = null
    /**
     * True when the last MovoPay response had an active_order; onMovoPlusClick then opens
     * MovoPayActivity instead of the purchase sheet.
     */
    private var hasActiveMovoPayOrder = false
    private lateinit var viewModelMovoPay: MovoPaymentViewModel


    /**
     * Serves the subscription details, the loyalty cards and the app settings; their three
     * observers all hang off this one ViewModel.
     */
    private lateinit var viewModelLoyaltyCard: SubscriptionViewModel
    /**
     * Replaced by a new adapter on every loyalty-card response.
     */
    private var loyalityCardHomeAdapter: LoyalityCardsHomeAdapter? = null

    /**
     * Rebuilt on each main-store response by setupStoreItemsAdaptor; the drink and snack click
     * lambdas index into these fields at click time.
     */
    var drinksList = ArrayList<SellingItemsList>()
    var snacksList = ArrayList<SellingItemsList>()

    private lateinit var ordersViewModel: MyOrdersViewModel
    /**
     * Created on the first non-empty active-orders response and reused afterwards, so each poll
     * refreshes its data instead of replacing it.
     */
    var activeOrdersAdapter: ActiveOrdersAdapter? = null
    private var skeletonCategory: Skeleton? = null
    private var skeletonNear: Skeleton? = null
    private var skeletonMovoPick: Skeleton? = null
    private var skeletonOffers: Skeleton? = null

    /**
     * Copied from the arguments bundle in onCreate.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * setupMovoPickAdaptor matches picks against this list, so it must be filled first or every
     * pick is dropped.
     * This must be filled before setupStoreItemsAdaptor runs, or every drink and snack is dropped
     * and both sections hide.
     */
    var storesList: ArrayList<Company> = arrayListOf()

    /**
     * Offer countdown; startCountdownTimer starts it at most once, and onDestroy cancels it.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Null until startCountdownTimer first runs; once set, later calls start no new countdown.
     * OfferCountdownTimer also reads and lowers it.
     */
    var startTime: Long? = null

    /**
     * Index into Util.getUserAddresses() of the chosen address, -1 before any choice; it is passed
     * to AddressAdapter to mark the chosen row.
     */
    var selectedAddress = -1
    /**
     * Active-order polling period in milliseconds.
     */
    val TIME_TO_TRACK = 5000L

    /**
     * Area (Prov) the screen currently shows stores for. It is also persisted as JSON under
     * getAreaBeanSelectedValue and read back from there by checkLocationAndArea.
     */
    private var getAreaBeanSelected: Prov? = null

    /**
     * Set true once a non-empty saved address list is seen. When the position matches no area, it
     * decides between offering the address sheet and the add-address screen.
     */
    var hasUserAddress = false

    /**
     * Set in onCreateView; OfferCountdownTimer and TermConditionObserverCallback also write
     * through it.
     */
    lateinit var binding: FragmentHomeBinding

    /**
     * Replaced by each categories response; the category click handler indexes into it at click
     * time.
     */
    var categoryList: ArrayList<CategoryModel.MaintabsBean> = arrayListOf()
    var productCategoryList: ArrayList<CategoryModel.MaintabsBean> = arrayListOf()
    var offerStoresList: ArrayList<StoresModel.StoresBean> = arrayListOf()

    private lateinit var viewModel: HomeStateViewModel
    private lateinit var viewModelAddress: AddressStateViewModel

    private var categoryAdaptor: CategoryAdapter? = null
    private var productCategoryAdaptor: ProductCategoryAdaptor? = null

    private var offersAdaptor: OfferStoresAdaptor? = null
    /**
     * Deal that the clOffer and tvSaveLabel clicks serialise into the offer screen intent; set by
     * getHotDealsObserver.
     */
    var hotDeals: Deal? = null

    /**
     * Ensures the hot-deals popup opens on its own at most once. It waits for hasOppendAddPopup,
     * which turns true once the promo image popup has closed or was not needed, and for offer
     * stores to exist. Whichever of the settings observer and setupHotDealsData sees both
     * conditions first opens it and sets this flag.
     */
    var hasOppendOfferPopup = false
    var hasOppendAddPopup = false
    /**
     * True while the latest active-orders response holds at least one order; polling only starts
     * when it is true.
     */
    var hasActiveOrder = false

    /**
     * registerForActivityResult must run before the fragment is started, which is why these
     * launchers are property initialisers. This one serves the browse, saving-offer and
     * add-address screens; a RESULT_OK carrying refresh reloads the addresses.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultLauncherResult(result)
        }
    /**
     * Serves Movo Plus, the offer screen, subscription details and MovoPay; a RESULT_OK carrying
     * refresh re-fetches the subscription.
     */
    var resultLauncherMovoPlus: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultLauncherMovoPlusResult(result)
        }
    /**
     * Serves order details, including launches from ActiveOrderClickListener; a RESULT_OK carrying
     * refresh reloads the active orders.
     */
    var resultLauncherOrderDetails: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultLauncherOrderDetailsResult(result)
        }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HomeFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): HomeFragment {
            val fragment = HomeFragment()
            val args = Bundle()
            // The keys are written as literals with the same text as ARG_PARAM1 and ARG_PARAM2,
            // and onCreate reads the same literals back.
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the fragment is built with the plain constructor, which leaves
        // both params null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The skeleton shows before anything loads and stays until the main-store observer hides
        // it; the offer-store observer treats its GONE state as the sign that main stores are in.
        setupSkeletons()
        // init only wires labels and click handlers; clicks that reach viewModel, such as the
        // delivery tabs, rely on initViewModel having run by then.
        init()
        initViewModel()
        return binding.root
    }

    private fun initViewModel() {

        // The home and address ViewModels need factories to get their repositories, while the
        // other three use the default factory. All five are scoped to this fragment.
        viewModel = ViewModelProvider(
            this,
            HomeViewModelFactory(
                HomeRepository(
                    ApiHandler.apiService
                )
            )
        ).get(HomeStateViewModel::class.java)

        viewModelAddress = ViewModelProvider(
            this,
            AddressViewModelFactory(
                AddressRepository(
                    ApiHandler.apiService
                )
            )
        ).get(AddressStateViewModel::class.java)


        viewModelLoyaltyCard = ViewModelProvider(
            this

        ).get(SubscriptionViewModel::class.java)

        ordersViewModel = ViewModelProvider(
            this

        ).get(MyOrdersViewModel::class.java)

        viewModelMovoPay = ViewModelProvider(
            this

        ).get(MovoPaymentViewModel::class.java)

        // Offline, no observer is registered and no request is made, so the skeleton stays up and
        // only a toast appears.
        if (Util.checkForInternet(requireContext())) {

            userAddressObserver()

            getMainStoresObserver()

            getOffersStoresObserver()

            // When the splash screen already loaded addresses, the cached list is used at once.
            // Otherwise a request goes out, and userAddressObserver calls setUserAddress when it
            // answers.
            if (ApplicationStateItems.calledUserAddressAtSplash) {
                setUserAddress()

            } else {
                viewModel.getUserAddresses()
            }


            getCategories()

            getLoyaltyCardDetailsObserver()
            // LiveData hands an observer its latest value when it registers, so an answer to a
            // request fired before its observer, like this one, is not lost.
            viewModel.getProv()
            viewModel.getCategoriesList()
            // Caches the area list in Util; both the reverse-geocode match and the address sheet
            // read it from there.
            getProvArea()

            getTopCategoriesObserver()

            //ActiveOrders
            getActiveOrderObserver()
            // The observer registered just above handles the answer and starts polling when an
            // order is active.
            getActiveOrders()

            //SubscriptionObserver
            getSubscriptionObserver()
            getSubscriptionDetails()

            viewModel.getBrowseCategories()

            getTermConditionObserver()
            getTermCondition()

            getMovoPayObserver()
            getMovoPay()
        } else
            Util.setNormalToast(getString(R.string.please_connect_to_internet), requireContext())


    }


    private fun init() {


        // One underlined see-all span is shared by every see-all link.
        val content = SpannableString(resources.getString(R.string.see_all))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)

        binding.tvSeeAllPopular.setText(content)
        binding.tvSeeAllMovoPick.setText(content)
        binding.tvSeeAllHealthy.setText(content)
        binding.tvSeeAllDrinks.setText(content)
        binding.tvSeeAllNewOnMovo.setText(content)
        binding.tvSeeAllSnacks.setText(content)
        binding.tvSeeAllLoyalityCard.setText(content)
        binding.tvSeeAllCategories.setText(content)

        // selectedDeliveryType is global: 1 for delivery and 2 for pickup. setupDeliveryTypeTab
        // restyles both tabs and rebuilds the sections that depend on it.
        binding.btDelivery.setOnClickListener {
            ApplicationStateItems.selectedDeliveryType = 1
            setupDeliveryTypeTab()
        }

        binding.btPickup.setOnClickListener {

            ApplicationStateItems.selectedDeliveryType = 2
            setupDeliveryTypeTab()

            // The pickup explanation dialog appears on every pickup tap, not only the first.
            Util.setShowDialogMaterial(
                requireContext(),
                "",
                resources.getString(R.string.pickup_feature_allows)
            )

        }

        binding.tvSeeAllFavourite.setText(content)
        binding.tvAddress.setOnClickListener {
            showAddressSelectionDialog()
        }

        binding.ivRewardArrow.setOnClickListener {
            val newFragment = RewardFragment()
            newFragment.show(parentFragmentManager, "Reward")
        }

        binding.ivSearch.setOnClickListener {

            startActivity(Intent(requireContext(), SearchItemsActivity::class.java))
        }

        binding.ivMovoPlusBanner.setOnClickListener {

            val intent = Intent(activity, MovoPlusActivity::class.java)
            resultLauncherMovoPlus.launch(intent)

        }

        binding.tvSeeAllLoyalityCard.setOnClickListener {

            startActivity(Intent(requireContext(), LoyalityCardsActivity::class.java))
        }



        // The bottom navigation is hidden only when the host activity is a HomeActivity; the
        // browse screen returns through resultLauncher.
        binding.tvSeeAllCategories.setOnClickListener {

            (activity as? HomeActivity)?.showHideBottomNavigation(false)
            val intent = Intent(context, BrowseActivity::class.java)
            resultLauncher.launch(intent)


        }


        // hotDeals is passed as JSON; Gson writes "null" when it is unset. Because this uses the
        // Movo Plus launcher, a RESULT_OK return with "refresh" also refreshes the subscription.
        binding.clOffer.setOnClickListener {

            val intent = Intent(activity, MovoOfferActivity::class.java)
            intent.putExtra(
                StoresUtil.storeBean,
                Gson().toJson(hotDeals)
            )
            resultLauncherMovoPlus.launch(intent)


        }


        // hotDeals is serialised when the label is tapped, so a deal that changes while the dialog
        // is open is not picked up. The intent is only launched from the dialog's positive action.
        binding.tvSaveLabel.setOnClickListener {
            val intent = Intent(activity, MovoOfferActivity::class.java)
            val gson = Gson()
            val jsonString =
                gson.toJson(hotDeals)

            Util.setShowDialogMaterial(requireContext(),
                resources.getString(R.string.save_promo),
                getString(R.string.movo_saves_promotion)

                    .replace("_Company_", getString(R.string.movo)), resources.getString(R.string.close),
                resources.getString(R.string.view_this_promotion),
                false,

                object : DialogInterface {
                    override fun setDialogListener(listener: DialogListener) {
                        Util.dialogShowing = false
                        listener.onPosButtonClick()
                        Util.dialogShowing = true
                        // The isSaving extra opens the offer screen in its saving variant. The
                        // result comes back through resultLauncher; a RESULT_OK with "refresh"
                        // reloads the addresses.
                        intent.putExtra(StoresUtil.storeBean, jsonString)
                        intent.putExtra(ApplicationStateItems.isSaving, true)
                        resultLauncher.launch(intent)
                    }

                })
        }

    }

    /**
     * Picks the Movo Plus target in a fixed order. An active subscriber sees subscription details;
     * otherwise a user with an active MovoPay order goes to MovoPayActivity; otherwise the
     * purchase sheet opens, with this fragment receiving onUpdate and onPurchase.
     */
    private val onMovoPlusClick = View.OnClickListener {
        if (isMovoPlusUser) {
            resultLauncherMovoPlus.launch(
                Intent(
                    requireContext(),
                    SubscriptionDetailsActivity::class.java
                )
            )
        }else if (hasActiveMovoPayOrder){
            resultLauncherMovoPlus.launch(
                Intent(
                    requireContext(),
                    MovoPayActivity::class.java
                )
            )
        }else {
            MovoPlusFragment(this).show(parentFragmentManager, "MovoPlus")
        }
    }

    private val onLoyaltyCardClick = View.OnClickListener {
        startActivity(
            Intent(
                requireContext(),
                LoyalityCardsActivity::class.java
            )
        )
    }
    private val onBrowseClick = View.OnClickListener {
        startActivity(
            Intent(
                requireContext(),
                BrowseActivity::class.java
            )
        )
    }
    /**
     * Passes isBottomSheetDialog as true before showing OffersFragment as a dialog.
     */
    private val onOffersClick = View.OnClickListener {
        val fragment = OffersFragment()
        val args = Bundle()
        args.putBoolean(AppConstants.IntentExtras.isBottomSheetDialog,true)
        fragment.arguments = args
        fragment.show(parentFragmentManager, "Offers")
    }
    /**
     * Forwards to clOffer's click, which opens the offer screen with the current hotDeals.
     */
    private val onOffersRelayClick= View.OnClickListener {
        binding.clOffer.performClick()
    }

    private fun setupSkeletons() {
        binding.viewSkeleton.visibility = View.VISIBLE
        binding.viewSkeleton.showSkeleton()
    }

    /**
     * Runs on the main dispatcher. Calling toString on the nullable id sends the text null when no
     * user info is loaded.
     */
    private fun getSubscriptionDetails() {
        CoroutineScope(Dispatchers.Main).launch {
            val params = HashMap<String, String>()
            params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
            params[ApiParams.ApiKeys.client_id] = Util.userInfo?.user_id.toString()
            viewModelLoyaltyCard.getSubscriptionData(params)
        }
    }

    private fun getSubscriptionObserver() {
        viewModelLoyaltyCard.responseData.observe(viewLifecycleOwner) { response: MovoPlusDetails? ->
            response?.let {
                // isMovoPlusUser becomes true only with a non-null id and a validity of exactly
                // true; a null response leaves the previous value.
                isMovoPlusUser = it.id != null && it.validity != null && it.validity == true
            }
        }
    }
    private fun getMovoPay() {
        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        params[ApiParams.ApiKeys.client_id] = Util.userInfo?.user_id ?: ""
        viewModelMovoPay.getTransactionalData(params)
    }

    private fun getMovoPayObserver() {
        // hasActiveMovoPayOrder follows each non-null response; a null response keeps the previous
        // value.
        viewModelMovoPay.transactionalLiveData.observe(viewLifecycleOwner) {
            it?.let { response ->
                hasActiveMovoPayOrder = response.active_order != null
            }
        }
    }
    /**
     * Used when no saved address could be chosen. If area JSON is persisted, that area is reused;
     * otherwise the APP_LAT/APP_LONG position is reverse-geocoded to find one.
     */
    private fun checkLocationAndArea() {
        if (SharedPrefsUtils.getBooleanPreference(
                isCurrentLocationAddress,
                false
            )
        ) {
            binding.tvAddress.text = resources.getString(R.string.current_location)
        }
        // An empty preference leaves getAreaBeanSelected as it was, so an area chosen earlier in
        // this fragment is reused.
        var getAreaBean = SharedPrefsUtils.getStringPreference(getAreaBeanSelectedValue)
        if (getAreaBean == null) {
            getAreaBean = ""
        }
        if (getAreaBean.isNotEmpty()) {
            getAreaBeanSelected =
                Gson().fromJson(getAreaBean, Prov::class.java)
        }
        if (getAreaBeanSelected == null) {
            // getLocationByLatLng requests the address at this position and hands it on for
            // matching against the cached areas.
            getLocationByLatLng(
                APP_LAT,
                APP_LONG
            )
        } else {
            // When the stored area is reused, the address coordinates take APP_LAT/APP_LONG, and
            // then the same three loads run as after choosing a saved address.
            currentSelectedAreaId = getAreaBeanSelected?.area_id?:""
            ADDRESS_LAT = APP_LAT
            ADDRESS_LONG = APP_LONG
            viewModel.getOffersStores()
            viewModel.getMainStores()
            getLoyaltyCardDetails()
        }
    }
    /**
     * Null coordinates are sent as the text null. ResponseBody.string() consumes the body, so it
     * is read once here and handed on as text.
     */
    private fun getLocationByLatLng(latitude: Double?, longitude: Double?) {
        viewModelAddress.getAddressFromLatLong(
            latitude.toString(),
            longitude.toString(),
            "en"
        ).observe(requireActivity()) {
            it?.let { response ->
                val apiResponse = response.string()
                getGoogleLatlngResponeByLatLng(apiResponse)
            }
        }
    }

    /**
     * Reads a geocoding response with results[].address_components[], each component holding
     * long_name and types. Across all results, the last neighbourhood becomes the backup name and
     * the last sublocality_level_1 becomes the area name. A locality only fills the area name
     * while no sublocality_level_1 has been seen yet.
     */
    private fun getGoogleLatlngResponeByLatLng(response: String) {
        try {
            val obj = JSONObject(response)
            val resultArray = obj.getJSONArray("results")
            var area_name_temp = ""
            var back_up = ""
            var isSubLocalityFound = false
            for (i in 0 until resultArray.length()) {
                val resultObj = resultArray.getJSONObject(i)

                // locality
                if (!resultObj.isNull("address_components")) {
                    val addressComponentsArray = resultObj.getJSONArray("address_components")
                    for (i2 in 0 until addressComponentsArray.length()) {
                        val addressObj = addressComponentsArray.getJSONObject(i2)
                        if (!addressObj.isNull("long_name")) {
                            // types is a JSON array, and Android's getString returns its JSON
                            // text, so contains() is a substring test. A component typed
                            // [sublocality, political] therefore also passes the locality test and
                            // sets the area name while no sublocality_level_1 has been found.
                            var place = addressObj.getString("types")
                            if (place.contains("neighborhood")) {
                                back_up = addressObj.getString("long_name")
                            }
                            place = addressObj.getString("types")
                            if (place.contains("sublocality_level_1")) {
                                area_name_temp = addressObj.getString("long_name")
                                isSubLocalityFound = true
                            }
                            if (!isSubLocalityFound) {
                                place = addressObj.getString("types")
                                if (place.contains("locality")) {
                                    area_name_temp = addressObj.getString("long_name")
                                }
                            }
                        }
                    }
                }
            }
            // Matches the collected names against the cached areas. Every area's selected flag is
            // cleared, and the first area whose name equals the area name or the backup, ignoring
            // case, is marked selected and kept. A null area list gives no match.
            val list = Util.getProvArea()
            getAreaBeanSelected = null
            var dInt = 0
            while ((list?.size ?: 0) > dInt) {
                val areaBean = list?.get(dInt)
                areaBean?.area_id?.equals("2")
                if (areaBean != null) {
                    areaBean.selected = false
                }
                if (areaBean != null) {
                    if (areaBean.area_name?.lowercase()
                            .equals(area_name_temp.lowercase()) || areaBean.area_name?.lowercase()
                            .equals(back_up.lowercase())
                    ) {
                        if (getAreaBeanSelected == null) {
                            areaBean.selected = true
                            getAreaBeanSelected = areaBean
                        }
                    }
                }

                dInt++
            }

            // With no matching area, the dialog's positive action runs 250 ms after the choice.
            // With saved addresses it reopens the address sheet through tvAddress; without them it
            // opens the add-address screen. The return leaves stored state untouched, so no stores
            // are requested on this path.
            if (getAreaBeanSelected == null) {
                var strPositive = ""
                var strMsg = ""
                if (hasUserAddress){
                    strPositive = getString(R.string.ok_text)
                    strMsg = getString(R.string.app_not_get_location_select)
                }else{
                    strPositive = getString(R.string.add_address)
                    strMsg = resources.getString(R.string.app_not_get_location)
                }
                val ssStrMsg = SpannableStringBuilder()
                    .append(strMsg)
                Util.alertDialogWithButtons(
                    requireContext(),
                    "",
                    ssStrMsg,
                    strPositive,
                    null
                ) { result ->
                    if (result) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (hasUserAddress){
                                binding.tvAddress.performClick()
                            }else{
                                addNewAddress()
                            }
                        }, 250L)

                    }
                }
                return
            }

            // A match makes this the current-location address. The area is persisted and the saved
            // address id and coordinates are cleared. The global area id is set from the area and
            // the address coordinates from APP_LAT/APP_LONG, then the three loads run.
            binding.tvAddress.setText(resources.getString(R.string.current_location))
            if (getAreaBeanSelected != null) {
                // Create object of Gson to convert object to json
                val gson: Gson = Gson()
                val narJson = gson.toJson(getAreaBeanSelected)
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.getAreaBeanSelectedValue,
                    narJson
                )
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressId,
                    ""
                )
                SharedPrefsUtils.setBooleanPreference(
                    AppConstants.SharedPreferenceKeys.isCurrentLocationAddress,
                    true
                )
                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressLat,
                    ""
                )

                SharedPrefsUtils.setStringPreference(
                    AppConstants.SharedPreferenceKeys.selectedAddressLng,
                    ""
                )
                AppConstants.ApplicationStateItems.currentSelectedAreaId =
                    getAreaBeanSelected?.area_id ?: ""
                AppConstants.ApplicationStateItems.ADDRESS_LAT =
                    AppConstants.ApplicationStateItems.APP_LAT
                AppConstants.ApplicationStateItems.ADDRESS_LONG =
                    AppConstants.ApplicationStateItems.APP_LONG

                viewModel.getOffersStores()
                viewModel.getMainStores()
                getLoyaltyCardDetails()

            }
        } catch (e: Exception) {
            // Any parse failure, for example a response without results, is only logged, and
            // nothing loads.
            e.printStackTrace()
        }
    }
    /**
     * Launched through resultLauncher, so saving with refresh reloads the address list.
     */
    private fun addNewAddress() {
        val intent = Intent(requireContext(), AddEditAddressActivity::class.java)
        resultLauncher.launch(intent)
    }


    /**
     * All three result handlers act only on RESULT_OK with a refresh extra set to true; any other
     * result is ignored.
     */
    private fun onResultLauncherResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val bundle: Intent? = result.getData()
            if (bundle != null) {
                // The reload runs one second later; its answer reaches userAddressObserver, which
                // reruns setUserAddress.
                if (bundle.getBooleanExtra("refresh", false)) {
                    //call apis for refresh
                    Handler(Looper.getMainLooper()).postDelayed({
                        viewModel.getUserAddresses()
                    }, 1000L)
                }
            }
        }
    }

    private fun onResultLauncherMovoPlusResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val bundle: Intent? = result.getData()
            if (bundle != null) {
                if (bundle.getBooleanExtra("refresh", false)) {
                     getSubscriptionDetails()
                }
            }
        }
    }

    private fun onResultLauncherOrderDetailsResult(result: ActivityResult) {
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            val bundle: Intent? = result.getData()
            if (bundle != null) {
                if (bundle.getBooleanExtra("refresh", false)) {
                   getActiveOrders()
                }
            }
        }
    }


    /**
     * Also called on the polling timer's own thread, not only on the main thread. When the
     * fragment is not attached, for example on a tick after detach, the request is skipped.
     */
    private fun getActiveOrders() {
        val params: MutableMap<String, String> = HashMap()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        params[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id ?: ""
        if (activity != null) {
            ordersViewModel.getActiveOrder(params)
        }
    }

    private fun startTimerTaskForActiveOrder() {
        if (timer == null && hasActiveOrder) {
            timer = Timer()
            // The first poll runs 1 s after starting and then every TIME_TO_TRACK ms. The null
            // check keeps a single timer even though onResume and every non-empty response call
            // this.
            timer?.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    getActiveOrders()
                }
            }, 1000, TIME_TO_TRACK)
        }
    }

    private fun setCancelTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    private fun getActiveOrderObserver() {
        ordersViewModel.getActiveOrdersLiveData.observe(viewLifecycleOwner) { myOrdersResp ->
            if (myOrdersResp != null) {

                // The elvis operator binds tighter than <=, so a null or empty order list counts
                // as no active order: the list hides and polling stops.
                if (myOrdersResp.order?.size ?: 0 <= 0) {
                    hasActiveOrder = false
                    setCancelTimer()
                    binding.rvActiveOrders.visibility = View.GONE
                } else {
                    hasActiveOrder = true
                    binding.rvActiveOrders.visibility = View.VISIBLE
                    setupActiveOrdersAdapter(myOrdersResp.order ?: arrayListOf())
                    // Runs after the adapter is set and does nothing if a timer is already
                    // running.
                    startTimerTaskForActiveOrder()
                }
            }
        }
    }

    private fun setupActiveOrdersAdapter(activeOrders: MutableList<MyOrdersResp.OrderBean>) {
        // The first call builds the adapter; later calls, including polls, pass the new list to
        // refreshData on the same adapter.
        if (activeOrdersAdapter == null) {
            activeOrdersAdapter = ActiveOrdersAdapter(
                requireContext(),
                activeOrders
            ) { position ->
                // Open the tapped active order; a refresh result reloads the list
                val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
                // Opens the order shown at the tapped position now, from the adapter's latest list; a
                // "refresh" reply is handled by onResultLauncherOrderDetailsResult.
                intent.putExtra(AppConstants.IntentExtras.orderDetails, Gson().toJson(activeOrdersAdapter!!.categoryList[position]))
                resultLauncherOrderDetails.launch(intent)
            }
        } else {
            activeOrdersAdapter?.refreshData(activeOrders)
        }
        binding.rvActiveOrders.setHasFixedSize(true)
        binding.rvActiveOrders.adapter = activeOrdersAdapter
    }


    /**
     * Hides the whole loyalty section first, so it stays hidden until a response with at least one
     * card arrives. ADDRESS_LAT and ADDRESS_LONG must be set before this runs; a null coordinate
     * or user id is sent as the text null.
     */
    private fun getLoyaltyCardDetails() {
        binding.apply {
            viewDivider4.visibility = View.GONE
            ivLoyalityCard.visibility = View.GONE
            tvLoyalityCard.visibility = View.GONE
            tvSeeAllLoyalityCard.visibility = View.GONE
            rvLoyalityCard.visibility = View.GONE
        }
        CoroutineScope(Dispatchers.Main).launch {
            val map = HashMap<String, String>()
            map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
            map[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
            map[ApiParams.ApiKeys.lat] = AppConstants.ApplicationStateItems.ADDRESS_LAT.toString()
            map[ApiParams.ApiKeys.lon] = AppConstants.ApplicationStateItems.ADDRESS_LONG.toString()
            viewModelLoyaltyCard.getLoyaltyCardDetails(map)
        }
    }

    private fun getLoyaltyCardDetailsObserver() {
        viewModelLoyaltyCard.loyaltyCardsDetailsLiveData.observe(viewLifecycleOwner) {
            it?.let { loyalityCardsModel ->
                val list = ArrayList<Company>().apply {
                    // Existing cards come before completed ones before sorting; either list may be
                    // null.
                    loyalityCardsModel.existing?.let { value ->
                        this.addAll(value)
                    }
                    loyalityCardsModel.completed?.let { value -> this.addAll(value) }
                }
                val sortedCompanyList = Util.getSortedCompanyList(list, true)

                // Highest punch value first
                if (sortedCompanyList.size >= 2) {
                    // compareValues with its arguments swapped gives a descending order, with null
                    // punch values last.
                    sortedCompanyList.sortWith { chooseLadEb, chooseLadSab -> compareValues(chooseLadSab.punch_value, chooseLadEb.punch_value) }
                }
                setUpLoyalityCardAdapter(sortedCompanyList)
            }

        }
    }

    private fun setUpLoyalityCardAdapter(companies: List<Company>) {
        loyalityCardHomeAdapter =
            LoyalityCardsHomeAdapter(companies, true) {
                // Indexes the list this adapter was built with, not a later response's list.
                openRestaurantDetails(companies[it])
            }
        // A vertical LinearLayoutManager, built from the context-only constructor, that rescales
        // its children after every layout pass.
        binding.rvLoyalityCard.layoutManager = object : LinearLayoutManager(context) {
            private var firstChildWidth = 0

            override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
                super.onLayoutChildren(recycler, state)
                if (childCount == 0) return
                // The reference width is position 0's minimumWidth, not its measured width; mid
                // below is half of it.
                firstChildWidth = recycler.getViewForPosition(0).minimumWidth

                scaleDownChildViews()
            }

            override fun scrollHorizontallyBy(
                dx: Int,
                recycler: RecyclerView.Recycler,
                state: RecyclerView.State
            ): Int {
                val scrollDistance = super.scrollHorizontallyBy(dx, recycler, state)
                scaleDownChildViews()
                return scrollDistance
            }

            // Cards further from the middle are drawn slightly smaller
            private fun scaleDownChildViews() {
                val mid = firstChildWidth / 2
                for (i in 0 until childCount) {
                    getChildAt(i)?.let {
                        val calculateScale = calculateScale(mid, it)
                        // Only a tenth of the computed change is applied, so the final scale is 1
                        // + 0.015 × diff / mid. With mid 200, a child centred at 400 gets 0.985,
                        // one centred at 100 gets 1.0075, and one centred at 200 stays at 1.
                        it.scaleX = calculateScale.minus(1f).times(0.1f).plus(1f)
                        it.scaleY = calculateScale.minus(1f).times(0.1f).plus(1f)
                    }
                }
            }

            private fun calculateScale(mid: Int, view: View): Float {
                val x1 = getDecoratedLeft(view)
                val x2 = getDecoratedRight(view)
                val midNew = (x1 + x2) / 2
                val diff: Int = mid - midNew
                return (0.15f).times((diff) / mid.toFloat()).plus(1f)
            }
        }
        // The section becomes visible only for a non-empty list, but the adapter is attached
        // either way.
        if (companies.isNotEmpty()) {
            binding.apply {
                viewDivider4.visibility = View.VISIBLE
                ivLoyalityCard.visibility = View.VISIBLE
                tvLoyalityCard.visibility = View.VISIBLE
                tvSeeAllLoyalityCard.visibility = View.VISIBLE
                rvLoyalityCard.visibility = View.VISIBLE
            }
        }
        binding.rvLoyalityCard.adapter = loyalityCardHomeAdapter
    }

    private fun getProvArea() {
        viewModel.provModel.observe(viewLifecycleOwner) { provResponseModel ->
            if (provResponseModel != null) {
                // Null responses are ignored, which keeps any areas cached earlier.
                Util.setProvArea(provResponseModel.prov)
            }
        }
    }

    private fun getTopCategoriesObserver() {
        viewModel.browseCategoriesModel.observe(viewLifecycleOwner) { responseModel ->
            if (responseModel != null) {
                // Kept globally; setupProductCategoryAdaptor and its click handler both read it
                // back from there.
                AppConstants.ApplicationStateItems.topCategoriesGlobal = responseModel
                setupProductCategoryAdaptor()
            }
        }


    }

    private fun userAddressObserver() {
        viewModel.userAddressModel.observe(viewLifecycleOwner) { userAddressModel ->

            if (userAddressModel != null && userAddressModel.address != null) {
                // Only a non-null address list overwrites the cache, while setUserAddress runs on
                // every emission using whatever is cached.
                Util.setUserAddresses(userAddressModel.address)
            }
            setUserAddress()
        }
    }

    /**
     * Picks the shown address: the one whose id is stored under selectedAddressId, else the first
     * in the list. For example, stored id 7 with addresses 3 and 5 shows address 3 and stores 3 as
     * the new id. With no cached addresses it falls back to checkLocationAndArea.
     */
    private fun setUserAddress() {
        var isAddressSet = false
        Util.getUserAddresses()?.let { addressList ->
            if (addressList.isNotEmpty()) {
                hasUserAddress = true
                SharedPrefsUtils.getStringPreference(AppConstants.SharedPreferenceKeys.selectedAddressId)
                    .let {
                        // With no stored id, the first address's id is stored before the filter
                        // below reads it back.
                        if (it.isNullOrEmpty())
                            SharedPrefsUtils.setStringPreference(
                                selectedAddressId,
                                addressList.first().adress_id ?: ""
                            )
                    }

                val selectedAddressFoundList =
                    addressList.filter { it.adress_id == SharedPrefsUtils.getStringPreference(selectedAddressId) }
                        .toMutableList()
                if (selectedAddressFoundList.isEmpty()) {
                    selectedAddressFoundList.add(addressList.first())
                }
                if (selectedAddressFoundList.isNotEmpty()) {
                    isAddressSet = true
                    val selectedAddressModel = selectedAddressFoundList.first()
                    binding.tvAddress.text =
                        Extensions.getIsoUTFText(selectedAddressModel.address_name)
                    SharedPrefsUtils.setStringPreference(
                        selectedAddressId,
                        selectedAddressModel.adress_id ?: ""
                    )
                    SharedPrefsUtils.setStringPreference(
                        selectedAddressLat,
                        selectedAddressModel.lat ?: ""
                    )
                    SharedPrefsUtils.setStringPreference(
                        selectedAddressLng,
                        selectedAddressModel.lon ?: ""
                    )
                    AppConstants.ApplicationStateItems.currentSelectedAreaId =
                        selectedAddressModel.area_id ?: ""
                    // indexOf finds the first equal element; the address sheet uses that index as
                    // its selected row.
                    selectedAddress =
                        addressList.indexOf(selectedAddressModel)
                    try {
                        // A lat or lon that does not parse is stored as null, so no previous
                        // coordinate stays. These values are sent with the loyalty-card request.
                        AppConstants.ApplicationStateItems.ADDRESS_LAT =
                            selectedAddressModel.lat?.toDoubleOrNull()
                        AppConstants.ApplicationStateItems.ADDRESS_LONG =
                            selectedAddressModel.lon?.toDoubleOrNull()
                    } catch (e: NumberFormatException) {
                    }
                }
            }
        }
        // Offer stores, main stores and loyalty cards are requested together whenever a location
        // is settled.
        if (isAddressSet) {
            viewModel.getOffersStores()
            viewModel.getMainStores()
            getLoyaltyCardDetails()
        } else {
            checkLocationAndArea()
        }
    }


    private fun getCategories() {
        viewModel.categories.observe(viewLifecycleOwner) {
            if (it.category != null) {
                // Both casts need category to be an ArrayList at runtime, and categoryList and
                // mainCategoryTabs end up as the same list object.
                categoryList = it.category as ArrayList<CategoryModel.MaintabsBean>
                AppConstants.ApplicationStateItems.mainCategoryTabs =
                    it.category as ArrayList<CategoryModel.MaintabsBean>
                setupCategoryAdaptor()
            }
        }
    }

    private fun getMainStoresObserver() {

        viewModel.mainStoresModel.observe(viewLifecycleOwner) { allListResponseModel ->
            if (allListResponseModel != null && allListResponseModel.companies != null) {

                // The list sorted with true feeds storesList and every home section; the one
                // sorted with false becomes the global store lists.
                val openCompanies = Util.getSortedCompanyList(allListResponseModel.companies, true)
                val allCompanies = Util.getSortedCompanyList(allListResponseModel.companies, false)
                storesList = openCompanies
                AppConstants.ApplicationStateItems.storesListGlobal = allCompanies
                AppConstants.ApplicationStateItems.currentCategoryStores = allCompanies
                // Headings run before the hot-deal strip because heading 9 stores offerEndDate,
                // which the strip's countdown reads.
                setupHeadings(allListResponseModel.home_title ?: ArrayList())
                setupHotDealsData()
                setupHomeBannerDetails(allListResponseModel.data)
                setupStoreAdaptor()
                setupStoreItemsAdaptor(
                    allListResponseModel.drinks,
                    allListResponseModel.snacks
                )

                // A null movo_picks is treated as no picks, which hides that section.
                setupMovoPickAdaptor(allListResponseModel.movo_picks ?: ArrayList())
                // Hiding the skeleton also lets later offer-store responses rebuild the strip
                // directly.
                binding.viewSkeleton.visibility = View.GONE
                binding.viewSkeleton.showOriginal()
                setupFavouriteAdapter()
            }
        }
    }

    private fun getOffersStoresObserver() {
        // A null response or a null companies list changes nothing.
        viewModel.mainOffersStoresModel.observe(viewLifecycleOwner) { storesModel ->
            storesModel?.companies?.let {
                AppConstants.ApplicationStateItems.offerStoresListGlobal =
                    Util.getSortedCompanyList(it)
                // Once the main stores (with the strip's end date) are in, the strip is rebuilt here.
                if (binding.viewSkeleton.visibility == View.GONE) setupHotDealsData()
            }
        }
    }

    /**
     * Maps heading ids to labels: 1 popular near, 2 loyalty cards, 3 picks, 4 categories, 5
     * healthy, 6 drinks, 7 new, 8 snacks, 9 the offer label. Only the first heading with an id is
     * used, and a missing id leaves its label as it was. The text language follows
     * isLanguageEnglish.
     */
    private fun setupHeadings(headings: ArrayList<HomeTitles>) {
        if (headings.isEmpty()) return
        headings.filter { it.id == 1 }.let {
            if (it.isNotEmpty())
                binding.tvPopularNear.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 2 }.let {
            if (it.isNotEmpty())
                binding.tvLoyalityCard.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 3 }.let {
            if (it.isNotEmpty())
                binding.tvMovoPick.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 4 }.let {
            if (it.isNotEmpty())
                binding.tvCategories.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 5 }.let {
            if (it.isNotEmpty())
                binding.tvHealthyEating.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 6 }.let {
            if (it.isNotEmpty())
                binding.tvRefreshingDrinks.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 7 }.let {
            if (it.isNotEmpty())
                binding.tvNewOnMovo.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 8 }.let {
            if (it.isNotEmpty())
                binding.tvSnacks.text =
                    (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                        it.first().home_title_en else
                        it.first().home_title_ar).getIsoUTFText()
        }
        headings.filter { it.id == 9 }.let {
            if (it.isNotEmpty()) {
                // Heading 9 fills both offer labels and keeps the text globally. It also stores
                // its end_date, or an empty string, as the countdown target.
                AppConstants.ApplicationStateItems.offerText = (if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                    it.first().home_title_en else
                    it.first().home_title_ar).getIsoUTFText()

                binding.tvSaveLabel.text = AppConstants.ApplicationStateItems.offerText
                binding.tvOfferValue.text = AppConstants.ApplicationStateItems.offerText
                AppConstants.ApplicationStateItems.offerEndDate = it.first().end_date ?: ""
            }
        }
    }

    private fun getMovoOffers() {
        viewModel.movoOffersModel.observe(requireActivity()) {
            Log.d("MovoOffers", it.toString())
        }
    }

    /**
     * Keeps the deal that the offer clicks serialise and rebuilds the strip; this observer is tied
     * to the activity's lifecycle.
     */
    private fun getHotDealsObserver() {
        viewModel.hotDealModel.observe(requireActivity()) { it ->
            it?.let {
                hotDeals = it
                setupHotDealsData()
            }
        }
    }

    /**
     * The chosen tab gets the purple rounded background and white text; the other gets no
     * background and black text.
     */
    private fun setupDeliveryTypeTab() {
        binding.btDelivery.background =
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1 && context != null)
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.purple_rounded_corner_15
                ) else null
        binding.btDelivery.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (AppConstants.ApplicationStateItems.selectedDeliveryType == 1) R.color.only_white else R.color.black
            )
        )
        binding.btPickup.background =
            if (AppConstants.ApplicationStateItems.selectedDeliveryType == 2 && context != null)
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.purple_rounded_corner_15
                ) else null
        binding.btPickup.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (AppConstants.ApplicationStateItems.selectedDeliveryType == 2) R.color.only_white else R.color.black
            )
        )
        // Main stores are requested again. Meanwhile the strip and store sections are rebuilt at
        // once from the current lists, so the pickup flag passed to their adapters takes effect
        // before the answer arrives.
        viewModel.getMainStores()
        setupHotDealsData()
        setupStoreAdaptor()
    }

    private fun setupCategoryAdaptor() {
        // The click handler reads categoryList at click time and sends the tab as JSON together
        // with its tab_id and a home source location.
        categoryAdaptor = CategoryAdapter(
            categoryList,
            onCategoryClicked = { it ->
                val bundle = Bundle()
                bundle.putString("sourceLocation", "home")
                bundle.putString(
                    AppConstants.IntentExtras.tabData,
                    Gson().toJson(categoryList[it])
                )
                bundle.putString(
                    AppConstants.IntentExtras.selectedTabId,
                    categoryList[it].tab_id
                )
                // Categories with sub-categories open the mall screen, others the restaurant screen
                if (!categoryList[it].sub_category.isNullOrEmpty()) {
                    findNavController().navigate(R.id.action_navHome_to_navMovoMall, bundle)
                } else {
                    findNavController().navigate(R.id.action_navHome_to_restaurant_fragment, bundle)
                }
            },
        )
        // Two-column vertical grid.
        binding.rvCategories.layoutManager = GridLayoutManager(getContext(), 2)
        binding.rvCategories.setHasFixedSize(true)
        binding.rvCategories.adapter = categoryAdaptor
    }

    /**
     * Builds the hot-deal strip from the global offer stores that have an offer and a parsable
     * dis_offer_end, ordered by dis_offer_end from largest to smallest. The countdown uses the
     * global offerEndDate, not the stores' own end times.
     */
    private fun setupHotDealsData() {
        val offerStoresList: MutableList<Company> =
            AppConstants.ApplicationStateItems.offerStoresListGlobal.filter { storesList ->
                Util.hasStoreOffer(storesList) && Util.getDealTime(storesList.dis_offer_end) != null
            }.toMutableList()

        if (offerStoresList.size > 1) {
            offerStoresList.sortByDescending { it.dis_offer_end }
        }
        var visibility = View.VISIBLE
        if (offerStoresList.isNotEmpty()) {
            try {
                setupOfferAdaptor(offerStoresList)
               startCountdownTimer(AppConstants.ApplicationStateItems.offerEndDate)

                // Auto-opens the offer popup only after the promo popup is done, and only if it
                // has not opened before.
                if (!hasOppendOfferPopup && hasOppendAddPopup) {
                    hasOppendOfferPopup = true
                    //Set hot deals popup
                    binding.clOffer.performClick()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // With no deal stores, the divider, label, timer and list hide together.
            visibility = View.GONE
        }
        binding.tvSaveLabelCurrency.text = "(${resources.getString(R.string.currency)})"
        binding.viewDivider2.visibility = visibility
        binding.tvSaveLabel.visibility = visibility
        binding.tvSaveLabelCurrency.visibility = View.GONE
        binding.tvOfferTimer.visibility = visibility
        binding.rvOffers.visibility = visibility
    }
    /**
     * Starts once per fragment: startTime is set on the first call, so later calls keep the first
     * countdown, even with another end date.
     */
    private fun startCountdownTimer(offerEndDate: String) {
        if (startTime==null) {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            formatter.isLenient = false
            var offerTime: Long = 0
            try {
                // Parsing is strict; an unparsable date leaves offerTime at 0, so the timer shows
                // 00:00:00.
                val date = formatter.parse(offerEndDate)
                offerTime = date.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            startTime = System.currentTimeMillis()
            // Long.MAX_VALUE makes it tick every second with no practical end, and each tick
            // recomputes from the clock rather than from millisUntilFinished.
            mCountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Time left until the offer ends, shown as HH:mm:ss
                    val remaining = (offerTime - System.currentTimeMillis()).coerceAtLeast(0)
                    // Hours are not wrapped at 24: 3,725,000 ms left shows 01:02:05, and two days
                    // left shows 48:00:00.
                    val hours = remaining / 3600000
                    val minutes = remaining / 60000 % 60
                    val seconds = remaining / 1000 % 60
                    binding.tvOfferTimer.text =
                        String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds)
                }

                override fun onFinish() {
                }
            }.start()
        }
    }
    /**
     * The pickup flag is read when the adapter is built. A click reported at position 5 is handled
     * as see-all, opening the restaurant list with the whole offer list as JSON and isOfferStore
     * 1. Any other position opens that store as an offer store.
     */
    private fun setupOfferAdaptor(companies: List<Company>?) {
        offersAdaptor = OfferStoresAdaptor(
            requireContext(), companies.orEmpty(), AppConstants.ApplicationStateItems.selectedDeliveryType == 2
        ) { pos ->
            if (pos == 5) {
                val bundle = Bundle()
                bundle.putString(
                    AppConstants.IntentExtras.tabHeading,
                    resources.getString(R.string.offers)
                )
                bundle.putString(
                    AppConstants.IntentExtras.storeList,
                    Gson().toJson(companies)
                )
                bundle.putInt(AppConstants.IntentExtras.isOfferStore, 1)
                findNavController().navigate(
                    R.id.action_navHome_to_restaurant_fragment, bundle
                )
            } else {
                openRestaurantDetails(companies!![pos], 1)
            }
        }
        binding.rvOffers.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Vertical scrolling is turned off for this horizontal list.
                override fun canScrollVertically(): Boolean = false
            }
        binding.rvOffers.setHasFixedSize(true)
        binding.rvOffers.adapter = offersAdaptor
    }

    private fun setupHomeBannerDetails(bannerData: BannerData?) {
        // No banner data hides both the banner image and its title.
        if (bannerData == null) {
            binding.ivMovoPlusBanner.visibility = View.GONE
            binding.tvHomeBanner.visibility= View.GONE
        } else {
            // The same placeholder covers loading and failure.
            LoadImageUsingLibrary.loadImage(
                requireContext(), binding.ivMovoPlusBanner,
                bannerData.home_banner, R.drawable.place_holder_with_bg, R.drawable.place_holder_with_bg
            )
            binding.tvHomeBanner.text =  Extensions.Extensions.getIsoUTFText((if (ApplicationStateItems.isLanguageEnglish())  bannerData.top_title  else bannerData.top_title_ar ) )
        }
    }
    private fun getTermCondition() {
        if (Util.checkForInternet(requireContext())) {
            // Launched in GlobalScope, so the coroutine is not tied to this fragment's lifecycle;
            // the request still goes through this fragment's ViewModel.
            GlobalScope.launch(Dispatchers.Main) {
                val hashMap = HashMap<String, String>()
                hashMap[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
                hashMap[ApiParams.ApiKeys.client_id] = Util.userInfo?.user_id.toString()
                viewModelLoyaltyCard.getTermCondition(hashMap)
            }
        }
    }
    /**
     * Applies the app settings: the global settings object, the splash type (1 when missing), the
     * help phone, and the privacy and terms text in the current language. Places is initialised
     * only when google_api_key is non-empty.
     */
    private fun getTermConditionObserver() {
        viewModelLoyaltyCard.getTermConditionLiveData.observe(viewLifecycleOwner) { item ->
            item?.let {
                try {
                    ApplicationStateItems.settingItems = item
                    SharedPrefsUtils.setIntegerPreference(
                        SharedPreferenceKeys.splashScreenType,
                        item.app_splash ?: 1
                    )
                    FixedData.GETHELPNUMBER = item.phone ?: ""
                    FixedData.PRIVACY_TEXT = if (ApplicationStateItems.isLanguageEnglish())
                       item.privacy ?: ""
                    else
                        item.privacy_ar ?: ""
                    FixedData.TERM_TEXT = if (ApplicationStateItems.isLanguageEnglish())
                        item.terms ?: ""
                    else
                        item.terms_ar ?: ""
                    item.google_api_key?.apply { if (this.isNotEmpty()) Places.initialize(requireContext(), item.google_api_key) }
                    // The app message shows at most once per process, guarded by the global
                    // hasShownMessage, and only when it is non-empty.
                    if (!AppConstants.ApplicationStateItems.hasShownMessage) {
                        val mainAppMsg = Extensions.Extensions.getIsoUTFText(if (ApplicationStateItems.isLanguageEnglish()) item.main_app_msg else item.main_app_msg_ar)
                        if (!mainAppMsg.isNullOrEmpty()) {
                            AppConstants.ApplicationStateItems.hasShownMessage = true
                            Util.setShowDialogMaterial(requireContext(),"",mainAppMsg)
                        }
                    }
                    // With popup_flag 1, a popup URL and no popup shown yet, the image popup shows
                    // and the hot-deal auto-open waits for its callback; return@observe skips the
                    // immediate path below.
                    if (item.popup_flag != null && item.popup_flag == 1 && !item.popup_url.isNullOrEmpty() && !hasOppendAddPopup) {
                        Util.showPopupImage(requireContext(), item.popup_url) {
                            //Set hot deals popup
                            hasOppendAddPopup = true
                            if (!hasOppendOfferPopup && !AppConstants.ApplicationStateItems.offerStoresListGlobal.isEmpty()) {
                                hasOppendOfferPopup = true
                                binding.clOffer.performClick()
                            }
                        }
                        return@observe
                    }
                    // Otherwise the promo popup counts as handled now. The global offer list
                    // checked here is unfiltered, while setupHotDealsData filters it before
                    // deciding.
                    hasOppendAddPopup = true
                    if (!hasOppendOfferPopup && !AppConstants.ApplicationStateItems.offerStoresListGlobal.isEmpty()) {
                        hasOppendOfferPopup = true
                        //Set hot deals popup
                        binding.clOffer.performClick()
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * All three sections read storesList as it is at this moment.
     */
    private fun setupStoreAdaptor() {
        setupPopularNearAdaptor(storesList)
        setupHealthyAdaptor(storesList)
        setupNewOnMovoAdaptor(storesList)
    }

    private fun setupPopularNearAdaptor(companies: List<Company>) {
        // stores at a distance of at most 0.5
        val PopularNearYouCompanies = companies.filter {
            it.distance.toDoubleSafe() <= 0.5
        }

        // The see-all handler carries the filtered list as JSON and is set even when the section
        // hides.
        binding.tvSeeAllPopular.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(AppConstants.IntentExtras.tabHeading, resources.getString(R.string.popular_near_you))
            bundle.putString(AppConstants.IntentExtras.storeList, Gson().toJson(PopularNearYouCompanies))
            findNavController().navigate(R.id.action_navHome_to_restaurant_fragment, bundle)
        }
        binding.rvStores.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}

        if (PopularNearYouCompanies.isEmpty()) {
            binding.viewDivider3.visibility = View.GONE
            binding.tvPopularNear.visibility = View.GONE
            binding.tvSeeAllPopular.visibility = View.GONE
            binding.rvStores.visibility = View.GONE
        } else {
            binding.viewDivider3.visibility = View.VISIBLE
            binding.tvPopularNear.visibility = View.VISIBLE
            binding.tvSeeAllPopular.visibility = View.VISIBLE
            binding.rvStores.visibility = View.VISIBLE
            // The pickup flag is read when the adapter is built, and this fragment receives
            // favourite changes.
            val adaptor = StoresAdaptor(
                requireContext(),
                PopularNearYouCompanies,
                (AppConstants.ApplicationStateItems.selectedDeliveryType == 2),
                1,
                false,
                this
            ) { position ->
                openRestaurantDetails(PopularNearYouCompanies[position])
            }
            binding.rvStores.setHasFixedSize(true)
            binding.rvStores.adapter = adaptor
        }
    }

    private fun setupMovoPickAdaptor(movoPicks: List<Item>) {
        //connect movoPick item with its restaurant
        val movoPicksSellingItems = arrayListOf<SellingItemsList>()
        // Each matched pick is changed in place, taking its store's English and Arabic names. A
        // pick whose res_id matches no com_id in storesList is dropped; for example, res_id 12
        // needs a store with com_id 12.
        movoPicks.onEach { item ->
            storesList.filter { it.com_id == item.res_id.toString() }.let {
                if (!it.isNullOrEmpty()) {
                    item.res_full_name = it.first().res_full_name
                    item.res_full_name_ar = it.first().res_full_name_ar
                    movoPicksSellingItems.add(SellingItemsList(item.item_name, "", "", "", item.category, item))
                }
            }
        }
        binding.rvMovoPick.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}
        if (movoPicksSellingItems.isEmpty()) {
            binding.viewDivider10.visibility = View.GONE
            binding.ivMovoPick.visibility = View.GONE
            binding.tvMovoPick.visibility = View.GONE
            binding.tvSeeAllMovoPick.visibility = View.GONE
            binding.rvMovoPick.visibility = View.GONE
        } else {
            binding.viewDivider10.visibility = View.VISIBLE
            binding.ivMovoPick.visibility = View.VISIBLE
            binding.tvMovoPick.visibility = View.VISIBLE
            // The see-all link stays hidden even when picks exist.
            binding.tvSeeAllMovoPick.visibility = View.GONE
            binding.rvMovoPick.visibility = View.VISIBLE
            val adaptor = MovoPicksAdaptor(requireContext(), movoPicksSellingItems) { position ->
                onStoreItemClick(movoPicksSellingItems[position])
            }
            binding.rvMovoPick.setHasFixedSize(true)
            binding.rvMovoPick.adapter = adaptor

        }
    }

    private fun setupHealthyAdaptor(companies: List<Company>) {

        binding.rvHealthy.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}

        // The fee comparison is exact text, so a fee of 0.00 does not count as zero; such a store
        // shows only with a shipping discount.
        val healthyCompanies =
            companies.filter {
                // free delivery: zero delivery fee or a shipping discount
                it.delivery_charge_movo == "0"
                        || it.discount_type == AppConstants.StoreDiscountType.shipping
            }

        binding.tvSeeAllHealthy.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(AppConstants.IntentExtras.tabHeading, resources.getString(R.string.healthy_eating))
            bundle.putString(AppConstants.IntentExtras.storeList, Gson().toJson(healthyCompanies))
            findNavController().navigate(R.id.action_navHome_to_restaurant_fragment, bundle)
        }
        // No divider is toggled for this section.
        if (healthyCompanies.isEmpty()) {
            binding.tvHealthyEating.visibility = View.GONE
            binding.tvSeeAllHealthy.visibility = View.GONE
            binding.rvHealthy.visibility = View.GONE
        } else {
            binding.tvHealthyEating.visibility = View.VISIBLE
            binding.tvSeeAllHealthy.visibility = View.VISIBLE
            binding.rvHealthy.visibility = View.VISIBLE
            val adaptor = StoresAdaptor(
                requireContext(),
                healthyCompanies,
                (AppConstants.ApplicationStateItems.selectedDeliveryType == 2),
                1,
                false,
                this
            ) { position ->
                openRestaurantDetails(healthyCompanies[position])
            }
            binding.rvHealthy.setHasFixedSize(true)
            binding.rvHealthy.adapter = adaptor
        }
    }

    private fun setupNewOnMovoAdaptor(companies: List<Company>) {
        binding?.let {
            binding.rvNewOnMovo.layoutManager =
                object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}
            // Only stores whose is_new is exactly the text 1 qualify.
            val newOnMovo = companies.filter { company ->
                company.is_new == "1"
            }

            binding.tvSeeAllNewOnMovo.setOnClickListener {
                val bundle = Bundle()
                bundle.putString(
                    AppConstants.IntentExtras.tabHeading,
                    resources.getString(R.string.new_on_movo)
                )
                bundle.putString(
                    AppConstants.IntentExtras.storeList, Gson()
                        .toJson(newOnMovo)
                )
                findNavController().navigate(
                    R.id.action_navHome_to_restaurant_fragment,
                    bundle,
                )
            }

            if (newOnMovo.isEmpty()) {
                binding.tvNewOnMovo.visibility = View.GONE
                binding.tvSeeAllNewOnMovo.visibility = View.GONE
                binding.rvNewOnMovo.visibility = View.GONE
            } else {
                binding.tvNewOnMovo.visibility = View.VISIBLE
                binding.tvSeeAllNewOnMovo.visibility = View.VISIBLE
                binding.rvNewOnMovo.visibility = View.VISIBLE
                val newOnMovoStoreAdaptor = StoresAdaptor(
                    requireContext(),
                    newOnMovo,
                    AppConstants.ApplicationStateItems.selectedDeliveryType == 2,
                    1,
                    false,
                    this
                ) { position ->
                    openRestaurantDetails(newOnMovo[position])
                }

                binding.rvNewOnMovo.setHasFixedSize(true)
                binding.rvNewOnMovo.adapter = newOnMovoStoreAdaptor
            }
        }
    }

    private fun setupProductCategoryAdaptor() {
        // A null global falls back to an empty list.
        val array: List<GetStoreCategoriesResp.CategoriesBean> =
            AppConstants.ApplicationStateItems.topCategoriesGlobal?.top_category
                ?: ArrayList<GetStoreCategoriesResp.CategoriesBean>()
        productCategoryAdaptor = ProductCategoryAdaptor(array) { position ->
            val bundle = Bundle()
            // The click re-reads topCategoriesGlobal at click time, so it indexes the current
            // global rather than the list the adapter was built with.
            bundle.putString(
                AppConstants.IntentExtras.topCategoryId,
                AppConstants.ApplicationStateItems.topCategoriesGlobal?.top_category?.get(
                    position
                )?.category_id
            )
            bundle.putString(
                AppConstants.IntentExtras.tabHeading,
                if (AppConstants.ApplicationStateItems.isLanguageEnglish)
                    AppConstants.ApplicationStateItems.topCategoriesGlobal?.top_category?.get(
                        position
                    )?.category
                else
                    AppConstants.ApplicationStateItems.topCategoriesGlobal?.top_category?.get(
                        position
                    )?.category_ar
            )
            findNavController().navigate(
                R.id.action_navHome_to_restaurant_fragment,
                bundle,
            )
        }
        binding.rvItemCategories.layoutManager =
            object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}
        binding.rvItemCategories.setHasFixedSize(true)
        binding.rvItemCategories.adapter = productCategoryAdaptor
    }

    private fun setupStoreItemsAdaptor(drinkList: ArrayList<Item>?, snackList: ArrayList<Item>?) {
        // Fresh lists are built on every call. The click lambdas read these fields, and each
        // adapter is replaced in this call whenever its list is non-empty.
        drinksList = ArrayList<SellingItemsList>()
        snacksList = ArrayList<SellingItemsList>()

        // Only items whose store is among the loaded stores are shown, labelled with that store's name
        if (drinkList != null) {
            drinkList.forEach { drink ->
                val company = storesList.filter { it.com_id == drink.res_id.toString() }
                // Matched items get their store's names in place; an item whose store is not in
                // storesList is dropped.
                if (company.isEmpty().not()) {
                    drink.res_full_name = company.first().res_full_name
                    drink.res_full_name_ar = company.first().res_full_name_ar
                    drinksList.add(
                        SellingItemsList(
                            drink.item_name,
                            "",
                            "",
                            "",
                            drink.category,
                            drink
                        )
                    )
                }
            }
        }

        if (drinksList.isEmpty()) {
            binding.viewDivider6.visibility = View.GONE
            binding.tvRefreshingDrinks.visibility = View.GONE
            binding.tvSeeAllDrinks.visibility = View.GONE
            binding.rvDrinks.visibility = View.GONE
        } else {
            binding.viewDivider6.visibility = View.VISIBLE
            binding.tvRefreshingDrinks.visibility = View.VISIBLE
            // The drinks see-all link stays hidden even when the section shows.
            binding.tvSeeAllDrinks.visibility = View.GONE
            binding.rvDrinks.visibility = View.VISIBLE

            // Button and item callbacks go to this fragment, whose overrides for them are empty.
            val adaptor = MovoMartAdapter(
                requireActivity(),
                null,
                drinksList,
                this,
                this,
                false
            ) { position ->
                onStoreItemClick(drinksList[position])
            }

            binding.rvDrinks.layoutManager =
                object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}
            binding.rvDrinks.adapter = adaptor
        }


        if (snackList != null) {
            snackList.forEach { snack ->
                val company = storesList.filter { it.com_id == snack.res_id.toString() }
                if (company.isEmpty().not()) {
                    snack.res_full_name = company.first().res_full_name
                    snack.res_full_name_ar = company.first().res_full_name_ar
                    snacksList.add(
                        SellingItemsList(
                            snack.item_name,
                            "",
                            "",
                            "",
                            snack.category,
                            snack
                        )
                    )
                }
            }
        }

        if (snacksList.isEmpty()) {
            binding.viewDivider8.visibility = View.GONE
            binding.tvSnacks.visibility = View.GONE
            binding.tvSeeAllSnacks.visibility = View.GONE
            binding.rvSnacks.visibility = View.GONE
        } else {
            binding.viewDivider8.visibility = View.VISIBLE
            binding.tvSnacks.visibility = View.VISIBLE
            binding.tvSeeAllSnacks.visibility = View.GONE
            binding.rvSnacks.visibility = View.VISIBLE

            val adaptor = MovoMartAdapter(
                requireActivity(),
                null,
                snacksList,
                this,
                this,
                false
            ) { position ->
                onStoreItemClick(snacksList[position])
            }
            binding.rvSnacks.layoutManager =
                object : LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {}
            binding.rvSnacks.adapter = adaptor
        }

    }

    /**
     * Called by StoresAdaptor when a favourite changes; the favourites row is rebuilt from Util.
     */
    override fun onFavouriteChange() {
        setupFavouriteAdapter()
    }

    private fun setupFavouriteAdapter() {
        // Null entries are dropped. The four views hide together when nothing is left, but the
        // adapter and the see-all handler are still set.
        val companies = Util.getFavouriteCompanyDetails().filterNotNull()
        binding.tvFavourite.visibility = if (companies.isEmpty()) View.GONE else View.VISIBLE
        binding.tvSeeAllFavourite.visibility = if (companies.isEmpty()) View.GONE else View.VISIBLE
        binding.rvFavourite.visibility = if (companies.isEmpty()) View.GONE else View.VISIBLE
        binding.viewDivider9.visibility = if (companies.isEmpty()) View.GONE else View.VISIBLE
        binding.rvFavourite.layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {}
        val adapter = StoresAdaptor(requireContext(), companies, (AppConstants.ApplicationStateItems.selectedDeliveryType == 2), 1, false, this) {
            openRestaurantDetails(companies[it])
        }
        binding.rvFavourite.setHasFixedSize(true)
        binding.rvFavourite.adapter = adapter
        binding.tvSeeAllFavourite.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(
                AppConstants.IntentExtras.tabHeading,
                resources.getString(R.string.your_favorites)
            )
            bundle.putString(AppConstants.IntentExtras.storeList, Gson().toJson(companies))
            findNavController().navigate(R.id.action_navHome_to_restaurant_fragment, bundle)
        }
    }

    /**
     * Bottom sheet of saved addresses plus an add-address button; with no cached addresses it
     * holds only the button.
     */
    private fun showAddressSelectionDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val dialogBinding = DialogAddressBottomSheetBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        dialog.setContentView(dialogBinding.root)

        dialogBinding.btCancel.setBackgroundResource(R.drawable.btn_yellow_rounded_corner)
        dialogBinding.btCancel.text = resources.getString(R.string.add_address)

        val addressList = Util.getUserAddresses()
        val rvAdapter = addressList?.let {
            // Picking an address stores its index and closes the sheet. The rest runs only if a
            // cached area has that address's area_id; otherwise the label, preferences and stores
            // stay as before, while selectedAddress already points at the new row.
            AddressAdapter(it, selectedAddress) {
                selectedAddress = it
                dialog.dismiss()
                val getProvArea: List<Prov>? = Util.getProvArea()?.filter { it.area_id == addressList[selectedAddress].area_id }
                if (!getProvArea.isNullOrEmpty()) {
                    getAreaBeanSelected = getProvArea.first()
                    binding.tvAddress.text = Extensions.Extensions.getIsoUTFText(addressList[selectedAddress].address_name)
                    if (getAreaBeanSelected != null) {
                        val json = Gson().toJson(getAreaBeanSelected)
                        // Persists the area, address id and coordinates, and marks the choice as
                        // not the current location, a flag that checkLocationAndArea reads.
                        SharedPrefsUtils.setStringPreference(
                            AppConstants.SharedPreferenceKeys.getAreaBeanSelectedValue,
                            json
                        )
                        SharedPrefsUtils.setStringPreference(
                            AppConstants.SharedPreferenceKeys.selectedAddressId,
                            addressList[selectedAddress].adress_id ?: ""
                        )
                        SharedPrefsUtils.setBooleanPreference(AppConstants.SharedPreferenceKeys.isCurrentLocationAddress, false)

                        SharedPrefsUtils.setStringPreference(
                            AppConstants.SharedPreferenceKeys.selectedAddressLat, addressList[selectedAddress].lat ?: ""
                        )
                        SharedPrefsUtils.setStringPreference(
                            AppConstants.SharedPreferenceKeys.selectedAddressLng, addressList[selectedAddress].lon ?: ""
                        )
                        AppConstants.ApplicationStateItems.currentSelectedAreaId = getAreaBeanSelected?.area_id ?: ""
                        // Subscribes to the new area's topic before the stores reload.
                        Util.subscribeToNewTopic(getAreaBeanSelected?.topic)
                        // Both values come from strings and are parsed before either is stored.
                        // If either is empty or malformed, the device coordinates are used
                        // instead. A null coordinate stores null.
                        try {
                            val parsedLat = addressList[selectedAddress].lat?.toDouble()
                            val parsedLon = addressList[selectedAddress].lon?.toDouble()
                            AppConstants.ApplicationStateItems.ADDRESS_LAT = parsedLat
                            AppConstants.ApplicationStateItems.ADDRESS_LONG = parsedLon
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                            AppConstants.ApplicationStateItems.ADDRESS_LAT = APP_LAT
                            AppConstants.ApplicationStateItems.ADDRESS_LONG = APP_LONG
                        }
                        // The same three loads run as after any settled location.
                        viewModel.getOffersStores()
                        viewModel.getMainStores()
                        getLoyaltyCardDetails()
                    }
                }
            }
        }
        dialogBinding.rvAddresses.setHasFixedSize(true)
        dialogBinding.rvAddresses.adapter = rvAdapter
        // btCancel was relabelled as add address at the top of this method; tapping it closes the
        // sheet and opens the add screen.
        dialogBinding.btCancel.setOnClickListener {
            dialog.dismiss()
            addNewAddress()
        }
        dialog.show()
    }

    /**
     * Called by MovoPlusFragment; re-fetches the subscription so that isMovoPlusUser updates.
     */
    override fun onUpdate() {
        getSubscriptionDetails()
    }

    override fun onPurchase(paymentMethod: String) {
        // Payment method 1 opens MovoPayActivity through the Movo Plus launcher, whose refresh
        // result re-fetches the subscription; any other value re-fetches it at once.
        if (paymentMethod == "1") {
            val intent = Intent(requireContext(), MovoPayActivity::class.java)
            resultLauncherMovoPlus.launch(intent)
        } else {
            onUpdate()
        }
    }

    /**
     * Stores with menu_type m, in either case, open the store's product list as movoMart; others
     * open the restaurant details. isOfferStore is 1 only from the offer strip.
     */
    private fun openRestaurantDetails(storeDetails: Company, isOfferStore: Int = 0) {
        if (storeDetails.menu_type?.lowercase() == "m") {
            val intent = Intent(requireContext(), RestaurantListActivity::class.java)
            intent.putExtra(AppConstants.IntentExtras.fragmentType, "movoMart")
            intent.putExtra(AppConstants.IntentExtras.isOfferStore, isOfferStore)
            intent.putExtra(AppConstants.restaurant_Details, storeDetails)
            startActivity(intent)
        } else {
            val intent = Intent(requireActivity(), RestaurantDetailsActivity::class.java)
            intent.putExtra(AppConstants.restaurant_Details, storeDetails)
            intent.putExtra(AppConstants.fromItemDetails, false)
            intent.putExtra(AppConstants.IntentExtras.isOfferStore, isOfferStore)
            startActivity(intent)
        }

    }

    /**
     * The three listener overrides have empty bodies, so these callbacks from the drink and snack
     * lists do nothing here.
     */
    override fun onBtnClick() {
    }

    override fun onBtnClick(position: Int, itemDetails: SellingItemsList) {
    }

    override fun onItemClicked(position: Int) {
    }

    private fun onStoreItemClick(it: SellingItemsList) {
        // Finds the item's store in storesList by res_id as text; if none is found, the click does
        // nothing. The item id goes along as selectedItemId.
        val items = storesList.filter { it1 -> it1.com_id == it.items?.res_id.toString() }
        if (!items.isNullOrEmpty()) {
            val intent = Intent(requireContext(), RestaurantDetailsActivity::class.java)
            intent.putExtra(AppConstants.restaurant_Details, items.first())
            intent.putExtra(AppConstants.fromItemDetails, false)
            intent.putExtra(AppConstants.selectedItemId, it.items?.item_id.toString())
            startActivity(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Polling stops while the fragment is paused, and onResume restarts it only if an order is
        // still active.
        setCancelTimer()
    }

    override fun onResume() {
        super.onResume()
        startTimerTaskForActiveOrder()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the offer countdown; startTime is left set.
        if (mCountDownTimer != null) {
            mCountDownTimer!!.cancel()
        }
    }
}
