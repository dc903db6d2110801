/*
 * Drives an expanded favorites screen by mirroring the repository's favorite apps into item view
 * models. Item clicks either remove an app, in edit mode, or ask the coordinator to open it.
 * Coordinator results come back as Action pairs, which handleResponse turns into FavoriteAction
 * events on update. The data list is shared by the favorites stream and the removal path. Each
 * item copies editMode when it is built, so items are rebuilt after either changes. The first
 * favorites emission must arrive before clicks or rebuilds touch data.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import androidx.lifecycle.MutableLiveData

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.manager.IAppsCoordinator
import com.milanor.launchpad.manager.OpenAppAction
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.apps.History
import com.milanor.launchpad.repository.IFavoriteRepository
import com.milanor.launchpad.ui.binding.model.apps.AppSsoUpdate
import com.milanor.launchpad.ui.binding.model.base.Action

import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy


class ExpandedFavoriteViewModel(favoriteRepository: IFavoriteRepository,
                                private val appsCoordinator: IAppsCoordinator,
                                var selectedApp: AppModel?)
    : BaseViewModel(), IExpandedFavoriteViewModel{

    /**
     * Written only through setEditMode, which also copies the value into loading.
     */
    private var editMode = false
    
    override val items: MutableLiveData<List<IExpandedFavoriteItemViewModel>> by lazy { MutableLiveData<List<IExpandedFavoriteItemViewModel>>() }
    override val progress: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val error: SingleLiveEvent<RetrofitException> by lazy { SingleLiveEvent<RetrofitException>() }
    override val update: SingleLiveEvent<Action<FavoriteAction, Any?>> by lazy { SingleLiveEvent<Action<FavoriteAction, Any?>>() }
    override val event get() = update

    /**
     * Every built item shares this one callback. In edit mode any click, OPEN or CLOSE, removes
     * the app, while outside edit mode only OPEN does anything.
     */
    private val itemClick : (Action<FavoriteItemAction, AppModel>) -> Unit = { action: Action<FavoriteItemAction, AppModel> ->
        val model = action.second
        if (isEditMode) {
            // Remove locally first; restored if the repository call fails
            data.removeAll { it == model }
            items.value = buildItems(data)
            // Emptying the list by a removal closes the screen with true as the payload. For
            // example, removing the only favorite sends CLOSE, while removing one of three sends
            // CHANGE.
            if (data.count() == 0) {
                update.value = Action(FavoriteAction.CLOSE, true)
            } else {
                update.value = Action(FavoriteAction.CHANGE, null)
            }
            // Runs after the local removal and its events, so the UI changes before the repository
            // answers. Only failure is handled, by appending the app back, rebuilding the items
            // and posting the error.
            favoriteRepository
                    .updateFavorite(model)
                    .subscribeBy(onError = {
                        data.add(model)
                        items.setValue(buildItems(data))
                        error.value = it.toRetrofitException()
                    })
        } else {
            if (action.first == FavoriteItemAction.OPEN) {
                openApp(model, true)
            }
        }
    }

    /**
     * The exposed loading and scrollPosition are read-only views of these private backing holders.
     */
    override val loading : MutableLiveData<Boolean> get() = visible
    private val visible: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override val scrollPosition : SingleLiveEvent<Int> get() = focused
    private val focused : SingleLiveEvent<Int> by lazy { SingleLiveEvent<Int>() }

    override val isEditMode : Boolean get() = editMode

    /**
     * Set only by the first favorites emission. Item clicks before that throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: MutableList<AppModel>

    init {
        loading.value = false
        // Each emission replaces data as a whole and drops null entries, so it overwrites any
        // local removals made before it.
        favoriteRepository.favoriteApps
                .takeUntil(cleared)
                .subscribeBy(onNext = { favorites ->
                    data = favorites.filterNotNull().toMutableList()
                    items.value = buildItems(data)
                    selectedApp?.let { selected ->
                        scrollPosition.value = data.indexOfFirst { it.id == selected.id }
                        selectedApp = null
                    }
                })
    }

    /**
     * Both callbacks clear progress. The payload is cast according to the action key, so
     * HISTORY_SCREEN expects a History, and a payload of the wrong type throws ClassCastException.
     * Keys not listed are ignored.
     */
    private fun handleResponse(single: Single<Action<*, *>>) {
        single.subscribeBy(onError = { error ->
            progress.value = false
            this.error.value = error.toRetrofitException()
        }, onSuccess = { action ->
            progress.value = false
            when(action.first) {
                OpenAppAction.HISTORY_SCREEN -> {
                    update.value = Action(FavoriteAction.HISTORY_SCREEN, action.second as History)
                }
                OpenAppAction.APPLICATION_SCREEN ->
                    update.value = Action(FavoriteAction.APPLICATION_SCREEN, action.second as AppModel)
                OpenAppAction.SSO_APPLICATION_SCREEN ->
                    update.value = Action(FavoriteAction.SSO_APPLICATION_SCREEN, (action.second as AppSsoUpdate).ssoExtension)
                OpenAppAction.TWO_FACTOR_SCREEN ->
                    update.value = Action(FavoriteAction.TWO_FACTOR_SCREEN, action.second as AppModel)
                OpenAppAction.MESSAGE ->
                    update.value = Action(FavoriteAction.MESSAGE, action.second as Int)
                else -> {}
            }

        })
    }

    private fun openApp(item: AppModel, fromFavorites: Boolean) {
        progress.value = true
        handleResponse(appsCoordinator.fetchAppOrFallback(item))
    }

    private fun buildItems(items: List<AppModel>) : List<ExpandedFavoriteItemViewModel> {
        return items.map {
            // Each item copies isEditMode at build time, so items must be rebuilt when edit mode
            // changes.
            ExpandedFavoriteItemViewModel(it, itemClick).apply { setVisible(isEditMode) }
        }
    }

    override fun select(app: AppModel) {
        progress.value = true
        openApp(app, false)
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        loading.value = editMode
    }

    override fun onClose() {
        update.value = Action(FavoriteAction.CLOSE, null)
    }

    override fun toggleEditMode() {
        setEditMode(!isEditMode)
        // This check is needed because data stays uninitialized until the favorites stream first
        // emits. Before then, only the flag and loading change.
        if (::data.isInitialized) {
            items.value = buildItems(data).map { it.apply { setVisible(isEditMode) } }
        }
    }
}
