/*
 * Base view model for a dialog with one text field. Text edits turn the action on or off, and
 * either a click or submit() validates the text before passing it to the subclass's
 * submit(String). Empty text posts a mandatory-field message instead of submitting. Loading, error
 * and event LiveData are exposed for subclasses to drive.
 */
package com.milanor.launchpad.ui.binding.model.base

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.authentication.ui.model.EventViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.event.TextChangedEvent

abstract class EditTextDialogViewModel : EventViewModel(), IEditTextDialogViewModel {

    override val text by lazy { ObservableField<String>() }

    override val actionTextRes: Int
        get() = R.string.save

    final override val messageEvent by lazy { SingleLiveEvent<Int>() }

    val loadingLiveData by lazy { MutableLiveData<Boolean>() }

    final override val loading: MutableLiveData<Boolean>
        get() = loadingLiveData

    final override val error by lazy { SingleLiveEvent<RetrofitException>() }

    final override val event by lazy { SingleLiveEvent<Int?>() }

    /**
     * progress and actionEnabled both return saveEnabledLiveData, so the TextChangedEvent handler
     * updates both; overriding saveEnabledLiveData changes both.
     */
    override val progress: MutableLiveData<Boolean>
        get() = saveEnabledLiveData

    open val saveEnabledLiveData by lazy { MutableLiveData<Boolean>() }

    override val actionEnabled: MutableLiveData<Boolean>
        get() = saveEnabledLiveData

    abstract fun submit(text: String)

    final override fun submit() {
        validateAndSave()
    }

    /**
     * Worked case: null or empty text posts R.string.field_mandatory, while "abc" calls
     * submit("abc").
     */
    fun validateAndSave() {
        if (text.get().isNullOrEmpty()) {
            messageEvent.value = R.string.field_mandatory
        } else {
            submit(text.get().toString())
        }
    }

    /**
     * TextChangedEvent recomputes the enabled state from the current text, and ClickEvent runs the
     * same validation as submit().
     */
    init {
        subscribeEvent(TextChangedEvent::class) {
            progress.value = !text.get().isNullOrEmpty()
        }
        subscribeEvent(ClickEvent::class) {
            validateAndSave()
        }
    }
}
