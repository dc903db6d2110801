/*
 * Backs one discussion thread row: it loads the thread's replies, sorts them oldest first and
 * exposes each as a MessageItemViewModel through replies. Every repository call, whether the first
 * load, a posted reply or a deletion followed by a reload, goes through subscribeAction, which
 * feeds handleMessages or posts the error and clears loading. The reply draft lives in text, and a
 * stream over it keeps replyEnabled and empty in step. toggleExpanded rewrites the state label and
 * the accessibility action, then fires expandEvent. Thread edits and deletes are not done here;
 * they are handed to the itemClick owner as an Action.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.AccessibilityActionItemViewModel
import com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Message
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.model.backpack.User
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.ui.binding.model.base.Action
import io.reactivex.Single
import io.reactivex.rxkotlin.subscribeBy
import java.text.DateFormat

/**
 * The lint suppression covers the Rx subscriptions in init and subscribeAction, whose Disposables
 * this class does not keep.
 */
@SuppressLint("CheckResult")
class ThreadItemViewModel(
    val backpackRepository: IBackpackRepository,
    val resourceManager: IResourceManager,
    val user: User,
    val classId: String,
    val thread: Thread,
    val editable: Boolean,
    val delete: SingleLiveEvent<Message?>,
    private val itemClick: (Action<ThreadActionType, Thread>) -> Unit
) :
    BaseAccessibilityItemViewModel(), IThreadItemViewModel {

    /**
     * Holds the last sorted list passed to handleMessages, and stays null until a load succeeds.
     */
    var messages: List<Message>? = null
    /**
     * Flipped only by toggleExpanded(); it decides the label text, the accessibility action text and what
     * isExpanded() reports.
     */
    var expanded = false

    /**
     * Filled with postValue, so it can be set from whatever thread the repository Single emits on.
     */
    override val replies: MutableLiveData<List<IMessageItemViewModel>> by lazy { MutableLiveData<List<IMessageItemViewModel>>() }
    /**
     * Holds the reply draft. It starts empty, so a reply is not enabled until some non-blank text
     * arrives.
     */
    val text = ObservableField<String?>("")
    val repliesText: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    private val expandedEvent by lazy { SingleLiveEvent<Boolean>() }
    override val loading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    override val error: SingleLiveEvent<String?> by lazy { SingleLiveEvent<String?>() }
    override val event: SingleLiveEvent<Any> by lazy { SingleLiveEvent<Any>() }
    private val replyEnabled by lazy { MutableLiveData(false) }
    override val empty by lazy { MutableLiveData(true) }
    /**
     * The initial text reads expanded on first access; after that, toggleExpanded() rewrites the value on
     * every toggle.
     */
    val labelLiveData: MutableLiveData<String> by lazy {
        MutableLiveData(resourceManager.getString(if (expanded) R.string.expanded else R.string.collapsed))
    }
    /**
     * Holds one action that names the opposite of the current state: expand_replies while
     * collapsed and collapse_replies while expanded.
     */
    val actionsLiveData: MutableLiveData<List<IAccessibilityActionItemViewModel>> by lazy {
        MutableLiveData(
            listOf(
                AccessibilityActionItemViewModel(
                    resourceManager.getString(
                        if (expanded) R.string.collapse_replies else R.string.expand_replies
                    )
                )
            )
        )
    }
    /**
     * A binding-friendly setter. Writing text here reaches replyEnabled and empty through the init
     * subscription.
     */
    val onTextChanged: (String) -> Unit = { text.set(it) }

    init {
        // Starts loading the replies at construction. loading is not raised for this first load.
        subscribeAction(backpackRepository.getThreadMessages(classId, thread.id))

        // Blank or null text maps to false. For "  ", replyEnabled is false and empty is true; for
        // "hi", they are true and false.
        text.toFlowable()
            .map { !it.isNullOrBlank() }
            .subscribeBy(onNext = {
                replyEnabled.value = it
                empty.value = !it
            })
    }

    override val timeText: String
        get() = dateFormat.format(thread.start)
    override val authorText: String
        get() = user.picture

    override val accessibilityActions: MutableLiveData<List<IAccessibilityActionItemViewModel>>
        get() {
            return actionsLiveData
        }

    override val bodyField: ObservableField<String?> get() = text
    /**
     * Returns the event that toggleExpanded() fires with the new expanded state.
     */
    override val expandEvent: SingleLiveEvent<Boolean> get() = expandedEvent
    override fun getStateDescription(): MutableLiveData<String> = this.labelLiveData
    override val isExpanded: Boolean get() = expanded
    override val icon: String
        get() = thread.user.picture
    override val message: String
        get() = thread.body
    override val id: Long
        get() = thread.id
    override val name: String
        get() = thread.user.name
    override val isPinned: Boolean
        get() = editable

    /**
     * Only reports the request to itemClick; nothing is removed here.
     */
    override fun onDelete() {
        itemClick(Action(ThreadActionType.DELETE, thread))
    }

    override fun onEdit() {
        itemClick(Action(ThreadActionType.EDIT, thread))
    }

    /**
     * text.get()!! throws before any request if the body field was set to null. Because
     * doOnSuccess sits upstream of the subscriber, the draft is cleared before handleMessages
     * runs. A failed post leaves the draft in place.
     */
    override fun onReply() {
        loading.value = expanded

        // clear the input once the reply has been posted
        subscribeAction(
            backpackRepository.postMessage(thread.id, classId, text.get()!!)
                .doOnSuccess { text.set("") }
        )
    }

    /**
     * Deletes one reply of the thread, then shows the replies left.
     */
    fun deleteMessage(message: Message) {
        loading.value = true
        // The reload runs only after the delete completes. A failed delete skips the reload and
        // goes to onError, which clears loading and posts the message.
        subscribeAction(backpackRepository.deleteMessage(classId, message).andThen(backpackRepository.getThreadMessages(classId, thread.id)))
    }

    /**
     * Example: with expanded false, one call sets it to true, the label to expanded and the action
     * to collapse_replies, then emits true.
     */
    override fun toggleExpanded() {
        expanded = !(expanded)
        labelLiveData.value = resourceManager.getString(if (expanded) R.string.expanded else R.string.collapsed)
        actionsLiveData.value = listOf(
            AccessibilityActionItemViewModel(
                resourceManager.getString(
                    if (expanded) R.string.collapse_replies else R.string.expand_replies
                )
            )
        )
        // Fired last, so observers reacting to the event already see the updated label and action.
        expandEvent.value = expanded
    }

    /**
     * Each call starts a new subscription. On failure, loading is cleared and the throwable's
     * message is posted, and that message may be null.
     */
    fun subscribeAction(single: Single<List<Message>>) {
        single
            .map {
                it.toList()
            }
            .subscribeBy(
                onError = {
                    loading.postValue(false)
                    error.postValue(it.message)
                },
                onSuccess = {
                    handleMessages(it)
                }
            )
    }

    /**
     * Each reply is flagged as the viewer's own when user.id matches its author. It may be edited
     * or deleted when the thread is editable or the reply is the viewer's own. Example: with a
     * viewer id of 5 and editable false, a reply by 5 gets true, true, while a reply by 7 gets
     * false, false. Delete requests from any reply land in the shared delete event.
     */
    private fun handleMessages(messages: List<Message>) {
        this.messages = messages.sortedBy { it.start }.also {
            replies.postValue(it.map { message ->
                MessageItemViewModel(backpackRepository, classId, message, user.id == message.user.id,
                    editable || user.id == message.user.id) { delete.value = it }
            })
        }
        // Posted after replies, so the list is queued before the spinner is cleared.
        loading.postValue(false)
    }

    companion object {
        @JvmField
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    }
}
