/*
 * Acts as a callback for the file details screen, chosen by key: key 0 stops loading and posts an
 * error, and any other key posts the given File's file-scheme Uri string to url.
 */
package com.milanor.launchpad.ui.binding.model.files

import android.net.Uri
import com.milanor.authentication.extension.toRetrofitException
import java.io.File

class FileUrlHandler(val viewModel: FileDetailsViewModel, val key: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (key) {
        0 -> {
            val e = p1 as Throwable
            viewModel.loadingLiveData.postValue(false)
            viewModel.error.postValue(e.toRetrofitException())
        }
        else -> viewModel.url.postValue(Uri.fromFile(p1 as File).toString())
    }
}
