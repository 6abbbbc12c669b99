/*
 * Drives an ExpandableListView of options for one Item, in one of two modes fixed by isSize: a
 * single group whose children are the item's sizes, or one group per add-on category whose
 * children are that category's add-ons. Sizes act as a single choice whose index lives in
 * intPosition, while add-ons toggle on and off, limited by per-category counters. Every selection
 * writes into the shared Item (sizesSelected, isChecked flags, counters), recomputes the total
 * shown in the external tvPrice, calls onAddonSizeSelect and redraws through notifyDataSetChanged.
 * Rows are inflated fresh on each bind, so all row state is read back from the model objects.
 */
package com.daldavel.screens.itemsdetails.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.daldavel.R
import com.daldavel.databinding.ExpandableListItemBinding
import com.daldavel.databinding.ItemDetailsItemsBinding
import com.daldavel.screens.restaurants.models.CategoriesAddons
import com.daldavel.screens.restaurants.models.Item
import com.daldavel.screens.restaurants.models.ItemsAddons
import com.daldavel.screens.restaurants.models.Sizes
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util

/**
 * tvPrice lives outside the list and receives the running total; intPosition is the index of the
 * selected size and is changed only by size-row clicks.
 */
class ExpandableListAdapter(
    val context: Context,
    var itemsBean: Item?,
    private val tvPrice: TextView,
    var intPosition: Int,
    var isSize: Boolean,
    private val onAddonSizeSelect: (Int) -> Unit
) : BaseExpandableListAdapter() {

    /**
     * In size mode the group index is ignored and the size at childPosititon is returned; in
     * add-on mode the add-on at (group, child) is returned; 0 comes back when the item has no
     * categories, and null when there is no item or size list.
     */
    override fun getChild(groupPosition: Int, childPosititon: Int): Any? {
        var `object`: Any? = null
        if (isSize) {
            if (itemsBean != null) {
                if (itemsBean!!.sizes != null) {

                    `object` = itemsBean!!.sizes!![childPosititon]
                }
            }
        } else {
            if (itemsBean?.categories_addons?.isNotEmpty() == true) {
                if (itemsBean?.categories_addons != null) {
                    `object` = itemsBean?.categories_addons?.get(groupPosition)?.items_addons?.get(childPosititon)
                }
            } else {
                `object` = 0
            }
        }
        return `object`

    }

    /**
     * The id is the position inside its group, so ids repeat across groups.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // convertView is not reused, so each bind builds a new row and a new click listener.
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = ExpandableListItemBinding.inflate(layoutInflater, parent, false)

        val view = binding.root
        // Without add-ons the sizes are shown, even when not in size mode
        if (isSize || itemsBean?.categories_addons?.isNotEmpty() != true) {
            if (itemsBean?.sizes?.isNotEmpty() == true) {
                var sizeItems = getChild(groupPosition, childPosition) as Sizes
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) {
                    binding.checkboxTitle.text = sizeItems.size_name

                } else {
                    binding.checkboxTitle.text = sizeItems.size_name_ar
                }

                val sizeId = sizeItems.size_id.toString()
                // Price entries are matched to a size by comparing their size text with size_id
                // turned into a string.
                val price = itemsBean?.price?.firstOrNull { it.size == sizeId }

                // A non-empty special price wins over the regular price; for example price "12.5"
                // with special "10" gives "10", and a missing match or missing price gives "0".
                var productPrice =
                    if (price == null) "0"
                    else if (price.special_price.isNullOrEmpty()) price.price
                        ?: "0" else price.special_price!!

                // toFloat throws NumberFormatException when the chosen price text is not numeric.
                val productPriceText = Util.getDecimalFormatFloatOrder(productPrice.toFloat())
                // The row's price label is hidden when the formatted text is empty or exactly "0",
                // yet its text is still set below.
                if (productPriceText.isNotEmpty() && !productPriceText.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    binding.price.visibility = View.VISIBLE
                } else {
                    binding.price.visibility = View.GONE
                }

                binding.price.text = productPriceText + " " + context.resources.getString(R.string.currency)

                // A click only moves intPosition and redraws; the pricing work happens when the
                // newly selected row is bound again, and clicking the selected row does nothing,
                // so a size cannot be cleared.
                binding.llTop.setOnClickListener {
                    if (intPosition == childPosition) return@setOnClickListener
                    intPosition = childPosition
                    notifyDataSetChanged()
                }
                // This block runs on every bind of the selected row, not only after a click, so
                // the total and onAddonSizeSelect are refreshed on each redraw.
                if (intPosition == childPosition) {

                    sizeItems.isChecked = true
                    val items = itemsBean?.price
                    val sizeIde = sizeItems.size_id.toString()
                    val item = items?.firstOrNull { it.size == sizeIde }

                    // Special price again wins over regular price; the result becomes the base
                    // price later read by add-on clicks.
                    var price = if (item == null)
                        ""
                    else if (!item.special_price.isNullOrEmpty())
                        item.special_price!!
                    else
                        item.price ?: "0"

                    // Storing the price on the size and the size on the item lets add-on clicks
                    // rebuild the total from itemsBean.sizesSelected.sizePriceSelected.
                    sizeItems.sizePriceSelected = price
                    itemsBean?.sizesSelected = sizeItems

                    // Checked add-ons from every category are summed, not only those of one group.
                    var addOnPrice = 0F
                    val categoriesAddons = itemsBean?.categories_addons
                    if (!categoriesAddons.isNullOrEmpty()) {

                        categoriesAddons.forEach { catAddon ->
                            catAddon.items_addons?.forEach { addonItem ->
                                if (addonItem.isChecked) {
                                    addOnPrice += addonItem.price?.toFloat() ?: 0f
                                }
                            }
                        }
                    }

                    // Total is size price plus add-ons, for example 20 plus checked add-ons of 3.5
                    // and 1.5 gives 25 shown in gray with the currency; a total of 0 shows the
                    // price_on_selection text in red instead.
                    val displayPrice = price.toFloat() + addOnPrice
                    if (displayPrice > 0f) {
                        val formattedPrice = Util.getDecimalFormatFloatOrder(displayPrice)
                        tvPrice.text = "$formattedPrice ${context.resources.getString(R.string.currency)}"
                        tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_color))
                    } else {
                        tvPrice.text = context.resources.getString(R.string.price_on_selection)
                        tvPrice.setTextColor(ContextCompat.getColor(context, R.color.red))
                    }
                    onAddonSizeSelect(childPosition)
                    binding.checkboxTitle.isChecked = true
                } else {
                    binding.checkboxTitle.isChecked = false
                }
            }
        } else {
            if (itemsBean?.categories_addons?.isNotEmpty() == true) {
                // Add-on mode: each row toggles one add-on of the category at groupPosition.
                val itemsAddonsBean = getChild(groupPosition, childPosition) as ItemsAddons
                if (AppConstants.ApplicationStateItems.isLanguageEnglish) {
                    binding.checkboxTitle.text = itemsAddonsBean.sub_item_name
                } else {
                    binding.checkboxTitle.text = itemsAddonsBean.sub_item_name_ar
                }

                // The blank price is replaced with "0" in the model itself, so every later sum of
                // checked add-ons can parse it.
                if (itemsAddonsBean.price.isNullOrEmpty()) {
                    itemsAddonsBean.price = "0"
                }

                val productPriceText = Util.getDecimalFormatFloatOrder((itemsAddonsBean.price ?: "0").toFloat())
                if (productPriceText.isNotEmpty() && !productPriceText.equals(
                        "0",
                        ignoreCase = true
                    )
                ) {
                    binding.price.visibility = View.VISIBLE
                } else {
                    binding.price.visibility = View.GONE
                }

                binding.price.text = productPriceText + " " + context.resources.getString(R.string.currency)

                // The listener keeps this bind's itemsAddonsBean and groupPosition, so each click
                // acts on the model object rather than on the view.
                binding.llTop.setOnClickListener { v: View? ->
                    if (itemsAddonsBean.isChecked) {
                        // Unchecking lowers both category counters, which track how many of the
                        // category's add-ons are checked and stay in step with the increments made
                        // on checking.
                        itemsAddonsBean.isChecked = false
                        itemsBean?.categories_addons!![groupPosition]!!.option_limit_max_count--
                        itemsBean?.categories_addons!![groupPosition]!!.min_limit_count--
                        var priceDsp = itemsBean?.sizesSelected?.sizePriceSelected?.toFloat()
                        // Without a selected size the base price is 0, so the total is made of
                        // add-ons only.
                        var priceType = priceDsp ?: 0f
                        var priceAddOn = 0f
                        itemsBean?.categories_addons!!.forEach { it2 ->
                            it2.items_addons?.forEach {
                                if (it.isChecked) {
                                    priceAddOn += it.price?.toFloat() ?: 0f
                                }
                            }
                        }
                        val displayPrice = priceType + priceAddOn
                        if (displayPrice > 0f) {
                            val formattedPrice = Util.getDecimalFormatFloatOrder(displayPrice)
                            tvPrice.text = "$formattedPrice ${context.resources.getString(R.string.currency)}"
                            tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_color))
                        } else {
                            tvPrice.text = context.resources.getString(R.string.price_on_selection)
                            tvPrice.setTextColor(ContextCompat.getColor(context, R.color.red))
                        }
                        notifyDataSetChanged()
                    } else {
                         // Checking path: required, one_option and the two limits decide whether
                         // one more add-on may be checked in this category.
                         val isRequired = itemsBean?.categories_addons!![groupPosition]!!.required ?: 0
                         (itemsBean?.categories_addons!![groupPosition]!!.one_option ?: 0).let {
                            var maxOption = itemsBean?.categories_addons!![groupPosition]!!.option_limit ?: 0
                            var minLimit = itemsBean?.categories_addons!![groupPosition]!!.min_limit ?: 0
                            // A one_option category with no limits set gets option_limit and
                            // min_limit written as 1 into the model, so after one add-on is
                            // checked both counters equal 1 and a second check is refused.
                            if (it == 1 && maxOption == 0 && minLimit == 0) {
                                itemsBean?.categories_addons!![groupPosition]!!.min_limit = it
                                itemsBean?.categories_addons!![groupPosition]!!.option_limit = it
                                maxOption =
                                    itemsBean?.categories_addons!![groupPosition]!!.option_limit ?: 0
                                minLimit = itemsBean?.categories_addons!![groupPosition]!!.min_limit ?: 0
                            }
                            // Default refusal text names the maximum and the category; the
                            // one_option branch below replaces it.
                            var message: String = context.resources.getString(R.string.max_require) + " " + maxOption + " \"" + itemsBean?.categories_addons!![groupPosition]!!.subcategory_name + "\"."
                            // Block the selection when the category's limit is already reached
                            val itemAddOn: Boolean
                            // Not required and no one_option: refused when a nonzero option_limit
                            // equals the counter, e.g. limit 2 with two checked refuses a third; a
                            // limit of 0 never refuses. Required categories follow the same rule
                            // whatever one_option is.
                            if (isRequired == 0) {
                                if (it == 0) {
                                    if (maxOption != 0) {
                                        itemAddOn =
                                            maxOption == itemsBean?.categories_addons!![groupPosition]!!.option_limit_max_count
                                    } else {
                                        itemAddOn = false
                                    }
                                } else {
                                    // With one_option set on an optional category, a refusal needs
                                    // both counters to equal their limits.
                                    if (maxOption == itemsBean?.categories_addons!![groupPosition]!!.option_limit_max_count && minLimit == itemsBean?.categories_addons!![groupPosition]!!.min_limit_count) {
                                        message = context.resources.getString(R.string.you_couldnt_select_more_than) + " " + itemsBean?.categories_addons!![groupPosition]!!
                                            .min_limit_count + " \"" + itemsBean?.categories_addons!![groupPosition]!!.subcategory_name + "\"."
                                        itemAddOn = true
                                    } else {
                                        itemAddOn = false
                                    }
                                }
                            } else {
                                itemAddOn = if (maxOption != 0) {
                                    maxOption == itemsBean?.categories_addons!![groupPosition]!!.option_limit_max_count
                                } else {
                                    false
                                }
                            }
                            if (itemAddOn) {
                                // The dialog is shown with an empty title and the chosen message.
                                Util.setShowDialogMaterial(context, "", message)
                                // Leaves the whole listener, so a refused selection changes no
                                // counters, totals or rows and onAddonSizeSelect is not called.
                                return@setOnClickListener
                            }
                            // Accepted check: flag the add-on and raise both counters before the
                            // total is recomputed, so the new add-on is included.
                            itemsAddonsBean.isChecked = true
                            itemsBean?.categories_addons!![groupPosition]!!.option_limit_max_count++
                            itemsBean?.categories_addons!![groupPosition]!!.min_limit_count++

                            var priceType = itemsBean?.sizesSelected?.sizePriceSelected?.toFloat() ?: 0f
                            var priceAddOn = 0f
                            if (!itemsBean?.categories_addons.isNullOrEmpty()) {
                                itemsBean?.categories_addons!!.forEach { it2 ->
                                    it2.items_addons?.forEach {
                                        if (it.isChecked) {
                                            priceAddOn += it.price?.toFloat() ?: 0f
                                        }
                                    }
                                }
                            }
                            val displayPrice = priceType + priceAddOn
                            // Same display rule as for sizes: positive total in gray with
                            // currency, otherwise the price_on_selection text in red.
                            if (displayPrice > 0f) {
                                val formattedPrice = Util.getDecimalFormatFloatOrder(displayPrice)
                                tvPrice.text = "$formattedPrice ${context.resources.getString(R.string.currency)}"
                                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.gray_color))
                            } else {
                                tvPrice.text = context.resources.getString(R.string.price_on_selection)
                                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.red))
                            }
                            notifyDataSetChanged()
                        }
                    }
                    // Runs after an uncheck or an accepted check and passes only the child
                    // position, not the group index.
                    onAddonSizeSelect(childPosition)
                }
                // The checkbox mirrors the model flag, so its state survives rows being rebuilt.
                binding.checkboxTitle.isChecked = itemsAddonsBean.isChecked
            }
        }

        return view
    }

    /**
     * Size mode puts every size under the single group; add-on mode counts the add-ons of the
     * given category; 0 when the data is missing.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        var count = 0
        if (isSize) {
            if (itemsBean?.sizes != null) {
                count = itemsBean?.sizes?.size ?: 0
            }
        } else {
            if (itemsBean?.categories_addons?.isNotEmpty() == true) {
                if (itemsBean?.categories_addons != null) {
                    // groupPosition must be inside the categories list, which getGroupCount
                    // guarantees for positions the list asks about.
                    count = itemsBean?.categories_addons!![groupPosition]!!.items_addons?.size ?: 0
                }
            }
        }

        return count
    }

    /**
     * Size mode returns the whole size list as the one group; add-on mode returns the category, or
     * 0 when there are no categories.
     */
    override fun getGroup(groupPosition: Int): Any? {
        return if (isSize) {
            itemsBean?.sizes

        } else {
            if (itemsBean?.categories_addons?.isNotEmpty() == true) {
                if (itemsBean?.categories_addons != null)
                    itemsBean?.categories_addons!![groupPosition]
                else
                    0
            } else {
                0
            }
        }
    }

    /**
     * Add-on mode gives one group per category, and 0 groups when the list is null.
     */
    override fun getGroupCount(): Int {
        return if (isSize) {
            // Sizes form a single group, shown only when there is more than one size
            if ((itemsBean?.sizes?.size ?: 0) > 1) {
                1
            } else 0

        } else {
            itemsBean?.categories_addons?.size ?: 0
        }
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    /**
     * Builds the header row; the arrow turns 180 degrees while its group is expanded.
     */
    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemDetailsItemsBinding.inflate(layoutInflater, parent, false)
        val view = binding.root
        val itemName = binding.itemName
        itemName.setTypeface(null, Typeface.BOLD)
        if (isExpanded) {
            binding.ivArrow.rotation = 180F
        } else {
            binding.ivArrow.rotation = 0F
        }

        // Category headers show the name in the current language and a red required label when
        // required is 1, otherwise a gray optional one.
        if (!isSize && itemsBean?.categories_addons?.isNotEmpty() == true) {

            val categoryNew = getGroup(groupPosition) as CategoriesAddons
            if (AppConstants.ApplicationStateItems.isLanguageEnglish) {

                itemName.text = categoryNew.subcategory_name
            } else {

                itemName.text = categoryNew.subcategory_name_ar
            }


            if (categoryNew.required == 1) {
                binding.tvItemDescription.text = context.resources.getString(R.string.require)
                binding.tvItemDescription.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.red
                    )
                )
            } else {
                binding.tvItemDescription.text = context.resources.getString(R.string.optional)
                binding.tvItemDescription.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_color
                    )
                )
            }
        } else {
            // The size header always reads as optional, even though a size row is selected by
            // default through intPosition.
            if (itemsBean?.sizes?.isNotEmpty() == true) {
                itemName.text = context.resources.getString(R.string.size)
                binding.tvItemDescription.text = context.resources.getString(R.string.optional)
                binding.tvItemDescription.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gray_color
                    )
                )
            }
        }

        return view
    }

    /**
     * Ids are plain positions, so they are reported as not stable.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
