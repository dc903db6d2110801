package com.milanor.launchpad.manager

import io.reactivex.Completable

/**
 * Queues a file download. allowMobileNetwork decides whether metered networks may be used.
 */
interface IDownloadManager {

    fun downloadFile(
        url: String,
        userAgent: String?,
        cookieString: String?,
        replace: Boolean,
        name: String,
        mimeType: String
    ): Completable

}
