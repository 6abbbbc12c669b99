/*
 * Shows the general search layout by inflating its view binding in onCreate and setting it as the
 * content view; the class adds no logic of its own.
 */
package com.daldavel.screens.restaurants.searchitems

import android.os.Bundle
import com.daldavel.MasterAppCompactActivity
import com.daldavel.databinding.ActivitySearchGenralBinding

class SearchGenralActivity : MasterAppCompactActivity() {
    lateinit var binding: ActivitySearchGenralBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchGenralBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
