/*
 * Keeps a JsonParser given at construction; the class body declares nothing else.
 */
package com.daldavel.screens.home.viewModel

import com.google.gson.JsonParser

class HomeDataLoad(private val responseParser: JsonParser) {


}
