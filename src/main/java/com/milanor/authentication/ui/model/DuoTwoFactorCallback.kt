/*
 * Routes one callback value to one of four actions on a DuoTwoFactorViewModel, chosen by the
 * branch number fixed at construction; each branch casts the value to the type it expects.
 */
package com.milanor.authentication.ui.model

import com.milanor.authentication.extension.toNetworkError
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.network.model.Success

class DuoTwoFactorCallback(
	val viewModel: DuoTwoFactorViewModel,
	val branch: Int,
) : Function1<Any?, Unit> {
	override fun invoke(value: Any?) {
		// Branches 0 and 2 both take a Throwable: 0 sends it to the manager's result stream, while
		// 2 only sets the view model's error.
		when (branch) {
			0 -> {
				val t = value as Throwable
				viewModel.duoTwoFactorManager.result.onNext(Error(t))
			}

			1 -> {
				val code = value as String
				viewModel.resultSent = true
				viewModel.duoTwoFactorManager.result.onNext(Success(code))
				viewModel.event.value = null
			}

			2 -> {
				val t = value as Throwable
				viewModel.error.value = t.toNetworkError()
			}

			else -> {
				val urlAndSid = value as Pair<*, *>
				(viewModel.state as androidx.lifecycle.MutableLiveData<Any?>).value = urlAndSid
			}
		}
	}
}
