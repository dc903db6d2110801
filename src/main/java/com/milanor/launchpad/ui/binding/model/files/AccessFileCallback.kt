/*
 * Turns a drive preview callback into view-model state: both outcomes clear the loading flag. A
 * returned string is parsed as a Uri and sent as an ACCESS action, and a null string or a failure
 * becomes a parsed error.
 */
package com.milanor.launchpad.ui.binding.model.files

import android.net.Uri
import com.milanor.authentication.extension.parseNetworkError
import com.milanor.launchpad.ui.binding.model.base.Action
import com.tallalio.cloud.integration.model.callback.DriveFilePreviewCallback

class AccessFileCallback(
    private val viewModel: FileOperationViewModel<*>,
) : DriveFilePreviewCallback {

    override fun onPreviewFailed(throwable: Throwable) {
        viewModel.loadingLiveData.value = false
        viewModel.error.value = parseNetworkError(throwable)
    }

    override fun onPreviewReady(s: String?) {
        viewModel.loadingLiveData.value = false
        if(s != null) {
            viewModel.actionEvent.value = Action(OperationType.ACCESS, Uri.parse(s))
        }else{
            viewModel.error.value = parseNetworkError(UnknownError())
        }
    }

}
