/*
 * Mutable holder for a branch id, a com_id and a raw okhttp response body, all nullable.
 */
package com.daldavel.screens.deliverydetails.model

import okhttp3.ResponseBody

class BranchAreaModel {
   var branchId:String?=null
    var com_id:String?=null
    var branchData:ResponseBody?=null
}
