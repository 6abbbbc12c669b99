package com.daldavel.screens.home

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.libraries.places.api.Places
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.FragmentHomeBinding
import com.daldavel.screens.home.adapters.OfferStoresAdaptor
import com.daldavel.screens.home.adapters.StoresAdaptor
import com.daldavel.screens.home.models.BannerData
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.restaurants.adapter.RestaurantSellingItemsAdapter
import com.daldavel.screens.settings.movoplus.MovoPlusFragment
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.AppConstants.FixedData
import com.daldavel.utils.AppConstants.SharedPreferenceKeys
import com.daldavel.utils.Extensions
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException

class HomeFragment : Fragment() , MovoPlusFragment.OnUpdateSubscription,
    RestaurantSellingItemsAdapter.BtnClickListener,
    RestaurantSellingItemsAdapter.OnItemClicked,StoresAdaptor.FavouriteChange{

    private var startTime: Long?=null
    private var hasOppendAddPopup = false
    private var hasOppendOfferPopup = false
    private var storesList: ArrayList<Company> = ArrayList()
    private var offersAdaptor: OfferStoresAdaptor? = null
    private var mCountDownTimer: CountDownTimer? = null
    private lateinit var viewModelLoyaltyCard: SubscriptionViewModel
    lateinit var binding: FragmentHomeBinding

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                // The arguments are stored under the keys "param1" and "param2".
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    private fun setupHotDealsData() {
        // Stores without an offer, or whose deal end time cannot be read, are left out.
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

                // The hot deals popup opens only after the ad popup has been handled, and at most
                // once per fragment instance.
                if (!hasOppendOfferPopup && hasOppendAddPopup) {
                    hasOppendOfferPopup = true
                    //Set hot deals popup
                    binding.clOffer.performClick()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else {
            // With no offers, the divider, labels, timer and list are all hidden.
            visibility = View.GONE
        }
        binding.tvSaveLabelCurrency.text = "(${resources.getString(R.string.currency)})"
        binding.viewDivider2.visibility = visibility
        binding.tvSaveLabel.visibility = visibility
        // The currency label stays hidden whether or not offers exist.
        binding.tvSaveLabelCurrency.visibility = View.GONE
        binding.tvOfferTimer.visibility = visibility
        binding.rvOffers.visibility = visibility
    }
    private fun startCountdownTimer(offerEndDate: String) {
        // Only one timer is started per fragment instance. Later calls keep the first timer and
        // its end time.
        if (startTime==null) {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            // Strict parsing rejects out-of-range fields such as month 13 instead of rolling them
            // over.
            formatter.isLenient = false
            var offerTime: Long = 0
            try {
                val date = formatter.parse(offerEndDate)
                offerTime = date.time
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            startTime = System.currentTimeMillis()
            // The timer is effectively endless and ignores millisUntilFinished. Each tick
            // recomputes the time left from the wall clock, so the display stays right even if
            // ticks are delayed.
            mCountDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Time left until the offer ends, shown as HH:mm:ss
                    val remaining = (offerTime - System.currentTimeMillis()).coerceAtLeast(0)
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
    private fun setupOfferAdaptor(companies: List<Company>?) {
        offersAdaptor = OfferStoresAdaptor(
            requireContext(), companies, AppConstants.ApplicationStateItems.selectedDeliveryType == 2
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
                bundle.putInt(AppConstants.IntentExtras.isOfferStore(), 1)
                findNavController().navigate(
                    R.id.action_navHome_to_restaurant_fragment, bundle
                )
            } else {
                openRestaurantDetails(companies!![pos], 1)
            }
        }
        binding.rvOffers.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                // Vertical scrolling is disabled, so the offers list scrolls only horizontally.
                override fun canScrollVertically(): Boolean = false
            }
        binding.rvOffers.setHasFixedSize(true)
        binding.rvOffers.adapter = offersAdaptor
    }

    private fun setupHomeBannerDetails(bannerData: BannerData?) {
        // Without banner data, both the banner image and its title are hidden.
        if (bannerData == null) {
            binding.ivMovoPlusBanner.visibility = View.GONE
            binding.tvHomeBanner.visibility= View.GONE
        } else {
            LoadImageUsingLibrary.loadImage(
                requireContext(), binding.ivMovoPlusBanner,
                bannerData.home_banner, R.drawable.place_holder_with_bg, R.drawable.place_holder_with_bg
            )
            // The title language follows the app language setting.
            binding.tvHomeBanner.text =  Extensions.Extensions.getIsoUTFText((if (ApplicationStateItems.isLanguageEnglish())  bannerData.top_title  else bannerData.top_title_ar ) )
        }
    }
    private fun getTermCondition() {
        // Without a connection no request is made, and the observer receives nothing.
        if (Util.checkForInternet(requireContext())) {
            GlobalScope.launch(Dispatchers.Main) {
                val hashMap = HashMap<String, String>()
                hashMap[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
                // With no user this sends the text "null", because toString() on a null value
                // returns "null".
                hashMap[ApiParams.ApiKeys.client_id] = Util.userInfo?.user_id.toString()
                viewModelLoyaltyCard.getTermCondition(hashMap)
            }
        }
    }
    private fun getTermConditionObserver() {
        viewModelLoyaltyCard.getTermConditionLiveData.observe(viewLifecycleOwner) { item ->
            item?.let {
                try {
                    ApplicationStateItems.setSettingItems(item)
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
                    // Places is initialized only with a non-empty key.
                    item.google_api_key?.apply { if (this.isNotEmpty()) Places.initialize(requireContext(), item.google_api_key) }
                    // This flag lives in shared app state, so the main message is shown once
                    // across screens. It is set only when there is a message to show.
                    if (!AppConstants.ApplicationStateItems.hasShownMessage) {
                        val mainAppMsg = Extensions.Extensions.getIsoUTFText(if (ApplicationStateItems.isLanguageEnglish()) item.main_app_msg else item.main_app_msg_ar)
                        if (!mainAppMsg.isNullOrEmpty()) {
                            AppConstants.ApplicationStateItems.hasShownMessage = true
                            Util.setShowDialogMaterial(requireContext(),"",mainAppMsg)
                        }
                    }
                    if (item.popup_flag != null && item.popup_flag == 1 && !item.popup_url.isNullOrEmpty() && !hasOppendAddPopup) {
                        Util.showPopupImage(requireContext(), item.popup_url) {
                            //Set hot deals popup
                            hasOppendAddPopup = true
                            if (!hasOppendOfferPopup && !AppConstants.ApplicationStateItems.offerStoresListGlobal.isEmpty()) {
                                hasOppendOfferPopup = true
                                binding.clOffer.performClick()
                            }
                        }
                        // The ad popup is showing, so the hot deals popup is deferred to its
                        // dismiss callback above.
                        return@observe
                    }
                    // No ad popup was shown, so it counts as handled and the hot deals popup may
                    // open right away.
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
    private fun setupStoreAdaptor() {
        setupPopularNearAdaptor(storesList)
        setupHealthyAdaptor(storesList)
        setupNewOnMovoAdaptor(storesList)
    }
}
