/*
 * Students view model whose selection is a student paired with a date, and which also exposes
 * durations, dates and a settable time range.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.launchpad.model.backpack.Student
import kotlin.Pair
import java.util.Date

interface IActivitiesViewModel : IBaseStudentsViewModel<IStudentItemViewModel, Pair<Student, Date>> {

    val durations: MutableLiveData<Any?>

    val dates: MutableLiveData<Any?>

    fun selectStudent(value: Pair<Student, Date>?)

    /**
     * The range arrives as a Long pair of milliseconds.
     */
    fun setTimeRange(data: Pair<Long, Long>)
}
