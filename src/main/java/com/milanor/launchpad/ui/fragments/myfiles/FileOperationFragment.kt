package com.milanor.launchpad.ui.fragments.myfiles

import android.os.Bundle
import android.view.View
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.authentication.ui.model.base.IPermissionsViewModel
import com.milanor.launchpad.ui.binding.model.files.IFileOperationViewModel
import com.milanor.launchpad.ui.dialogs.base.IDeleteDelegate
import com.milanor.launchpad.ui.fragments.base.BaseFragment
import com.tallalio.cloud.integration.model.base.CloudFile

/**
 * A [androidx.fragment.app.Fragment] to be used for file operations.
 */
abstract class FileOperationFragment : BaseFragment(), IDriveFileRenameDelegate, IDeleteDelegate<CloudFile> {

  /**
   * This one view model serves as both the network and the permissions view model for the base
   * fragment.
   */
  abstract val fileOperationViewModel: IFileOperationViewModel<*>

  override val networkViewModel: INetworkViewModel<*>
    get() = fileOperationViewModel

  override val permissionsViewModel: IPermissionsViewModel
    get() = fileOperationViewModel

  override fun onRename() {
    fileOperationViewModel.refresh()
  }

  /**
   * Deleting only hands the confirmed file to the view model. The view model carries out the
   * operation.
   */
  override fun onDelete(value: Any) {
    fileOperationViewModel.delete(value as CloudFile)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observed per view lifecycle. Each action of the view model is carried out by the screen.
    fileOperationViewModel.actionLiveEvent.observe(viewLifecycleOwner, FileActionObserver(this))
  }
}
