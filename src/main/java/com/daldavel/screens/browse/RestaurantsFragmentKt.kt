/*
 * Sets the JVM class name and declares two private argument-key constants.
 */
@file:JvmName("RestaurantsFragmentKt")

package com.daldavel.screens.browse

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
