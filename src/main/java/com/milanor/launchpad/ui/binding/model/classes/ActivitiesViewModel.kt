/*
 * Builds a grid of daily activity durations for each student in one class over a selectable date
 * range, plus a row of date headers. The range lives in a BehaviorProcessor. Each new range sets
 * loading, and the pipeline built by reload() requests the analytics summary for the latest range
 * and joins it with studentsFlowable from the base class. Every joined emission rewrites both the
 * dates and durations LiveData. Tapping a cell passes its student and date to selectStudent, which
 * publishes them on event.
 */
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
    val analyticsRepository: IAnalyticsRepository,
    val resourceManager: IResourceManager,
    val classId: String,
) : BaseStudentsViewModel<IStudentItemViewModel, Pair<Student, Date>>(backpackRepository, classId), IActivitiesViewModel {

    /**
     * Holds the current report pipeline. reload() disposes it before building a new one and
     * onCleared() disposes it, so earlier pipelines stop writing to the LiveData.
     */
    var reportSubscription: Disposable? = null

    /**
     * Receives the list of DateItemViewModel headers, one per date of the current range.
     */
    override val dates: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }
    /**
     * Receives the flattened student-by-date list of DurationItemViewModel cells, row after row.
     */
    override val durations: MutableLiveData<Any?> by lazy { MutableLiveData<Any?>() }

    // Starts with the week containing today
    private val dateProcessor = BehaviorProcessor.create<Pair<Date, Date>>().apply {
        // A BehaviorProcessor replays its latest value, so the init subscription and each reload()
        // pipeline get this range at once, without waiting for setTimeRange().
        onNext(Date().weekRange(Day.MONDAY))
    }
    private val dateSource: Flowable<Pair<Date, Date>> = dateProcessor

    /**
     * Both halves are forced non-null with !!, so a cell that has a null student or null date
     * throws NullPointerException instead of selecting.
     */
    val onDurationClick: (Pair<Student?, Date?>) -> Unit = { selectStudent(it.first!! to it.second!!) }

    init {
        dateSource
            .map { true }
            .observeOn(scheduler)
            .subscribeBy(onNext = { loading.value = it })
        reload()
    }

    override fun createItemViewModel(student: Student): IStudentItemViewModel {
        return StudentItemViewModel(student)
    }

    override fun reload() {
        super.reload()
        // Disposing first keeps a pipeline for an earlier reload from overwriting the new results.
        reportSubscription?.dispose()
        // switchMapMaybe cancels the request for an earlier range once a newer one arrives, so only
        // the latest range's report is shown. A failed request is reported and then dropped.
        val reports = dateSource.switchMapMaybe { range ->
            analyticsRepository.getAnalyticsSummary(classId, range.first, range.second).map { range to it }
                .observeOn(scheduler)
                .doOnError {
                    // Because the error then becomes completion, the outer range stream is not
                    // ended, and a later setTimeRange() still issues a request.
                    loading.value = false
                    error.value = it
                }
                .toMaybe()
                .onErrorComplete()
        }
        // combineLatest emits only once students and at least one report have arrived. An error
        // from the students stream ends it, so nothing more arrives until reload() runs again.
        reportSubscription = Flowables.combineLatest(studentsFlowable, reports)
            .observeOn(scheduler)
            .subscribeBy(
                onError = {
                    loading.value = false
                    error.value = it
                },
                onNext = { (students, report) ->
                    loading.value = false
                    val dates = LoginsViewModel.days(report.first)
                    this.dates.value = dates.mapIndexed { i, date -> DateItemViewModel(i, date) }
                    durations.value = students.mapIndexed { j, student ->
                        dates.mapIndexed { i, date ->
                            val day = report.second.firstOrNull { it.day == dateFormat.format(date) }
                            // A cell's count comes from the report entry whose day string equals
                            // the date formatted as yyyy-MM-dd; a missing day or student gives 0.
                            // Position assumes rows of seven: student j = 2 on date i = 3 gets 2 *
                            // 7 + 3 = 17. Positions stay unique only while each row has at most
                            // seven dates.
                            DurationItemViewModel(resourceManager, student, date, (j * 7) + i,
                                day?.users?.get(student.id) ?: 0, onDurationClick)
                        }
                    }.flatten()
                }
            )
    }

    /**
     * The report pipeline is disposed before the base class clears its own state.
     */
    override fun onCleared() {
        reportSubscription?.dispose()
        super.onCleared()
    }

    override fun selectStudent(value: Pair<Student, Date>?) {
        // A null value is passed through to event unchanged.
        event.value = value
    }

    override fun setTimeRange(data: Pair<Long, Long>) {
        // The new range enters dateProcessor, which sets loading and makes switchMapMaybe drop any
        // pending request for the old range.
        return dateProcessor.onNext(data.longPairToDates())
    }

    companion object {
        /**
         * Locale.US keeps the formatted digits ASCII, so the keys compared with the report's day
         * strings do not change with the device locale.
         */
        @JvmField
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    }
}
