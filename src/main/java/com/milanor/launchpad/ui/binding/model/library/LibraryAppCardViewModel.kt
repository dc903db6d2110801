/*
 * Backs a card for one library. At construction it wraps the given apps once in
 * LibraryAppItemViewModel rows, forwarding the libraryClick and detailsClick callbacks to each
 * row. It then posts those rows together with an empty flag. Tapping the card itself hands the
 * library to itemClick.
 */
package com.milanor.launchpad.ui.binding.model.library

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.apps.Library
import com.milanor.launchpad.model.apps.LibraryAppModel

class LibraryAppCardViewModel(
    private val title: String,
    private val library: Library,
    items: List<LibraryAppModel>,
    resourceManager: IResourceManager,
    private val itemClick: (Library) -> Unit,
    private val libraryClick: (LibraryAppItemViewModel) -> Unit,
    private val detailsClick: (LibraryAppModel) -> Unit
) : ILibraryAppCardViewModel {

    override val name: String
        get() = title

    /**
     * Only passes the card's library to itemClick; nothing in the card changes.
     */
    override fun update() {
        itemClick.invoke(library)
    }

    private val itemsLiveData by lazy { MutableLiveData<List<LibraryAppItemViewModel>>() }

    override val appsLiveData
        get() = itemsLiveData

    private val isEmptyLiveData by lazy { MutableLiveData<Boolean>() }

    override val emptyLiveData: MutableLiveData<Boolean>
        get() = isEmptyLiveData

    init {
        itemsLiveData.postValue(items.map {
            LibraryAppItemViewModel(
                app = it,
                resourceManager = resourceManager,
                itemClick = libraryClick,
                detailsClick = detailsClick
            )
        }.also {
            // Posted from the same mapped list, so the empty flag always matches the rows that
            // were posted.
            isEmptyLiveData.postValue(it.isEmpty())
        })
    }
}
