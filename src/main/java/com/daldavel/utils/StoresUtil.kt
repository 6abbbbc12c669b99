package com.daldavel.utils

/** Intent extra keys for the offer screen. */
object StoresUtil {
    const val storeBean = "storeBean"
}
