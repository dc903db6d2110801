/*
 * Declares the file operations shared by drive screens. refresh and delete start work, and the
 * screen learns the outcome through actionLiveEvent, which pairs an OperationType with an optional
 * payload.
 */
package com.milanor.launchpad.ui.binding.model.files

import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.authentication.ui.model.base.IPermissionsViewModel
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.base.Action
import com.tallalio.cloud.integration.model.base.CloudFile

/**
 * Operations on the files of one drive; the screen acts on actionLiveEvent.
 */
interface IFileOperationViewModel<T> : INetworkViewModel<T>, IPermissionsViewModel {

    val actionLiveEvent: SingleLiveEvent<Action<OperationType, Any?>>

    val driveType: Drive

    fun refresh()

    fun delete(file: CloudFile)
}
