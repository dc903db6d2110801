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
  abstract val fileOperationViewModel: IFileOperationViewModel

  override fun getNetworkViewModel(): INetworkViewModel = fileOperationViewModel

  override fun getPermissionsViewModel(): IPermissionsViewModel = fileOperationViewModel

  override fun onRename() {
    fileOperationViewModel.refresh()
  }

  /**
   * Deleting only hands the file to the view model through selectFile. The view model carries out
   * the operation.
   */
  override fun onDelete(item: CloudFile) {
    fileOperationViewModel.selectFile(item)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observed per view lifecycle. Each error is passed to cross-drive permission resolution.
    fileOperationViewModel.errorEvent.observe(viewLifecycleOwner) { error ->
      requireContext().resolveCrossDrivePermissionError(error)
    }
  }
}
