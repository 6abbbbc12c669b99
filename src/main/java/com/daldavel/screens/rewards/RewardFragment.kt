package com.daldavel.screens.rewards

/**
 * File-private constant key strings, visible only within this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
