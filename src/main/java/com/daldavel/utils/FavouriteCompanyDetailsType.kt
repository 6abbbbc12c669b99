/*
 * Gives Gson the full ArrayList<Company?> type, which erasure would otherwise hide.
 */
package com.daldavel.utils

import com.google.gson.reflect.TypeToken
import com.daldavel.screens.home.models.Company

import java.util.ArrayList

internal class FavouriteCompanyDetailsType : TypeToken<ArrayList<Company?>?>()
