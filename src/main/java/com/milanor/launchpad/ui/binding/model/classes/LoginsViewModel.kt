/*
 * Builds the login grid of one class over a chosen date range. A BehaviorProcessor holds the range
 * and onDateRangeChanged pushes new ones. reload subscribes a single Rx pipeline that fetches the
 * class logins for each range and combines them with the student stream and the range. The
 * pipeline writes per-day counts, per-day fractions and a student-by-day attendance grid into
 * LiveData. Its Disposable is replaced on every reload and released in onCleared.
 */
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
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * For one emission with four students, three of whom signed in on a day, that day's
 * LoginItemViewModel gets alpha 0.75. With no students the divisor is 1, so alpha is 0. Attendance
 * ids run row by row: over seven days, the third student's fourth day is 2 * 7 + 3 = 17.
 */
class LoginsViewModel(

    backpackRepository: IBackpackRepository,
    val analyticsRepository: IAnalyticsRepository,
    val resourceManager: IResourceManager,
    val classId: String

) : BaseStudentsViewModel<IStudentItemViewModel, Void>(backpackRepository, classId), ILoginsViewModel {

    //region Properties
    private val processor: BehaviorProcessor<Pair<Date, Date>>
    /**
     * The processor seen as a Flowable; reload subscribes to it twice, once for the logins request
     * and once inside combineLatest.
     */
    private val observable: Flowable<Pair<Date, Date>>
    private var subscription: Disposable? = null
    //endregion

    //region View Models
    override val emptyLiveData: MutableLiveData<Boolean?> by lazy {
        MutableLiveData<Boolean?>()
    }
    /**
     * Holds the per-day fraction cells; loginsLiveData returns this same object, so observers of
     * either see each value.
     */
    val selectedLiveData: MutableLiveData<List<ILoginItemViewModel>?> by lazy {
        MutableLiveData<List<ILoginItemViewModel>?>()
    }
    override val loginsLiveData: MutableLiveData<List<ILoginItemViewModel>?>
        get() = selectedLiveData
    override val datesLiveData: MutableLiveData<List<IExtendedDateItemViewModel>?> by lazy {
        MutableLiveData<List<IExtendedDateItemViewModel>?>()
    }
    override val attendancesLiveData: MutableLiveData<List<IAttendanceItemViewModel>?> by lazy {
        MutableLiveData<List<IAttendanceItemViewModel>?>()
    }
    //endregion

    //region Constructors
    init {
        // Processor starts with the current week
        processor = BehaviorProcessor.create()
        // BehaviorProcessor replays its latest range to each new subscriber, so every pipeline
        // built by reload starts with the current selection at once.
        processor.onNext(Date().weekRange(Day.MONDAY))
        observable = processor

        // Must stay after the assignments above, because reload reads observable.
        reload()
    }
    //endregion

    //region Overrides
    override fun reload() {
        super.reload()
        // Disposing the previous subscription keeps repeated reloads from leaving several
        // pipelines writing the same LiveData.
        subscription?.dispose()
        // Selected range as formatted dates
        val range = observable.map { pair ->
            Pair(DATE_FORMAT.format(pair.first), DATE_FORMAT.format(pair.second))
        }
        // Logins of the class within the selected range, as the students signed in on each day. A
        // failed request is reported and then dropped, so a later range still loads.
        val logins = observable.switchMapMaybe { pair ->
            analyticsRepository.getClassLogins(listOf(classId), pair.first, pair.second)
                .map { classes ->
                    classes[classId].orEmpty()
                        .groupBy { it.day }
                        .mapValues { (_, logins) -> logins.flatMap { it.users }.toSet() }
                }
                .observeOn(scheduler)
                .doOnError { errorLiveData.value = it.message }
                .toMaybe()
                .onErrorComplete()
        }
        // combineLatest emits only after students, range and logins have each emitted once.
        subscription = Flowables.combineLatest(studentsFlowable, observable, logins)
            .observeOn(scheduler)
            .subscribeBy(
                onError = { error ->
                    errorLiveData.value = error.message
                },
                onNext = { (students, pair, logins) ->
                    val dates = days(pair)
                    // Never zero: with no students, 1 is used instead.
                    val size = if (students.isNotEmpty()) students.size else 1
                    emptyLiveData.value = students.isEmpty()
                    datesLiveData.value = dates.mapIndexed { index, date ->
                        ExtendedDateItemViewModel(resourceManager, date, logins[DATE_FORMAT.format(date)]?.size ?: 0, size, index)
                    }
                    selectedLiveData.value = dates.mapIndexed { index, date ->
                        LoginItemViewModel((logins[DATE_FORMAT.format(date)]?.size ?: 0).toFloat() / size, index)
                    }
                    // One attendance cell per student and day, numbered row by row, one row per student
                    attendancesLiveData.value = students.mapIndexed { id, student ->
                        dates.mapIndexed { index, date ->
                            AttendanceItemViewModel(id * dates.size + index, logins[DATE_FORMAT.format(date)]?.contains(student.id) ?: false)
                        }
                    }.flatten()
                }
            )
    }

    override fun createItemViewModel(student: Student): IStudentItemViewModel {
        return StudentItemViewModel(student)
    }

    override fun onCleared() {
        // Disposed before super.onCleared, so no Rx callback writes LiveData after the model is
        // cleared.
        subscription?.dispose()
        super.onCleared()
    }
    //endregion

    //region ILoginsViewModel
    override fun onDateRangeChanged(pair: Pair<Long, Long>) {
        // Each new range restarts the logins request; switchMapMaybe disposes any request still
        // running for the previous range, so its late result is dropped.
        processor.onNext(pair.longPairToDates())
    }
    //endregion

    companion object {
        /**
         * Each date is looked up in the logins map as this string, so it must match the form of
         * the day values the analytics request returns.
         */
        @JvmField
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /**
         * Every day from the first date of the range to the last, both included.
         */
        internal fun days(range: Pair<Date, Date>): List<Date> {
            val calendar = Calendar.getInstance().apply { time = range.first }
            val days = arrayListOf<Date>()
            // The end is included: Monday 00:00 to Sunday 23:59 yields seven dates, and a first
            // date after the second yields an empty list.
            while (!calendar.time.after(range.second)) {
                // getTime returns a new Date on each call, so the later add leaves the stored
                // entries unchanged.
                days.add(calendar.time)
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            return days
        }
    }
}
