/*
 * Acts as a single callback whose behavior is chosen by key: key 0 copies a picked local File into
 * the view model's drive and target file, and any other key reports a failure.
 */
package com.milanor.launchpad.ui.binding.model.files

import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.android.R
import com.tallalio.cloud.integration.model.error.FileNameException
import java.io.File
import java.io.FileInputStream

class CopyFileHandler(val viewModel: CopyFileViewModel, val key: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (key) {
        0 -> {
            val file = p1 as File
            // Here this.file is the view model's property, not the local File; the local file is
            // opened as a FileInputStream and handed to copyFile with its name.
            viewModel.run { copyFile(drive, this.file, file.name, FileInputStream(file)) }
        }
        else -> {
            val e = p1 as Throwable
            viewModel.loadingLiveData.postValue(false)
            if (e is FileNameException) viewModel.error.postValue(
                RetrofitException.fromMessage(viewModel.resourceManager.getString(R.string.file_with_same_name_exists))
            )
            else viewModel.error.postValue(e.toRetrofitException())
            Unit
        }
    }
}
