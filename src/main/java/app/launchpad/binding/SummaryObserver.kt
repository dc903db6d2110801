/*
 * The index picks how a value is handled for a SummaryViewModel. Index 2 requests class logins for
 * a list of ids and a date range, with this class at index 5 as the subscribe hook. Index 4 builds
 * login items from a map of logins keyed by class id. Index 3 clears loading and reports failures.
 * Indices 1 and 4 assign state values directly, while the other branches post them.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.model.backpack.Login
import com.milanor.launchpad.ui.binding.model.classes.DateItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.LoginItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.SummaryViewModel
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import java.util.Date
import launchpad.paging.FunctionConsumer

class SummaryObserver(private val viewModel: SummaryViewModel,
                      private val index: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) = when(index) {
        // Index 0 ignores its value and reloads the view model.
        0    -> { viewModel.reload() }
        1    -> { viewModel.datesState.value = (value as List<Date>).mapIndexed { i, date -> DateItemViewModel(i, date) } }
        2    -> { (value as Pair<List<String>, Pair<Date, Date>>).let {
            // Index 5 of this observer is handed to the subscribe hook, and that branch sets
            // loading to true.
            SingleDoOnSubscribe(viewModel.analyticsRepository.getClassLogins(it.first, it.second.first, it.second.second),
                    FunctionConsumer(22, SummaryObserver(viewModel, 5)))
        } }
        3    -> { (value as Throwable).run {
            viewModel.loading.postValue(false)
            toRetrofitException().run {
                // Errors with code "404" are not reported
                if (errorResponse?.code != "404") viewModel.error.postValue(this)
            }
        } }
        4    -> { (value as Pair<Map<String, List<Login>>, List<Class>>).let { (logins, classes) ->
            viewModel.loading.postValue(false)
            // Each item's value is a login's user count divided by the class count, where a count
            // of zero or less becomes 1. For example, 3 users in a class of 12 gives 0.25. The
            // position is i*7+j for class i.
            viewModel.loginsState.value = classes.mapIndexed { i, temp ->
                (if (temp.count > 0) temp.count else 1).let { count ->
                    logins[temp.id]!!.mapIndexed { j, login ->
                        LoginItemViewModel(login.users.size.toFloat() / count, (i * 7) + j) }
                } }.flatten()
        } }
        else -> { viewModel.loading.postValue(true) }
    }
}
