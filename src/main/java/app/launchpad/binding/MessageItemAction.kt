/*
 * Changes a message item's view state: case 0 writes the edited body text back into the message,
 * case 1 highlights the item, and any other index hides the popup and restores the normal
 * background.
 */
package app.launchpad.binding

import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.classes.MessageItemViewModel

/**
 * Actions of [MessageItemViewModel]; [caseIndex] selects which one this instance runs.
 */
class MessageItemAction(val viewModel: MessageItemViewModel, val caseIndex: Int) :
	kotlin.Function0<Unit> {
	override fun invoke() {
		when (caseIndex) {
			// A null body field is saved as an empty string, not as null.
			0 -> viewModel.message.body = viewModel.body.get() ?: ""
			1 -> viewModel.backgroundState.value = R.color.message_selected_background
			else -> {
				viewModel.popupVisibleState.value = false
				viewModel.backgroundState.value = R.color.message_background
			}
		}
	}
}
