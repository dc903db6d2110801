/*
 * Downloads a URL into the public Downloads folder through the Android system download service.
 * The result is a Completable that finishes when the matching completion broadcast arrives. Each
 * call builds its own request, receiver and subject, and nothing is enqueued until the Completable
 * is subscribed. Disposing it unregisters the receiver but does not cancel the enqueued download.
 */
package com.milanor.launchpad.manager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.SingleSubject

import kotlin.Lazy

class DownloadManager(val context: Context) : IDownloadManager {

    /**
     * Looked up from the context on first use and reused by every later call on this instance.
     */
    val downloadService: Lazy<android.app.DownloadManager> = lazy {
        context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
    }

    override fun downloadFile(url: String, userAgent: String?, cookieString: String?, openWhenDone: Boolean, name: String, mimeType: String): Completable {
        val intentFilter = IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        val subject = SingleSubject.create<Intent>()
        // Stays -1 until enqueue returns, so the receiver ignores any completion broadcast that
        // arrives before then. The receiver captures this var by reference, so it sees the id set
        // later inside doOnSubscribe.
        var enqueuedId = -1L
        // Completes the subject once the system reports that this download finished
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (enqueuedId != -1L && intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1L) == enqueuedId) {
                    subject.onSuccess(intent)
                }
            }
        }
        // SingleSubject emits once, so only the first matching completion broadcast counts. doFinally
        // unregisters the receiver on success, error or dispose, so each call owns its own
        // registration.
        return subject
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe { context.registerReceiver(receiver, intentFilter) }
                            .doFinally { context.unregisterReceiver(receiver) }
                            .subscribeOn(Schedulers.io())
                            .doOnSubscribe {
                                // The file is saved under name in the public Downloads directory,
                                // with name also used as the notification title.
                                val request = android.app.DownloadManager.Request(Uri.parse(url))
                                    .setMimeType(mimeType)
                                    .setTitle(name)
                                    .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
                                // Headers are added only when supplied; otherwise the request goes
                                // out without them.
                                userAgent?.let { request.addRequestHeader("User-Agent", it) }
                                cookieString?.let { request.addRequestHeader("Cookie", it) }
                                enqueuedId = downloadService.value.enqueue(request)
                            }
                            .doOnSuccess { intent ->
                                if (openWhenDone) {
                                    // The completion broadcast is also sent for downloads that did
                                    // not succeed. getUriForDownloadedFile returns null then, so
                                    // no viewer is started.
                                    val downloadId = intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                                    val uri = downloadService.value.getUriForDownloadedFile(downloadId)
                                    if (uri != null) {
                                        val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                                            setDataAndType(uri, downloadService.value.getMimeTypeForDownloadedFile(downloadId))
                                            // NEW_TASK is needed because the context need not be
                                            // an Activity. The read grant lets the viewing app
                                            // open the content URI.
                                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        }
                                        context.startActivity(viewIntent)
                                    }
                                }
                            }.toCompletable()
    }
}
