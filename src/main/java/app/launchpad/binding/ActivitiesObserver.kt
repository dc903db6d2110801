/*
 * Each index given at construction picks one branch that handles a value for an
 * ActivitiesViewModel. Index 2 builds the analytics summary request for a date range and wraps it
 * so that subscribing runs this class with index 5. Index 4 turns students and days into duration
 * items and index 3 reports a Throwable, and both clear loading. Every branch asserts the
 * viewModel is non-null, so invoking with a null viewModel throws.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.launchpad.model.backpack.AppTime
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.ui.binding.model.classes.ActivitiesViewModel
import com.milanor.launchpad.ui.binding.model.classes.DateItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.DurationItemViewModel
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import java.util.Date
import launchpad.paging.FunctionConsumer

class ActivitiesObserver(private val viewModel: ActivitiesViewModel?,
                         private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any = when(index) {
        0 -> { viewModel!!.event.postValue(value as Pair<*, *>) }
        // Each date becomes an item numbered by its position in the list.
        1 -> { viewModel!!.dates.postValue((value as List<Date>).mapIndexed { i, date -> DateItemViewModel(i, date) }) }
        2 -> { (value as Pair<Date, Date>).let {
            // The subscribe hook is given index 5 of this observer, which sets loading to
            // true.
            SingleDoOnSubscribe(viewModel!!.analyticsRepository.getAnalyticsSummary(viewModel.classId, it.first, it.second),
                    FunctionConsumer(12, ActivitiesObserver(viewModel, 5))) } }
        3 -> { viewModel!!.loading.postValue(false); viewModel.error.postValue((value as Throwable).toRetrofitException()) }
        4 -> { (value as Pair<List<Student>, List<AppTime>>).let { (students, days) ->
            viewModel!!.loading.postValue(false)
            // Items are flattened student by student, with position j*7+i, so the third day (i=2)
            // of the second student (j=1) gets 9. A student with no entry in a day's users map
            // gets a duration of 0.
            viewModel.durations.postValue(students.mapIndexed { j, student -> days.mapIndexed { i, day -> DurationItemViewModel(viewModel.resourceManager, student,
                    ActivitiesViewModel.dateFormat.parse(day.day), (j * 7) + i, day.users[student.id] ?: 0,
                    viewModel.onDurationClick) } }.flatten()) } }
        else -> { viewModel!!.loading.postValue(true) }
    }
}
