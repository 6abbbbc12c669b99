/*
 * Shows a full-height bottom sheet with two checkboxes, one for English and one for Arabic, and
 * starts them from the app's current language. Clicking either box updates the pending isEnglish
 * flag and recolours both labels. On submit, the choice is compared with the current language. If
 * it differs, the language push topic is switched, the flag is saved to shared preferences, and
 * BottomScreenActivity is restarted as the root of a new task. If it matches, the sheet just
 * closes.
 */
package com.daldavel.screens.settings

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.messaging.FirebaseMessaging
import com.daldavel.R
import com.daldavel.databinding.FragmentChangeLanguageBinding
import com.daldavel.screens.bottomScreen.BottomScreenActivity
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util

/**
 * Bundle keys that newInstance writes and onCreate reads back into param1 and param2.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class LanguageFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentChangeLanguageBinding
    /**
     * Pending selection, where true means English. The checkbox listeners change it,
     * changeLanguageCheckBox colours the labels from it, and submit saves it only if it differs
     * from the current language.
     */
    var isEnglish = true

    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built in onCreateDialog, so it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // binding must exist before init, because init reads the checkboxes and attaches listeners
        // to them.
        binding = FragmentChangeLanguageBinding.inflate(inflater, container, false)
        init()
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme applies the BottomSheetDialogStyle set in onCreate.
        val dialog = BottomSheetDialog(requireContext(), theme)
        
        // The sheet's container view is only found once the dialog is showing, so the height and
        // state changes wait for the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // Material's own container id for the sheet. If it is not found, the let block is
            // skipped and the sheet keeps its default height and state.
            val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let { bs ->
                val behavior = BottomSheetBehavior.from(bs)
                
                // Set full height
                setupFullHeight(bs)
                
                // Set to expanded state
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        
        return dialog
    }

    /**
     * Sets the container's height to MATCH_PARENT and reassigns the params so the layout is
     * redone. Together with STATE_EXPANDED, this opens the sheet over the whole window instead of
     * at its peek height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    fun init() {
        // Starts from the current app language and forces the two boxes into opposite states.
        isEnglish = AppConstants.ApplicationStateItems.isLanguageEnglish()
        binding.cbEnglish.isChecked = isEnglish
        binding.cbArabic.isChecked = !isEnglish
        changeLanguageCheckBox()

        binding.ivBack.setOnClickListener { dismiss() }
        // Tapping English while it is already checked unchecks it, so the if is skipped. isEnglish
        // stays true and Arabic stays unchecked, which leaves both boxes unchecked.
        binding.cbEnglish.setOnClickListener {
            if (binding.cbEnglish.isChecked) {
                isEnglish = binding.cbEnglish.isChecked
                binding.cbArabic.isChecked = !isEnglish
            }
            changeLanguageCheckBox()
        }
        binding.cbArabic.setOnClickListener {
            if (binding.cbArabic.isChecked) {
                // Checking Arabic makes isEnglish false and unchecks English.
                isEnglish = !binding.cbArabic.isChecked
                binding.cbEnglish.isChecked = isEnglish
            }
            changeLanguageCheckBox()
        }
        binding.btSubmit.setOnClickListener {
            // Catches the state where both boxes are unchecked, reached by tapping the box that
            // was already checked.
            if (!binding.cbEnglish.isChecked && !binding.cbArabic.isChecked) {
                Util.setNormalToast(
                        resources.getString(R.string.please_select_a_language),
                        requireContext()
                )
                return@setOnClickListener
            }

            // Choosing the current language changes no topics or preferences.
            if (isEnglish == AppConstants.ApplicationStateItems.isLanguageEnglish()) {
                dismiss()
            } else {
                // Drops both language topics, then subscribes to the one matching the choice. For
                // example, isEnglish false subscribes to "ar".
                FirebaseMessaging.getInstance().unsubscribeFromTopic("en")
                FirebaseMessaging.getInstance().unsubscribeFromTopic("ar")
                FirebaseMessaging.getInstance()
                        .subscribeToTopic(if (isEnglish) "en" else "ar")
                // Saved under the isEnglish key before the restart below.
                SharedPrefsUtils.setBooleanPreference(
                        AppConstants.SharedPreferenceKeys.isEnglish,
                        isEnglish
                )
                // CLEAR_TASK with NEW_TASK discards the current task, so every screen is rebuilt
                // from BottomScreenActivity.
                startActivity(
                        Intent(requireContext(), BottomScreenActivity::class.java).apply {
                            addFlags(
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                            Intent.FLAG_ACTIVITY_NEW_TASK or
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                            )
                        }
                )
                activity?.finish()
            }
        }
    }

    /**
     * Colours are driven by isEnglish, not by checkbox state. The selected language's label is
     * purple and the other is black.
     */
    fun changeLanguageCheckBox() {
        binding.cbEnglish.setTextColor(
                ContextCompat.getColor(
                        requireContext(),
                        if (isEnglish) R.color.purple_color else R.color.black
                )
        )
        binding.cbArabic.setTextColor(
                ContextCompat.getColor(
                        requireContext(),
                        if (isEnglish) R.color.black else R.color.purple_color
                )
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                LanguageFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }
}
