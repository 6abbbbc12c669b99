/*
 * Shows the signed-in user's vouchers in a list, or an empty-state block when there are none.
 * onCreate inflates the binding and creates the view model, then init wires the back button,
 * requests the vouchers and attaches an adapter to the RecyclerView. The request shows a progress
 * dialog, sends the api key and the user id, and observes the returned result. When a non-null
 * body arrives, it is parsed into vouchersList, the list or the empty state is shown, and a new
 * adapter is built. vouchersList is shared between the observer and setupVouchersAdapter.
 */
package com.daldavel.screens.settings.vouchers

import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.daldavel.MasterAppCompactActivity
import com.daldavel.databinding.ActivityVouchersBinding
import com.daldavel.screens.settings.vouchers.adapter.VouchersAdapter
import com.daldavel.screens.settings.vouchers.model.VoucherModel
import com.daldavel.screens.settings.vouchers.viewModel.VouchersViewModel
import com.daldavel.utils.ApiParams
import com.daldavel.utils.Util
import androidx.lifecycle.ViewModelProvider
import okhttp3.ResponseBody
import java.lang.reflect.Type

class VouchersActivity : MasterAppCompactActivity() {
    private lateinit var binding: ActivityVouchersBinding;
    private lateinit var vouchersViewModel: VouchersViewModel

    /**
     * Rebuilt by setupVouchersAdapter each time it runs, so it always wraps whatever list
     * vouchersList pointed to at that moment.
     */
    var adapterVouchers: VouchersAdapter? = null
    /**
     * Replaced, not mutated, by a successful parse, so an adapter built earlier keeps pointing at
     * the old list object.
     */
    var vouchersList: ArrayList<VoucherModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVouchersBinding.inflate(layoutInflater);
        setContentView(binding.root)

        initViewModel()
        init()
    }

    private fun initViewModel() {
        vouchersViewModel = ViewModelProvider(this).get(VouchersViewModel::class.java)
    }

    fun init() {
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        getVouchers()
        // Gives the RecyclerView an adapter over the list as it stands at this point, which is
        // empty unless a response has already been parsed.
        setupVouchersAdapter()
    }

    private fun getVouchers() {
        Util.showProgressDialog(this)
        val params = HashMap<String, String>()
        params[ApiParams.ApiKeys.api_key] = ApiParams.ApiKeysValue.api_key_value
        // With no stored user info the client id is sent as an empty string rather than being left
        // out.
        params[ApiParams.ApiKeys.client_id] = (Util.getUserInfo()?.user_id ?: "")
        vouchersViewModel.getVouchers(params).observe(this) { it: ResponseBody? ->
            Util.hideProgressDialog()

            // A null body only hides the progress dialog and leaves every view's visibility as it
            // was.
            if (it != null) {
                try {
                    val collectionType: Type =
                        object : TypeToken<ArrayList<VoucherModel>>() {}.type
                    // The body can be read only once. If parsing fails or the body is empty, the exception is swallowed
                    // and vouchersList keeps its previous contents, initially empty, so the empty
                    // state shows.
                    vouchersList = Gson().fromJson(it.string(), collectionType) ?: vouchersList
                } catch (_: IllegalStateException) {
                } catch (_: JsonSyntaxException) {
                }

                if (vouchersList.isNotEmpty()) {
                    binding.rvVouchers.visibility = View.VISIBLE;
                    binding.tvVouchers.visibility = View.VISIBLE;
                    binding.llNoVouchers.visibility = View.GONE;
                    // Needed because the parse assigned a new list object, which the previous
                    // adapter does not see.
                    setupVouchersAdapter()
                } else {
                    binding.rvVouchers.visibility = View.GONE;
                    binding.tvVouchers.visibility = View.GONE;
                    binding.llNoVouchers.visibility = View.VISIBLE;
                }
            }
        }
    }

    private fun setupVouchersAdapter() {
        // item clicks are not handled on this screen
        adapterVouchers = VouchersAdapter(this, vouchersList, 1) { }
        binding.rvVouchers.setHasFixedSize(true)
        binding.rvVouchers.adapter = adapterVouchers
    }
}
