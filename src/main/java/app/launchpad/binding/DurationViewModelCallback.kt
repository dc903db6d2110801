/*
 * Routes the subscribe, error and success events of an app-time load into a DurationViewModel, and
 * the selector picks which event this instance handles. Subscribing turns loading on, and either
 * outcome turns it off.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.networkError
import com.milanor.launchpad.model.backpack.UserAppTime
import com.milanor.launchpad.ui.binding.model.classes.ApplicationTimeItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.DurationViewModel
import io.reactivex.disposables.Disposable

// selector picks which of the view model's callbacks this instance handles
class DurationViewModelCallback(val viewModel: DurationViewModel, val selector: Int) :

    Function1<Any, Unit> {

    override fun invoke(o: Any) {
        when (selector) {
            0 -> {
                o as Disposable
                viewModel.loading.value = true
            }
            1 -> {
                o as Throwable
                viewModel.loading.value = false
                viewModel.error.value = networkError(o)
            }
            else -> {
                o as List<UserAppTime>
                viewModel.loading.value = false
                // The empty flag follows the unfiltered list. If every entry has a duration of
                // zero or less, the flag stays false but no items are shown.
                viewModel.emptyLiveData.value = o.isEmpty()
                viewModel.durations.value = o.filter { it.duration > 0 }.map {
                    ApplicationTimeItemViewModel(viewModel.resourceManager, it)
                }
            }
        }
    }

}
