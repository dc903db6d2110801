package app.launchpad.functions

import timber.log.Timber

/** Error handlers of the history manager's fire-and-forget calls; [kind] picks the message. */
class HistoryErrorLogger(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = when (kind) {
        10 -> Timber.e(error, "Error clearing the history.")
        11 -> Timber.e(error, "Error syncing the history settings.")
        else -> Timber.e(error, "Error adding a new History.")
    }
}
