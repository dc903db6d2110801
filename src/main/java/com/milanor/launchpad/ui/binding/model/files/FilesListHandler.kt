/*
 * Dispatches the file list's events by key, posting every result to the view model's LiveData. Key
 * 0 routes an Action to an operation by FileActionType. Key 2 turns a loaded list and search query
 * into grouped FileItemViewModel rows. Keys 1, 3 and 4 report failures, and keys 3 and 4 map a
 * name clash to a localized message. Any other key forwards a named stream to the upload path.
 */
package com.milanor.launchpad.ui.binding.model.files

import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.milanor.authentication.extension.toRetrofitException
import com.milanor.authentication.network.error.RetrofitException
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.base.Action
import com.milanor.launchpad.ui.fragments.myfiles.OpenFileEvent
import com.milanor.launchpad.utils.FileUtils
import com.tallalio.cloud.integration.model.base.CloudFile
import com.tallalio.cloud.integration.model.error.FileNameException
import com.tallalio.cloud.integration.model.google.GoogleCloudFile
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale

class FilesListHandler(val viewModel: FilesViewModel, val key: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (key) {
            0 -> {
                val action = (value as Action<*, *>).first
                val data = value.second
                // Dispatch uses the enum's declaration order, so reordering FileActionType entries
                // changes which operation each action runs.
                when ((action as FileActionType).ordinal) {
                    0 -> viewModel.downloadFile(data as CloudFile)
                    // Copy and rename only post an event for the view to handle; nothing is
                    // changed here.
                    1 -> {
                        val file = data as CloudFile
                        viewModel.actionLiveEvent.postValue(Action(OperationType.COPY, file))
                    }
                    2 -> {
                        val file = data as CloudFile
                        viewModel.actionLiveEvent.postValue(Action(OperationType.RENAME, file))
                    }
                    3 -> viewModel.delete.postValue(data as CloudFile)
                    4 -> viewModel.shareFile(data as CloudFile)
                    5 -> viewModel.printFile(data as CloudFile)
                    6 -> {
                        // Only a GoogleCloudFile that is not a Google Doc and has isFile set goes
                        // through the MIME check; any other CloudFile is posted as an
                        // OpenFileEvent straight away.
                        if (data is GoogleCloudFile && !data.isGoogleDoc && data.isFile) {
                            val singleton = MimeTypeMap.getSingleton()
                            val title = data.title
                            var encodedTitle: String? = null
                            if (TextUtils.isEmpty(title)) {
                                encodedTitle = ""
                            } else {
                                try {
                                    // The title is URL-encoded before getFileExtensionFromUrl
                                    // reads the extension; for example "report.pdf" is unchanged
                                    // by encoding and gives "pdf".
                                    encodedTitle = URLEncoder.encode(title, "utf-8")
                                } catch (e: UnsupportedEncodingException) {
                                    e.printStackTrace()
                                }
                            }
                            val extension = MimeTypeMap.getFileExtensionFromUrl(encodedTitle)
                            // Lowercasing with a fixed locale makes REPORT.PDF and report.pdf
                            // resolve to the same MIME type on any device language.
                            val mimeType = singleton.getMimeTypeFromExtension(extension.lowercase(Locale.ENGLISH))
                            // Image, office, audio and video types are posted as an OpenFileEvent;
                            // any other type, or a null MIME type, goes to accessFile.
                            if (!mimeType.isNullOrEmpty()
                                && (FileUtils.imagePattern.matcher(mimeType).matches()
                                        || FileUtils.officePattern.matcher(mimeType).matches()
                                        || FileUtils.audioPattern.matcher(mimeType).matches()
                                        || FileUtils.videoPattern.matcher(mimeType).matches())
                            ) {
                                viewModel.event.postValue(OpenFileEvent(data))
                            } else {
                                viewModel.accessFile(data)
                            }
                        } else {
                            viewModel.event.postValue(OpenFileEvent(data as CloudFile))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val e = value as Throwable
                viewModel.loadingLiveData.postValue(false)
                viewModel.error.postValue(e.toRetrofitException())
            }
            2 -> {
                // Both the list and the query are asserted non-null below. Example: for Beta,
                // apple and Avocado with query "a", sorting gives apple, Avocado, Beta, grouping
                // gives "a" and "b", and only apple and Beta get the first-in-group flag.
                val (files, query) = value as Pair<List<CloudFile>?, String?>
                viewModel.loadingLiveData.postValue(false)
                // Keep matching files, group them by first letter and mark the first item of each group
                val items = files!!
                    .filter { file -> file.name.contains(query!!, ignoreCase = true) }
                    .sortedBy { file -> file.name.lowercase() }
                    .groupBy { file -> file.name.first().lowercaseChar() }
                    .mapValues { (_, group) ->
                        group.mapIndexed { index, file ->
                            FileItemViewModel(
                                file,
                                viewModel.resourceManager,
                                viewModel.isEditable(),
                                viewModel.isSelectable,
                                index == 0,
                                viewModel.fileActionHandler
                            )
                        }
                    }
                    .values.flatten()
                // groupBy keeps insertion order, so the flattened list stays sorted, with the
                // flagged item at the head of each group.
                viewModel.fileItems.postValue(items)
            }
            3 -> {
                val e = value as Throwable
                viewModel.loadingLiveData.postValue(false)
                // A FileNameException becomes the localized same-name message; any other error is
                // converted with toRetrofitException.
                if (e is FileNameException) {
                    viewModel.error.postValue(
                        RetrofitException.fromMessage(viewModel.resourceManager.getString(R.string.file_with_same_name_exists))
                    )
                } else {
                    viewModel.error.postValue(e.toRetrofitException())
                }
            }
            // Uses the same error mapping as key 3.
            4 -> {
                val e = value as Throwable
                viewModel.loadingLiveData.postValue(false)
                if (e is FileNameException) {
                    viewModel.error.postValue(
                        RetrofitException.fromMessage(viewModel.resourceManager.getString(R.string.file_with_same_name_exists))
                    )
                } else {
                    viewModel.error.postValue(e.toRetrofitException())
                }
            }
            else -> {
                // This is android.util.Pair, not kotlin.Pair; the stream is passed to
                // onUploadRequested before the name.
                val pair = value as android.util.Pair<String, InputStream>
                val name = pair.first
                val stream = pair.second
                viewModel.onUploadRequested(stream, name)
            }
        }
    }
}
