package launchpad.paging

import com.milanor.launchpad.repository.source.BaseAppLibraryDataSource
import io.reactivex.disposables.Disposable

// Type 0 flags loading on subscribe, any other type clears the flag on error.
class BaseAppLibraryLoadingState(val dataSource: BaseAppLibraryDataSource, val type: Int) : (Any) -> Unit {
    override fun invoke(receiver: Any) {
        when (type) {
            // A receiver that is not the expected Disposable or Throwable throws
            // ClassCastException and leaves the flag unchanged.
            0 -> (receiver as Disposable).let { dataSource.progress.postValue(true) }
            else -> (receiver as Throwable).let { dataSource.progress.postValue(false) }
        }

    }

}
