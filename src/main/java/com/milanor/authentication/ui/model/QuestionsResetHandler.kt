/*
 * Handles QuestionsResetViewModel callbacks: errors, submit, a Boolean gate, and answer validation
 * that sets submitted and progress together.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.extension.toErrorMessage

// Shared callback for QuestionsResetViewModel; caseIndex selects which handler runs.
class QuestionsResetHandler(private val viewModel: QuestionsResetViewModel, private val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                viewModel.loading.value = false
                viewModel.error.value = (it as Throwable).toErrorMessage()
            }
            1 -> viewModel.submit()

            2 -> return !(it as Boolean) && viewModel.submitted
            else -> {
                // An empty list has no blank entries, so it also sets submitted to true, while
                // ["a", " "] gives false. Case 2 reads this flag.
                viewModel.submitted = !(it as List<String>).any(String::isBlank)
                viewModel.progress.value = viewModel.submitted
            }
        }
        return Unit
    }
}
