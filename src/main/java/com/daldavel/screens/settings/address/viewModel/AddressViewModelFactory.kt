package com.daldavel.screens.settings.address.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AddressViewModelFactory(private val repository: AddressRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AddressStateViewModel::class.java)) return AddressStateViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.name}")
    }
}
