package com.milanor.launchpad.ui.binding.model.classes

import androidx.compose.runtime.MutableState
import java.util.Date

/**
 * Class summary whose total and average are preformatted nullable strings.
 */
interface ISummaryViewModel : IBaseClassesViewModel<IClassItemViewModel> {
    val totalState: MutableState<String?>
    val averageState: MutableState<String?>
    fun onRangeChanged(pair: Pair<Date, Date>)
    /**
     * The days of the range shown.
     */
    val datesState: MutableState<List<IDateItemViewModel>>
    /**
     * For every class in turn, how many of its students signed in on each day of the range.
     */
    val loginsState: MutableState<List<ILoginItemViewModel>>
}
