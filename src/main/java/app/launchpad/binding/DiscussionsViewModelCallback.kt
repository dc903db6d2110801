/*
 * Routes one of several asynchronous results into a DiscussionsViewModel, and the constructor's
 * selector fixes which one this instance handles. Selector 0 stores a thread and turns its action
 * into an edit or delete event. Selectors 1 and 2 end loading and report a network error. Any
 * other selector builds thread item view models from a user and thread pair, and each item
 * receives a new selector-0 instance of this class as its callback.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.networkError
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.model.backpack.User
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsAction
import com.milanor.launchpad.ui.binding.model.classes.DiscussionsViewModel
import com.milanor.launchpad.ui.binding.model.classes.ThreadActionType
import com.milanor.launchpad.ui.binding.model.classes.ThreadItemViewModel
import kotlin.NoWhenBranchMatchedException

// selector picks which of the view model's callbacks this instance handles
class DiscussionsViewModelCallback(
  val viewModel: DiscussionsViewModel, val selector: Int
) : Function1<Any, Unit> {

  override fun invoke(o: Any) {
    when (selector) {
      0 -> {
        o as Action<ThreadActionType, Thread>
        val type = o.first; val thread = o.second
        viewModel.thread = thread
        // The action type is matched by ordinal: ordinal 0 emits EDIT, ordinal 1 emits DELETE, and
        // any higher ordinal throws NoWhenBranchMatchedException.
        when (type.ordinal) {
          0 -> viewModel.event.value = Action(DiscussionsAction.EDIT, thread)
          1 -> viewModel.event.value = Action(DiscussionsAction.DELETE, thread)
          else -> throw NoWhenBranchMatchedException()
        }
      }
      1 -> {
        o as Throwable
        viewModel.loadingState.value = false
        viewModel.error.value = networkError(o)
      }
      2 -> {
        o as Throwable
        viewModel.loadingState.value = false
        // Unlike selector 1, this also sets the secondary flag to true. The success branch sets
        // the same flag when the thread list is empty.
        viewModel.secondaryLiveData.value = true
        viewModel.error.value = networkError(o)
      }
      else -> {
        o as Pair<User, List<Thread>>
        val (user, threads) = o
        viewModel.loadingState.value = false
        // The empty flag is set before the item list is built and published to primaryLiveData.
        viewModel.secondaryLiveData.value = threads.isEmpty()
        viewModel.data = threads.map {
          ThreadItemViewModel(viewModel.backpackRepository, viewModel.resourceManager, user, viewModel.classId,
            it, viewModel.isRefreshing, viewModel.delete, DiscussionsViewModelCallback(viewModel, 0))
        }.toCollection(ArrayList())
        viewModel.primaryLiveData.value = viewModel.data
      }
    }
  }

}
