/*
 * Shows the signed-in user's subscription plan and lets them end it. On create it inflates the
 * layout and wires the buttons. When online, it then asks the view model for subscription data and
 * fills the views from the stored details. The cancel button is shown only within three days of
 * activation. Cancelling goes through a confirmation dialog, then sends the stored subscription
 * id; on status "200" the screen returns RESULT_OK with a "refresh" extra and closes.
 * movoPlusDetails is the state shared by the load and cancel paths.
 */
package com.daldavel.screens.settings.movoplus

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.databinding.ActivitySubscriptionDetailsBinding
import com.daldavel.databinding.DialogEndSubscriptionBinding
import com.daldavel.screens.settings.movoplus.models.MovoPlusDetails
import com.daldavel.screens.settings.movoplus.viewModel.SubscriptionViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.DateFormatsUtil
import com.daldavel.utils.Extensions
import com.daldavel.utils.Util
import java.util.Calendar
import java.util.HashMap
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SubscriptionDetailsActivity : MasterAppCompactActivity() {

    private lateinit var binding: ActivitySubscriptionDetailsBinding

    private lateinit var viewModel: SubscriptionViewModel
    /**
     * Set only by the subscription observer and null until data arrives, so a cancel before
     * loading sends id "0".
     */
    var movoPlusDetails: MovoPlusDetails? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySubscriptionDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // Assigned right after the listeners are wired; they only reach the view model on a later
        // click, so the lateinit is set by then.
        viewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]
        // Offline, no request is made and the views keep their layout defaults.
        if (Util.checkForInternet(this)) {
            GlobalScope.launch(Dispatchers.Main) {
                getSubscriptionDetails()
            }
        }
    }

    fun init() {
        binding.apply {

            ivBack.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            btCancel.setOnClickListener {
                cancelSubscriptionDialog()
            }
        }
    }

    private suspend fun getSubscriptionDetails() {
        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        params[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        // Observed with this activity as owner, so results arrive only while it is started. Each
        // non-null emission overwrites the stored details and redraws. An exception while drawing
        // is swallowed, which can leave the views partly filled.
        viewModel.getSubscriptionData(params).observe(this) {
            if (it != null) {
                try {
                    movoPlusDetails = it
                    setupMovoPlusDetails()
                } catch (e: Exception) {
                }
            }

        }
    }

    private fun setupMovoPlusDetails() {
        binding.apply {
            tvPlanType.text = movoPlusDetails?.subscription_name
            tvYourMovoPlus.text = Extensions.Extensions.getIsoUTFText(movoPlusDetails?.subscription_name)
            tvPlanTime.text = movoPlusDetails?.price.toString() + " " + resources.getString(R.string.currency)
            tvPlanDetails.text = resources.getString(R.string.started_on) + " " + movoPlusDetails?.activation_date + "\n" + resources.getString(R.string.next_payment_on) + " " + movoPlusDetails?.deactivation_date

            /*-------------------Cancel Button Visibility ----------------------*/
            val dateFormat = DateFormatsUtil.getDateFromFormatedDate(DateFormatsUtil.dateFormatyyyyMMddHHmmss, movoPlusDetails?.activation_date)
            val calendar: Calendar = Calendar.getInstance()
            val mills: Long = calendar.timeInMillis - dateFormat.time
            // toDays truncates: activated 3 days 23 hours ago gives 3, so the button shows; 4 days
            // gives 4, so it hides. An activation date in the future gives a negative count, which
            // also shows the button.
            val days = TimeUnit.MILLISECONDS.toDays(mills)
            if (days<=3) btCancel.visibility=View.VISIBLE
            else btCancel.visibility=View.GONE

        }
    }

    private fun cancelSubscriptionDialog() {
        val dialogInBackBtnBinding = DialogEndSubscriptionBinding.inflate(
            LayoutInflater.from(this),
            null,
            false
        )
        val dialog = Dialog(this)
        dialog.setContentView(dialogInBackBtnBinding.root)
        val window = dialog.window
        // Clears the dialog window's own background so only the inflated layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogInBackBtnBinding.ivBack.setOnClickListener {
            dialog.dismiss()
        }
        dialogInBackBtnBinding.btBack.setOnClickListener {
            dialog.dismiss()
        }
        dialogInBackBtnBinding.btCancel.setOnClickListener {
            // The dialog closes before the network check, so an offline tap just closes it with no
            // request.
            dialog.dismiss()
            if (Util.checkForInternet(this@SubscriptionDetailsActivity))
                GlobalScope.launch(Dispatchers.Main) {
                    cancelSubscription((movoPlusDetails?.id ?: 0).toString())
                }
        }
        dialog.show()
    }

    suspend fun cancelSubscription(subscribe_id: String) {
        // Hidden in the observer on any emission, including null, so a null result clears the
        // spinner without a toast.
        Util.showProgressDialog(this)
        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        params[ApiParams.ApiKeys.client_id] = Util.getUserInfo()?.user_id.toString()
        params[ApiParams.ApiKeys.subscribe_id] = subscribe_id
        viewModel.cancelSubscription(params).observe(this) {
            Util.hideProgressDialog()
            if (it != null) {
                // The status is compared as text; any other value shows the server's status_text
                // as a failure toast and keeps the screen open.
                if (it.status_code == "200") {
                    Util.toast(it.status_text, this, true)
                    val intent = Intent()
                    // Lets the caller that started this screen for a result know to reload.
                    intent.putExtra("refresh", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()

                } else {
                    Util.toast(it.status_text, this, false)
                }
                Log.d("cancel subsctiption", it.toString())
            }

        }
    }
}
