package app.launchpad.callbacks

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.ui.binding.model.apps.ReportViewModel

/** Callbacks of [ReportViewModel]; [kind] selects which one this instance runs. */
class ReportFormHandler(
        val viewModel: ReportViewModel,
        val kind: Int
) : Function1<Any?, Any> {
    /**
     * Kind 1 returns a Boolean and every other kind returns Unit.
     */
    override fun invoke(it: Any?): Any {
        when (kind) {
            0 -> {
                it as Throwable
                // Loading is turned off before the error is posted.
                viewModel.loadingLiveData.postValue(false)
                viewModel.error.postValue(it.toNetworkError())
            }
            1 -> {
                it as Boolean
                // This is true only for a false flag with non-blank text. For example, false with
                // "abc" gives true, while true or blank text gives false.
                return !(it || viewModel.text.get().isNullOrBlank())
            }
            else -> {
                it as String
                viewModel.saveEnabledLiveData.postValue(it.isNotBlank())
                viewModel.messageEvent.postValue(null)
            }
        }
        return Unit
    }
}
