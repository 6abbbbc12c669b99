/*
 * Shows a screen whose only button opens BottomScreenActivity and finishes this activity, so
 * pressing back from the main screen does not return here.
 */
package com.daldavel.screens.welcomeloginscreen

import android.content.Intent
import android.os.Bundle
import com.daldavel.MasterAppCompactActivity
import com.daldavel.databinding.ActivityNotificationActiveBinding
import com.daldavel.screens.bottomScreen.BottomScreenActivity

class NotificationActiveActivity : MasterAppCompactActivity() {
    private lateinit var binding: ActivityNotificationActiveBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationActiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
    }

    private fun init() {
        binding.btEnableNotification.setOnClickListener {
            val intent = Intent(this, BottomScreenActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
