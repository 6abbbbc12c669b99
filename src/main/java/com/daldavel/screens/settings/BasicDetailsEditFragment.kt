/*
 * A bottom-sheet dialog that edits one field of the signed-in user's profile (full name, date of
 * birth, phone or email) and then sends all of them to the server. onCreate reads the arguments,
 * and viewType decides which field group setupViewType shows and how the update button is
 * labelled. The fields are prefilled from Util.getUserInfo. Pressing update collects the form into
 * a map for MobileLoginViewModel.updateUserDetails. A reply that carries a user_id is saved as
 * JSON in shared preferences, closes the sheet and notifies onItemUpdate.
 */
package com.daldavel.screens.settings

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.daldavel.R
import com.daldavel.databinding.FragmentBasicDetailsEditBinding
import com.daldavel.screens.welcomeloginscreen.mobileloginviewmodel.MobileLoginViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.SharedPrefsUtils
import com.daldavel.utils.Util
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * These are the Bundle keys read in onCreate; the value under ARG_VIEW_TYPE chooses which field
 * group is visible.
 */
private const val ARG_FNAME = "fName"
private const val ARG_LNAME = "lNale"
private const val ARG_PHONE = "phone"
private const val ARG_EMAIL = "email"
private const val ARG_VIEW_TYPE = "viewType"

/**
 * onItemUpdate is optional; when it is null, a successful update is still saved and the sheet
 * still closes, but no caller is told.
 */
class BasicDetailsEditFragment(val onItemUpdate: OnInformationEdit? = null) :
    BottomSheetDialogFragment() {
    private lateinit var binding: FragmentBasicDetailsEditBinding
    private var firstName: String? = null
    private var lastName: String? = null
    private var viewType: String? = null
    // Initialize Calendar instance
    val cal: Calendar = Calendar.getInstance()
    // Initialize DatePickerDialog.OnDateSetListener
    private val dateSetListener = DatePickerDialog.OnDateSetListener {_, year, monthOfYear, dayOfMonth ->
        cal[Calendar.YEAR] = year
        // DatePicker months are zero-based like Calendar.MONTH, so the value goes in unchanged;
        // for example, March arrives as 2.
        cal[Calendar.MONTH] = monthOfYear
        cal[Calendar.DAY_OF_MONTH] = dayOfMonth
        // This writes the chosen date into etDOB; cal keeps it, so the next picker opens on that
        // date.
        updateDateInView()
    }
    private lateinit var loginViewModel: MobileLoginViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before onCreateDialog runs, because that method builds the dialog
        // from theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // With no arguments, viewType stays null, so every field group is hidden and the button
        // falls back to the update_phone label.
        arguments?.let {
            firstName = it.getString(ARG_FNAME)
            lastName = it.getString(ARG_LNAME)
            phone = it.getString(ARG_PHONE)
            email = it.getString(ARG_EMAIL)
            viewType = it.getString(ARG_VIEW_TYPE)

        }
    }

    private var email: String? = null
    private var phone: String? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBasicDetailsEditBinding.inflate(inflater, container, false)
        // loginViewModel is lateinit, so it is created here before any click on btUpdate can reach
        // updateUserDetails.
        initViewModel()
        init()
        return binding.root
    }

    private fun initViewModel() {
        loginViewModel =
            ViewModelProvider(this)[MobileLoginViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet's view can only be found once the dialog is shown, so sizing and expanding
        // wait for the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Expanding skips the collapsed peek state, so the full-height sheet opens
                // completely.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // MATCH_PARENT is a layout flag rather than a pixel height, so the sheet fills its parent.
        val windowHeight = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = windowHeight
        bottomSheet.layoutParams = layoutParams
    }

    private fun init() {
        binding.apply {
            ivBack.setOnClickListener {
                dismiss()
            }
            ivCrossFullName.setOnClickListener {
                // Passing null empties the field.
                etFullName.setText(null)
            }
            ivCrossDOB.setOnClickListener {
                etDOB.setText(null)
            }

            ivCrossEmail.setOnClickListener {
                etEmail.setText(null)
            }
            etDOB.setOnClickListener {
                openDatePicker()
            }
            btUpdate.setOnClickListener {
                // updateUserDetails is a suspend function, so it is launched on the main
                // dispatcher, where it can touch views.
                CoroutineScope(Dispatchers.Main).launch {
                    updateUserDetails()
                }
            }
        }
        setupViewType()
    }

    private fun openDatePicker() {
        val datePickerDialog = DatePickerDialog(
            requireContext(),
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        )

        // Set the maximum date to the current date
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()

        datePickerDialog.show()
    }

    private fun updateDateInView() {
        val myFormat = "yyyy-MM-dd"
        // Locale.ENGLISH fixes the digits whatever the device locale is; for example, 5 March 2001
        // becomes "2001-03-05".
        val sdf = SimpleDateFormat(myFormat, Locale.ENGLISH)
        binding.etDOB.setText(sdf.format(cal.time))
    }

    private fun setupViewType() {
        // If this returns null, each safe call below passes null text and the fields stay empty.
        val userInfo = Util.getUserInfo()

        // Set text fields
        binding.etFullName.setText(userInfo?.full_name)
        binding.etDOB.setText(userInfo?.dob)
        binding.etPhone.setText(userInfo?.mobile)
        binding.etEmail.setText(userInfo?.email)

        // Set visibility of views
        binding.viewFullName.visibility = if (viewType.equals("fName")) View.VISIBLE else View.GONE
        binding.viewDOB.visibility = if (viewType.equals("dob")) View.VISIBLE else View.GONE
        binding.viewPhone.visibility = if (viewType.equals("phone")) View.VISIBLE else View.GONE
        binding.viewEmail.visibility = if (viewType.equals("email")) View.VISIBLE else View.GONE

        // Set text of the update button
        binding.btUpdate.text = when {
            // Any other value, including "phone" or null, falls through to the update_phone label.
            viewType.equals("fName") -> resources.getString(R.string.update_first_name)
            viewType.equals("dob") -> resources.getString(R.string.update_dob)
            viewType.equals("email") -> resources.getString(R.string.update_email)
            else -> resources.getString(R.string.update_phone)
        }
    }

    private suspend fun updateUserDetails() {
        Util.showProgressDialog(requireContext())
        // Every field is sent whatever viewType is, so hidden fields go with their prefilled
        // values.
        val hashMap = HashMap<String, String>()
        hashMap[ApiParams.ApiKeys.mobile] = binding.etPhone.text.toString()
        // When there is no stored user info, an empty user_id is sent.
        hashMap[ApiParams.ApiKeys.user_id] = Util.getUserInfo()?.user_id ?: ""
        hashMap[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        hashMap[ApiParams.ApiKeys.email] = binding.etEmail.text.toString().trim()
        hashMap[ApiParams.ApiKeys.passwd] = ApiParams.ApiKeysValue.passwordValue
        hashMap[ApiParams.ApiKeys.full_name] = binding.etFullName.text.toString().trim()
        hashMap[ApiParams.ApiKeys.dob] = binding.etDOB.text.toString().trim()
        val response = loginViewModel.updateUserDetails(hashMap)
        // The result is observed with the fragment as lifecycle owner; each emission hides the
        // progress dialog opened above, even when the value is null.
        response.observe(this) {
            Util.hideProgressDialog()
            it?.let {
                Util.setNormalToast(it.status?.statusText, requireContext())
                // Only a reply with a user_id counts as success; otherwise just the toast appears
                // and the sheet stays open.
                if (it.user_info?.user_id != null) {
                    val json = Gson().toJson(it.user_info)
                    // The returned user info replaces the stored account JSON under ACCOUNT_INFO.
                    SharedPrefsUtils.setStringPreference(AppConstants.ACCOUNT_INFO, json)
                    dismiss()
                    // The host is notified after dismiss so it can refresh whatever shows the
                    // edited details.
                    onItemUpdate?.informationEdited()
                }

            }
        }
    }

    /**
     * This is implemented by the host that opens the sheet and passed in as onItemUpdate.
     */
    interface OnInformationEdit {
        fun informationEdited()
    }

    companion object
}
