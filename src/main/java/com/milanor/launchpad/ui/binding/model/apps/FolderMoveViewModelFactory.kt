/*
 * Builds a FolderMoveViewModel from the repository, resource manager and app held here, so a
 * ViewModelProvider can create it with those arguments.
 */
package com.milanor.launchpad.ui.binding.model.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository

class FolderMoveViewModelFactory(
	private val repository: IAppsRepository,
	private val resourceManager: IResourceManager,
	private val app: AppModel
) : ViewModelProvider.Factory {

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		// A class that FolderMoveViewModel cannot be assigned to is rejected, which keeps the
		// unchecked cast below valid.
		if (!modelClass.isAssignableFrom(FolderMoveViewModel::class.java)) {
			throw IllegalArgumentException("Unknown ViewModel class")
		}

		return FolderMoveViewModel(repository, resourceManager, app) as T
	}
}
