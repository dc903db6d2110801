package com.milanor.launchpad.ui.binding.model.notes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.extension.networkErrorMessage
import com.milanor.launchpad.ui.event.TextEvent

/**
 * caseIndex 0 expects a TextEvent and any other index expects a Throwable, so a wrong argument
 * type throws ClassCastException.
 */
class NoteEditEventObserver(val viewModel: NoteEditViewModel, val caseIndex: Int) :
		(Any?) -> Unit {
	override operator fun invoke(it: Any?) {
		when (caseIndex) {
			0   -> {
				val event = it as TextEvent
				viewModel.body.value = event.text.orEmpty()
				// Changed only when the text is non-empty and differs from the stored note
				val dirty = !event.text.isNullOrEmpty() && event.text != viewModel.note?.text
				// Only a real flip of the flag reaches actionEnabled, so observers are not notified on
				// every keystroke.
				if (viewModel.dirty != dirty) {
					viewModel.dirty = dirty
					(viewModel.actionEnabled as MutableLiveData<Boolean>).value = dirty
				}
			}
			else -> {
				(viewModel.loading as MutableLiveData<Boolean>).value = false
				viewModel.error.value = networkErrorMessage(it as Throwable)
			}
		}
	}
}
