package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData

interface ILoginsViewModel : IBaseStudentsViewModel<IStudentItemViewModel, Void> {
    val emptyLiveData: MutableLiveData<Boolean?>
    val loginsLiveData: MutableLiveData<List<ILoginItemViewModel>?>
    /**
     * The range arrives as a Long pair. LoginsViewModel converts it with longPairToDates.
     */
    fun onDateRangeChanged(pair: Pair<Long, Long>)
}
