/*
 * Login code screen that hands the entered code, or a cancellation, to the two-factor manager's
 * result stream.
 */
package com.milanor.authentication.ui.model.base

import com.milanor.authentication.manager.base.ITwoFactorManager
import com.milanor.authentication.network.error.TwoFactorCancelledException
import com.milanor.authentication.network.model.Error
import com.milanor.authentication.network.model.Success

abstract class BaseLoginCodeTwoFactorViewModel(protected val twoFactorManager: ITwoFactorManager) : BaseCodeTwoFactorViewModel<Int, Int>(), IBaseLoginCodeTwoFactorViewModel {

    private var completed = false

    final override fun onCleared() {

        super.onCleared()

        // Clearing before any submit reports TwoFactorCancelledException, so whoever waits on
        // result still gets an outcome.
        if (!completed) twoFactorManager.result.onNext(Error(TwoFactorCancelledException(null)))
    }

    final override fun submit() {

        val code = code.get()!!

        // Set first so that a later onCleared sends no cancellation.
        completed = true

        twoFactorManager.result.onNext(Success(code))

        event.value = null
    }
}
