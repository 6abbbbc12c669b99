/*
 * Shows a user's saved addresses as RecyclerView rows and reports the tapped row's position
 * through onCategoryClicked. onCreateViewHolder inflates one AddressDetailAdaptorItemBinding per
 * row, and onBindViewHolder fills it from categoryList. The area and province line comes from
 * Util.getProvArea(), matched on area_id. isLanguageEnglish() decides whether that line uses the
 * English or the _ar names, and it also sets text alignment and which way the arrow points.
 */
package com.daldavel.screens.settings.address

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldavel.R
import com.daldavel.databinding.AddressDetailAdaptorItemBinding
import com.daldavel.screens.settings.address.models.UserAddressModel
import com.daldavel.utils.AppConstants.ApplicationStateItems.isLanguageEnglish
import com.daldavel.utils.Extensions.Extensions.getIsoUTFText
import com.daldavel.utils.Util

class AddressDetailedAdapter(val context: Context, private val categoryList: List<UserAddressModel.AddressBean>, private val onCategoryClicked : (idx: Int) -> Unit) : RecyclerView.Adapter<AddressDetailedAdapter.AddressViewHolder>()
{
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder
    {
        val binding = AddressDetailAdaptorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    override fun getItemCount(): Int
    {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int)
    {
        val data = categoryList[position]

        holder.binding.tvAddressName.text = data.address_name.getIsoUTFText()
        // An address whose area_id matches no entry from Util.getProvArea() gets a null
        // suggestion.
        val suggestion = Util.getProvArea()?.firstOrNull { x-> x.area_id == data.area_id }
        // Picks area_name and prov_name in English, or area_name_ar and prov_name_ar otherwise,
        // and joins the two with ", ".
        var address: String =if(isLanguageEnglish()) "${suggestion?.area_name.getIsoUTFText()}, ${suggestion?.prov_name.getIsoUTFText()}"
        else "${suggestion?.area_name_ar.getIsoUTFText()}, ${suggestion?.prov_name_ar.getIsoUTFText()}"

        // Adds only the fields that are not blank; with house "12", floor "3" and street "5" this
        // gives "12, 3, 5".
        var addressDetail = ""

        if (!data.house_num.isNullOrBlank())
            addressDetail+="${data.house_num.getIsoUTFText()}, "

        if (!data.floor.isNullOrBlank())
            addressDetail+="${data.floor.getIsoUTFText()}, "

        if (!data.street_num.isNullOrBlank())
            addressDetail+="${data.street_num.getIsoUTFText()}"


        // The phone goes on its own line, after the localized mobile_number label.
        if (!data.phone.isNullOrBlank())
            addressDetail+="\n${context.resources.getString(R.string.mobile_number)} ${data.phone.getIsoUTFText()}"

        // Non-English text is aligned right, and scaleX -1 mirrors the arrow horizontally.
        holder.binding.tvAddress.gravity = if (isLanguageEnglish()) Gravity.LEFT else Gravity.RIGHT
        holder.binding.tvAddressDetails.gravity = if (isLanguageEnglish()) Gravity.LEFT else Gravity.RIGHT
        holder.binding.tvAddress.text = address
        holder.binding.tvAddressDetails.text = addressDetail
        holder.binding.ivArrow.scaleX = if (isLanguageEnglish()) 1f else -1f
        // The position is captured at bind time, and the caller uses it as an index into
        // categoryList.
        holder.binding.viewParent.setOnClickListener { onCategoryClicked(position) }

    }


    inner class AddressViewHolder(val binding: AddressDetailAdaptorItemBinding) : RecyclerView.ViewHolder(binding.root)
}
