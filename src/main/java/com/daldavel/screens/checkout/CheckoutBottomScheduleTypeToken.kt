/*
 * Gson type token that keeps the generic type of a nullable ArrayList of ScheduleCalendarModel for
 * deserialization.
 */
package com.daldavel.screens.checkout

import com.google.gson.reflect.TypeToken
import com.daldavel.screens.deliverydetails.model.ScheduleCalendarModel

import java.util.ArrayList

class CheckoutBottomScheduleTypeToken : TypeToken<ArrayList<ScheduleCalendarModel>?>()
