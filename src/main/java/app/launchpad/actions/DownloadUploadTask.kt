/*
 * Runs either a system download or a cloud upload, packed into one callable whose tag, text and
 * five generic slots are filled by the two secondary constructors. The download constructor sets
 * tag 0 with url, title, description, file name, MIME type and manager. The upload constructor
 * sets tag 1 with file name, view model, drive, target file, stream and subject. invoke ignores
 * its argument and reads the slots back with casts that match these layouts, so the slot order in
 * each constructor and in invoke must stay in step.
 */
package app.launchpad.actions

import android.app.DownloadManager.Request
import android.net.Uri
import android.os.Environment
import com.milanor.launchpad.manager.DownloadManager
import com.milanor.launchpad.model.drive.Drive
import com.milanor.launchpad.ui.binding.model.files.FilesViewModel
import com.milanor.launchpad.ui.binding.model.files.UploadFileCallback
import com.tallalio.cloud.integration.model.base.CloudFile
import io.reactivex.subjects.CompletableSubject
import java.io.InputStream

class DownloadUploadTask(
        private val tag: Int,
        private val text: String,
        private val arg1: Any?,
        private val arg2: Any?,
        private val arg3: Any?,
        private val arg4: Any?,
        private val arg5: Any?
) : (Any?) -> Unit {

    constructor(url: String,
                title:String?,
                description:String?,
                name: String,
                mimeType: String,
                manager: DownloadManager) : this(
            0,
            url,
            title,
            description,
            name,
            mimeType,
            manager)

    constructor(viewModel: FilesViewModel,
                drive: Drive,
                file: CloudFile?,
                name: String,
                stream: InputStream,
                completableSubject: CompletableSubject) : this(
            1,
            name,
            viewModel,
            drive,
            file,
            stream,
            completableSubject)

    override fun invoke(p: Any?) {
        when (tag) {
            0 -> {
                val renamedName = arg3 as String
                val mimeType = arg4 as String
                val downloadManager = arg5 as DownloadManager

                val request = Request(Uri.parse(text))
                // OR-ing the two flag bits allows the download over both mobile and Wi-Fi
                // networks.
                request.setAllowedNetworkTypes(Request.NETWORK_MOBILE or Request.NETWORK_WIFI)
                (arg1 as String?)?.run { request.setTitle(this) }
                (arg2 as String?)?.run { request.setDescription(this) }
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The file is saved under the public Downloads directory with the given name, and
                // its notification stays visible after completion.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, renamedName)

                request.setMimeType(mimeType)
                downloadManager.downloadService.value.enqueue(request)
            }
            else -> {
                val viewModel = arg1 as FilesViewModel
                val drive = arg2 as Drive
                val file = arg3 as CloudFile?
                val stream = arg4 as InputStream
                val completable = arg5 as CompletableSubject
                val manager = viewModel.cloudManagers[drive]
                // The manager is looked up in the view model's map by drive; the !! throws a
                // NullPointerException if no manager is registered for that drive.
                manager!!.uploadFile(file, text, stream, UploadFileCallback(completable))
            }
        }

    }

}
