package com.daldavel.screens.settings.movoplus

/**
 * These keys are private to this file, so only code here can use them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
