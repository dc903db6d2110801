/*
 * Builds a paged stream of icon view models for a search string and forwards icon picks, errors
 * and page data into a SelectIconViewModel. Kind 0 creates a Pager whose source comes from
 * ViewModelActionFunction for that string and bridges its Flow to an RxJava Flowable. It maps each
 * page through kind 4, which maps each AppIconModel through the fallback kind into an
 * IconViewModel bound to viewModel.iconClick. Kind 2 posts the resulting page data to
 * iconsLiveData, kind 3 posts a picked icon and kind 1 posts errors.
 */
package app.launchpad.callbacks

import androidx.paging.PagingSource
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.rxjava2.mapAsync

import app.launchpad.mapping.MultiFunction
import app.launchpad.paging.ViewModelActionFunction

import com.milanor.authentication.extension.toNetworkError
import com.milanor.launchpad.model.apps.AppIconModel
import com.milanor.launchpad.ui.binding.model.apps.IIconViewModel
import com.milanor.launchpad.ui.binding.model.apps.IconViewModel
import com.milanor.launchpad.ui.binding.model.apps.SelectIconViewModel

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.flowable.FlowableMap

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.reactive.asFlow
import kotlinx.coroutines.reactive.asPublisher

/** Callbacks of [SelectIconViewModel]; [kind] selects which one this instance runs. */
class SelectIconHandler(
        val viewModel: SelectIconViewModel,
        val kind: Int
) : Function1<Any?, Any> {
    /**
     * Kinds 0, 4 and the fallback return streams or mapped data. Kinds 1 to 3 only post values
     * and return Unit.
     */
    override fun invoke(it: Any?): Any {
        when (kind) {
            3 -> {
                it as AppIconModel
                viewModel.event.postValue(it)
            }
            1 -> {
                it as Throwable
                viewModel.error.postValue(it.toNetworkError())
            }
            2 -> {
                // Only PagingData-or-null is checked here, because generic type arguments are
                // erased at runtime.
                it as PagingData<IconViewModel>?
                viewModel.iconsLiveData.postValue(it as PagingData<IIconViewModel>?)
            }
            0 -> {
                it as String
                // Pages hold 40 items with no placeholders, and conflate keeps only the newest
                // PagingData when the collector lags.
                val pagingFlow: Flow<PagingData<AppIconModel>> = Pager(PagingConfig(40, enablePlaceholders = false), pagingSourceFactory = ViewModelActionFunction(3, viewModel, it) as () -> PagingSource<Int, AppIconModel>).flow.conflate()
                val flowable: Flowable<PagingData<AppIconModel>> = Flowable.fromPublisher(pagingFlow.asPublisher(EmptyCoroutineContext))
                // Each emitted page is mapped through kind 4, which converts its items one by one
                // through the fallback branch.
                val mapped: FlowableMap<PagingData<AppIconModel>, PagingData<IconViewModel>> = FlowableMap(flowable, MultiFunction(17, SelectIconHandler(viewModel, 4)) as io.reactivex.functions.Function<PagingData<AppIconModel>, PagingData<IconViewModel>>)
                // cachedIn ties the loaded pages to viewModelScope, so later collectors share them
                // instead of restarting the pager until the view model is cleared.
                return Flowable.fromPublisher(mapped.asFlow().cachedIn(viewModel.viewModelScope).asPublisher(EmptyCoroutineContext))
            }
            4 -> {
                it as PagingData<Any>
                // mapAsync converts each item through a Single, and kind 5 falls into the fallback
                // branch.
                return it.mapAsync(SelectIconHandler(viewModel, 5) as (Any) -> Single<Any>)
            }
            else -> {
                it as AppIconModel
                return Single.just(IconViewModel(it, viewModel.iconClick))
            }
        }
        // Only kinds 1 to 3 reach this line.
        return Unit
    }
}
