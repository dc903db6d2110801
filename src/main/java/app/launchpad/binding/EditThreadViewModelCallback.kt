/*
 * Feeds the results of a thread edit screen into an EditThreadViewModel, and the selector picks
 * the result. Selectors 0 and 1 end loading and flag an error. Selector 2 fills two labels from a
 * loaded user. Any other selector takes the entered text.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.networkError
import com.milanor.launchpad.model.backpack.User
import com.milanor.launchpad.ui.binding.model.classes.EditThreadViewModel

// selector picks which of the view model's callbacks this instance handles
class EditThreadViewModelCallback(val viewModel: EditThreadViewModel, val selector: Int) :

    Function1<Any, Any?> {

    override fun invoke(o: Any) = when (selector) {
        0 -> {
            val e = o as Throwable
            viewModel.loadingState.value = false
            viewModel.error.value = true
        }
        1 -> {
            val e = o as Throwable
            viewModel.loadingState.value = false
            viewModel.error.value = true
        }
        2 -> {
            val user = o as User
            viewModel.loadingState.value = false
            viewModel.replyLabel.value = user.picture
            viewModel.repliesLabel.value = user.name
        }
        else -> {
            // Saving is enabled for any non-empty text, including text that is only whitespace.
            viewModel.saveEnabled.value = (o as String).isNotEmpty()
        }
    }

}
