/*
 * Combines the latest list of classes with the latest date range, and loads the logins of those
 * classes over that range. It then publishes one date row per day and one login cell per class and
 * day. The range starts as the Monday-anchored week containing today and changes through
 * onRangeChanged.
 */
package com.milanor.launchpad.ui.binding.model.classes

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.repository.IAnalyticsRepository
import com.milanor.launchpad.repository.IBackpackRepository
import com.milanor.launchpad.utils.Day
import com.milanor.launchpad.utils.weekRange
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.rxkotlin.Flowables
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date

/**
 * The login summary of the teacher's classes: for each class and each day of the range, the share
 * of its students who signed in.
 */
@SuppressLint("CheckResult")
class SummaryViewModel(
    backpackRepository: IBackpackRepository,
    val analyticsRepository: IAnalyticsRepository,
    private val resourceManager: IResourceManager
) : BaseClassesViewModel<IClassItemViewModel>(backpackRepository, true), ISummaryViewModel {

    override val totalState: MutableState<String?> = mutableStateOf(null)
    override val averageState: MutableState<String?> = mutableStateOf(null)
    override val datesState: MutableState<List<IDateItemViewModel>> = mutableStateOf(emptyList())
    override val loginsState: MutableState<List<ILoginItemViewModel>> = mutableStateOf(emptyList())

    // Starts with the week containing today
    private val rangeProcessor = BehaviorProcessor.createDefault(Date().weekRange(Day.MONDAY))

    /**
     * switchMapMaybe drops the request for an older range or class list once a newer one arrives.
     * Each request's error is posted to error and turned into an empty result, so later ranges
     * still load. The chain stops when stateFlowable emits.
     */
    init {
        // Each list of classes or range loads the logins of those classes over that range.
        @Suppress("UNCHECKED_CAST")
        Flowables.combineLatest(classesProcessor.map { it as List<Class> }, rangeProcessor)
            .switchMapMaybe { (classes, range) ->
                analyticsRepository.getClassLogins(classes.map { it.id }, range.first, range.second)
                    .map { logins -> Triple(classes, LoginsViewModel.days(range), logins) }
                    .observeOn(scheduler)
                    .doOnError { error.value = it }
                    .toMaybe()
                    .onErrorComplete()
            }
            .takeUntil(stateFlowable)
            .observeOn(scheduler)
            .subscribeBy(
                onError = { error.value = it },
                onNext = { (classes, dates, logins) ->
                    datesState.value = dates.mapIndexed { i, date -> DateItemViewModel(i, date) }
                    loginsState.value = classes.mapIndexed { i, clazz ->
                        // Never divides by zero: a class without students counts as one.
                        val count = if (clazz.count > 0) clazz.count else 1
                        // A day's entry is found by formatting the date with DATE_FORMAT and
                        // comparing the text; a day with no entry counts as zero users.
                        dates.mapIndexed { j, date ->
                            val day = logins[clazz.id]?.firstOrNull { it.day == LoginsViewModel.DATE_FORMAT.format(date) }
                            // With 20 students and 5 users on a day, the share is 0.25. The cell
                            // for class 1 and day 2 gets index 1 * 7 + 2 = 9.
                            LoginItemViewModel((day?.users?.size ?: 0).toFloat() / count, (i * 7) + j)
                        }
                    }.flatten()
                }
            )
        // Runs after the subscription above exists, so the first list of classes is combined with
        // the starting range.
        reload()
    }

    override fun createItem(clazz: Class): IClassItemViewModel =
        ClassItemViewModel(resourceManager, clazz, true, classClick)

    /**
     * Pushes the new range into the combined stream, which starts a new login request for the
     * current classes.
     */
    override fun onRangeChanged(pair: Pair<Date, Date>) {
        rangeProcessor.onNext(pair)
    }
}
