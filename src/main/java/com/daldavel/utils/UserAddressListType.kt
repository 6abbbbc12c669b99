/*
 * Gives Gson the ArrayList<UserAddressModel.AddressBean?> type so JSON arrays deserialize into
 * address beans.
 */
package com.daldavel.utils

import com.google.gson.reflect.TypeToken
import com.daldavel.screens.settings.address.models.UserAddressModel

import java.util.ArrayList

internal class UserAddressListType : TypeToken<ArrayList<UserAddressModel.AddressBean?>?>()
