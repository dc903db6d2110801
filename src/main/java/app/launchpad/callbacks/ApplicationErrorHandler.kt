/*
 * Takes a value that must be a Throwable, converts it with toError and posts the result to the
 * view model's error LiveData; every branch value does this the same way.
 */
package app.launchpad.callbacks

import com.milanor.authentication.extension.toError
import com.milanor.launchpad.ui.binding.model.apps.ApplicationViewModel

class ApplicationErrorHandler(
    private val viewModel: ApplicationViewModel,
    private val branch: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // A value that is not a Throwable makes this cast throw ClassCastException.
        val e = value as Throwable
        when (branch) {
            0 -> viewModel.error.postValue(e.toError())
            else -> viewModel.error.postValue(e.toError())
        }
    }
}
