/*
 * Gson type token that keeps the nullable-string element type of a nullable ArrayList for
 * deserialization.
 */
package com.daldavel.screens.deliverydetails

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class DeliverDetailsBottomInstructionsTypeToken : TypeToken<ArrayList<String?>?>()
