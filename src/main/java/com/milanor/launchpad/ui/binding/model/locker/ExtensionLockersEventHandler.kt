/*
 * Routes the extension lockers screen's callbacks into ExtensionLockersViewModel, with the branch
 * fixed at construction choosing what one instance does. Each branch casts its argument to the
 * type it expects and writes the view model's observable fields or calls its loaders. Removal goes
 * through the repository, and a successful removal reloads the lockers.
 */
package com.milanor.launchpad.ui.binding.model.locker

import com.milanor.authentication.extension.toErrorMessage
import com.milanor.launchpad.model.user.ExtensionCredential
import com.milanor.launchpad.model.user.ExtensionLocker
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.event.RemoveEvent
import io.reactivex.rxkotlin.subscribeBy

class ExtensionLockersEventHandler(
    private val viewModel: ExtensionLockersViewModel,
    private val branch: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val item = (p1 as RemoveEvent<*>).item
                val locker = item as ExtensionLocker
                // Shows loading and clears the pending click and delete values before the removal
                // request starts.
                viewModel._loading.value = true
                viewModel.event.value = null
                viewModel.delete.value = null
                // On failure, loading is turned off and the message is shown; on success, the
                // lockers are reloaded instead of loading being reset here.
                viewModel.repository.removeExtensionLocker(viewModel.app, locker).subscribeBy(
                    onError = {
                        viewModel._loading.value = false
                        viewModel.error.value = it.toErrorMessage()
                    },
                    onComplete = { viewModel.loadPasswordLockers() },
                )
            }
            1 -> viewModel.delete.value = null
            2 -> {
                // Stores the template used by branch 5.
                viewModel.template = p1 as List<ExtensionCredential>
            }
            3 -> {
                val action = p1 as Action<LockerActionType, ExtensionLocker>
                val item = action.second
                when(action.first) {
                    LockerActionType.CLICK ->{
                        viewModel.event.value = item
                    }
                    LockerActionType.DELETE -> {
                        viewModel.delete.value = item
                    }
                }
            }
            4 -> viewModel.loadPasswordLockers()
            5 -> {
                val template = viewModel.template
                // Without a stored template nothing is emitted, so no blank locker can be opened.
                if (template != null) {
                    viewModel.event.value = ExtensionLocker(credentials = template)
                }
            }
            else -> viewModel.error.value = (p1 as Throwable).toErrorMessage()
        }
    }

}
