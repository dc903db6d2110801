package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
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

@SuppressLint("CheckResult")
class ActivitiesViewModel(
    backpackRepository: IBackpackRepository,
    private val analyticsRepository: IAnalyticsRepository,
    private val resourceManager: IResourceManager,
    private val classId: String,
) : BaseStudentsViewModel<IStudentItemViewModel, Pair<Student, Date>>(backpackRepository, classId), IActivitiesViewModel {

    var subscription2: Disposable? = null

    private val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    private val errorLiveData by lazy { MutableLiveData<Student>() }

    // Starts with the week containing today
    private val dateProcessor = BehaviorProcessor.create<Pair<Date, Date>>().apply {
        // Seeding with the current week means reload() gets a range straight away. A
        // BehaviorProcessor hands its latest range to each new subscriber, so the subscriptions in
        // init and in every reload all start from it.
        onNext(weekRange(Date(), Day.MONDAY))
    }
    private val dateSource: Flowable<Pair<Date, Date>> = dateProcessor

    val onStudentClick: (Student) -> Unit = { errorLiveData.postValue(it) }

    init {
        // Every new range maps to true for the loading state, so it is raised before that range's
        // report arrives. The report stream in reload() lowers it again.
        dateSource
            .map { true }
            .observeOn(scheduler)
            .subscribeBy(onNext = { loadingLiveData.postValue(it) })
        reload()
    }

    override fun Student.createItemViewModel(): IStudentItemViewModel {
        return StudentItemViewModel(this)
    }

    override fun reload() {
        super.reload()
        // Disposing first keeps only one report subscription; otherwise each reload would stack
        // another combineLatest.
        subscription2?.dispose()
        // flatMapSingle does not cancel earlier requests, so when ranges change quickly their
        // reports may finish out of order.
        val reports = dateSource.flatMapSingle {
            analyticsRepository.getStudentClassReport(classId, it)
        }
        // combineLatest emits only once students and at least one report have arrived. An error
        // ends the stream, so later ranges get no reports until reload() runs again.
        subscription2 = Flowables.combineLatest(students, reports)
            .observeOn(scheduler)
            .subscribeBy(
                onError = { loadingLiveData.postValue(false) },
                onNext = { loadingLiveData.postValue(false) }
            )
    }

    override fun getState() = loadingLiveData
    override fun getSelected() = errorLiveData
    override fun setTimeRange(data: Pair<Long, Long>) {
        return dateProcessor.onNext(data.longPairToDates())
    }

    companion object {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
