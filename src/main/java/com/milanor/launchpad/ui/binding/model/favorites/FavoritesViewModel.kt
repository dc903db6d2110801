/*
 * Holds the favorites panel state. A repository stream of favorite apps is turned into item view
 * models in itemsFlow, and event-bus events set the requested expansion in expandedFlow.
 * expandedState, which the UI reads, follows expandedFlow only when refreshState runs, and
 * refreshState is also where a CHANGE event for new items is released. Every item shares one
 * itemClick handler, which opens apps through the apps coordinator or removes them from favorites.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IFavoritesRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.compose.favorites.CollapseFavoriteApps
import com.milanor.launchpad.ui.compose.favorites.ToggleFavoriteEditMode
import com.milanor.launchpad.ui.event.EditEvent
import com.milanor.launchpad.ui.event.ExpandEvent
import app.launchpad.favorites.FavoritesViewModelObserver
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@SuppressLint("CheckResult")
class FavoritesViewModel(
    favoritesRepository: IFavoritesRepository, val appsCoordinator: IAppsCoordinator
) : EventViewModel(), IFavoritesViewModel {
    override val itemsFlow: MutableStateFlow<List<IFavoriteItemViewModel>> by lazy { MutableStateFlow<List<IFavoriteItemViewModel>>(listOf()) }
    override val expandedFlow: MutableStateFlow<Boolean> by lazy { MutableStateFlow(false) }
    private val pendingFlow by lazy { MutableStateFlow(false) }
    override val expandedState: MutableState<Boolean> by lazy { mutableStateOf(false) }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    private val errorEvent by lazy { SingleLiveEvent<Throwable?>() }
    private val singleEvent by lazy { SingleLiveEvent<Action<FavoriteAction, Any?>>() }
    lateinit var items: ArrayList<FavoriteItemViewModel>
    /**
     * Captures the constructor's favoritesRepository, which is not kept as a property, so CLOSE
     * actions can reach it.
     */
    private val itemClick: (Action<FavoriteItemAction, AppModel>) -> Unit = { onItemAction(it, favoritesRepository) }
    /**
     * Set by each list emission and cleared by refreshState after it sends CHANGE, so several
     * emissions between refreshes produce one event.
     */
    var pendingChange = false
    private val favoritesDisposable: Disposable

    /**
     * Flips the request; if the panel is shown, refreshState hides it at once, and otherwise the
     * new request waits for the next refreshState.
     */
    override fun toggleExpanded() {
        expandedFlow.value = !expandedFlow.value
        if (expandedState.value) refreshState()
    }

    override val event: SingleLiveEvent<Action<FavoriteAction, Any?>> get() = singleEvent

    override val error: SingleLiveEvent<Throwable?> get() = errorEvent

    override val loading: MutableLiveData<Boolean> get() = loadingLiveData

    override fun refreshState() {
        // Expanded only if it was collapsed and expansion is requested: state false with flow true
        // gives true, while state true gives false whatever the flow holds.
        expandedState.value = !expandedState.value && expandedFlow.value
        if (pendingChange) {
            event.value = Action(
                FavoriteAction.CHANGE, null
            )
            pendingChange = false
        }
    }

    fun mapToItems(apps: List<AppModel>): ArrayList<FavoriteItemViewModel> =
        apps.mapTo(ArrayList(apps.size)) { FavoriteItemViewModel(it, itemClick) }

    private fun onItems(apps: List<AppModel>) {
        items = mapToItems(apps)
        // A new ArrayList, so the flow's value is not the same object as the public items list.
        itemsFlow.value = ArrayList(items)
        pendingChange = true
    }

    private fun onError(error: Throwable) {
        errorEvent.value = error
    }

    /**
     * Expand and edit events only change the request; expandedState catches up at the next
     * refreshState.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onExpand(event: ExpandEvent) {
        expandedFlow.value = true
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onEdit(event: EditEvent) {
        expandedFlow.value = false
    }

    private fun onItemAction(action: Action<FavoriteItemAction, AppModel>, favoritesRepository: IFavoritesRepository) {
        when (action.first) {
            // Open results become the screen events; close reports only errors.
            FavoriteItemAction.OPEN -> appsCoordinator.fetchAppOrFallback(action.second)
                .subscribeBy(onError = FavoritesViewModelObserver(this, 3), onSuccess = FavoritesViewModelObserver(this, 4))
            FavoriteItemAction.CLOSE -> favoritesRepository.setFavorite(action.second, false)
                .subscribeBy(onError = ::onError)
        }
    }

    init {
        subscribeEvent(
            ExpandEvent::class
        ) { onExpand(it as ExpandEvent) }
        subscribeEvent(
            EditEvent::class
        ) { onEdit(it as EditEvent) }
        subscribeEvent(CollapseFavoriteApps::class) { toggleExpanded() }
        subscribeEvent(ToggleFavoriteEditMode::class) { refreshState() }
        // Each emission replaces items and itemsFlow and marks a pending change; the disposable is
        // kept so onCleared can stop the stream.
        favoritesDisposable = favoritesRepository.getFavorites().observeOn(scheduler)
            .subscribeBy(onNext = ::onItems)
    }

    override fun onCleared() {
        favoritesDisposable.dispose()
        super.onCleared()
    }
}
