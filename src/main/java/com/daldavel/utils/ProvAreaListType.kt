/*
 * Gives Gson the full ArrayList<Prov?> type, which erasure would otherwise hide.
 */
package com.daldavel.utils

import com.google.gson.reflect.TypeToken
import com.daldavel.screens.settings.address.models.Prov

import java.util.ArrayList

internal class ProvAreaListType : TypeToken<ArrayList<Prov?>?>()
