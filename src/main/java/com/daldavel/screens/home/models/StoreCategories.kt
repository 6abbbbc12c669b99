/*
 * Holds one store category (an id plus two names) and flattens it into a Parcel so Android can
 * pass it between components.
 */
package com.daldavel.screens.home.models

import android.os.Parcel
import android.os.Parcelable

data class StoreCategories(
	val category_id: Int? = null,
	val category: String? = null,
	val category_ar: String? = null
) : Parcelable {
	/**
	 * Reads the fields in the same order writeToParcel writes them; readValue restores a null id
	 * as null, and as? yields null for any non-Int value.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readValue(Int::class.java.classLoader) as? Int,
		parcel.readString(),
		parcel.readString()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeValue(category_id)
		parcel.writeString(category)
		parcel.writeString(category_ar)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<StoreCategories> {
		override fun createFromParcel(parcel: Parcel): StoreCategories {
			return StoreCategories(parcel)
		}

		override fun newArray(size: Int): Array<StoreCategories?> {
			return arrayOfNulls(size)
		}
	}

}
