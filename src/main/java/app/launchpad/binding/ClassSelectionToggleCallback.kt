/*
 * Applies a class toggle to the view model's selection, then rebuilds the comma-separated title
 * label and rechecks whether saving is allowed.
 */
package app.launchpad.binding

import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.ui.binding.model.classes.EditAnnouncementViewModel

class ClassSelectionToggleCallback(val viewModel: EditAnnouncementViewModel) :

    Function2<Class, Boolean, Unit> {

    override fun invoke(c: Class, enabled: Boolean) {
        EditAnnouncementViewModel.dateFormat
        if (enabled) {
            // The map is keyed by id, so enabling a class that is already selected replaces it
            // instead of adding a duplicate.
            viewModel.selectedClasses += (c.id to c)
        } else {
            viewModel.selectedClasses -= c.id
        }
        viewModel.classesLabelLiveData.value = viewModel.selectedClasses.values.joinToString(transform = { it.title })
        viewModel.updateSaveEnabled()
    }

}
