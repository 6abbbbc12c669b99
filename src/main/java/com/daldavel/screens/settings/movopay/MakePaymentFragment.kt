/*
 * Shows a full-height bottom sheet where the user enters a phone number and an amount to pay out
 * of a balance passed in through the fragment arguments. A text watcher on the amount field checks
 * each edit against that balance and updates the new-balance label. Submit then checks the same
 * rule again before makePayment sends the request through MovoPaymentViewModel. A status code from
 * the server can reveal an invite option, which opens a small confirm dialog and then calls
 * inviteFriend with the same phone number.
 */
package com.daldavel.screens.settings.movopay

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.daldavel.R
import com.daldavel.databinding.FragmentMakePaymentBinding
import com.daldavel.databinding.InviteFriendDialogBinding
import com.daldavel.screens.settings.movopay.viewmodel.MovoPaymentViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.AppConstants
import com.daldavel.utils.Util

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * Built views and the balance are set up in onCreateView, so both bindings and currentBalance are
 * ready before any listener can fire.
 */
class MakePaymentFragment : BottomSheetDialogFragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * The balance that every check compares against; it stays 0 until onCreateView reads it from
     * the arguments.
     */
    var currentBalance = 0

    private lateinit var binding: FragmentMakePaymentBinding
    private lateinit var viewModel: MovoPaymentViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before onCreateDialog builds the dialog with this
        // theme.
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
    ): View? {
        binding = FragmentMakePaymentBinding.inflate(inflater, container, false)

        // If there are no arguments, or the key is absent, the balance is 0, and then every amount
        // is refused.
        currentBalance = arguments?.getInt(AppConstants.IntentExtras.currentMovoPay) ?: 0

        // init reads currentBalance, so it must run after the line above; the view model is only
        // used from click handlers, so creating it afterwards is enough.
        init()
        initViewModel()
        return binding.root
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[MovoPaymentViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        // The sheet view exists only once the dialog is shown, so its height and state are set in
        // the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheet =
                (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                setupFullHeight(it)
                // Forcing STATE_EXPANDED keeps the sheet from opening at its peek height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT, so the sheet fills its parent's
        // height.
        val windowHeight = -1
        layoutParams.height = windowHeight
        bottomSheet.layoutParams = layoutParams
    }

    fun init() {
        binding.tvCurrentBalance.text = currentBalance.toString()
        binding.tvNewBalance.text = currentBalance.toString()

        binding.ivBack.setOnClickListener { dismiss() }
        binding.tvInvite.setOnClickListener { inviteFriendDialog() }

        // Checks run in order: phone, then amount, then the balance. An amount that does not parse
        // as an Int, a zero balance, or an amount over the balance does nothing here; the amount
        // watcher has already flagged the last two.
        binding.btSubmit.setOnClickListener {
            if (binding.etPhone.text.toString().isEmpty()) {
                Util.setNormalToast("Please insert phone number",requireContext())
            } else if (binding.etAmount.text.toString()
                    .isEmpty()
            ) {
                Util.setNormalToast("Please insert amount.",requireContext())
            } else {
                try {
                    val myAmount = binding.etAmount.text.toString().trim().toInt()
                    // For example, with a balance of 500, an amount of 500 is sent and 501 is not.
                    if (currentBalance > 0 && myAmount <= currentBalance) {
                        makePayment()
                    }
                } catch (e: NumberFormatException) {
                }
            }
        }

        // Any edit to the phone hides the not-found message and the invite link that a status code
        // 2 response showed.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvPhoneError.visibility = View.GONE
                binding.tvInvite.visibility = View.GONE
            }
        })

        binding.etAmount.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the field resets both labels to the unchanged balance.
                if (s.isNullOrEmpty()){
                    binding.tvCurrentBalance.text = currentBalance.toString()
                    binding.tvNewBalance.text = currentBalance.toString()
                } else {
                    try {
                        val myAmount = s.toString().trim().toInt()

                        // A balance of 0 or less flags every amount, whatever its size.
                        if (currentBalance <= 0){
                            binding.etAmount.error = resources.getString(R.string.you_dont_have_sufficient_balance)
                        }else if (myAmount > currentBalance){
                            binding.etAmount.error = resources.getString(R.string.you_dont_have_amount) + " " + currentBalance
                        } else {
                            // With a balance of 500 and an amount of 120, the label shows 380.
                            // When an error is shown, the label keeps its last value.
                            binding.tvNewBalance.text = (currentBalance - myAmount).toString()
                        }
                    } catch (e: NumberFormatException) {

                    }
                }

            }
        })
    }

    private fun makePayment() {
        Util.showProgressDialog(requireActivity())
        // The trimmed input is sent with a fixed prefix; inviteFriend builds the number the same
        // way.
        val myPhone = "9639" + binding.etPhone.text.toString().trim()
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.phone] = myPhone
        map[ApiParams.ApiKeys.credit] = binding.etAmount.text.toString()
        map[ApiParams.ApiKeys.makan_id] = Util.getUserInfo()?.user_id ?: ""

        // Each call returns its own LiveData, observed with the fragment as lifecycle owner. The
        // progress dialog is hidden before any result is handled, null included.
        viewModel.makePayment(map).observe(this) {
            Util.hideProgressDialog()
            if (it != null) {
                // Code 2 reveals the phone error and the invite link. The phone watcher hides them
                // again on the next edit.
                if (it.status.status_code == "2") {
                    binding.tvPhoneError.visibility = View.VISIBLE
                    binding.tvInvite.visibility = View.VISIBLE
                } else if (it.status.status_code == "0") {
                    Util.setNormalToast(it.status.status_text,requireContext())

                    dismiss()
                    (activity as MovoPayActivity).getMovoPay()
                } else {
                    Util.setNormalToast(it.status.status_text,requireContext())
                }
            }
        }
    }

    private fun inviteFriend() {
        Util.showProgressDialog(requireActivity())
        val myPhone = "9639" + binding.etPhone.text.toString().trim()
        val map = HashMap<String, String>()
        map[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        map[ApiParams.ApiKeys.mobile] = myPhone

        viewModel.inviteFriend(map).observe(this) {
            Util.hideProgressDialog()

            if (it != null) {
                // Only status_text_hyphen is shown, whatever the status code.
                Util.setNormalToast(it.status.status_text_hyphen,requireContext())
            }
        }
    }

    /**
     * This plain Dialog is separate from the bottom sheet and asks the user to confirm before the
     * invite is sent.
     */
    private fun inviteFriendDialog() {
        val viewBinding = InviteFriendDialogBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val dialog = Dialog(requireContext())

        dialog.setContentView(viewBinding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The raw phone text, without the prefix, is shown for confirmation.
        viewBinding.tvPhone.text = binding.etPhone.text

        viewBinding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        // The dialog closes before the request starts, so the progress dialog is not drawn under
        // it.
        viewBinding.tvSend.setOnClickListener {
            dialog.dismiss()
            inviteFriend()
        }

        dialog.show()
    }

    companion object {
    }

}
