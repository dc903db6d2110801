/*
 * Backs the note editor by keeping the editable body, which starts from the given note, and saving
 * it through the repository. TextEvent subscriptions write the body, submit() reads it and runs
 * the save, and the outcome is reported through LiveData flags and single-shot events. One idle
 * flag and one saving flag back several interface properties, so each post changes every property
 * built on it at once.
 */
package com.milanor.launchpad.ui.binding.model.notes

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.model.notes.Note
import com.milanor.launchpad.repository.INotesRepository
import com.milanor.launchpad.ui.event.TextEvent
import io.reactivex.rxkotlin.subscribeBy

/**
 * Responsible for binding data on notes edit view.
 */
@SuppressLint("CheckResult")
class NoteEditViewModel(
    private val repository: INotesRepository,
    val note: Note?
) : EventViewModel(), INoteEditViewModel {

    /**
     * ViewModel is changed.
     */
    var dirty = false

    // region States

    /**
     * Local note body.
     */
    private val bodyState by lazy {
        // Starts as the note's text, or an empty string when the note or its text is null.
        mutableStateOf(note?.text.orEmpty())
    }

    /**
     * Backs both progress and actionEnabled. It starts true, submit() sets it false, and only the
     * error path sets it back to true.
     */
    private val idleState by lazy { MutableLiveData(true) }
    /**
     * Backs loading and is true only while a save is running.
     */
    private val savingState by lazy { MutableLiveData(false) }

    // endregion

    // region Events

    private val errorEvent by lazy { SingleLiveEvent<Any?>() }
    private val successEvent by lazy { SingleLiveEvent<Any?>() }
    /**
     * Exposed as keyboardEvent and posted only when a save completes.
     */
    private val finishEvent by lazy { SingleLiveEvent<Any?>() }

    // endregion

    init {
        // Every TextEvent becomes the body and marks the model dirty, and nothing here clears the
        // flag, not even a successful save.
        subscribeEvent(TextEvent::class) {
            dirty = true
            bodyState.value = it.text.orEmpty()
        }
    }

    // region INoteEditViewModel

    override val body: MutableState<String>
        get() = bodyState

    // endregion

    // region INetworkViewModel

    override val progress: MutableLiveData<Boolean>
        get() = idleState

    /**
     * Same object as progress, so the two always hold the same value.
     */
    override val actionEnabled: MutableLiveData<Boolean>
        get() = idleState

    /**
     * Backed by savingState, not by idleState as progress is.
     */
    override val loading: MutableLiveData<Boolean>
        get() = savingState

    override val error: SingleLiveEvent<Any?>
        get() = errorEvent

    override val event: SingleLiveEvent<Any?>
        get() = successEvent

    override val titleRes: Int
        get() = R.string.save

    // endregion

    // region IActionViewModel

    override fun submit() {
        // postValue lets these flags be set from any thread, and LiveData delivers the values on
        // the main thread.
        savingState.postValue(true)
        idleState.postValue(false)
        // The body is read once before the call, so edits made while the save runs are not part of
        // it.
        val text = body.value
        // The note from the constructor, which may be null, is passed along with the new text.
        repository.saveNote(note, text)
            .subscribeBy(
                onError = {
                    savingState.postValue(false)
                    idleState.postValue(true)
                    errorEvent.postValue(it)
                },
                onComplete = {
                    savingState.postValue(false)
                    finishEvent.postValue(null)
                    event.postValue(null)
                }
            )
    }

    // endregion

    // region IKeyboardViewModel

    override val keyboardEvent: SingleLiveEvent<Any?>
        get() = finishEvent

    // endregion
}
