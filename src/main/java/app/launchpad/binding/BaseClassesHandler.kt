/*
 * Routes the callbacks of a classes view model, with the selector fixing one branch per instance.
 * Branches write into the view model's LiveData or processor and return Unit, except branch 4,
 * which returns the filtered list.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.ui.binding.model.classes.BaseClassesViewModel
import com.milanor.launchpad.ui.binding.model.classes.IClassItemViewModel

/** Callbacks of [BaseClassesViewModel]; [selector] picks which one runs. */
@Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
class BaseClassesHandler(
    val viewModel: BaseClassesViewModel<*>,
    val selector: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> viewModel.reload()
            1 -> {
                val classes = p1 as List<Any>

                // This is false only for an empty list with showHidden off.
                viewModel.loadingLiveData.postValue(viewModel.showHidden || classes.isNotEmpty())
            }
            2 -> viewModel.selectedClass.value = p1 as Class
            3 -> viewModel.rostered.postValue(true)
            4 -> {
                // Both pair members are force-unwrapped, and matching is a case-insensitive
                // substring test.
                val pair = p1 as Pair<List<Any>?, String?>

                // Teacher names are only searched when showHidden is off.
                return pair.first!!.filter {
                    (it as Class).title.contains(pair.second!!, true)
                            || (!viewModel.showHidden && it.teacherNames!!.contains(pair.second!!, true))
                }
            }
            5 -> viewModel.classesProcessor.onNext(p1 as List<Class>)
            6 -> {
                viewModel.loading.value = false
                val error = (p1 as Throwable).toRetrofitException()
                // A 404 code means not rostered rather than an error.
                if (error.errorResponse?.code == "404") viewModel.rostered.value = false
                else viewModel.error.value = error
            }
            else -> {
                // Loading is cleared on both the success path and the error path (branch 6).
                viewModel.loading.value = false
                val classes = p1 as List<Class>

                // The empty flag is set before items are built with createItem, one per class, in
                // list order.
                viewModel.emptyLiveData.value = classes.isEmpty()

                (viewModel as BaseClassesViewModel<IClassItemViewModel>).classesLiveData.value = classes.map {
                    viewModel.createItem(it)
                }
            }
        }
        return Unit
    }
}
