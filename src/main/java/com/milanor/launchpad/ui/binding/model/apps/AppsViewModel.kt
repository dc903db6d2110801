/*
 * Shows a list of apps and keeps it filtered by a search string. refresh combines the injected
 * appsSingle with the trimmed filter and passes each pair to a handler, which sets data. openApp,
 * deleteApp and setGridLayout then read or change data and rebuild the item view models in
 * appsLiveData through toItemViewModels. Progress, errors and actions go out through LiveData and
 * single events, and several of these are exposed under two names. Refresh and move events,
 * deletes and moves all lead back to refresh, which first disposes the load before it.
 */
package com.milanor.launchpad.ui.binding.model.apps

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.IHistoryManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IAppsRepository
import com.milanor.launchpad.repository.IFavoritesRepository
import com.milanor.launchpad.repository.ISettingsRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import app.launchpad.callbacks.AppsViewModelHandler
import com.milanor.launchpad.ui.event.MoveEvent
import com.milanor.launchpad.ui.factory.AppItemViewModelFactory
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy

/**
 * Lint's unused-result check is off because the subscriptions made in init, openApp and deleteApp
 * are not stored.
 */
@SuppressLint("CheckResult")
abstract class AppsViewModel constructor(
    val appsRepository: IAppsRepository,
    val favoritesRepository: IFavoritesRepository,
    val historyManager: IHistoryManager,
    val resourceManager: IResourceManager,
    settingsRepository: ISettingsRepository,
    val appsCoordinator: IAppsCoordinator,

    private val appsSingle: Single<List<AppModel>>,
    enabled: Boolean

) : EventViewModel(), IAppsViewModel {
    /**
     * Set only by the search-result step (AppsViewModelHandler 3) that refresh hands each result to.
     * openApp, deleteApp and setGridLayout read it, so they assume a load has already emitted. It
     * holds the shown list, sorted by name.
     */
    lateinit var data: MutableList<AppModel>
    /**
     * appsLiveData is the one store behind both items and results, so a write through either name
     * reaches observers of both.
     */
    val appsLiveData: MutableLiveData<List<BaseAppItemViewModel>> by lazy { MutableLiveData() }

    override val loadingState: MutableState<Boolean> by lazy { mutableStateOf(false) }
    val editState: MutableState<Boolean> by lazy { mutableStateOf(false) }

    /**
     * The filter starts empty, so combineLatest in refresh gets a filter value as soon as it
     * subscribes.
     */
    override val filter: ObservableField<String> by lazy { ObservableField("") }

    override val listState: MutableState<Boolean> by lazy { mutableStateOf(false) }

    /**
     * popupClickEvent is this same event, so menu clicks post the item here and openApp posts null
     * to it.
     */
    override open val keyboardEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }

    val emptyLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val messageLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    val blurLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val progressLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    protected val errorEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }

    val actionEvent: SingleLiveEvent<Any> by lazy { SingleLiveEvent() }

    override val event: SingleLiveEvent<Any>
        get() = actionEvent
    override val message: LiveData<String>
        get() = messageLiveData

    protected val popupClickEvent get() = keyboardEvent

    val items: MutableLiveData<List<BaseAppItemViewModel>>
        get() = appsLiveData

    override val results: LiveData<List<BaseAppItemViewModel>>
        get() = appsLiveData

    /**
     * progress and loading both return progressLiveData, so they are one flag under two names.
     */
    val progress: MutableLiveData<Boolean>
        get() = progressLiveData

    override val loading: MutableLiveData<Boolean>
        get() = progressLiveData

    override val error: SingleLiveEvent<Any>
        get() = errorEvent

    // The empty-search flag doubles as the flag that shows the message.
    override val errorLiveData: LiveData<Boolean>
        get() = emptyLiveData

    override val blurState: LiveData<Boolean>
        get() = blurLiveData

    /**
     * Set from the reportEnabled app setting when it loads. Items built before then get false, and
     * items already built keep the value they were given.
     */
    @JvmField var editMode = false
    /**
     * The factory's enabled flag decides whether toItemViewModels builds grid items or list items
     * for plain apps.
     */
    protected open val itemViewModelFactory = AppItemViewModelFactory().also { it.enabled = enabled }

    protected open val itemClick: (BaseAppItemViewModel) -> Unit = { openApp(it.app) }
    protected open val menuItemClick: (BaseAppItemViewModel) -> Unit = { popupClickEvent.value = it }
    /**
     * A new handler is built with code 5 on each action click.
     */
    protected open val actionClick: (Action<AppActionType, AppModel>) -> Unit = { AppsViewModelHandler(this, 5)(it) }

    /**
     * Holds the current load so that the next refresh can cancel it.
     */
    private var loadingDisposable: Disposable? = null

    override fun setGridLayout(grid: Boolean) {
        // Toggling the factory flag switches between grid and list items. The list is rebuilt from
        // data.
        itemViewModelFactory.enabled = grid
        items.value = data.toItemViewModels()
    }

    override fun setEditMode(enabled: Boolean) {
        editState.value = enabled
    }

    override fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    /**
     * The settings request starts before the first refresh, and both subscribe from the
     * constructor.
     */
    init {
        // Both event types reload the whole list.
        subscribeEvent(RefreshEvent::class) { refresh() }
        subscribeEvent(MoveEvent::class) { refresh() }

        settingsRepository.getAppSettings().subscribeBy(
            onError = { it.printStackTrace() },
            onSuccess = { editMode = it.reportEnabled }
        )
        // Subclasses may call refresh again from their own init. That works because each call
        // disposes the one before.
        refresh()
    }

    override fun refresh() {
        // Disposing first stops the old pipeline from sending results alongside the new one.
        loadingDisposable?.dispose()
        // combineLatest emits only after both sources have emitted once. After that each new
        // trimmed filter is paired again with the last apps list. For example, with list L, typing
        // "ma" and then "ma " gives only (L,"ma"), because distinctUntilChanged drops the repeated
        // trim. This pipeline clears progress only on error.
        loadingDisposable = Flowables.combineLatest(
            appsSingle
                .doOnSubscribe { progress.value = true }
                .toFlowable(),
            filter.toFlowable()
                .map { it.trim() }
                .distinctUntilChanged()
        )
            .observeOn(scheduler)
            .subscribeBy(
                onError = {
                    progress.value = false
                    error.value = it
                },
                onNext = { AppsViewModelHandler(this, 3)(it) }
            )
    }

    /**
     * Does nothing for folders apart from clearing the popup event. For an app it asks the
     * coordinator to load it by id and posts the resulting action to event, with progress on until
     * the load ends.
     */
    open fun openApp(app: AppModel) {
        popupClickEvent.value = null
        if (!app.isFolder) {
            progress.value = true
            val index = data.indexOfFirst { it == app }
            appsCoordinator.loadApp(app.id).subscribeBy(
                onError = {
                    progress.value = false
                    error.value = it
                },
                onSuccess = { action ->
                    progress.value = false
                    event.value = action
                }
            )
        }
    }

    /**
     * Hooks that run after a delete or move. By default they reload, and subclasses call super and
     * then add to it.
     */
    open fun onAppDeleted(appModel: AppModel) { refresh() }

    open fun onAppMoved(appModel: AppModel) { refresh() }

    /**
     * Removes the app from data and the shown list before the repository call. The app must be in
     * data, because the !! throws before anything else runs if no entry has that id.
     */
    override fun deleteApp(appModel: AppModel) {
        progress.value = true
        data.remove(data.find { it.id == appModel.id }!!)
        items.value = data.toItemViewModels()
        (if (appModel.isFolder) appsRepository.deleteFolder(appModel) else appsRepository.deleteApp(appModel))
            .doOnError {
                // Put the optimistically removed app back
                data.add(appModel)
                // Only a failed deletion puts the app back, and it goes at the end of data. If the
                // history step fails, the app stays removed from the list, but error is still
                // posted.
                items.value = data.toItemViewModels()
            }
            .andThen(historyManager.removeApp(appModel))
            .observeOn(scheduler)
            .subscribeBy(
                onError = {
                    progress.value = false
                    error.value = it
                },
                onComplete = {
                    progress.value = false
                    onAppDeleted(appModel)
                }
            )
    }

    /**
     * The action and selection are ignored by default, and the call only clears the blur.
     */
    open fun onDismissWithSelection(action: String, selection: List<AppModel>) { onDismiss() }

    override fun onDismiss() { blurLiveData.value = false }

    /**
     * Keeps the order and size of the input. Each item gets model.clone() with the original's apps
     * set on it. The branches are checked in order: folder, then app with a parent, then grid or
     * list. So an app with a parent becomes a FolderAppItemViewModel even in grid mode.
     */
    fun List<AppModel>.toItemViewModels() = ArrayList<BaseAppItemViewModel>(size)
        .also { list ->
            forEach { model ->
                val app = model.clone().also { it.apps = model.apps }
                when {
                    app.isFolder -> FolderItemViewModel(app, itemClick, actionClick)
                    app.parent != null -> FolderAppItemViewModel(app, app.parent!!, editMode, itemClick, actionClick)
                    itemViewModelFactory.enabled -> AppGridItemViewModel(app, editMode, itemClick, actionClick)
                    else -> AppListItemViewModel(app, editMode, itemClick, actionClick)
                }.also { list.add(it) }
            }
        }
}
