/*
 * Loads a class's discussion threads together with the current user, wraps each thread in a
 * ThreadItemViewModel and publishes the list, the raw threads and an emptiness flag as LiveData.
 * Choices made on an item come back through onThreadAction and become EDIT or DELETE events for
 * the view. A DELETE also stores the thread so that a later deleteThread call can remove it and
 * reload. Construction starts the first load.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.rxkotlin.Singles
import io.reactivex.rxkotlin.subscribeBy
import java.util.ArrayList

@SuppressLint("CheckResult")
class DiscussionsViewModel(
    val backpackRepository: IBackpackRepository,
    val resourceManager: IResourceManager,
    val classId: String,
    override val isRefreshing: Boolean
) : BaseViewModel(), IDiscussionsViewModel {

    /**
     * Editing is allowed exactly when the constructor flag isRefreshing is true.
     */
    override val isEditable: Boolean
        get() = isRefreshing

    override fun onAdd() {
        event.value = Action(DiscussionsAction.ADD, null)
    }

    val primaryLiveData: MutableLiveData<List<IThreadItemViewModel>> by lazy { MutableLiveData<List<IThreadItemViewModel>>() }
    val secondaryLiveData: MutableLiveData<Boolean?> by lazy { MutableLiveData<Boolean?>() }
    override val items get() = primaryLiveData
    override val emptyLiveData get() = secondaryLiveData
    override val threads by lazy { MutableLiveData<MutableList<Thread>?>() }

    override val delete: SingleLiveEvent<Message?> by lazy { SingleLiveEvent<Message?>() }
    val loadingState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent<Throwable>() }
    override val event: SingleLiveEvent<Action<DiscussionsAction, Thread?>> by lazy { SingleLiveEvent<Action<DiscussionsAction, Thread?>>() }
    override val loading get() = loadingState

    /**
     * Only a successful reload sets this, and onMessageSelected throws if it runs before that.
     */
    lateinit var data: ArrayList<ThreadItemViewModel>
    /**
     * Assigned only by a non-EDIT thread action; deleteThread reads it, so it must follow such an
     * action.
     */
    lateinit var thread: Thread

    // Handles an action chosen on a single thread item
    private val onThreadAction: (Thread, ThreadActionType) -> Unit = { selected, type ->
        when (type) {
            ThreadActionType.EDIT -> event.value = Action(DiscussionsAction.EDIT, selected)
            else -> {
                // Every type other than EDIT ends up here, storing the thread for deleteThread
                // before the DELETE event goes out.
                thread = selected
                event.value = Action(DiscussionsAction.DELETE, selected)
            }
        }
    }

    override fun onMessageSelected(message: Message) {
        // first throws NoSuchElementException when no loaded thread has the message's threadId.
        val selected = data.first { it.thread.id == message.threadId }
        selected.deleteMessage(message)
    }

    override fun reload() {
        // zip waits for both the user and the threads, and a failure in either runs onError once
        // with the lists left as they were. This method never sets loading to true itself.
        Singles.zip(backpackRepository.getUser(), backpackRepository.getThreads(classId)).observeOn(scheduler).subscribeBy(
            onError = {
                loadingState.value = false
                error.value = it
            },
            onSuccess = { (user, threads) ->
                loadingState.value = false
                data = ArrayList(threads.map { item ->
                    ThreadItemViewModel(backpackRepository, resourceManager, user, classId, item, isRefreshing, delete) {
                        // The item reports a (type, thread) pair, which is swapped here into
                        // onThreadAction's (thread, type) order.
                        onThreadAction(it.second, it.first)
                    }
                })
                this@DiscussionsViewModel.threads.value = threads.toMutableList()
                primaryLiveData.value = data
                secondaryLiveData.value = data.isEmpty()
            }
        )
    }

    override fun deleteThread() {
        // The flag stays true through a successful delete until the following reload finishes.
        loadingState.value = true

        // On success the whole list is reloaded; on failure loading is cleared and the error is
        // emitted.
        backpackRepository.deleteThread(classId, thread).observeOn(scheduler).subscribeBy(
            onError = {
                loadingState.value = false
                error.value = it
            },
            onComplete = {
                reload()
            }
        )
    }

    init {
        // This is set before the first reload because reload only ever clears the flag.
        loadingState.value = true

        reload()
    }
}
