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
        val vm = viewModel
        when (selector) {
            0 -> vm.reload()
            1 -> {
                val classes = p1 as List<Any>

                // With showHidden on, loading is true even for an empty list.
                vm.loadingLiveData.postValue(vm.showHidden || classes.isNotEmpty())
            }
            2 -> vm.selectedClass.value = p1 as Class
            3 -> vm.titleLiveData.postValue(true)
            4 -> {
                val pair = p1 as Pair<List<Any>?, String?>

                // Teacher names are only searched when showHidden is off.
                return pair.first!!.filter {
                    (it as Class).title.contains(pair.second!!, true)
                            || (!vm.showHidden && it.teacherNames!!.contains(pair.second!!, true))
                }
            }
            5 -> vm.classesProcessor.onNext(p1 as List<Class>)
            6 -> {
                vm.loading.value = false
                val error = (p1 as Throwable).toRetrofitException()
                // A 404 shows the no-classes title instead of raising an error.
                if (error.errorResponse?.code == "404") vm.titleLiveData.value = false
                else vm.error.value = error
            }
            else -> {
                vm.loading.value = false
                val classes = p1 as List<Class>

                vm.emptyLiveData.value = classes.isEmpty()

                (vm as BaseClassesViewModel<IClassItemViewModel>).classesLiveData.value = classes.map {
                    vm.createItem(it)
                }
            }
        }
        return Unit
    }
}
