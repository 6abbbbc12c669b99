package com.daldavel.screens.browse

/**
 * These keys are file-private, so they may share names with keys in other files.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
