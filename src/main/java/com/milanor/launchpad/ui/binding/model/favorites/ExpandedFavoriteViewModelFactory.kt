/*
 * Builds ExpandedFavoriteViewModel for ViewModelProvider, passing in the repository, coordinator
 * and optional app given to this factory. Any class it cannot build ends in an
 * IllegalArgumentException.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IFavoriteRepository

class ExpandedFavoriteViewModelFactory(
    private val favoriteRepository: IFavoriteRepository,
    private val appsCoordinator: IAppsCoordinator,
    private val appModel: AppModel?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype of ExpandedFavoriteViewModel, such as
        // ViewModel, so the unchecked cast to T holds in either case.
        if (modelClass.isAssignableFrom(ExpandedFavoriteViewModel::class.java)) {
            return ExpandedFavoriteViewModel(favoriteRepository, appsCoordinator, appModel) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
