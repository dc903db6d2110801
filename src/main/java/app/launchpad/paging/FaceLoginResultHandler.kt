/*
 * Turns one face-login outcome into view-model updates: kind 0 treats the argument as a Throwable
 * and reports Error, and any other kind treats it as a nullable String and reports Success.
 */
package app.launchpad.paging

import com.milanor.authentication.network.model.Error
import com.milanor.authentication.network.model.Success
import com.milanor.launchpad.ui.binding.model.FaceLoginViewModel

class FaceLoginResultHandler(
    val viewModel: FaceLoginViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        if (kind == 0) {
            onError(value as Throwable)
        } else {
            onSuccess(value as String?)
        }
    }

    private fun onSuccess(value: String?) {

        // postValue only queues the clear for the main thread, so observers may see it after the
        // result below has been emitted.
        viewModel.liveEvent.postValue(null)
        viewModel.loginCoordinator.result.onNext(Success(value))
        viewModel.resultSent = true
    }

    private fun onError(value: Throwable) {

        viewModel.liveEvent.postValue(null)
        viewModel.loginCoordinator.result.onNext(Error(value))
        viewModel.resultSent = true
    }

}
