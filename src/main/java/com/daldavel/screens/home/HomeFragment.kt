package com.daldavel.screens.home

/**
 * These are keys for this fragment's argument bundle and are visible only in this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
