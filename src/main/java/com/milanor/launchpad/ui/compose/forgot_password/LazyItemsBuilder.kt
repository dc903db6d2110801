/*
 * Fills a lazy list scope with one row per element of an untyped source. Mode 0 unwraps a State of
 * recovery options into forgot password option rows; any other mode treats the source as a plain
 * question list. The caller must pair each source with its matching mode.
 */
package com.milanor.launchpad.ui.compose.forgot_password

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

import com.milanor.authentication.ui.model.IQuestionItemViewModel
import com.milanor.authentication.ui.model.IRecoveryOptionItemViewModel

// Mode 0 expects a State holding the option list, any other mode a plain question list.
class LazyItemsBuilder(
        private val source: Any,
        private val mode: Int
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when(mode) {
            0 -> with(source as State<List<@JvmSuppressWildcards IRecoveryOptionItemViewModel>>) {
                // The State's value is read each time the builder runs, so the rows match the list
                // held at that moment.
                scope.items(value) {
                    ForgotPasswordOption(it)
                }
            }
            else -> with(source as List<@JvmSuppressWildcards IQuestionItemViewModel>) {
                scope.items(this) {
                    QuestionItem(viewModel = it)
                }
            }
        }
    }

}
