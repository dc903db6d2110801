package com.milanor.launchpad.manager

import io.reactivex.Completable

/**
 * Queues a file download. With openWhenDone the finished file is opened in a viewer.
 */
interface IDownloadManager {

    fun downloadFile(
        url: String,
        userAgent: String?,
        cookieString: String?,
        openWhenDone: Boolean,
        name: String,
        mimeType: String
    ): Completable

}
