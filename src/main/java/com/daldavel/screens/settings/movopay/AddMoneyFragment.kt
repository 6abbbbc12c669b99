package com.daldavel.screens.settings.movopay

/**
 * Bundle keys for fragment arguments; private, so only this file uses them.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
