/*
 * Drives the notes list by paging notes from a data source that is rebuilt on every invalidation,
 * so each load uses the current search filter. Each loaded Note becomes a NoteItemViewModel whose
 * click and delete callbacks post to this model's events. Filter changes, a completed delete and
 * explicit calls all go through invalidate(). Loading state, errors and the list-empty flag are
 * shared with each data source, and the empty flag combines two of them.
 */
package com.milanor.launchpad.ui.binding.model.notes

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava2.mapAsync
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.notes.Note
import com.milanor.launchpad.repository.INotesRepository
import com.milanor.launchpad.repository.source.NoteDataSource
import com.milanor.launchpad.ui.event.AddEvent
import com.milanor.launchpad.ui.event.RemoveEvent
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Responsible for binding data on notes view.
 * @see INotesViewModel
 *
 * @param repository [INotesRepository] object.
 */
@SuppressLint("CheckResult")
class NotesViewModel(
    val repository: INotesRepository
) : EventViewModel(),
    INotesViewModel {

    // region States

    /**
    * State flow of all notes as item view models.
    */
    override val items: StateFlow<PagingData<INoteItemViewModel>> by lazy {
        // The flow is cached in viewModelScope and collected eagerly from the first access to
        // items, with an empty PagingData as its starting value.
        Pager(pagingConfig, pagingSourceFactory = pagingFactory).flow
            .map { data ->
                data.mapAsync { note ->
                    Single.just<INoteItemViewModel>(
                        NoteItemViewModel(note, filter.get(), itemClickCallback) { delete.postValue(note.id) }
                    )
                }
            }
            .cachedIn(viewModelScope)
            .stateIn(viewModelScope, SharingStarted.Eagerly, PagingData.empty())
    }

    /**
    * Flag set by the view while its list of notes holds no items.
    */
    private val listEmptyFlow by lazy { MutableStateFlow(false) }

    /**
    * State flow of empty flag.
    */
    override val empty: StateFlow<Boolean> by lazy {
        // Example: loading is false and listEmpty is true, so empty is true. While loading is
        // true, empty stays false whatever the list holds.
        combine(loading.asFlow(), listEmptyFlow) { isLoading, listEmpty ->
            !isLoading && listEmpty
        }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    // endregion

    // region Events

    private val deleteEvent by lazy { SingleLiveEvent<Int>() }

    // endregion

    /**
    * Search query to apply on the list of notes.
    */
    override val filter: ObservableField<String> by lazy { ObservableField("") }

    private val addEvent by lazy { SingleLiveEvent<Any?>() }
    private val loadingState by lazy { MutableLiveData(false) }
    private val errorEvent by lazy { SingleLiveEvent<Any?>() }
    /**
     * Carries both a clicked Note and a null posted on AddEvent, so observers can tell the two
     * apart by null.
     */
    private val successEvent by lazy { SingleLiveEvent<Any?>() }

    private val pagingConfig by lazy {
        // Both the first load and later pages fetch 20 notes, and no placeholders are shown for
        // notes that are not loaded yet.
        PagingConfig(
            pageSize = 20,
            enablePlaceholders = false,
            initialLoadSize = 20,
        )
    }

    /**
    * paging factory to provide pagingSource.
    */
    val pagingFactory = InvalidatingPagingSourceFactory {
        // Runs again after each invalidation and passes the filter value at that moment,
        // untrimmed, together with the shared list-empty flow, loading state and error event.
        NoteDataSource(repository, listEmptyFlow, MutableStateFlow(false), loadingState, errorEvent, filter.get())
    }

    /**
    * Callback to fire when a note has performed action of user click.
    */
    internal val itemClickCallback: (Note) -> Unit = { note ->
        successEvent.postValue(note)
    }

    init {
        subscribeEvent(AddEvent::class) { successEvent.postValue(null) }
        // Clearing the filter triggers a reload through the subscription below, unless the trimmed
        // filter was already empty.
        subscribeEvent(RemoveEvent::class) { filter.set("") }

        // Reload the notes whenever the search query changes.
        filter.toFlowable()
            .map { it.trim() }
            .distinctUntilChanged()
            .observeOn(scheduler)
            .subscribeBy(
                onError = { errorEvent.postValue(it) },
                onNext = { invalidate() }
            )
    }

    // region INotesViewModel

    override val listEmpty: MutableStateFlow<Boolean>
        get() = listEmptyFlow

    override fun deleteNote(id: Int) {
        // Loading stays true until the repository call finishes. A reload happens only on success,
        // while a failure posts the error and leaves the list as it is.
        loadingState.postValue(true)
        repository.deleteNote(id)
            .subscribeBy(
                onError = {
                    loadingState.postValue(false)
                    errorEvent.postValue(it)
                },
                onComplete = {
                    loadingState.postValue(false)
                    invalidate()
                }
            )
    }

    override val keyboardEvent: SingleLiveEvent<Any?>
        get() = addEvent

    override fun invalidate() {
        // Invalidates the current data source, and the factory lambda then builds a new one that
        // reads the filter afresh.
        pagingFactory.invalidate()
    }

    override val event: SingleLiveEvent<Any?>
        get() = successEvent

    override val delete: SingleLiveEvent<Int>
        get() = deleteEvent

    // endregion

    // region INetworkViewModel

    override val loading: MutableLiveData<Boolean>
        get() = loadingState

    override val error: SingleLiveEvent<Any?>
        get() = errorEvent

    // endregion

    private companion object
}
