/*
 * Packs several deferred view-model actions into one Function0, whose kind picks the action and
 * decides how lhs and rhs are cast. Kinds 1 and 3 return a value, a MutableLiveData label and an
 * AppIconDataSource; the other kinds return Unit, and any kind outside 0 to 4 runs the
 * click-and-focus action.
 */
package app.launchpad.paging

import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.event.ClickEvent
import com.milanor.launchpad.android.R
import com.milanor.launchpad.repository.source.AppIconDataSource
import com.milanor.launchpad.ui.binding.model.SsoApplicationViewModel
import com.milanor.launchpad.ui.binding.model.apps.FolderMoveItemViewModel
import com.milanor.launchpad.ui.binding.model.apps.ManageFolderViewModel
import com.milanor.launchpad.ui.binding.model.apps.SelectIconViewModel
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.binding.model.library.LibraryAppAction
import com.milanor.launchpad.ui.binding.model.library.LibraryAppItemViewModel
import com.milanor.launchpad.ui.binding.model.library.LibraryBaseViewModel

class ViewModelActionFunction(
    val kind: Int,
    val lhs: Any?,
    val rhs: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // If lhs or rhs doesn't match the type its kind expects, the cast fails before any side
        // effect runs.
        when (kind) {
            0 -> {
                return onSuccess(lhs as SsoApplicationViewModel, rhs as String?);
            }
            1 -> {
                return onList(lhs as IResourceManager, rhs as FolderMoveItemViewModel);
            }
            2 -> {
                return onFolderRenamed(lhs as ManageFolderViewModel, rhs as String);
            }
            3 -> {
                return createDataSource(lhs as SelectIconViewModel, rhs as String);
            }
            4 -> {
                return onLibraryAppChanged(lhs as LibraryAppItemViewModel, rhs as LibraryBaseViewModel);
            }
            else -> {
                return onClick(lhs as Function1<ClickEvent, Unit>, rhs as FocusRequester);
            }
        }
    }

    fun onSuccess(viewModel: SsoApplicationViewModel, value: String?) {

        // The extension is paired with the value as it arrives, so a null value still emits a
        // pair.
        viewModel.ssoEvent.value = viewModel.extension to value
    }

    fun onList(resourceManager: IResourceManager, folder: FolderMoveItemViewModel): MutableLiveData<String> {
        resourceManager.apply {
            // The three arguments change with the lock: an unlocked folder gives empty text, the
            // folder word and ", " plus the plural for apps.size; a locked one gives the locked
            // word, ", " plus the folder word, and the same count. The apps list must not be null.
            return MutableLiveData<String>(
                getFormattedString(
                    R.string.folder_state,
                    if (!folder.item.isLocked) "" else getString(R.string.locked),
                    if (!folder.item.isLocked) getString(R.string.folder) else ", " + getString(R.string.folder),
                    ", " + getQuantityString(R.plurals.folder_items, folder.item.apps!!.size)
                )
            )
        }
    }

    fun onFolderRenamed(viewModel: ManageFolderViewModel, name: String) {

        // appModel must be non-null, or the !! throws before the loading state or the event is
        // touched.
        viewModel.appModel!!.name = name
        // Loading is cleared before the success message is emitted, so observers see loading off
        // by the time the message arrives.
        viewModel.loadingLiveData.setValue(false)
        viewModel.event.setValue(R.string.edit_folder_succeeded)
    }

    fun createDataSource(viewModel: SelectIconViewModel, query: String) =
        AppIconDataSource(
            viewModel.appIconsRepository,
            viewModel.loading,
            viewModel.emptyLiveData,
            query
        )

    fun onLibraryAppChanged(item: LibraryAppItemViewModel, viewModel: LibraryBaseViewModel) {

        item.setInProgress(false)
        viewModel.emptyLiveData.setValue(false)
        // The CHANGE action is emitted before refresh(), so observers get it ahead of any reload
        // that the refresh starts.
        viewModel.event.setValue(Action(LibraryAppAction.CHANGE, null))
        viewModel.refresh()
    }

    fun onClick(click: Function1<ClickEvent, Unit>, focusRequester: FocusRequester) {
        // Each call creates a new ClickEvent, and focus moves to the requester only after the
        // click callback returns.
        click.invoke(ClickEvent())

        focusRequester.requestFocus()
    }

}
