package com.daldavel.screens.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.faltenreich.skeletonlayout.Skeleton
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.categories.CategoryBrowsingActivity
import com.daldavel.screens.home.adapters.ActiveOrdersAdapter
import com.daldavel.screens.home.adapters.CategoryAdapter
import com.daldavel.screens.home.adapters.OfferStoresAdaptor
import com.daldavel.screens.home.adapters.ProductCategoryAdaptor
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.CategoryModel
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.home.models.Deal
import com.daldavel.screens.home.models.StoresModel
import com.daldavel.screens.home.viewModel.HomeRepository
import com.daldavel.screens.home.viewModel.HomeStateViewModel
import com.daldavel.screens.home.viewModel.HomeViewModelFactory
import com.daldavel.screens.loyality_cards.LoyaltyCardActivity
import com.daldavel.screens.loyality_cards.adapter.LoyalityCardsHomeAdapter
import com.daldavel.screens.offers.MovoOfferActivity
import com.daldavel.screens.orders.viewmodel.MyOrdersViewModel
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.searchitems.SearchItemsActivity
import com.daldavel.screens.rewards.RewardFragment
import com.daldavel.screens.settings.address.models.Prov
import com.daldavel.screens.settings.address.viewModel.AddressRepository
import com.daldavel.screens.settings.address.viewModel.AddressStateViewModel
import com.daldavel.screens.settings.address.viewModel.AddressViewModelFactory
import com.daldavel.screens.settings.movopay.viewmodel.MovoPaymentViewModel
import com.daldavel.screens.settings.movoplus.MovoPlusActivity
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.DialogInterface
import com.daldavel.utils.DialogListener
import com.daldavel.utils.StoresUtil
import com.daldavel.utils.Util
import java.util.ArrayList
import java.util.Timer

/**
 * Home screen fragment. It acts as the listener for Movo Plus subscription updates, selling-item
 * button and item clicks, and store favourite changes.
 */
class HomeFragment : Fragment(), MovoPlusFragment.OnUpdateSubscription,
    RestaurantSellingItemsAdapter.BtnClickListener,
    RestaurantSellingItemsAdapter.OnItemClicked, StoresAdaptor.FavouriteChange {
    private var timer: Timer? = null
    private var hasActiveMovoPayOrder = false
    private var viewModelMovoPay: MovoPaymentViewModel? = null


    private var viewModelLoyaltyCard: SubscriptionViewModel? = null
    private var loyalityCardHomeAdapter: LoyalityCardsHomeAdapter? = null

    var drinksList = ArrayList<SellingItemsList>()
    var snacksList = ArrayList<SellingItemsList>()

    private lateinit var ordersViewModel: MyOrdersViewModel
    var activeOrdersAdapter: ActiveOrdersAdapter? = null
    private var skeletonCategory: Skeleton? = null
    private var skeletonNear: Skeleton? = null
    private var skeletonMovoPick: Skeleton? = null
    private var skeletonOffers: Skeleton? = null

    private var param1: String? = null
    private var param2: String? = null

    var storesList: ArrayList<Company> = arrayListOf()

    var mCountDownTimer: CountDownTimer? = null
    var startTime: Long? = null

    var selectedAddress = -1
    val TIME_TO_TRACK = 5000L

    private var getAreaBeanSelected: Prov? = null

    var hasUserAddress = false

    lateinit var binding: FragmentHomeBinding

    var categoryList: ArrayList<CategoryModel.MaintabsBean> = arrayListOf()
    var productCategoryList: ArrayList<CategoryModel.MaintabsBean> = arrayListOf()
    var offerStoresList: ArrayList<StoresModel.StoresBean> = arrayListOf()

    private lateinit var viewModel: HomeStateViewModel
    private var viewModelAddress: AddressStateViewModel? = null

    private var categoryAdaptor: CategoryAdapter? = null
    private var productCategoryAdaptor: ProductCategoryAdaptor? = null

    private var offersAdaptor: OfferStoresAdaptor? = null
    var hotDeals: Deal? = null

    var hasOppendOfferPopup = false
    var hasOppendAddPopup = false
    var hasActiveOrder = false

    /**
     * The result is ignored; this launcher only starts screens. Launchers are registered as
     * property initializers because registration must happen before the fragment reaches STARTED.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> }

    /**
     * Only RESULT_OK triggers a refresh. The subscription is fetched again 500 ms later on the
     * main thread, so other results leave the current subscription state as it is.
     */
    private val resultLauncherMovoPlus =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->

            if (result.resultCode == Activity.RESULT_OK) {
                // Delay 500ms before running again
                Handler(Looper.getMainLooper()).postDelayed({
                    // Fetch subscription details again to get updated value
                    getSubscriptionDetails()
                }, 500)

            }
        }


    /**
     * Order lists are fetched again only when the order details screen returns RESULT_OK and the
     * shared isOrderDelayed flag is set. Otherwise the lists stay as they were.
     */
    private val resultLauncherOrderDetails =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (AppConstants.ApplicationStateItems.isOrderDelayed) {
                    ordersViewModel.getOrderList("", 2, false)
                    ordersViewModel.getOrderList("", 1, true)
                }
            }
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
            // Arguments go into a Bundle so they survive recreation. onCreate reads them back
            // using the same "param1" and "param2" keys.
            val fragment = HomeFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are null when the fragment is created without newInstance. In that case
        // param1 and param2 stay null.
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
        // Order matters here. The binding is assigned before init() and initViewModel() use it,
        // and the skeletons are set up before any data is requested.
        setupSkeletons()
        init()
        initViewModel()
        return binding.root
    }

    private fun initViewModel() {

        // The factory is needed because HomeStateViewModel takes a repository built on the shared
        // API service. The instance is scoped to this fragment.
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


        // These view models come from the default factory, with no constructor arguments.
        viewModelLoyaltyCard = ViewModelProvider(
            this

        ).get(SubscriptionViewModel::class.java)

        ordersViewModel = ViewModelProvider(
            this

        ).get(MyOrdersViewModel::class.java)

        viewModelMovoPay = ViewModelProvider(
            this

        ).get(MovoPaymentViewModel::class.java)

        // Without a connection, nothing is observed or requested; only a toast is shown. Nothing
        // later in this file retries.
        if (Util.checkForInternet(requireContext())) {

            // Observers are attached before the matching requests below are fired.
            userAddressObserver()

            getMainStoresObserver()

            getOffersStoresObserver()

            // If the splash screen already loaded the user's addresses, they are reused instead of
            // being requested again.
            if (ApplicationStateItems.calledUserAddressAtSplash) {
                setUserAddress()

            } else {
                viewModel.getUserAddresses()
            }


            getCategories()

            getLoyaltyCardDetailsObserver()
            viewModel.getProv()
            viewModel.getCategoriesList()
            getProvArea()

            getTopCategoriesObserver()

            //ActiveOrders
            getActiveOrderObserver()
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


        // One underlined "see all" text is shared by every see-all label. The span covers the
        // whole string.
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

        binding.btDelivery.setOnClickListener {
            // selectedDeliveryType is global app state. This button sets it to 1 and the pickup
            // button sets it to 2.
            ApplicationStateItems.selectedDeliveryType = 1
            setupDeliveryTypeTab()
        }

        binding.btPickup.setOnClickListener {

            ApplicationStateItems.selectedDeliveryType = 2
            setupDeliveryTypeTab()

            // The pickup explanation dialog, which has an empty title, is shown every time pickup
            // is tapped.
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

            startActivity(Intent(requireContext(), LoyaltyCardActivity::class.java))
        }



        binding.tvSeeAllCategories.setOnClickListener {

            (activity as HomeActivity?)?.showHideBottomNavigation(false)
            val intent = Intent(context, CategoryBrowsingActivity::class.java)
            resultLauncher.launch(intent)


        }


        // hotDeals is passed as JSON; Gson writes "null" when it is unset. Because this uses the
        // Movo Plus launcher, a RESULT_OK return also refreshes the subscription.
        binding.clOffer.setOnClickListener {

            val intent = Intent(activity, MovoOfferActivity::class.java)
            intent.putExtra(
                StoresUtil.storeBean,
                Gson().toJson(hotDeals)
            )
            resultLauncherMovoPlus.launch(intent)


        }


        binding.tvSaveLabel.setOnClickListener {
            val intent = Intent(activity, MovoOfferActivity::class.java)
            val gson = Gson()
            val jsonString =
                gson.toJson(hotDeals)

            // The "_Company_" placeholder in the promotion text is replaced with the app name.
            Util.setShowDialogMaterial(requireContext(),
                resources.getString(R.string.save_promo),
                getString(R.string.movo_saves_promotion)

                    .replace("_Company_", getString(R.string.movo)), resources.getString(R.string.close),
                resources.getString(R.string.view_this_promotion),
                false,

                object : DialogInterface {
                    override fun setDialogListener(listener: DialogListener) {
                        // dialogShowing is cleared while the positive action runs and is set back
                        // to true afterwards.
                        Util.dialogShowing = false
                        listener.onPosButtonClick()
                        Util.dialogShowing = true
                    }

                })

            intent.putExtra(StoresUtil.storeBean, jsonString)
            // The isSaving extra opens the offer screen in its saving variant. The result comes
            // back through resultLauncher and is ignored.
            intent.putExtra(ApplicationStateItems.isSaving, true)
            resultLauncher.launch(intent)

        }

    }




}
