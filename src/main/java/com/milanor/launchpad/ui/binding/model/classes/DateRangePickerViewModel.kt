/*
 * Works out the Monday-anchored week ranges for the current week, the previous week and any picked
 * day, and lets exactly one of the three options appear selected. Taps on the current or previous
 * option, or a date coming back from the picker, all go through select. select fills the start,
 * end and label LiveData, updates each option's text and colour, then calls onConfirm. onConfirm
 * emits the start and end milliseconds only while both dates are set, so after clearRange nothing
 * is emitted until another option is chosen.
 */
package com.milanor.launchpad.ui.binding.model.classes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.base.BaseViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.utils.Day
import com.milanor.launchpad.utils.weekRange
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * Picks the range of days the class screens show: the current week, the previous week, or the
 * week of a day picked. The picked range is sent through event as start and end milliseconds.
 */
class DateRangePickerViewModel(private val resourceManager: IResourceManager) : BaseViewModel(),
    IDateRangePickerViewModel {

    /**
     * Computed once, when the view model is built, so it keeps the week of construction for as
     * long as the instance lives.
     */
    private val current = Date().weekRange(Day.MONDAY)
    /**
     * One week is subtracted from now before the range is taken, so this is the week just before
     * current.
     */
    private val previous = Calendar.getInstance().apply { add(Calendar.WEEK_OF_YEAR, -1) }.time.weekRange(Day.MONDAY)
    /**
     * Holds the construction time until setTime or onDateSelected replaces it.
     */
    private var selectedTime: Long = System.currentTimeMillis()

    /**
     * Starts false and is set to true only by onCustomClicked; nothing in this class sets it back.
     */
    override val visibleLiveData by lazy { MutableLiveData<Boolean?>(false) }
    override val startLiveData by lazy { MutableLiveData<String?>() }
    override val endLiveData by lazy { MutableLiveData<String?>() }
    override val labelLiveData by lazy { MutableLiveData<String?>() }
    override val errorLiveData by lazy { MutableLiveData<String?>() }
    override val startDateLiveData by lazy { MutableLiveData<Long?>() }
    override val endDateLiveData by lazy { MutableLiveData<Long?>() }
    override val loading by lazy { MutableLiveData(false) }
    /**
     * Returns the same object as loading, cast to the nullable element type, so both names observe
     * one value.
     */
    @Suppress("UNCHECKED_CAST")
    override val loadingLiveData get() = loading as MutableLiveData<Boolean?>
    override val error by lazy { SingleLiveEvent<Throwable>() }
    override val event by lazy { SingleLiveEvent<Pair<Long, Long>>() }
    /**
     * Every option starts with not_selected text and primary_text colour until select runs.
     */
    override val currentState by lazy { MutableLiveData(R.string.not_selected) }
    override val currentColor by lazy { MutableLiveData(R.color.primary_text) }
    override val previousState by lazy { MutableLiveData(R.string.not_selected) }
    override val previousColor by lazy { MutableLiveData(R.color.primary_text) }
    override val customState by lazy { MutableLiveData(R.string.not_selected) }
    override val customColor by lazy { MutableLiveData(R.color.primary_text) }

    override val time: Long
        get() = selectedTime
    /**
     * The previous week, as text.
     */
    override val startText: String
        get() = format(previous)
    /**
     * The current week, as text.
     */
    override val endText: String
        get() = format(current)

    /**
     * Leaves the option texts and colours as they are; only the range is cleared, which makes
     * onConfirm return early.
     */
    override fun clearRange() {
        startDateLiveData.value = null
        endDateLiveData.value = null
        labelLiveData.value = null
    }

    override fun setTime(time: Long) {
        selectedTime = time
    }

    /**
     * Returns silently when either date is null; when called from select, both dates have just
     * been set, so it always emits.
     */
    override fun onConfirm() {
        val start = startDateLiveData.value ?: return
        val end = endDateLiveData.value ?: return
        event.value = start to end
    }

    override fun onCurrentClick() = select(current, CURRENT)

    override fun onPreviousClick() = select(previous, PREVIOUS)

    override fun onCustomClicked() {
        visibleLiveData.value = true
    }

    /**
     * The picked day is widened to its whole week: a Wednesday selects the Monday-anchored range
     * that contains it. endLiveData gets that week's text before the option is marked.
     */
    override fun onDateSelected(time: Long) {
        setTime(time)
        endLiveData.value = format(Date(time).weekRange(Day.MONDAY))
        select(Date(time).weekRange(Day.MONDAY), CUSTOM)
    }

    /**
     * option is an index into the list below, so CURRENT, PREVIOUS and CUSTOM must match its
     * order.
     */
    private fun select(range: Pair<Date, Date>, option: Int) {
        startDateLiveData.value = range.first.time
        endDateLiveData.value = range.second.time
        labelLiveData.value = format(range)
        // For option 1, the previous pair gets selected and accent, while the other two get
        // not_selected and primary_text.
        listOf(currentState to currentColor, previousState to previousColor, customState to customColor)
            .forEachIndexed { i, (state, color) ->
                state.value = if (i == option) R.string.selected else R.string.not_selected
                color.value = if (i == option) R.color.accent else R.color.primary_text
            }
        onConfirm()
    }

    /**
     * Joins the two dates with " - ", each in the medium date style of the default locale.
     */
    private fun format(range: Pair<Date, Date>) = "${dateFormat.format(range.first)} - ${dateFormat.format(range.second)}"

    companion object {
        private const val CURRENT = 0
        private const val PREVIOUS = 1
        private const val CUSTOM = 2

        /**
         * One instance, created when the class loads, is shared by every view model and by callers
         * outside this class.
         */
        @JvmField
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    }

    /**
     * Builds this view model with the given resource manager. Any other requested class throws
     * IllegalArgumentException.
     */
    class Factory(private val resourceManager: IResourceManager) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(DateRangePickerViewModel::class.java)) {
                return DateRangePickerViewModel(resourceManager) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
