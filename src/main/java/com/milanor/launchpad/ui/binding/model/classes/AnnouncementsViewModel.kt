/*
 * Drives a searchable announcement list, optionally limited to one class. reload() joins the
 * fetched announcements with the trimmed search text. It keeps the items whose body, teacher name
 * or title contain that text, ignoring case, and waits for the current user before publishing both
 * the raw list and row view models. A separate subscription made in init derives the empty state
 * and visibility from whether a search is active and whether any rows exist. Row gestures come
 * back through itemAction as screen events. A DELETE remembers its announcement so that
 * expireAnnouncement() can end it and reload.
 */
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
    val classId: String?,
    val allowAdd: Boolean
) : BaseViewModel(), IAnnouncementsViewModel {

    /**
     * Disposed at the start of each reload() so that only the newest pipeline updates the
     * LiveData.
     */
    private var refreshSubscription: Disposable? = null
    /**
     * This is only assigned by a DELETE action. Calling expireAnnouncement() before one arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var announcement: Announcement

    val titleLiveData by lazy { MutableLiveData<Int>() }
    val emptyStateLiveData by lazy { MutableLiveData<Boolean?>() }

    val filterLiveData by lazy { MutableLiveData<Boolean>() }
    private val listLiveData by lazy { MutableLiveData<List<IAnnouncementItemViewModel>>() }
    override val filter by lazy { ObservableField("") }

    override val keyboardEvent by lazy {
        SingleLiveEvent<Announcement>()
    }
    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<String?>() }
    override val event by lazy {
        SingleLiveEvent<Action<AnnouncementsAction, Announcement?>>()
    }
    @Suppress("UNCHECKED_CAST")
    override val loadingLiveData get() = loading as MutableLiveData<Boolean?>
    override val announcements by lazy { MutableLiveData<MutableList<Announcement>?>() }
    override val errorLiveData by lazy { MutableLiveData<String?>() }
    override val visible by lazy { MutableLiveData<Boolean?>() }
    /**
     * True only when adding is allowed and no class id is set.
     */
    override val isEditable: Boolean
        get() = allowAdd && classId == null

    // Handles the actions raised by the announcement items
    val itemAction: (Action<AnnouncementActionType, Announcement>) -> Unit = { action ->
        when (action.first) {
            AnnouncementActionType.DELETE -> {
                // Stored before the event is emitted, so a handler reacting to DELETE can already
                // call expireAnnouncement().
                announcement = action.second
                event.value = Action(AnnouncementsAction.DELETE, action.second)
            }
            AnnouncementActionType.EDIT -> event.value = Action(AnnouncementsAction.EDIT, action.second)
            AnnouncementActionType.OPEN -> event.value = Action(AnnouncementsAction.OPEN, action.second)
            else -> Unit
        }
    }

    init {
        // The empty state is true only with no search and no rows. A search with no matches gives
        // an empty state of false and a visibility of false.
        Flowables.combineLatest(
                liveDataToFlowable(filterLiveData),
                liveDataToFlowable(listLiveData))
                .observeOn(scheduler)
                .subscribeBy(onNext = { (filtering, items) ->
                    emptyStateLiveData.value = !filtering && items.isEmpty()
                    visible.value = items.isNotEmpty()
                })
        // Loading is raised here and cleared in reload() when getAnnouncements succeeds, before any
        // filtering.
        loading.value = true
        reload()
    }

    override fun onAdd() {
        event.value = Action(AnnouncementsAction.ADD, null)
    }

    override fun expireAnnouncement() {
        // Success calls reload(), whose fetch clears loading again. Failure clears loading here
        // and reports the message.
        loading.value = true
        backpackRepository.endAnnouncement(announcement)
                .observeOn(scheduler)
                .subscribeBy(onError = {
                    loading.value = false
                    error.value = it.message
                }, onComplete = { reload() })
    }

    override fun reload() {
        refreshSubscription?.dispose()
        // An empty announcement list emits like any other, so the list and the empty state follow it.
        val announcements = backpackRepository.getAnnouncements(classId)
                .doOnSuccess { loading.postValue(false) }
                .toFlowable()
        // Trimming plus distinctUntilChanged means changing "abc" to "abc " does not filter again.
        val filterChanges = observableToFlowable(filter)
                .map { it.trim() }
                .distinctUntilChanged()
        // The fetched list is emitted once and retained by combineLatest, so each filter change
        // reruns the filter over it without fetching again. An empty query matches every item.
        val filtered = Flowables.combineLatest(announcements, filterChanges)
                .map { (items, query) ->
                    items.filter {
                        "${it.body} ${it.teacher.name} ${it.title}".contains(query, true)
                    }
                }
        // The user value is ignored. The join only holds output back until the user loads, and a
        // getUser error reaches onError.
        refreshSubscription = Flowables.combineLatest(filtered, backpackRepository.getUser().toFlowable())
                .observeOn(scheduler)
                .subscribeBy(onError = {
                    loading.value = false
                    error.value = it.message
                }, onNext = { (items, _) ->
                    filterLiveData.value = !filter.get().isNullOrEmpty()
                    this@AnnouncementsViewModel.announcements.value = items.toMutableList()
                    listLiveData.value = (items.map {
                        // Every row is built with isPinned true, so it shows the FULL start date
                        // and the primary colour. allowAdd is passed as isSelected.
                        AnnouncementItemViewModel(it, true, allowAdd, itemAction)
                    })
                })
    }

    /**
     * emptyLiveData and unfilled return the same LiveData.
     */
    override val emptyLiveData get() = emptyStateLiveData
    override val unfilled get() = emptyStateLiveData
    override val items get() = listLiveData
}
