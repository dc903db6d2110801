/*
 * Supplies FavoritesViewModel with its repository and apps coordinator through the
 * ViewModelProvider.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.repository.IFavoritesRepository

internal class FavoritesViewModelFactory(
    private val favoritesRepository: IFavoritesRepository,
    private val appsCoordinator: IAppsCoordinator
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any supertype of FavoritesViewModel passes this check, which is what makes the
        // suppressed unchecked cast hold; other classes throw.
        if (modelClass.isAssignableFrom(FavoritesViewModel::class.java)) {
            return FavoritesViewModel(
                favoritesRepository, appsCoordinator
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
