/*
 * Gives the API base URL, recomputed from ApiHandler.buildType on every read. DEV gets the first
 * URL, and QA and PROD share the second.
 */
package com.daldavel.apicalling

class STATIC_URLS {

    object STSTIC_URLS{
        val baseURL: String
            get() = when(ApiHandler.buildType) {
                BUILDTYPE.DEV -> {
                    "https://beta.api-host.example/ApiV2Test/mkapi/"
                }
                else -> {
                    "https://api-host.example/ApiV24/mkapi/"
                }
            }
    }
}
