/*
 * Handles one of four async results, chosen by tag, against a target whose type depends on that
 * tag: a download manager, an apps repository, an app-library data source or a class-info view
 * model. The boolean flag either gates the work or supplies a value, depending on the branch. The
 * secondary constructor only swaps the order of the first two arguments, so both orders build the
 * same object.
 */
package app.launchpad.actions

import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.milanor.launchpad.manager.DownloadManager
import com.milanor.launchpad.model.apps.AppModel
import com.milanor.launchpad.model.backpack.Class
import com.milanor.launchpad.repository.AppsRepository
import com.milanor.launchpad.repository.source.BaseAppLibraryDataSource
import com.milanor.launchpad.ui.binding.model.classes.ClassInfoViewModel
import java.io.File
import android.app.DownloadManager as SystemDownloadManager

class ResultConsumer(
        private val target: Any,
        private val flag: Boolean,
        private val tag: Int
) : (Any?) -> Unit {

    constructor(flag: Boolean, target: Any, tag: Int)
            : this(target, flag, tag)

    override fun invoke(p: Any?) {
        when (tag) {
            0 -> {
                val downloadManager = target as DownloadManager
                val intent = p as Intent
                // Only when flag is set is the finished download looked up by the id taken from
                // the intent's extras; the !! throws if the intent carries no extras.
                if (flag) {
                    downloadManager.downloadService.value.run {
                        val downloadId = intent.extras!!.getLong(SystemDownloadManager.EXTRA_DOWNLOAD_ID)
                        val cursor = query(SystemDownloadManager.Query().apply { setFilterById(downloadId) })
                        try {
                            if (cursor.moveToFirst()) {
                                val statusIndex = cursor.getColumnIndexOrThrow(SystemDownloadManager.COLUMN_STATUS)
                                val downloadUriIndex = cursor.getColumnIndexOrThrow(SystemDownloadManager.COLUMN_LOCAL_URI)
                                val mediaTypeIndex = cursor.getColumnIndexOrThrow(SystemDownloadManager.COLUMN_MEDIA_TYPE)
                                val status = cursor.getInt(statusIndex)
                                val downloadUri = cursor.getString(downloadUriIndex)
                                val mediaType = cursor.getString(mediaTypeIndex)

                                // The file is opened only when the download succeeded and has a
                                // non-empty local URI; any other status does nothing.
                                if (status == SystemDownloadManager.STATUS_SUCCESSFUL
                                        && !downloadUri.isNullOrEmpty()
                                ) {
                                    val openProtectedFileIntent = Intent(Intent.ACTION_VIEW)
                                    openProtectedFileIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
                                    val path = Uri.parse(downloadUri).path
                                    val file = File(path)

                                    val context = downloadManager.context
                                    // The file is exposed through the app's FileProvider, whose
                                    // authority is the package name plus .fileprovider, and the
                                    // read-grant flag set above lets the viewer open the content
                                    // URI.
                                    val contentUri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                                    openProtectedFileIntent.setDataAndType(contentUri, mediaType)
                                    context.startActivity(openProtectedFileIntent)
                                }
                            }
                        } finally {
                            // The cursor is closed whether or not a row was found, even if reading
                            // a column or opening the file throws.
                            cursor.close()
                        }
                    }
                }
            }
            1 -> {
                val repository = target as AppsRepository
                val response = p as Pair<Int, List<AppModel?>>

                if (flag) {
                    // The second element is cast to a list of non-null apps and pushed to the
                    // processor only when flag is set.
                    repository.processor.onNext(response.second as List<AppModel>)
                }
            }
            2 -> {
                val dataSource = target as BaseAppLibraryDataSource
                // Destructuring takes the first element. Progress is always turned off, while
                // empty is updated only when flag is set, e.g. an empty list gives true.
                val (apps) = p as Pair<List<AppModel?>, Any>
                dataSource.progress.value = false
                if (flag) {
                    dataSource.empty.value = apps.isEmpty()
                }
            }
            else -> {
                // Any other tag fills the class-info fields from the Class; the count is shown as
                // text, and flag sets visibility.
                val viewModel = target as ClassInfoViewModel
                val schoolClass = p as Class
                viewModel.loading.value = false
                viewModel.titleLiveData.value = schoolClass.teacherNames
                viewModel.scheduleLiveData.value = schoolClass.period
                viewModel.teacherLiveData.value = schoolClass.count.toString()
                viewModel.roomLiveData.value = schoolClass.id
                viewModel.visibleLiveData.value = flag
            }
        }

    }

}
