/*
 * Builds FavoriteViewModel from the given repository when ViewModelProvider asks for that class or
 * one of its supertypes. For any other class it throws IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.milanor.launchpad.repository.IFavoriteRepository

class FavoriteViewModelFactory(
    private val favoriteRepository: IFavoriteRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(FavoriteViewModel::class.java)) {
            return FavoriteViewModel(favoriteRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
