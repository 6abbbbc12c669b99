package com.daldavel.screens.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.daldavel.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * File-private constant key strings, visible only within this file.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The rewards sheet of the home screen: how punches on loyalty cards turn into free items.
 */
class RewardFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_reward, container, false)
}
