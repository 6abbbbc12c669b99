/*
 * Holds an order's status code, status text and description, order and driver coordinates as
 * strings, plus driver id and viewed, all nullable and defaulting to null.
 */
package com.daldavel.screens.orders.models

data class OrderDetailsModel (
  var status_code          : String? = null,
  var status_text          : String? = null,
  var stats_desc           : String? = null,
  var order_lat            : String? = null,
  var order_lon            : String? = null,
  var driver_lat           : String? = null,
  var driver_lon           : String? = null,
  var driver_id            : String? = null,
  var viewed            :   String?=null
)
