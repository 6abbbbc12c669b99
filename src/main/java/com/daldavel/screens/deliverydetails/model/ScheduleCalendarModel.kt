package com.daldavel.screens.deliverydetails.model

import java.util.Date

/** A day offered for a scheduled delivery. */
class ScheduleCalendarModel {
    var isSelected = false
    var date: Date? = null
}
