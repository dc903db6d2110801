package launchpad.paging

import com.milanor.launchpad.repository.source.ExtensionLockersDataSource
import io.reactivex.disposables.Disposable

// Type 0 flags loading on subscribe, any other type clears the flag on error.
class ExtensionLockersLoadingState(val dataSource: ExtensionLockersDataSource, val type: Int) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (type) {
            // Only the receiver's kind is checked and its value is ignored; a mismatched kind
            // throws ClassCastException.
            0 -> (receiver as Disposable).let { dataSource.progress.postValue(true) }
            else -> (receiver as Throwable).let { dataSource.progress.postValue(false) }
        }

    }

}
