/*
 * Lists the build variants, and STATIC_URLS picks its first URL only for DEV.
 */
package com.daldavel.apicalling

enum class BUILDTYPE{
    PROD,QA,DEV
}
