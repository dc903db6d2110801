/*
 * Shared state for the library screens, with each value created lazily on first access. This
 * covers the loading and empty flags, the search text starting as an empty string, and single-fire
 * events for keyboard, errors and retries. It also provides the toggle and details callbacks
 * handed to each app row, both built by LibraryBaseConsumer from this model and an index.
 */
package com.milanor.launchpad.ui.binding.model.library

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.repository.ILibraryAppsRepository
import app.factory.LibraryBaseConsumer

@SuppressLint("CheckResult")
abstract class LibraryBaseViewModel(
    val libraryAppsRepository: ILibraryAppsRepository
) : BaseViewModel(), ILibraryBaseViewModel {

    /**
     * Kept apart from emptyLiveData. BaseLibraryAppsViewModel hands it to each data source to
     * report loading.
     */
    private val loadingLiveDataLazy = lazy { MutableLiveData<Boolean>() }

    override fun getLoadingLiveData() = loadingLiveDataLazy.value

    override val loading: MutableLiveData<Boolean>
        get() = emptyLiveData

    protected val emptyLiveDataLazy = lazy { MutableLiveData<Boolean>() }

    override val emptyLiveData: MutableLiveData<Boolean>
        get() = emptyLiveDataLazy.value

    private val filterLazy = lazy { ObservableField("") }
    override val filter: ObservableField<String>
        get() = filterLazy.value

    private val navigationEventLazy = lazy { SingleLiveEvent<Any?>() }
    override val keyboardEvent get() = navigationEventLazy.value

    private val errorEventLazy = lazy { SingleLiveEvent<Any?>() }
    /**
     * Receives errors from the paging and filter subscriptions in BaseLibraryAppsViewModel.
     */
    override val error: SingleLiveEvent<Any?>
        get() = errorEventLazy.value

    private val retryEventLazy = lazy { SingleLiveEvent<Any?>() }
    override val event get() = retryEventLazy.value

    /**
     * A toggle adds or removes the app through the repository; a details click posts a DETAILS
     * action to the event.
     */
    val onAppToggle: (LibraryAppItemViewModel) -> Unit = LibraryBaseConsumer(this, 0)

    val onAppDetails: (LibraryAppModel) -> Unit = LibraryBaseConsumer(this, 1)

    /**
     * Reloads the list after an app was added or removed.
     */
    fun refresh() = invalidatePagingSource()
}
