/*
 * Describes one add-on subcategory of an item, with its limits and two lists of add-on entries,
 * and implements Parcelable so it can be passed between Android components. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them. The CREATOR companion
 * routes unparcelling through that constructor.
 */
package com.daldavel.screens.restaurants.models

import android.os.Parcel
import android.os.Parcelable

data class CategoriesAddons(
    val subcat_id:Int?,
    val subcategory_name: String?,
    val subcategory_name_ar: String?,
    val one_option:Int?,
    val required:Int?,
    val addon_cat_order:Int?,
    var option_limit:Int?,
    var min_limit:Int?,
    var items_addons:java.util.ArrayList<ItemsAddons>?, // inner item array of categories list
    var item:java.util.ArrayList<ItemsAddons>?,
    var min_limit_count:Int = 0,
    var option_limit_max_count:Int = 0) : Parcelable {

   /**
    * Nullable Ints go through readValue, so a written null comes back as null. Reordering any read
    * here without the matching write shifts every later field.
    */
   constructor(parcel: Parcel) : this(
      parcel.readValue(Int::class.java.classLoader) as? Int,
      parcel.readString(),
      parcel.readString(),
      parcel.readValue(Int::class.java.classLoader) as? Int,
      parcel.readValue(Int::class.java.classLoader) as? Int,
      parcel.readValue(Int::class.java.classLoader) as? Int,
      parcel.readValue(Int::class.java.classLoader) as? Int,
      parcel.readValue(Int::class.java.classLoader) as? Int,
       parcel.createTypedArrayList(ItemsAddons),
       parcel.createTypedArrayList(ItemsAddons),
       parcel.readInt(),
       parcel.readInt(),
   ) {
   }


   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeValue(subcat_id)
      parcel.writeString(subcategory_name)
      parcel.writeString(subcategory_name_ar)
      parcel.writeValue(one_option)
      parcel.writeValue(required)
      parcel.writeValue(addon_cat_order)
      parcel.writeValue(option_limit)
      parcel.writeValue(min_limit)
      parcel.writeTypedList(items_addons)
      parcel.writeTypedList(item)
      // The two counters are non-null, so plain writeInt is used here, paired with readInt in the
      // constructor.
      parcel.writeInt(min_limit_count)
      parcel.writeInt(option_limit_max_count)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<CategoriesAddons> {
      override fun createFromParcel(parcel: Parcel): CategoriesAddons {
         return CategoriesAddons(parcel)
      }

      override fun newArray(size: Int): Array<CategoriesAddons?> {
         return arrayOfNulls(size)
      }
   }
}
