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
    private val backpackRepository: IBackpackRepository,
    private val resourceManager: IResourceManager,
    private val classId: String,
    override val isRefreshing: Boolean
) : BaseViewModel(), IDiscussionsViewModel {

    /**
     * Only emits an ADD action; the list is not reloaded here.
     */
    override fun refresh() {
        event.value = Action(DiscussionsAction.ADD, null)
    }

    override val primaryLiveData: MutableLiveData<List<ThreadItemViewModel>> by lazy { MutableLiveData<List<ThreadItemViewModel>>() }
    override val secondaryLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    override val delete: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }
    private val loadingState: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val error: SingleLiveEvent<Throwable> by lazy { SingleLiveEvent<Throwable>() }
    override val event: SingleLiveEvent<Action<DiscussionsAction>> by lazy { SingleLiveEvent<Action<DiscussionsAction>>() }
    override val loading get() = loadingState

    /**
     * Set only when reload succeeds; onMessageSelected before that throws, and first() throws if
     * no loaded thread matches the message.
     */
    private lateinit var data: ArrayList<ThreadItemViewModel>
    /**
     * Assigned only by a non-EDIT thread action; onCreate reads it, so it must follow such an
     * action.
     */
    private lateinit var thread: Thread

    // Handles an action chosen on a single thread item
    private val onThreadAction: (Thread, ThreadActionType) -> Unit = { selected, type ->
        when (type) {
            ThreadActionType.EDIT -> event.value = Action(DiscussionsAction.EDIT, selected)
            else -> {
                thread = selected
                delete.value = Unit
            }
        }
    }

    override fun onMessageSelected(message: Message) {
        val selected = data.first { it.thread.id == message.threadId }
        selected.onSuccessAction(message)
    }

    override fun reload() {
        // Both requests must succeed; if either fails, onError runs and the list keeps its
        // previous value.
        Singles.zip(backpackRepository.getUser(), backpackRepository.getMessages(classId)).subscribeBy(
            onError = {
                loadingState.value = false
                error.value = it
            },
            onSuccess = { (user, threads) ->
                loadingState.value = false
                data = ArrayList(threads.map { item ->
                    ThreadItemViewModel(resourceManager, user, item, isRefreshing, onThreadAction)
                })
                primaryLiveData.value = data
                secondaryLiveData.value = data.isEmpty()
            }
        )
    }

    override fun onCreate() {
        loadingState.value = true

        // On success the whole list is reloaded; on failure loading is cleared but no error is
        // emitted.
        backpackRepository.replyToThread(classId, thread).subscribeBy(
            onError = {
                loadingState.value = false
            },
            onComplete = {
                reload()
            }
        )
    }

    /**
     * Kept after onThreadAction so the lambda is assigned even if the repository emits
     * synchronously.
     */
    init {
        loadingState.value = true

        reload()
    }
}
