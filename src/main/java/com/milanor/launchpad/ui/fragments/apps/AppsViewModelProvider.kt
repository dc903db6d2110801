/*
 * Builds one of two view models for AppsFragment, picked by the mode fixed at construction: mode 0
 * gives the history-action view model and any other mode the favorites view model, each wired from
 * the fragment's own dependencies.
 */
package com.milanor.launchpad.ui.fragments.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.launchpad.ui.binding.model.favorites.FavoritesViewModel
import com.milanor.launchpad.ui.binding.model.favorites.FavoritesViewModelFactory
import com.milanor.launchpad.ui.binding.model.history.HistoryActionViewModel
import com.milanor.launchpad.ui.binding.model.history.HistoryActionViewModelFactory

class AppsViewModelProvider(
    private val fragment: AppsFragment,
    private val mode: Int,
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        return when (mode) {
            0 -> {
                // Scoped to the fragment's ViewModelStore, so repeated calls return the same
                // instance and the factory is used only when none exists yet.
                ViewModelProvider(
                    fragment,
                    HistoryActionViewModelFactory(
                        fragment.historyManager, fragment.resourceManager
                    )
                )[HistoryActionViewModel::class.java]
            }
            else -> {
                ViewModelProvider(
                    fragment,
                    FavoritesViewModelFactory(
                        fragment.favoritesRepository,
                        fragment.appsCoordinator
                    )
                )[FavoritesViewModel::class.java]
            }
        }
    }
}
