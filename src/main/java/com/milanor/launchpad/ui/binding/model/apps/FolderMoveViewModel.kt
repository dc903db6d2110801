/*
 * Loads the apps once on creation and lists the folders the given app can be moved into, each as a
 * FolderMoveItemViewModel sharing itemClick. Loading is set true before the fetch and false on
 * either outcome. A failed load also sets isError and posts the message to error. A click asks the
 * repository to move app into the chosen folder, then fires event on completion or posts the error
 * message.
 */
package com.milanor.launchpad.ui.binding.model.apps

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import io.reactivex.rxkotlin.subscribeBy
import java.util.Locale

@SuppressLint("CheckResult")
class FolderMoveViewModel(
	val appsRepository: IAppsRepository,
	resourceManager: IResourceManager,
	val app: AppModel
) : ViewModel(), IFolderMoveViewModel {

	override val folders by lazy {
		MutableLiveData<List<IFolderMoveItemViewModel>>()
	}

	override val isError by lazy {
		MutableLiveData<Boolean>()
	}

	/**
	 * loading returns this same object through the interface.
	 */
	val loadingLiveData by lazy {
		MutableLiveData<Boolean>()
	}

	override val event: SingleLiveEvent<Unit> by lazy {
		SingleLiveEvent()
	}

	override val error: SingleLiveEvent<String?> by lazy {
		SingleLiveEvent()
	}

	override val loading: MutableLiveData<Boolean>
		get() = loadingLiveData

	// Click handler shared by every listed folder
	val itemClick: (AppModel) -> Unit = {
		appsRepository.moveAppToFolder(app, it).subscribeBy(
			onError = { e -> error.value = e.message },
			onComplete = { event.call() }
		)
	}

	init {
		loadingLiveData.value = true
		isError.value = false
		// Names are lowercased with the default locale before sorting, so "beta" comes after
		// "Alpha".
		appsRepository.fetchApps(false)
			.map { apps -> apps.sortedBy { it.name.lowercase(Locale.getDefault()) } }
			.subscribeBy(
				onError = {
					loadingLiveData.value = false
					isError.value = true
					error.value = it.message
				},
				onSuccess = { apps ->
					val temp = apps.toMutableList()
					val appIndex = temp.indexOfFirst { it.id == app.id }
					if (appIndex != -1) {
						// When the app is found in the fetched list, it is removed along with its
						// own members, so none of them is offered as a target.
						val item = temp.removeAt(appIndex)
						temp.removeAll(item.apps.orEmpty())
					} else {
						// Otherwise the app's own member list, if any, is removed instead.
						temp.removeAll(app.apps.orEmpty())
					}
					loadingLiveData.value = false
					folders.value = temp.filter { it.isFolder && !it.isLocked }
						.map {
							// Only unlocked folders remain, and every row gets the shared
							// itemClick.
							FolderMoveItemViewModel(
								item = it,
								manager = resourceManager,
								itemClick = itemClick
							)
						}
				}
			)
	}
}
