package app.launchpad.binding

import com.milanor.launchpad.ui.binding.model.classes.MessageActionType
import com.milanor.launchpad.ui.binding.model.classes.MessageItemViewModel

/**
 * Callbacks of [MessageItemViewModel]; [caseIndex] selects which one this instance runs.
 */
class MessageItemFunction(val viewModel: MessageItemViewModel, val caseIndex: Int) :
	kotlin.Function1<Any?, Any?> {
	override fun invoke(p1: Any?): Any? {
		when (caseIndex) {
			0 -> {
				// On failure, restore the displayed text from the stored message body.
				p1 as Throwable
				viewModel.body.set(viewModel.message.body)
				return Unit
			}
			else -> return (p1 as Int)
				.run {
					// Returns true when the menu item id matches an action. An unknown id returns
					// false and changes nothing.
					MessageActionType.entries
						.find { it.itemId == this }
						?.let {
							when (it) {
								MessageActionType.EDIT -> viewModel.editingState.postValue(true)
								else -> viewModel.callback(viewModel.message)
							}

							true
						}
						.run { this ?: false }
				}
		}
	}
}
