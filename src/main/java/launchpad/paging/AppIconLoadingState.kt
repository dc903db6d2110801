package launchpad.paging

import com.milanor.launchpad.repository.source.AppIconDataSource
import io.reactivex.disposables.Disposable

// Type 0 flags loading on subscribe, any other type clears the flag on error.
class AppIconLoadingState(val dataSource: AppIconDataSource, val type: Int) : (Any) -> Unit {
    /**
     * Type 0 expects the subscription Disposable; a receiver of any other kind throws
     * ClassCastException.
     */
    override fun invoke(receiver: Any) {
        when (type) {
            0 -> (receiver as Disposable).let { dataSource.progress.postValue(true) }
            else -> (receiver as Throwable).let { dataSource.progress.postValue(false) }
        }

    }

}
