package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.liveDataToFlowable
import com.milanor.authentication.extension.observableToFlowable
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class AnnouncementsViewModel(
    private val backpackRepository: IBackpackRepository,
    private val classId: String?,
    private val allowAdd: Boolean
) : BaseViewModel(), IAnnouncementsViewModel {

    private var refreshSubscription: Disposable? = null
    /**
     * This is only assigned by a DELETE action. Calling onAdd() before one arrives throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var announcement: Announcement

    private val titleLiveData by lazy { MutableLiveData<Int>() }
    private val dateLiveData by lazy { MutableLiveData<Boolean>() }

    private val filterLiveData by lazy { MutableLiveData<Boolean>() }
    private val listLiveData by lazy { MutableLiveData<List<AnnouncementItemViewModel>>() }
    override val filter by lazy { ObservableField<String>() }

    override val keyboardEvent by lazy {
        SingleLiveEvent<Announcement>()
    }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<String?>() }
    override val event by lazy {
        SingleLiveEvent<Action<*>>()
    }
    override val loading get() = loadingLiveData
    /**
     * True only when adding is allowed and no class id is given.
     */
    override val isRefreshing: Boolean
        get() = allowAdd && classId == null

    // Handles the actions raised by the announcement items
    private val refreshAction: (Action<Announcement>) -> Unit = { action ->
        when (action.type) {
            AnnouncementActionType.DELETE -> {
                announcement = action.data
                keyboardEvent.postValue(action.data)
            }
            AnnouncementActionType.EDIT -> event.postValue(action)
            AnnouncementActionType.OPEN -> event.postValue(action)
        }
    }

    init {
        // The empty flag is true only when no filter is active and the list is empty.
        // combineLatest waits until both values have been set once.
        Flowables.combineLatest(
                liveDataToFlowable(filterLiveData),
                liveDataToFlowable(listLiveData))
                .observeOn(scheduler)
                .subscribeBy(onNext = { (filtering, items) ->
                    dateLiveData.postValue(!filtering && items.isEmpty())
                })
        // Loading is raised here and cleared in reload() when getThreads succeeds, before any
        // filtering.
        loadingLiveData.postValue(true)
        reload()
    }

    override fun refresh() {
        event.postValue(Action(AnnouncementsAction.ADD, null))
    }

    override fun onAdd() {
        loadingLiveData.postValue(true)
        // On success the list reloads. On error, loading is cleared and the message is shown.
        backpackRepository.publishAnnouncement(announcement)
                .subscribeBy(onError = {
                    loadingLiveData.postValue(false)
                    error.postValue(it.message)
                }, onComplete = { reload() })
    }

    override fun reload() {
        refreshSubscription?.dispose()
        // An empty thread list is filtered out, so the stream completes without emitting and the
        // list shown before stays as it was.
        val announcements = backpackRepository.getThreads(classId)
                .doOnSuccess { loadingLiveData.postValue(false) }
                .filter { it.isNotEmpty() }
                .toFlowable()
        // Trimming and distinctUntilChanged mean whitespace-only edits don't re-run the filter.
        val filterChanges = observableToFlowable(filter)
                .map { it.trim() }
                .distinctUntilChanged()
        // The match is case-insensitive over body, teacher name and title joined by spaces, so a
        // query can span them. An empty query keeps every item.
        val filtered = Flowables.combineLatest(announcements, filterChanges)
                .map { (items, query) ->
                    items.filter {
                        "${it.body} ${it.teacher.name} ${it.title}".contains(query, true)
                    }
                }
        // The user is combined only so that nothing is shown until a user loads; its value is
        // unused.
        refreshSubscription = Flowables.combineLatest(filtered, backpackRepository.user.toFlowable())
                .observeOn(scheduler)
                .subscribeBy(onError = {
                    loadingLiveData.postValue(false)
                    error.postValue(it.message)
                }, onNext = { (items, _) ->
                    filterLiveData.postValue(!filter.get().isNullOrEmpty())
                    listLiveData.postValue(items.map {
                        // Every item is pinned, and isSelected mirrors allowAdd.
                        AnnouncementItemViewModel(it, true, allowAdd, refreshAction)
                    })
                })
    }

    override fun getEmpty() = dateLiveData
    override fun getTitle() = titleLiveData
    override fun getItems() = listLiveData
    override fun getFilterActive() = filterLiveData
}
