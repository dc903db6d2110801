package app.launchpad.binding

import com.milanor.authentication.extension.networkError
import com.milanor.authentication.ui.event.RefreshEvent
import com.milanor.launchpad.model.backpack.Student
import com.milanor.launchpad.ui.binding.model.classes.BaseStudentsViewModel
import com.milanor.launchpad.ui.binding.model.classes.IStudentItemViewModel
import io.reactivex.disposables.Disposable

// selector picks which of the view model's callbacks this instance handles
class StudentsViewModelCallback(val viewModel: BaseStudentsViewModel<IStudentItemViewModel, *>, val selector: Int) :

    Function1<Any, Unit> {

    /**
     * Each branch casts the payload to the type its selector expects, so pairing a selector with
     * the wrong payload throws ClassCastException.
     */
    override fun invoke(o: Any) {
        when (selector) {
            0 -> {
                o as Disposable
                viewModel.viewState.value = true
            }
            1 -> {
                o as List<Student>
                viewModel.queryProcessor.onNext(o)
            }
            2 -> {
                o as Throwable
                viewModel.viewState.value = false
                viewModel.error.value = networkError(o)
            }
            3 -> {
                // The cast is unchecked for elements, so a wrong element type only fails inside
                // createItemViewModel. An empty list sets empty to true and students to an empty
                // list.
                o as List<Student>
                viewModel.viewState.value = false
                viewModel.empty.value = o.isEmpty()
                viewModel.students.value = o.map { viewModel.createItemViewModel(it) }.toMutableList()
            }
            4 -> {
                o as List<*>
                viewModel.empty.value = o.isEmpty()
            }
            else -> {
                // Any selector beyond 4 expects a RefreshEvent.
                o as RefreshEvent
                viewModel.reload()
            }
        }
    }

}
