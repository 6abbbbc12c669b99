package com.daldavel.screens.settings

/**
 * Bundle keys for this file's fragment arguments. The names match LanguageFragment's.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
