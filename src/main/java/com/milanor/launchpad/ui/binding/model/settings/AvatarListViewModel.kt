/*
 * Loads the avatar choices and saves the chosen one. Construction fetches the avatars from the
 * repository and wraps each in an AvatarViewModel that shares itemClick. Clicks on the rows move
 * the single selection and enable the action. A SaveAvatarEvent calls submit, which saves the
 * chosen avatar and then reads the current user. Setting message on success raises closeEvent
 * through the binding.
 */
package com.milanor.launchpad.ui.binding.model.settings

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.bindTo
import com.milanor.authentication.manager.base.IUserManager
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.IAvatarRepository
import com.milanor.launchpad.ui.event.SaveAvatarEvent
import io.reactivex.rxkotlin.subscribeBy

/**
 * Lint's CheckResult warning is suppressed because the Disposable from each subscribeBy call is
 * not stored.
 */
@SuppressLint("CheckResult")
class AvatarListViewModel(val userManager: IUserManager,
                          private val avatarRepository: IAvatarRepository) : EventViewModel(), IAvatarListViewModel {

    /**
     * This is set once, when the fetch succeeds. Each row gets the same itemClick, so every row
     * reports clicks back to this view model.
     */
    override val avatars by lazy { MutableLiveData<List<AvatarViewModel>>() }
    private val message by lazy { MutableLiveData<String>() }
    private val loadingState by lazy { MutableLiveData<Boolean>() }
    /**
     * This starts false, so the action stays disabled until the first click.
     */
    private val selectedState by lazy { MutableLiveData(false) }
    private val errorEvent by lazy { SingleLiveEvent<String>() }
    private val closeEvent by lazy { SingleLiveEvent<Unit>() }

    /**
     * This is null until an item is clicked. It holds the single row whose flag is true.
     */
    var selectedAvatarViewModel: AvatarViewModel? = null

    // Marks the clicked avatar as the current selection
    val itemClick: (AvatarViewModel) -> Unit = { item ->
        selectedAvatarViewModel?.selectedLiveData?.value = false
        selectedAvatarViewModel = item
        item.selectedLiveData.value = true
        selectedState.value = true
    }

    init {
        // The save action reaches this class only as this event, not as a direct call.
        subscribeEvent(SaveAvatarEvent::class) { _ -> submit() }

        // closeEvent, which closes the screen, is raised from this binding over message and
        // progress once the save has set message.
        bindTo(message, loadingState) { message, progress ->
            if (message != null) closeEvent.value = Unit
        }

        // The loading flag is set before the fetch, and both onSuccess and onError clear it.
        loadingState.value = true
        // The fetch runs at construction. A failure passes the throwable's message to errorEvent
        // and leaves avatars unset.
        avatarRepository.getAvatars()
            .subscribeBy(onError = {
                    loadingState.value = false
                    errorEvent.value = it.message
                },
                onSuccess = {
                    loadingState.value = false
                    avatars.value = it.map { avatar -> AvatarViewModel(avatar, itemClick) }
                })
    }

    override val event: SingleLiveEvent<Unit> get() = closeEvent

    override val error: SingleLiveEvent<String> get() = errorEvent

    /**
     * progress and actionEnabled return the same selectedState LiveData, so both follow the
     * selection.
     */
    override val progress: MutableLiveData<Boolean> get() = selectedState

    override val actionEnabled: MutableLiveData<Boolean> get() = selectedState

    override val loading: MutableLiveData<Boolean> get() = loadingState

    override val titleRes: Int get() = R.string.save

    /**
     * On success, message gets the current user's role name, or "" when there is no profile. Any
     * non-null value closes the screen, and loading stays true. On failure, loading is cleared and
     * no error event is raised.
     */
    override fun submit() {
        loadingState.value = true
        // A row must have been clicked first, because the !! fails on a null selection.
        val avatar = selectedAvatarViewModel!!.avatar
        avatarRepository.saveAvatar(avatar)
            .andThen(userManager.observeCurrentUser())
            .subscribeBy(onSuccess = { message.value = it.profile?.roleName.orEmpty() },
                onError = { loadingState.value = false })
    }
}
