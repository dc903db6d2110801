/*
 * Routes an observed value into the notes view model by case index, casting it per case: 0 sets
 * the note event, 1 clears it, 2 forwards a removed item as an Int, 3 reports an error, 4
 * invalidates, and any other index also stops loading.
 */
package com.milanor.launchpad.ui.binding.model.notes

import com.milanor.authentication.extension.networkErrorMessage
import com.milanor.launchpad.model.notes.Note
import com.milanor.launchpad.ui.event.RemoveEvent

class NotesEventObserver(val viewModel: NotesViewModel, val caseIndex: Int) :
		(Any?) -> Unit {
	override operator fun invoke(it: Any?) {
		when (caseIndex) {
			0    -> viewModel.event.value = it as Note
			1    -> viewModel.event.value = null
			2    -> viewModel.delete.value = (it as RemoveEvent<*>).item as Int
			3    -> viewModel.error.value = networkErrorMessage(it as Throwable)
			4    -> viewModel.invalidate()
			else -> {
				viewModel.loading.value = false
				viewModel.error.value = networkErrorMessage(it as Throwable)
			}
		}
	}
}
