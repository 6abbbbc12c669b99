/*
 * Gives Gson the ArrayList<String?> type so JSON string arrays deserialize correctly.
 */
package com.daldavel.utils

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

internal class RecentListType : TypeToken<ArrayList<String?>?>()
