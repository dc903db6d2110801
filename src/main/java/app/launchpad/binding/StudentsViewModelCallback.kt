package app.launchpad.binding

import com.milanor.authentication.extension.networkError
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.ui.binding.model.classes.BaseStudentsViewModel
import io.reactivex.disposables.Disposable

// selector picks which of the view model's callbacks this instance handles
class StudentsViewModelCallback(val viewModel: BaseStudentsViewModel, val selector: Int) :

    Function1<Any, Unit> {

    /**
     * Each branch casts the payload to the type its selector expects, so pairing a selector with
     * the wrong payload throws ClassCastException.
     */
    override fun invoke(o: Any) {
        when (selector) {
            0 -> {
                o as Disposable
                viewModel.enabled.value = true
            }
            1 -> {
                o as List<*>
                viewModel.queryProcessor.onNext(o)
            }
            2 -> {
                o as Throwable
                viewModel.enabled.value = false
                viewModel.error.value = networkError(o)
            }
            3 -> {
                // The cast is unchecked for elements, so a wrong element type only fails inside
                // createItemViewModel. An empty list sets empty to true and loading to an empty
                // list.
                o as List<Student>
                viewModel.enabled.value = false
                viewModel.empty.value = o.isEmpty()
                viewModel.loading.value = o.map { viewModel.createItemViewModel(it) }.toMutableList()
            }
            4 -> {
                o as List<*>
                viewModel.items.value = o.isEmpty()
            }
            else -> {
                // Any selector beyond 4 expects a RefreshEvent.
                o as RefreshEvent
                viewModel.reload()
            }
        }
    }

}
