package com.milanor.launchpad.ui.binding.model.files

import android.net.Uri
import androidx.lifecycle.LiveData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel
import com.tallalio.cloud.integration.model.base.CloudFile
import java.io.InputStream

/**
 * The files of one folder of a drive.
 */
interface IFilesViewModel : IFileOperationViewModel<Any>, ISearchViewModel, ITitleViewModel {

    val items: LiveData<List<IFileItemViewModel>>

    /**
     * Files the user asked to delete, to be confirmed first.
     */
    val delete: SingleLiveEvent<CloudFile>

    val canUpload: Boolean

    fun upload(uri: Uri)

    fun uploadUri(uri: Uri)

    fun uploadStream(stream: InputStream, name: String)
}
