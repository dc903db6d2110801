/*
 * Routes the avatar picker's callbacks through one invoke chosen by caseIndex: error handling (0
 * and 5, which do the same thing), an event with a null value (1), tapping an avatar (2), submit
 * (3), a Boolean check (4), and turning a loaded avatar list into item view models (any other
 * index). Tap handling keeps viewModel.selectedAvatarViewModel, which the Boolean check reads, and
 * mirrors each item's selection into its selectedLiveData.
 */
package app.providers

import com.milanor.authentication.extension.toErrorMessage
import com.milanor.launchpad.model.user.Avatar
import com.milanor.launchpad.ui.binding.model.settings.AvatarListViewModel
import com.milanor.launchpad.ui.binding.model.settings.AvatarViewModel

// Callbacks of AvatarListViewModel; caseIndex selects which one this instance is.
class AvatarListHandler(
    val viewModel: AvatarListViewModel,
    val caseIndex: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val e = p1 as Throwable
                viewModel.loading.postValue(false)
                viewModel.error.postValue(e.toErrorMessage())
                Unit
            }
            1 -> {
                viewModel.event.postValue(null)
                Unit
            }
            2 -> {
                val avatarViewModel = p1 as AvatarViewModel
                // Deselect the previous avatar, then select the tapped one unless it was the previous one
                viewModel.selectedAvatarViewModel?.takeIf { it.selected }?.run {
                    selectedLiveData.postValue(false)
                    selected = false
                }
                if (viewModel.selectedAvatarViewModel?.avatar != avatarViewModel.avatar) {
                    if (avatarViewModel.selected != true) {
                        avatarViewModel.selectedLiveData.postValue(true)
                        avatarViewModel.selected = true
                    }
                    viewModel.selectedAvatarViewModel = avatarViewModel
                } else {
                    viewModel.selectedAvatarViewModel = null
                }
                viewModel.progress.postValue(viewModel.selectedAvatarViewModel != null)
                Unit
            }
            3 -> {
                viewModel.submit()
                Unit
            }
            4 -> {
                val it = p1 as Boolean
                // True only when the input is false and an avatar is selected.
                return !it && viewModel.selectedAvatarViewModel != null
            }
            5 -> {
                val e = p1 as Throwable
                viewModel.loading.postValue(false)
                viewModel.error.postValue(e.toErrorMessage())
                Unit
            }
            else -> {
                val it = p1 as List<Avatar>
                viewModel.loading.postValue(false)
                // Each item view model gets the shared itemClick callback.
                viewModel.avatars.postValue(it.map { avatar -> AvatarViewModel(avatar, viewModel.itemClick) })
                Unit
            }
        }
    }
}
