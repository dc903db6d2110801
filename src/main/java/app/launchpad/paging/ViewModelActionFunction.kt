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

/**
 * kind selects the action, lhs and rhs are cast to that action's types, and any kind above 4 runs
 * onClick.
 */
class ViewModelActionFunction(
    val kind: Int,
    val lhs: Any?,
    val rhs: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? {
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

    fun onSuccess(lhs: SsoApplicationViewModel, rhs: String?) {

        lhs.ssoEvent.value = lhs.extension to rhs
    }

    fun onList(lhs: IResourceManager, rhs: FolderMoveItemViewModel): MutableLiveData<String> {
        lhs.apply {
            // Locked folder with 3 apps: arguments are the locked text, ", " plus folder text, ",
            // " plus the plural for 3. Unlocked: an empty string, the folder text, and the plural
            // part. apps being null throws NullPointerException.
            return MutableLiveData<String>(
                getFormattedString(
                    R.string.folder_state,
                    if (!rhs.item.isLocked) "" else getString(R.string.locked),
                    if (!rhs.item.isLocked) getString(R.string.folder) else ", " + getString(R.string.folder),
                    ", " + getQuantityString(R.plurals.folder_items, rhs.item.apps!!.size)
                )
            )
        }
    }

    fun onFolderRenamed(lhs: ManageFolderViewModel, rhs: String) {

        lhs.appModel!!.name = rhs
        // Loading is cleared before the success message is posted.
        lhs.loadingLiveData.setValue(false)
        lhs.event.setValue(R.string.edit_folder_succeeded)
    }

    fun createDataSource(lhs: SelectIconViewModel, rhs: String) =
        AppIconDataSource(
            lhs.appIconsRepository,
            lhs.loading,
            lhs.emptyLiveData,
            rhs
        )

    fun onLibraryAppChanged(lhs: LibraryAppItemViewModel, rhs: LibraryBaseViewModel) {

        lhs.setInProgress(false)
        // The empty flag is cleared and a CHANGE action posted before refresh runs.
        rhs.emptyLiveData.setValue(false)
        rhs.event.setValue(Action(LibraryAppAction.CHANGE, null))
        rhs.refresh()
    }

    fun onClick(lhs: Function1<ClickEvent, Unit>, rhs: FocusRequester) {
        // The click handler runs before focus is requested.
        lhs.invoke(ClickEvent())

        rhs.requestFocus()
    }

}
