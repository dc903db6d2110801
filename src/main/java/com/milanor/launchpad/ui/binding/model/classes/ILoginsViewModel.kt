package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData

interface ILoginsViewModel : IBaseStudentsViewModel<IStudentItemViewModel, Void> {
    val emptyLiveData: MutableLiveData<Boolean?>
    val loginsLiveData: MutableLiveData<List<ILoginItemViewModel>?>
    /**
     * The days of the range, each with how many students signed in.
     */
    val datesLiveData: MutableLiveData<List<IExtendedDateItemViewModel>?>
    /**
     * One cell per student and day: whether the student signed in that day.
     */
    val attendancesLiveData: MutableLiveData<List<IAttendanceItemViewModel>?>
    /**
     * The range arrives as a Long pair. LoginsViewModel converts it with longPairToDates.
     */
    fun onDateRangeChanged(pair: Pair<Long, Long>)
}
