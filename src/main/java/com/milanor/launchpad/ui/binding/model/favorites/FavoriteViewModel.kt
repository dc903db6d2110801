/*
 * Turns the repository's stream of favorite apps into a list of item view models, and each item
 * gets the same click callback. The subscription starts at construction and ends when the cleared
 * signal fires. Every new list is also followed by a scroll event so the view can reposition. A
 * click publishes the item's app on update, which is also exposed as event, and it stays there
 * until resetUpdate sets it back to null.
 */
package com.milanor.launchpad.ui.binding.model.favorites

import androidx.lifecycle.MutableLiveData

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.repository.IFavoriteRepository
import com.milanor.launchpad.ui.binding.model.base.Action

import io.reactivex.rxkotlin.subscribeBy

class FavoriteViewModel(
    favoriteRepository: IFavoriteRepository
) : BaseViewModel(), IFavoriteViewModel {

    override val items by lazy { MutableLiveData<List<IFavoriteItemViewModel>>() }
    override val scroll by lazy { SingleLiveEvent<Void?>() }
    override val loading by lazy { MutableLiveData<Boolean>() }
    override val error by lazy { SingleLiveEvent<RetrofitException>() }
    val update by lazy { SingleLiveEvent<AppModel?>() }
    override val event get() = update

    /**
     * Only the app in it.second is published, and the FavoriteItemAction in the pair is never
     * read.
     */
    private val itemClick: (Action<FavoriteItemAction, AppModel>) -> Unit = {
        update.value = it.second
    }

    private fun createItemViewModels(apps: List<AppModel>): List<IFavoriteItemViewModel> {
        // The list is presized to apps.size so that mapTo fills it without growing.
        return ArrayList<IFavoriteItemViewModel>(apps.size).apply {
            apps.mapTo(this) {
                FavoriteItemViewModel(it, itemClick)
            }
        }
    }

    override fun resetUpdate() {
        update.value = null
    }

    init {
        favoriteRepository
            .favoriteApps
            .takeUntil(cleared)
            .subscribeBy(onNext = {
                items.value = createItemViewModels(it.toList())
                scroll.value = null
            })
    }
}
