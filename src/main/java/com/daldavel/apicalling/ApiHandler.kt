package com.daldavel.apicalling

import android.os.Handler
import android.os.Looper
import com.daldavel.utils.Util
import com.livechatinc.inappchat.ChatWindowConfiguration
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one ApiService of the app, on STATIC_URLS.STSTIC_URLS.baseURL. The system property api.url,
 * when set, gives the base URL instead: it points runs and tests at a server on this machine.
 * Call callbacks run on the main thread, as Retrofit does on a device, also where it does not detect Android.
 */
object ApiHandler {
    var buildType = BUILDTYPE.PROD

    private var service: ApiService? = null
    private var serviceUrl = ""

    @get:JvmName("apiService")
    val apiService: ApiService
        get() {
            val url = System.getProperty("api.url") ?: STATIC_URLS.STSTIC_URLS.baseURL
            if (service == null || url != serviceUrl) {
                service = Retrofit.Builder().baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .build().create(ApiService::class.java)
                serviceUrl = url
            }
            return service!!
        }

    fun getApiService(): ApiService = apiService

    /** The support chat's window for the logged-in user; the chat account is not part of this build. */
    fun getChatConfiguration(visitorName: String?): ChatWindowConfiguration =
        ChatWindowConfiguration("", null, visitorName ?: Util.getUserInfo()?.full_name, Util.getUserInfo()?.email, null)
}
