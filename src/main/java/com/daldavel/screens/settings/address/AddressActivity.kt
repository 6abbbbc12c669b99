/*
 * Lists the user's saved addresses from Util's address cache and opens AddEditAddressActivity to
 * add one or edit one. Both paths go through resultLauncher. A RESULT_OK carrying "refresh" set to
 * true fetches the addresses through AddressStateViewModel, writes them back with
 * Util.setUserAddresses, and rebuilds the adapter from that cache.
 */
package com.daldavel.screens.settings.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.daldavel.MasterAppCompactActivity
import com.daldavel.R
import com.daldavel.apicalling.ApiHandler
import com.daldavel.databinding.ActivityAddressBinding
import com.daldavel.screens.settings.address.viewModel.AddressRepository
import com.daldavel.screens.settings.address.viewModel.AddressStateViewModel
import com.daldavel.screens.settings.address.viewModel.AddressViewModelFactory
import com.daldavel.utils.Util

class AddressActivity : MasterAppCompactActivity() {
    private lateinit var binding: ActivityAddressBinding
    var adaptorAddress: AddressDetailedAdapter? = null
    private lateinit var viewModel: AddressStateViewModel
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    
    /**
     * Registering in init happens during construction, before the activity starts, as
     * registerForActivityResult requires.
     */
    init {
        resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val isAddressAdded = data.getBooleanExtra("refresh", false)
                        if (isAddressAdded) {
                            getUserAddress()
                        }
                    }

                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        init()
    }

    private fun initViewModel() {
        // The view model takes a repository in its constructor, so it is built through
        // AddressViewModelFactory.
        val repository = AddressRepository(ApiHandler.apiService)
        val factory = AddressViewModelFactory(repository)
        viewModel = ViewModelProvider(this, factory)[AddressStateViewModel::class.java]
    }

    fun init() {
        val content = SpannableString(resources.getString(R.string.add_new))
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        binding.tvAddNew.text = content
        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.tvAddNew.setOnClickListener {
            val intent = Intent(this, AddEditAddressActivity::class.java)
            resultLauncher.launch(intent)
        }
        // The plus icon does the same thing as the add-new text.
        binding.ivAdd.setOnClickListener { binding.tvAddNew.performClick() }
        setupAddressAdapter()
    }

    private fun setupAddressAdapter() {
        // With no cached addresses, the adapter is null and the list shows nothing.
        val addresses = Util.getUserAddresses()
        adaptorAddress = addresses?.let { userAddresses ->
            AddressDetailedAdapter(this, userAddresses) { position ->
                val intent = Intent(this, AddEditAddressActivity::class.java)
                intent.putExtra("forEdit", true)
                // Editing sends the address at the tapped position as JSON, together with the
                // forEdit flag. The position indexes the same list the adapter was given.
                intent.putExtra("editAddress", Gson().toJson(userAddresses[position]))
                resultLauncher.launch(intent)
            }
        }
        binding.rvAddresses.setHasFixedSize(true)
        binding.rvAddresses.adapter = adaptorAddress
    }
    private fun getUserAddress(){
        Util.showProgressDialog(this)
        // The progress dialog is hidden on the first emission, even when the response is null.
        // Only a non-null response replaces the cache and rebuilds the list.
        viewModel.getUserAddress().observe(this) { response ->
            Util.hideProgressDialog()
            response?.let { addressModel ->
                Util.setUserAddresses(addressModel.address);
                setupAddressAdapter()
            }
        }
    }
}
