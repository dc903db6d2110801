/*
 * The index picks a branch that handles thread events for a ThreadItemViewModel. Index 4 caches
 * the loaded messages and builds reply items, each given a ThreadObserver with index 5, the branch
 * that posts a message to delete. Index 1 deletes a message and republishes the cached list
 * without it. Index 3 clears loading and reports errors.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.ui.binding.model.classes.MessageItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.ThreadItemViewModel
import io.reactivex.Single

class ThreadObserver(private val viewModel: ThreadItemViewModel?,
                     private val index: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(index) {
            // Index 0 ignores its value and clears the text.
            0    -> { viewModel!!.text.set("") }
            1    -> { (value as Message).run {
                // The messages cache must already be set, as index 4 does, because the filtered
                // list is built here before the delete runs.
                viewModel!!.backpackRepository.deleteMessage(viewModel.classId, this).apply {
                    // After the delete completes, the cached messages are emitted without any whose
                    // id matches this message.
                    viewModel.subscribeAction(this.andThen(Single.just(viewModel.messages!!
                            .filter { it.id != this@run.id })))
                }
            } }
            2    -> { viewModel!!.repliesText.postValue(value as String) }
            3    -> { viewModel!!.loading.postValue(false); viewModel.error.postValue((value as Throwable).toRetrofitException().message) }
            4    -> { viewModel!!.loading.postValue(false); (value as List<Message>).run {
                // The list is cached so index 1 can filter it after a delete.
                viewModel.messages = this
                viewModel.replies.postValue(map {
                    // A reply is marked as the user's own when the user ids match. It is editable
                    // when the thread is editable or the reply is the user's own.
                    MessageItemViewModel(viewModel.backpackRepository, viewModel.classId, it,
                            viewModel.user.id == it.user.id,
                            viewModel.editable || (viewModel.user.id == it.user.id),
                            ThreadObserver(viewModel, 5)) }) } }
            else -> { viewModel!!.delete.postValue(value as Message) }
        }
    }
}
