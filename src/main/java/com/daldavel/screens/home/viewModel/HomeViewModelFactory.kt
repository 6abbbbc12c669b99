/*
 * Builds a HomeStateViewModel on the given repository when the requested class is
 * HomeStateViewModel or a supertype of it; any other request throws IllegalArgumentException.
 */
package com.daldavel.screens.home.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class HomeViewModelFactory(private val repository: HomeRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(HomeStateViewModel::class.java)) return HomeStateViewModel(repository) as T
        throw IllegalArgumentException("Unknown ViewModel class ${modelClass.name}")
    }
}
