/*
 * Pages the lockers of one LockerApp into item view models and publishes them through a StateFlow
 * for the list screen. Construction starts the Pager at once. It also wires each app event type,
 * and every list the template processor emits, to its own ExtensionLockersEventHandler instance,
 * told apart by an integer index. Calling loadPasswordLockers invalidates the source factory, so
 * the running Pager builds a fresh data source and replaces the published PagingData. The LiveData
 * and single-shot events behind the interface are created lazily on first read and exposed as they
 * are.
 */
package com.milanor.launchpad.ui.binding.model.locker

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava2.mapAsync
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.model.user.ExtensionCredential
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.repository.IPasswordLockerRepository
import com.milanor.launchpad.repository.source.ExtensionLockersDataSource
import com.milanor.launchpad.ui.event.AddEvent
import com.milanor.launchpad.ui.event.DismissDialogEvent
import com.milanor.launchpad.ui.event.RemoveEvent
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Silences lint about discarded Rx results, such as the subscription made in init.
 */
@SuppressLint("CheckResult")
class ExtensionLockersViewModel(
    val repository: IPasswordLockerRepository,
    private val lockerApp: LockerApp
) : EventViewModel(), IExtensionLockersViewModel {
    /**
     * The StateFlow starts as PagingData.empty(), so a collector that reads it before the first
     * page gets an empty list instead of waiting.
     */
    private val pagingDataState = lazy { MutableStateFlow<PagingData<IExtensionLockerItemViewModel>>(PagingData.empty()) }

    private val messagesData = lazy { MutableLiveData(false) }

    private val loadingData = lazy { MutableLiveData(false) }

    private val errorEvent = lazy { SingleLiveEvent<String>() }

    private val dismissEvent = lazy { SingleLiveEvent<ExtensionLocker?>() }

    private val deleteEvent = lazy { SingleLiveEvent<ExtensionLocker?>() }

    override fun getTitle(): String = lockerApp.name

    /**
     * A BehaviorProcessor keeps the latest template list and hands it to anyone who subscribes
     * later.
     */
    val templateProcessor by lazy { BehaviorProcessor.create<List<ExtensionCredential>>() }
    override val empty
        get() = messagesData.value

    override val event
        get() = dismissEvent.value

    override val delete
        get() = deleteEvent.value

    override val error
        get() = errorEvent.value

    override val pagingData: StateFlow<PagingData<IExtensionLockerItemViewModel>>
        get() = pagingDataState.value

    /**
     * Same LiveData instance as loading below, since both read loadingData.
     */
    val _loading: MutableLiveData<Boolean>
        get() = loadingData.value

    val app: LockerApp
        get() = lockerApp

    /**
     * The fields of a new locker, as the last page listed them; null until a page has loaded.
     */
    var template: List<ExtensionCredential>? = null

    // A new data source is made for every load, so an invalidate reloads the lockers.
    private val sourceFactory = InvalidatingPagingSourceFactory {
        // The factory result is cast, so anything other than an ExtensionLockersDataSource throws
        // ClassCastException when the Pager asks for a source.
        ExtensionLockersSourceFactory(this, 0)() as ExtensionLockersDataSource
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var lockers: List<ExtensionLocker>

    // Handlers are selected by their index
    private val itemClickHandler =
        ExtensionLockersEventHandler(this@ExtensionLockersViewModel, 3)

    /**
     * handlePasswordLockers runs first, so loading starts as soon as the view model exists. Each
     * event type gets its own handler object with a distinct index.
     */
    init {
        handlePasswordLockers()
        subscribeEvent(RefreshEvent::class, ExtensionLockersEventHandler(this, 4))
        subscribeEvent(AddEvent::class, ExtensionLockersEventHandler(this, 5))
        subscribeEvent(RemoveEvent::class, ExtensionLockersEventHandler(this, 0))
        subscribeEvent(
            DismissDialogEvent::class,
            ExtensionLockersEventHandler(this, 1)
        )
        // Reading templateProcessor here creates the processor before subscribing to it.
        templateProcessor
            .observeOn(scheduler)
            .subscribeBy(onNext = ExtensionLockersEventHandler(this, 2))
    }

    /**
     * Pages hold 20 lockers with no placeholders. Each locker is wrapped in an
     * ExtensionLockerItemViewModel that shares the one click handler, and cachedIn keeps loaded
     * pages in viewModelScope so later collectors do not reload them.
     */
    fun handlePasswordLockers() {
        viewModelScope.launch {
            Pager(
                config = PagingConfig(pageSize = 20, enablePlaceholders = false),
                pagingSourceFactory = sourceFactory
            ).flow.map { page ->
                page.mapAsync { locker ->
                    Single.just<IExtensionLockerItemViewModel>(ExtensionLockerItemViewModel(locker, itemClickHandler))
                }
            }.cachedIn(viewModelScope).collect {
                pagingDataState.value.value = it
            }
        }
    }

    override val loading
        get() = loadingData.value

    fun loadPasswordLockers() {
        // The Pager then calls the source factory lambda again and emits new PagingData, which the
        // collector in handlePasswordLockers stores in pagingDataState.
        sourceFactory.invalidate()
    }
}
