/*
 * Lets the user write a new thread in a class, or edit an existing one. On construction it fetches
 * the user for the header values and watches the body field to enable saving. submit sends either
 * an edit of the passed thread or a new thread to the class given by classId. The outcome is
 * reported through loading, error and event, the same way the announcement editor reports it.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.extension.toFlowable
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.backpack.Thread
import com.milanor.launchpad.repository.IBackpackRepository
import io.reactivex.rxkotlin.subscribeBy

@SuppressLint("CheckResult")
class EditThreadViewModel(
        private val backpackRepository: IBackpackRepository,
        private val resourceManager: IResourceManager,
        private val classId: String,
        private val thread: Thread?
) : BaseViewModel(), IEditThreadViewModel {
    val replyLabel by lazy { MutableLiveData<String?>() }
    val repliesLabel by lazy { MutableLiveData<String?>() }
    val saveEnabled by lazy { MutableLiveData<Boolean?>() }
    /**
     * Starts from the edited thread's body, or from an empty string for a new thread.
     */
    private val contentField = ObservableField<String?>(thread?.body ?: "")
    val loadingState by lazy { MutableLiveData<Boolean>() }
    private val errorEvent by lazy { SingleLiveEvent<Boolean>() }
    private val finishEvent by lazy { SingleLiveEvent<Boolean>() }

    init {
        loading.value = true
        // The user is loaded once and published as the avatar (title) and name values. Loading is
        // cleared on success and on failure alike.
        backpackRepository.getUser().observeOn(scheduler).subscribeBy(
                onError = {
                    loading.value = false
                    error.value = true
                },
                onSuccess = { user ->
                    replyLabel.value = user.picture
                    repliesLabel.value = user.name
                    loading.value = false
                })
        // Every emission rewrites saveEnabled, with no filtering of equal values; blank text such
        // as "  " disables saving.
        contentField.toFlowable().observeOn(scheduler).subscribeBy(onNext = { value -> saveEnabled.value = !value.isNullOrBlank() })
    }

    override val titleLiveData: MutableLiveData<String?>
        get() = replyLabel
    override val repliesLiveData: MutableLiveData<String?>
        get() = repliesLabel
    override val saveLiveData: MutableLiveData<Boolean?>
        get() = saveEnabled
    override val event: SingleLiveEvent<Boolean>
        get() = finishEvent

    override val content: ObservableField<String?>
        get() = contentField
    override val error: SingleLiveEvent<Boolean>
        get() = errorEvent

    override val loading: MutableLiveData<Boolean>
        get() = loadingState
    /**
     * The same object as loading, seen with a nullable element type.
     */
    @Suppress("UNCHECKED_CAST")
    override val loadingLiveData: MutableLiveData<Boolean?>
        get() = loading as MutableLiveData<Boolean?>
    override val errorLiveData: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    /**
     * The update button's text (the binding reads it under this name).
     */
    override val dateText: String
        get() = buttonText
    /**
     * The create label when no thread was passed in, the save label otherwise.
     */
    override val buttonText: String
        get() = resourceManager.getString(if (thread == null) R.string.create_thread else R.string.save_thread)

    /**
     * The !! throws if the body field holds null. An existing thread is edited in the class with
     * the new body; otherwise a thread is created there. Success clears loading and fires event,
     * and failure fires error instead.
     */
    override fun submit() {
        loading.value = true
        val content = contentField.get()!!
        (thread?.let { t -> backpackRepository.editThread(classId, t, content) }
                ?: backpackRepository.createThread(classId, content))
                .observeOn(scheduler)
                .subscribeBy(
                        onError = {
                            loading.value = false
                            error.value = true
                        },
                        onComplete = {
                            loading.value = false
                            event.value = true
                        })
    }

    /**
     * The update button's click (the binding calls it under this name): sends the thread.
     */
    override fun clear() = submit()
}
