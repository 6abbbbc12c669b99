/*
 * Shows either the terms text or the privacy policy as HTML-formatted text on one screen. It
 * chooses between them from a single intent extra read once in onCreate, and the back icon hands
 * off to the back-press dispatcher.
 */
package com.daldavel.screens.welcomeloginscreen

import android.os.Bundle
import androidx.core.text.HtmlCompat
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivityTermConditionBinding
import com.daldavel.utils.AppConstants.FixedData
import com.daldavel.utils.AppConstants.IntentExtras

class TermConditionActivity : MasterAppCompactActivity() {
    private lateinit var binding: ActivityTermConditionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermConditionBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        init()
    }

    fun init() {
        setupTermAndCondition()
        binding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun setupTermAndCondition() {
        var fromWhere = ""
        // If there are no extras or the key is absent, fromWhere stays empty and falls through to
        // the privacy branch.
        if (intent.extras != null && intent.extras!!.containsKey(IntentExtras.termPrivacy)) {
            fromWhere = intent.extras!!.getString(IntentExtras.termPrivacy, "")
        }
        // The heading defaults to the terms title and is overwritten only in the else branch.
        binding.tvHeading.setText(resources.getString(R.string.terms_and_conditions))
        // Only the exact value "term" selects the terms text. Any other value, such as "privacy"
        // or "", shows the privacy policy.
        if (fromWhere == "term") {
            binding.tvTermCondition.setText(HtmlCompat.fromHtml(FixedData.TERM_TEXT, HtmlCompat.FROM_HTML_MODE_LEGACY))
        } else {
            binding.tvHeading.setText(resources.getString(R.string.privacy_policy))
            binding.tvTermCondition.setText(HtmlCompat.fromHtml(FixedData.PRIVACY_TEXT, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
    }
}
