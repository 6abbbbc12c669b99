package com.daldavel.screens.restaurants.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One add-on of an add-on group. In a placed order's items the add-on is named by addon_id,
 * which holds the menu's sub_item_id. checked is a second name for isChecked.
 */
data class ItemsAddons(
    val sub_item_id: String?,
    val addon_id: String?,
    val sub_item_name: String?,
    val sub_item_name_ar: String?,
    var price: String?,
    var isChecked: Boolean = false
) : Parcelable {
    var checked: Boolean
        @JvmName("getCheckedAlias") get() = isChecked
        @JvmName("setCheckedAlias") set(value) { isChecked = value }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sub_item_id)
        parcel.writeString(addon_id)
        parcel.writeString(sub_item_name)
        parcel.writeString(sub_item_name_ar)
        parcel.writeString(price)
        parcel.writeByte(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemsAddons> {
        override fun createFromParcel(parcel: Parcel): ItemsAddons {
            return ItemsAddons(parcel)
        }

        override fun newArray(size: Int): Array<ItemsAddons?> {
            return arrayOfNulls(size)
        }
    }
}
