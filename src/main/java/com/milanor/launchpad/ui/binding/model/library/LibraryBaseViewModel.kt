package com.milanor.launchpad.ui.binding.model.library

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.model.apps.LibraryAppModel
import com.milanor.launchpad.repository.ILibraryAppsRepository

/**
 * Shared state for library screens. Every LiveData and event is created lazily on first access.
 */
@SuppressLint("CheckResult")
abstract class LibraryBaseViewModel(
    val libraryAppsRepository: ILibraryAppsRepository
) : BaseViewModel(), ILibraryBaseViewModel {

    private val loadingLiveDataLazy = lazy { MutableLiveData<Boolean>() }

    override fun getLoadingLiveData() = loadingLiveDataLazy.value

    override val loading: MutableLiveData<Boolean>
        get() = emptyLiveData

    protected val emptyLiveDataLazy = lazy { MutableLiveData<Boolean>() }

    val emptyLiveData: MutableLiveData<Boolean>
        get() = emptyLiveDataLazy.value

    /**
     * Search text. BaseLibraryAppsViewModel observes it and reloads when the text changes.
     */
    private val filterLazy = lazy { ObservableField<String>() }
    override val filter: ObservableField<String>
        get() = filterLazy.value

    private val navigationEventLazy = lazy { SingleLiveEvent<Any?>() }
    override val keyboardEvent get() = navigationEventLazy.value

    private val errorEventLazy = lazy { SingleLiveEvent<Any?>() }
    override val error: SingleLiveEvent<Any?>
        get() = errorEventLazy.value

    private val retryEventLazy = lazy { SingleLiveEvent<Any?>() }
    override val event get() = retryEventLazy.value

    /**
     * Both click handlers post to the event from getEvent, so observers tell them apart by payload
     * type: LibraryAppItemViewModel or LibraryAppModel.
     */
    val onLibraryClick: (LibraryAppItemViewModel) -> Unit = { retryEventLazy.value.postValue(it) }

    val onDetailsClick: (LibraryAppModel) -> Unit = { retryEventLazy.value.postValue(it) }
}
