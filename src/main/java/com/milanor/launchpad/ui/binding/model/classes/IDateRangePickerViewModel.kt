package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.ui.model.base.INetworkViewModel

/**
 * Each range end is exposed twice: as display text (startLiveData/endLiveData) and as a nullable
 * Long (startDateLiveData/endDateLiveData).
 */
interface IDateRangePickerViewModel : INetworkViewModel<Void> {
    val visibleLiveData: MutableLiveData<Boolean?>
    val time : Long
    val startLiveData : MutableLiveData<String?>
    val endLiveData: MutableLiveData<String?>
    val labelLiveData: MutableLiveData<String?>
    val errorLiveData: MutableLiveData<String?>
    val startDateLiveData: MutableLiveData<Long?>
    val endDateLiveData: MutableLiveData<Long?>
    val loadingLiveData: MutableLiveData<Boolean?>

    val startText: String
    val endText : String

    /**
     * Per option (current week, previous week, custom): whether it is picked, as a state
     * description, and its text colour.
     */
    val currentState: MutableLiveData<Int>
    val currentColor: MutableLiveData<Int>
    val previousState: MutableLiveData<Int>
    val previousColor: MutableLiveData<Int>
    val customState: MutableLiveData<Int>
    val customColor: MutableLiveData<Int>

    //region Operations
    fun clearRange()
    fun setTime(time : Long)
    fun onConfirm()
    /**
     * Picks the current week.
     */
    fun onCurrentClick()
    /**
     * Picks the previous week.
     */
    fun onPreviousClick()
    /**
     * Asks for a day; the week of the day picked becomes the range.
     */
    fun onCustomClicked()
    fun onDateSelected(time: Long)
    //endregion
}
