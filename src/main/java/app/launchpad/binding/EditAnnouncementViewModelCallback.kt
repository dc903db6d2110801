/*
 * Drives the steps of loading an announcement for editing, and the selector picks the step.
 * Selector 1 narrows a fetched announcement list to the one matching the view model's
 * announcement. Selector 3 combines the class list with that result to preselect classes and build
 * toggleable items. Selectors 0 and 2 end loading and flag an error. Any other selector takes text
 * input and rechecks saving. Only selector 1 yields a meaningful value, the Optional, which is why
 * invoke returns Any?.
 */
package app.launchpad.binding

import com.milanor.authentication.extension.networkError
import com.milanor.authentication.network.model.Optional
import com.milanor.launchpad.model.backpack.Announcement
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.ui.binding.model.classes.ClassSelectionItemViewModel
import com.milanor.launchpad.ui.binding.model.classes.EditAnnouncementViewModel

// selector picks which of the view model's callbacks this instance handles
class EditAnnouncementViewModelCallback(val viewModel: EditAnnouncementViewModel, val selector: Int) :

    Function1<Any, Any?> {

    override fun invoke(o: Any) = when (selector) {
        0 -> {
            val e = o as Throwable
            EditAnnouncementViewModel.dateFormat
            viewModel.loadingState.value = false
            viewModel.error.value = true
        }
        1 -> {
            val announcements = o as List<Announcement>
            EditAnnouncementViewModel.dateFormat
            // empty when no announcement or more than one matches
            Optional(announcements.singleOrNull { it.id == viewModel.announcement?.id })
        }
        2 -> {
            val e = o as Throwable
            EditAnnouncementViewModel.dateFormat
            viewModel.loadingState.value = false
            viewModel.error.value = true
        }
        3 -> {
            val (classes, optional) = o as Pair<List<Class>, Optional<Announcement>>
            EditAnnouncementViewModel.dateFormat
            viewModel.loadingState.value = false
            // Keeps only the classes whose id appears in the announcement's classes. With no
            // announcement or no class list, the empty set matches nothing. groupBy followed by
            // first() keeps the first class for each id. Example: classes a, b and a second a,
            // with announcement classes {a}, give {a: first a}.
            viewModel.selectedClasses = classes.groupBy { it.id }
                .filter {
                    val announcement = optional.value
                    if (announcement != null && announcement.classes != null) {
                        announcement.classes!!.map { item -> item.id }.toSet().contains(it.key)
                    } else {
                        emptySet<String>().contains(it.key)
                    }
                }.mapValues { it.value.first() }.toMutableMap()
            viewModel.classesLabelLiveData.value = viewModel.selectedClasses.values.joinToString(transform = {
                it.title
            })
            viewModel.updateSaveEnabled()
            viewModel.classesLiveData.value = classes.map {
                val selectedIds = optional.value?.classes?.map { item -> item.id }?.toSet() ?: emptySet()

                // Each item's toggle goes through ClassSelectionToggleCallback, so later changes
                // edit the same selectedClasses map built above.
                ClassSelectionItemViewModel(viewModel.resourceManager, it, selectedIds.contains(
                    it.id)) { c, on -> ClassSelectionToggleCallback(viewModel)(c!!, on) }
            }
        }
        4 -> {
            val s = o as String
            EditAnnouncementViewModel.dateFormat
            viewModel.updateSaveEnabled()
        }
        else -> {
            val s = o as String
            EditAnnouncementViewModel.dateFormat
            viewModel.updateSaveEnabled()
        }
    }

}
