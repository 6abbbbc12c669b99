package com.daldavel.screens.home.adapters

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.databinding.AddressAdaptorItemBinding
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.utils.AppConstants.ApplicationStateItems
import com.daldavel.utils.Extensions
import com.daldavel.utils.Util

/**
 * Lists saved addresses and shows a check on the row at selectedItemPosition. Changing that field
 * does not redraw rows by itself.
 */
class AddressAdapter(
    private val categoryList: List<UserAddressModel.AddressBean>,
    var selectedItemPosition: Int,
    private val onCategoryClicked: (Int) -> Unit
) :
    RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {


    // Provide a direct reference to each of the views within a data item
    // Used to cache the views within the item layout for fast access
    inner class AddressViewHolder(val binding: AddressAdaptorItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Involves inflating a layout from XML and returning the holder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflate the custom layout

        return AddressViewHolder(
            AddressAdaptorItemBinding.inflate(
                inflater, parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(
        holder: AddressViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        // Get the data model based on position
        val address: UserAddressModel.AddressBean = categoryList[position]

        holder.binding.tvAddressName.text =
            Extensions.getIsoUTFText(address.address_name)


        // The area name comes from the shared province/area list by area_id, in English or Arabic
        // by app language. The "" fallback covers a null list or no matching area.
        val area_name = if (ApplicationStateItems.isLanguageEnglish) {
            Util.getProvArea()
                ?.firstOrNull { it.area_id == address.area_id }?.area_name ?: ""
        } else {
            Util.getProvArea()
                ?.firstOrNull { it.area_id == address.area_id }?.area_name_ar ?: ""
        }

        // Joins non-blank parts as "house, floor, street, area". For example, house "12", a blank
        // floor, street "5" and area "A" give "12, 5, A".
        var addressStr = ""
        if (!address.house_num.isNullOrBlank()) {
            addressStr += Extensions.getIsoUTFText(address.house_num) + ", "
        }

        if (!address.floor.isNullOrBlank()) {
            addressStr += Extensions.getIsoUTFText(address.floor) + ", "
        }

        if (!address.street_num.isNullOrBlank()) {
            addressStr += Extensions.getIsoUTFText(address.street_num) + ", "
        }

        addressStr +=  Extensions.getIsoUTFText(area_name)

        holder.binding.tvAddress.text = addressStr

        // Alignment follows the app language setting rather than the view's layout direction.
        holder.binding.tvAddress.gravity = if (ApplicationStateItems.isLanguageEnglish) Gravity.LEFT  else Gravity.RIGHT

        holder.binding.ivChecked.visibility =
            if (selectedItemPosition == position) View.VISIBLE else View.GONE

        // The click reports the bind-time index, which is why the RecyclerView lint check is
        // suppressed on position.
        holder.binding.viewParent.setOnClickListener { onCategoryClicked(position) }
    }
}
