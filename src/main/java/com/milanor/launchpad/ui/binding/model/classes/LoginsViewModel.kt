package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.repository.IAnalyticsRepository
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.utils.Day
import com.milanor.launchpad.utils.longPairToDates
import com.milanor.launchpad.utils.weekRange
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Loads a class's students together with the class's login items for a selectable date range,
 * keyed by classId.
 */
class LoginsViewModel(

    backpackRepository: IBackpackRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val resourceManager: IResourceManager,
    private val classId: String

) : BaseStudentsViewModel<IStudentItemViewModel, Void>(backpackRepository, classId), ILoginsViewModel {

    //region Properties
    private val processor: BehaviorProcessor<Pair<Date, Date>>
    private val observable: Flowable<Pair<Date, Date>>
    private var subscription: Disposable? = null
    //endregion

    //region View Models
    override val emptyLiveData: MutableLiveData<Boolean?> by lazy {
        MutableLiveData<Boolean?>()
    }
    val selectedLiveData: MutableLiveData<List<ILoginItemViewModel>?> by lazy {
        MutableLiveData<List<ILoginItemViewModel>?>()
    }
    override val loginsLiveData: MutableLiveData<List<ILoginItemViewModel>?>
        get() = selectedLiveData
    //endregion

    //region Constructors
    init {
        // Processor starts with the current week
        processor = BehaviorProcessor.create()
        // BehaviorProcessor keeps its latest range, so each subscription made in reload receives
        // the current range immediately.
        processor.onNext(weekRange(Date(), Day.MONDAY))
        observable = processor

        // Called only after processor and observable are assigned, because reload subscribes to
        // observable.
        reload()
    }
    //endregion

    //region Overrides
    override fun reload() {
        super.reload()
        // Disposes the previous pipeline so repeated reloads never leave two subscriptions writing
        // the same LiveData.
        subscription?.dispose()
        // Selected range as formatted dates
        val range = observable.map { pair ->
            Pair(dateFormat.format(pair.first), dateFormat.format(pair.second))
        }
        // Logins of the class within the selected range
        val logins = observable.flatMapSingle { pair ->
            analyticsRepository.getLogins(classId, pair.first, pair.second)
        }
        // combineLatest emits only after students, range and logins have each emitted once. Only
        // the logins list is consumed.
        subscription = Flowables.combineLatest(studentsFlowable, range, logins)
            .observeOn(scheduler)
            .subscribeBy(
                onError = { error ->
                    errorLiveData.value = error.message
                },
                onNext = { (_, _, items) ->
                    emptyLiveData.value = items.isEmpty()
                    selectedLiveData.value = items
                }
            )
    }

    override fun Student.createItemViewModel(): IStudentItemViewModel {
        return StudentItemViewModel(this)
    }
    //endregion

    //region ILoginsViewModel
    override fun onDateRangeChanged(pair: Pair<Long, Long>) {
        // A new range flows through the existing subscription and re-queries logins, so no reload
        // is needed.
        processor.onNext(longPairToDates(pair))
    }
    //endregion

    companion object {
        /**
         * Locale.US keeps yyyy-MM-dd output in ASCII digits whatever the device locale is.
         */
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
