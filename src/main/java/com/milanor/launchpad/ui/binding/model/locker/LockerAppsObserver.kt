/*
 * Acts as several callbacks for the locker apps screen, one per branch, writing into
 * LockerAppsViewModel. Its branches handle an app click, resubscribing, the empty and error
 * states, and turning a list of apps plus a search query into item view models.
 */
package com.milanor.launchpad.ui.binding.model.locker

import com.milanor.authentication.extension.toErrorMessage
import com.milanor.launchpad.model.user.LockerApp
import com.milanor.launchpad.ui.binding.model.base.Action

class LockerAppsObserver(
    private val viewModel: LockerAppsViewModel,
    private val branch: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val item = p1 as LockerApp
                // Extension apps are tagged EXTENSION and all others NORMAL, so the event's
                // consumer can tell them apart.
                viewModel.event.value = Action(
                    if (item.extension) LockerType.EXTENSION else LockerType.NORMAL, item
                )
            }
            1 -> viewModel.subscribeToApps()
            2 -> {
                viewModel._showEmpty.value = true
            }
            3 -> {
                // On error the empty view is hidden and the spinner flag is raised while the
                // message is shown.
                viewModel._showEmpty.value = false
                viewModel._showSpinner.value = true
                viewModel.error.value = (p1 as Throwable).toErrorMessage()
            }
            else -> {
                val (apps, query) = p1 as Pair<List<LockerApp>?, String?>
                viewModel._showEmpty.value = false
                // For example, apps Mail and Maps with query "ma" both match, ignoring case, and
                // give two items; query "x" gives none, so the spinner flag becomes true.
                val items = apps!!
                    .filter {
                        it.name.contains(query!!, ignoreCase = true)
                    }
                    .map {
                        LockerAppItemViewModel(it, viewModel.appClick)
                    }
                viewModel._showSpinner.value = items.isEmpty()
                viewModel._appItems.value = items
            }
        }
    }

}
