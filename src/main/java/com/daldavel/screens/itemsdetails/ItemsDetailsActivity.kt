/*
 * Shows one restaurant menu item and lets the user pick a quantity, a size and addon options, then
 * hands the updated item back to the calling screen as JSON. onCreate reads the restaurant and the
 * Gson-encoded item from the intent and wires two expandable option lists whose selections call
 * setPriceText. init then attaches the counter and add-to-cart handlers and fills the screen. The
 * unit price is written into tvItemPrice by getPriceWithAddons and parsed back out of that label
 * by setPriceText, so the label is state shared between them. Pressing add runs
 * checkCartAvailability, which may call addToCartAction to change the shared cart before the
 * result is set and the activity finishes.
 */
package com.daldavel.screens.itemsdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import com.google.gson.Gson
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityItemsDetailsBinding
import com.daldavel.screens.home.models.Company
import com.daldavel.screens.itemsdetails.adapter.ExpandableListAdapter
import com.daldavel.screens.itemsdetails.models.RestaurantItemModels
import com.daldavel.screens.restaurants.models.CategoriesAddons
import com.daldavel.screens.restaurants.models.Price
import com.daldavel.screens.restaurants.models.SellingItemsList
import com.daldavel.screens.restaurants.models.Sizes
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Extensions
import com.daldavel.utils.LoadImageUsingLibrary
import com.daldavel.utils.Util
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import java.util.Locale

/**
 * The item is kept in itemDetails and changed in place; that same object, carrying its qty, notes
 * and selected size, is what gets serialised back as the result.
 */
class ItemsDetailsActivity : MasterAppCompactActivity() {
    /**
     * Restaurant passed in by the caller; when it is absent, checkCartAvailability refuses the add
     * before any other check.
     */
    private var restaurantDetail: Company? = null
    var adapterAddons: ExpandableListAdapter? = null
    var adapterSize: ExpandableListAdapter? = null
    private lateinit var binding : ActivityItemsDetailsBinding
    private var itemDetails: SellingItemsList? = null
    private val itemList: MutableList<RestaurantItemModels> = ArrayList()
    var expandableTitleList: List<String>? = null
    var countItem = 0 // count of quantity to add this item
    private var inCart = 0 // the quantity the grocery row ("m") brought from the cart
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityItemsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        restaurantDetail =
            intent.getParcelableExtra<Company>(AppConstants.restaurant_Details)

        val extras = intent.extras
        val strItemDetails = extras?.getString(AppConstants.itemsDetails) ?: ""
        // With no item JSON in the extras, itemDetails stays null and the screen runs on the
        // null-safe defaults of the calls below.
        if (strItemDetails.isNotEmpty()) {
            itemDetails = Gson().fromJson(
                strItemDetails,
                SellingItemsList::class.java
            )
            // For menu types other than "m" the counter starts at zero. For "m" it starts at the
            // quantity already in the cart, and inCart keeps that value so the add later passes
            // only the difference. Example: the cart holds 2 and the user raises the count to 5,
            // so 3 is passed to the cart.
            if (restaurantDetail?.menu_type != "m") {
                itemDetails?.items?.qty = 0
            }
            binding.count.text = (itemDetails?.items?.qty ?: 0).toString()
            countItem = itemDetails?.items?.qty ?: 0
            inCart = countItem
        }
        binding.ivBack.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
        // Both option lists get the same item, the same price label and a callback into
        // setPriceText, so the total follows the chosen size and addons; only the boolean argument
        // differs between them.
        adapterSize =
            ExpandableListAdapter(this, itemDetails?.items, binding.tvItemPrice, 0, true, onAddonSizeSelect = {
                setPriceText()
            })
        binding.elSize.setAdapter(adapterSize)
        adapterAddons =
            ExpandableListAdapter(this, itemDetails?.items, binding.tvItemPrice, 0,
                false, onAddonSizeSelect = { setPriceText() })
        binding.elAddons.setAdapter(adapterAddons)
        // Every group is expanded up front so all options show without tapping; the count check
        // guards the non-null assertion on groupCount.
        if (adapterSize != null && (adapterSize?.groupCount ?: 0) > 0)
            for (i in 0 until adapterSize?.groupCount!!) binding.elSize.expandGroup(
                i
            )
        if (adapterAddons != null && (adapterAddons?.groupCount ?: 0) > 0)
            for (i in 0 until adapterAddons?.groupCount!!) binding.elAddons.expandGroup(
                i
            )
        // init has to run after itemDetails is parsed, since it computes the first price and fills
        // the views from it.
        init()
    }
    fun init() {
       binding.add.setOnClickListener{
            // only count up while the item can be ordered at this time
           val openAt = itemDetails?.items?.open_at;
           val closeAt = itemDetails?.items?.close_at;
           val text = if (AppConstants.ApplicationStateItems.isLanguageEnglish()) itemDetails?.items?.msg_en else itemDetails?.items?.msg_ar;


           // The tap is checked against the item's open and close times and passed the localised
           // item message; when the check returns false the count stays unchanged.
           if (Util.isBetweenOpenAndCloseTime(this,openAt, closeAt,
                   Extensions.getIsoUTFText(
                       text
                   )
           )){

               countItem++
               setPriceText()
               binding.count.text = countItem.toString()
               return@setOnClickListener
           }

        }
        binding.subtract.setOnClickListener{
            // The count never drops below zero; at zero, setPriceText also turns the add button
            // gray.
            if (countItem > 0) {
                countItem--
                setPriceText()
                binding.count.text = countItem.toString()
            }
        }
        binding.btAddToCart.setOnClickListener {
            // A zero count ignores the tap. On success the item, now carrying the qty, notes and
            // selected size set during the add, goes back as JSON with RESULT_OK and the screen
            // closes. On failure the user stays here; most failure paths show a dialog first.
            if (countItem > 0) {
                checkCartAvailability { isAvailable ->
                    if (isAvailable) {
                        val returnIntent = Intent()
                        returnIntent.putExtra(AppConstants.itemsDetails, Gson().toJson(itemDetails))
                        setResult(Activity.RESULT_OK, returnIntent)
                        finish()
                    }
                }
            }
        }
        // item selection price

        getPriceWithAddons()
        setItemDetails(itemDetails)
        // This has to follow getPriceWithAddons, because setPriceText parses the unit price out of
        // the tvItemPrice text that getPriceWithAddons writes.
        setPriceText()
    }
    /**
     * Gets the line total by stripping the space and currency suffix from tvItemPrice, parsing the
     * rest and multiplying by countItem. Example: a label of "12.5" plus the currency with a count
     * of 3 puts the formatted value of 37.5 in tvPrice. If the label holds the price-on-selection
     * text or fails to parse, tvPrice keeps its old text, but the button colour is still updated.
     */
    private fun setPriceText() {
        val priceItem = binding.tvItemPrice.text.toString().trim { it <= ' ' }
        if (priceItem.contains(getString(R.string.currency))) {
            try {
                val price =
                    binding.tvItemPrice.text.toString().trim { it <= ' ' }.replace(
                        " " + getString(R.string.currency), ""
                    ).toFloat()
                val strPrice = Util.getDecimalFormatFloatOrder(price * countItem)
                binding.tvPrice.text = strPrice + " " + getString(R.string.currency)
            } catch (e: NumberFormatException) {
            }
        }
        binding.btAddToCart.setBackgroundResource(if (countItem > 0) R.drawable.btn_yellow_rounded_corner else R.drawable.gray_rounded_corner)
    }
    /**
     * if item contains size and size-prices combination
     */
    private fun getPriceWithAddons() {
        // Picks the starting size and unit price, shows the price in tvItemPrice, and stores the
        // choice in sizesSelected for the cart.
        var priceSelected = "0"
        if (itemDetails?.items?.price != null && itemDetails?.items?.price?.size ?: 0 > 0) {
            if (itemDetails?.items?.sizes != null && itemDetails?.items?.sizes?.size ?: 0 > 0) {
                // Because the outer loop walks the prices, the kept sizes follow the order of the
                // price entries rather than the original size order. Example: sizes [id 2, id 5]
                // with prices for "5" then "2" become [id 5, id 2].
                val sizesNew: ArrayList<Sizes> = ArrayList()
                // keep only the sizes that have a price
                for (i in 0 until itemDetails?.items?.price?.size!!) {
                    val priceItem: Price? = itemDetails?.items?.price?.get(i)
                    for (j in 0 until itemDetails?.items?.sizes?.size!!) {
                        // A price names its size as a string, so size_id is compared through
                        // toString: "5" matches id 5.
                        if (priceItem?.size == itemDetails?.items?.sizes?.get(j)?.size_id.toString()) {
                            itemDetails?.items?.sizes?.get(j)?.let { sizesNew.add(it) }
                        }
                    }
                }
                itemDetails?.items?.sizes =
                    sizesNew
            }
        }
        val listSizes: ArrayList<Sizes> = ArrayList()
        val listPrice = ArrayList<Price>()
        // The first two branches run the same steps. The first needs addons as well as sizes,
        // while the second needs only sizes. In both, the first remaining size is marked checked
        // and its price is looked up.
        if (itemDetails?.items?.categories_addons != null && itemDetails?.items?.categories_addons!!.size > 0 && itemDetails?.items?.categories_addons !=null && itemDetails?.items?.sizes != null && itemDetails?.items?.sizes!!.size > 0) {
            var sizesNew = itemDetails?.items?.sizes!![0];
            sizesNew?.isChecked = true
            // A non-empty special_price wins over price. Example: price "12" with an empty special
            // gives "12", while special "10" gives "10".
            for (price in itemDetails?.items?.price ?: ArrayList<Price>()) {
                if (price.size == sizesNew?.size_id.toString()) {
                    priceSelected = if (price.special_price.isNullOrEmpty()) {
                        price.price ?: "0"
                    } else price.special_price ?: "0"
                    break
                }
            }
            sizesNew.sizePriceSelected = priceSelected;
            itemDetails?.items?.sizesSelected = sizesNew;

            // A zero price, which includes a size with no matching price entry, shows the red
            // price-on-selection text; setPriceText then finds no currency and leaves the total
            // alone.
            if (priceSelected.toFloat() > 0) {
                val strPrice =
                    Util.getDecimalFormatFloatOrder(priceSelected.toFloat())
                binding.tvItemPrice.text = strPrice + " " + resources.getString(R.string.currency)
                binding.tvItemPrice.setTextColor(ContextCompat.getColor(this, R.color.gray_color))
            } else {
                binding.tvItemPrice.text = resources.getString(R.string.price_on_selection)
                binding.tvItemPrice.setTextColor(ContextCompat.getColor(this, R.color.red))
            }
        } else if (itemDetails?.items?.sizes != null && itemDetails?.items?.sizes!!.size > 0) {

            var sizesNew = itemDetails?.items?.sizes!![0];
            sizesNew?.isChecked = true
            for (price in itemDetails?.items?.price ?: ArrayList<Price>()) {
                if (price.size == sizesNew?.size_id.toString()) {
                    priceSelected = if (price.special_price.isNullOrEmpty()) {
                        price.price ?: "0"
                    } else price.special_price ?: "0"

                    break
                }
            }
            sizesNew.sizePriceSelected = priceSelected;
            itemDetails?.items?.sizesSelected = sizesNew;

            if (priceSelected.toFloat() > 0) {
                val strPrice =
                    Util.getDecimalFormatFloatOrder(priceSelected.toFloat())
                binding.tvItemPrice.text = strPrice + " " + resources.getString(R.string.currency)
                binding.tvItemPrice.setTextColor(ContextCompat.getColor(this, R.color.gray_color))
            } else {
                binding.tvItemPrice.text = resources.getString(R.string.price_on_selection)
                binding.tvItemPrice.setTextColor(ContextCompat.getColor(this, R.color.red))
            }
        } else if (itemDetails?.items?.price != null && itemDetails?.items?.price!!.isNotEmpty()) {
            val price = itemDetails?.items?.price!![0]
            priceSelected = if (price.special_price.isNullOrEmpty()) {
                price.price ?: "0"
            } else price.special_price ?: "0"

            // With prices but no sizes, a Sizes object is built from the first price entry, its id
            // parsed from that entry's size string, so the cart still gets a selected size.
            val sizes = Sizes(0, null, null, false, null)
            sizes.size_id = price.size?.toInt() ?: 0
            sizes.sizePriceSelected = if (price.special_price.isNullOrEmpty()) {
                price.price ?: "0"
            } else price.special_price ?: "0"
            sizes.isChecked = true
            itemDetails?.items?.sizesSelected = sizes
            if (priceSelected.toFloat() > 0) {
                val strPrice =
                    Util.getDecimalFormatFloatOrder(priceSelected.toFloat())
                binding.tvItemPrice.text = strPrice + " " + resources.getString(R.string.currency)
                binding.tvItemPrice.setTextColor(ContextCompat.getColor(this, R.color.gray_color))
            } else {
                binding.tvItemPrice.text = resources.getString(R.string.price_on_selection)
                binding.tvItemPrice.setTextColor(ContextCompat.getColor(this, R.color.red))
            }
        } else {
            // With neither sizes nor prices, sizesSelected keeps whatever came in the JSON.
            binding.tvItemPrice.text = resources.getString(R.string.price_on_selection)
            binding.tvItemPrice.setTextColor(ContextCompat.getColor(this, R.color.red))
        }


        // This runs only when the counter starts above zero, which happens for an "m" item already
        // in the cart. The label then shows the total that Util.getPriceWithAddons computes from
        // itemDetails instead of the bare size price.
        if (countItem > 0 && itemDetails != null) {
            binding.tvItemPrice.text = Util.getDecimalFormatFloatOrder(
                Util.getPriceWithAddons(itemDetails!!).totalPrice
            ) + " " + resources.getString(R.string.currency)
        }
    }
    /**
     * Fills the header, name, description, notes and image, choosing English or Arabic fields by
     * the app language. Names pass through Extensions.getIsoUTFText, the description is rendered
     * as legacy HTML, and a null description leaves tvDesc empty.
     */
    private fun setItemDetails(itemDetails: SellingItemsList?) {
        val restaurantName =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) restaurantDetail?.res_full_name else restaurantDetail?.res_full_name_ar;
        binding.tvHeading.text = Extensions.getIsoUTFText(
           restaurantName
        )
        val itemName =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) itemDetails?.items?.item_name else itemDetails?.items?.item_name_ar;
        binding.tvItemName.text = Extensions.getIsoUTFText(
            itemName
        )
        val itemDesc =
            if (AppConstants.ApplicationStateItems.isLanguageEnglish()) itemDetails?.items?.item_description else itemDetails?.items?.item_description_ar;

            binding.tvDesc.text = itemDesc?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        // addToCartAction reads this field back into splInst, so notes stored on the item show
        // again when it is reopened.
        binding.etAnyNotes.setText(itemDetails?.items?.splInst)
        val itemPath = itemDetails?.items?.photo
        // The image loads only when the path is a valid URL, with the same placeholder drawable
        // passed for both drawable arguments; otherwise the layout's image stays.
        if (Util.isValidURL(itemPath)) {
            LoadImageUsingLibrary.loadImage(
                this,
                binding.imageView4,
                itemPath,
                R.drawable.place_holder_with_bg,
                R.drawable.place_holder_with_bg
            )
        }
    }

    /**
     * Reports through canAddItem whether the item went into the cart. Checks run in order: missing
     * restaurant, closed status, busy status (both compared case-insensitively), missing or zero
     * stock, then whether Util.canAddItemFromRestaurant allows the add. Only the last two paths
     * actually add, through addToCartAction.
     */
    private fun checkCartAvailability(canAddItem: (Boolean) -> Unit) {
        if(restaurantDetail == null) {
            canAddItem(false)
            return
        }
        val resName = if (AppConstants.ApplicationStateItems.isLanguageEnglish()) restaurantDetail?.res_full_name else restaurantDetail?.res_full_name_ar;
        if (restaurantDetail?.status?.lowercase(Locale.ROOT) == AppConstants.OrderStatus.close.lowercase(
                Locale.ROOT)
        ) {
            val msg = "\"$resName\" " + getString(R.string.rest_closed)
            Util.setShowDialogMaterial(this, "", msg)
            canAddItem(false)

        } else if (restaurantDetail?.status?.lowercase(Locale.ROOT) == AppConstants.OrderStatus.busy.lowercase(
                Locale.ROOT)) {
            val msg = "\"$resName\" " + getString(R.string.rest_busy)
            Util.setShowDialogMaterial(this, "", msg)
            canAddItem(false)


        } else if (itemDetails?.items?.stock ?: 0 == 0) {
            // no stock available
            Util.setShowDialogMaterial(this, "", resources.getString(R.string.out_of_stock))
            canAddItem(false)

        } else if (Util.canAddItemFromRestaurant(restaurantDetail)) {
            canAddItem(addToCartAction())
        } else {
            // if can not added from diff. restaurant
            val builder = SpannableStringBuilder()
            builder.append(resources?.getString(R.string.can_not_add_item))
            val pBtText = resources?.getString(R.string.yes)
            val nBtText = resources?.getString(R.string.no)
            Util.alertDialogWithButtons(this,
                "",
                builder,
                pBtText, nBtText
            ) { isPositive ->
                if (isPositive){
                    // When replacing the cart, the old contents are copied first so they can be
                    // put back if the add then fails, for example on an unmet addon rule. The item
                    // goes in with a count of 1 and inCart reset to 0, so exactly 1 is passed to
                    // Util.addItemToCart whatever the counter showed.
                    val previousCart = ArrayList(AppConstants.ApplicationStateItems.cartItemsList)
                    AppConstants.ApplicationStateItems.cartItemsList.clear()
                    countItem = 1
                    inCart = 0
                    val added = addToCartAction()
                    if (!added) {
                        AppConstants.ApplicationStateItems.cartItemsList.addAll(previousCart)
                    }
                    canAddItem(added)
                    // Refreshes the total and the button colour for the count now forced to 1.
                    setPriceText()

                }else{
                    canAddItem(false)
                }
            }

        }

    }

    /**
     * Checks the quantity limit, then each addon group's counts, then writes the notes and the
     * quantity change into the cart. When a check fails it shows a dialog and returns false, and
     * the cart is left untouched.
     */
    private fun addToCartAction() : Boolean {
        // A max_increment of 0 (or null) means no limit; a limit of 3 lets at most 3 through.
        if ((itemDetails?.items?.max_increment ?: 0) != 0 && (itemDetails?.items?.max_increment ?: 0) < countItem) {
            Util.setShowDialogMaterial(
                this,
                "",
                (resources.getString(R.string.you_can_add_upto)) + (" ") + (itemDetails?.items?.max_increment ?: 0) + (" ") + (resources.getString(
                    R.string.of_this_item_at_a_time
                ))
            )
            return false
        }
        var isAddonSelect = false
        var isAddonMin = false
        var opt = CategoriesAddons(null, null, null, null, null, null, null, null, null, null, 0, 0);
        val categories_addons : ArrayList<CategoriesAddons> = itemDetails?.items?.categories_addons ?: ArrayList();
        if (categories_addons.size > 0) {
            // Stops at the first group that fails, testing min_limit_count against min_limit
            // first, then option_limit_max_count against required. A null min_limit or required
            // counts as 0. Example: min_limit 1 with min_limit_count 0 fails the first test.
            for (addon in categories_addons) {
                val option_limit_count: Int = addon.option_limit_max_count
                val option_max_limit: Int = addon.required ?: 0
                val option_min_limit: Int = addon.min_limit ?: 0
                if (addon.min_limit_count < option_min_limit) {
                    isAddonSelect = true;
                    isAddonMin = false;
                    opt = addon;
                    break;
                }
                if (option_limit_count < option_max_limit) {
                    isAddonSelect = false;
                    isAddonMin = true;
                    opt = addon;
                    break;
                }

            }
        }

        if (!isAddonSelect && !isAddonMin) {
            val splInst = binding.etAnyNotes.text.toString().trim()
            itemDetails?.items?.splInst = if (splInst.isNotEmpty()) {
                splInst
            } else {
                ""
            }
            // qty becomes whatever Util.addItemToCart returns. The last flag is true for every
            // menu type except "m", whose count already holds what the cart had.
            itemDetails?.items?.qty = Util.addItemToCart(
                itemDetails,
                restaurantDetail,
                countItem - inCart,
                restaurantDetail?.menu_type != "m"
            )
            return true
        } else if (isAddonSelect) {
            var stanStr = Util.getIsoUTFToNormalToSendInAPI(opt.subcategory_name)
            if (!AppConstants.ApplicationStateItems.isLanguageEnglish()) {
                stanStr = Util.getIsoUTFToNormalToSendInAPI(opt.subcategory_name_ar)
            }
            val reason: String =
                resources.getString(R.string.plz_select_one_opt_from) + " \"" + stanStr + "\"."
            Util.setShowDialogMaterial(this, "", reason)
            return false
        } else {
            var stanStr = Util.getIsoUTFToNormalToSendInAPI(opt.subcategory_name)
            if (!AppConstants.ApplicationStateItems.isLanguageEnglish()) {
                stanStr = Util.getIsoUTFToNormalToSendInAPI(opt.subcategory_name_ar)
            }
            val reason: String = resources.getString(R.string.plz_select_one_opt_from) + " \"" + stanStr + "\"."
            Util.setShowDialogMaterial(this, "", reason)

            return false
        }


    }
}
