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
}
