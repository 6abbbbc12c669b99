package com.daldavel.screens.orders

/**
 * These are private to this file, so the same names in RateOrderFragment.kt don't clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
