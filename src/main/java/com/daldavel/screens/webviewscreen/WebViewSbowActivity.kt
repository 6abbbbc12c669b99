/*
 * Opens the URL from the "weburl" intent extra in a WebView with JavaScript and DOM storage
 * enabled. The activity closes itself when navigation reaches one of the listed shop address
 * prefixes.
 */
package com.daldavel.screens.webviewscreen

import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import com.daldavel.MasterAppCompactActivity
import com.daldavel.databinding.ActivityWebViewSbowBinding

class WebViewSbowActivity : MasterAppCompactActivity() {
    private lateinit var binding: ActivityWebViewSbowBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewSbowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val url = intent.getStringExtra("weburl");
        binding.wvLoad.settings.javaScriptEnabled = true
        binding.wvLoad.settings.domStorageEnabled = true
        // shouldOverrideUrlLoading returns true for every navigation and loads the URL into the
        // same view itself; a null URL is ignored.
        binding.wvLoad.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null) {
                    Log.e("load url", url)
                    // A match on any of the three prefixes calls finish() to end the activity, and
                    // the loadUrl below still runs.
                    if(url.startsWith("https://shop.example") || url.startsWith("http://shop.example")|| url.startsWith("https://beta.shop.example")){
                        finish()
                    }
                    view?.loadUrl(url)
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (url != null) {
                    if (url.contains("order_payment")) {
                    }
                }
            }
        }
        // Without the extra, nothing is loaded and the WebView stays blank.
        if (url != null) {
            binding.wvLoad.loadUrl(url)
        }
    }
}
