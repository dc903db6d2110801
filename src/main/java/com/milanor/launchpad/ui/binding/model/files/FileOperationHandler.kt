/*
 * Acts as a single callback for file operations, chosen by key. Keys 0 and 3 map a local File to a
 * Uri through the file manager. Keys 2 and 5 stop loading and post that Uri as an EMAIL or OPEN
 * action. Keys 1, 4 and 6 stop loading and post the error as a RetrofitException. Any other key
 * posts a PRINT action that carries the File itself, not a Uri.
 */
package com.milanor.launchpad.ui.binding.model.files

import android.net.Uri
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.launchpad.ui.binding.model.base.Action
import java.io.File

class FileOperationHandler(val viewModel: FileOperationViewModel<*>, val key: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (key) {
            0 -> {
                val file = p1 as File
                return viewModel.fileManager.getUri(file)
            }
            1 -> {
                val e = p1 as Throwable
                viewModel.loadingLiveData.postValue(false)
                viewModel.error.postValue(e.toRetrofitException())
            }
            2 -> {
                // The Uri may be null, and it is posted as is.
                val uri = p1 as Uri?
                viewModel.loadingLiveData.postValue(false)
                viewModel.actionLiveEvent.postValue(Action(OperationType.EMAIL, uri))
            }
            3 -> {
                val file = p1 as File
                return viewModel.fileManager.getUri(file)
            }
            4 -> {
                val e = p1 as Throwable
                viewModel.loadingLiveData.postValue(false)
                viewModel.error.postValue(e.toRetrofitException())
            }
            5 -> {
                val uri = p1 as Uri?
                viewModel.loadingLiveData.postValue(false)
                viewModel.actionLiveEvent.postValue(Action(OperationType.OPEN, uri))
            }
            6 -> {
                val e = p1 as Throwable
                viewModel.loadingLiveData.postValue(false)
                viewModel.error.postValue(e.toRetrofitException())
            }
            else -> {
                val file = p1 as File
                viewModel.loadingLiveData.postValue(false)
                viewModel.actionLiveEvent.postValue(Action(OperationType.PRINT, file))
            }
        }
        // Only keys 0 and 3 return a value; every other branch falls through to return Unit.
        return Unit
    }
}
