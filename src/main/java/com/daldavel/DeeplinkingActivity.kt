/*
 * Reads the com_id and main_id query parameters of the launching URI into
 * AppConstants.ApplicationStateItems, then starts SplashActivity and finishes itself. The link
 * only records which company and tab to open, and the rest of startup runs as usual.
 */
package com.daldavel

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.daldavel.databinding.ActivityDeeplinkingBinding
import com.daldavel.screens.splashscreen.SplashActivity
import com.daldavel.utils.AppConstants

class DeeplinkingActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDeeplinkingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeeplinkingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    fun init() {
        if(intent != null && intent.data != null){
            val deepLinkUri = intent.data
            val company_fk = deepLinkUri?.getQueryParameter("com_id")
            val main_tbn = deepLinkUri?.getQueryParameter("main_id")
            // A missing parameter is stored as an empty string, and when there is no URI the
            // stored values are left unchanged.
            AppConstants.ApplicationStateItems.mainCompanyToOpen = company_fk ?: ""
            AppConstants.ApplicationStateItems.mainTabToOpen = main_tbn ?: ""
        }


        startActivity(Intent(this@DeeplinkingActivity,SplashActivity::class.java))
        finish()

    }


}
