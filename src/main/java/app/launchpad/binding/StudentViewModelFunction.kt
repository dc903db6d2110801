/*
 * Updates student screen state: an error stops the reset in progress and is posted as a network
 * error; any other call enables reset only for non-blank text.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.ui.binding.model.classes.StudentViewModel

/**
 * Callbacks of [StudentViewModel]; [caseIndex] selects which one this instance runs.
 */
class StudentViewModelFunction(
	val viewModel: StudentViewModel,
	val caseIndex: Int
) :
	kotlin.Function1<Any?, Unit> {
	override fun invoke(p1: Any?) {
		when (caseIndex) {
			0 -> {
				val error = p1 as Throwable
				viewModel.resettingState.value = false
				viewModel.error.value = error.toNetworkError()
			}
			else -> {
				// Null, empty or whitespace-only text turns reset off.
				val text = p1 as String?
				viewModel.resetEnabledState.value = !text.isNullOrBlank()
			}
		}
	}
}
