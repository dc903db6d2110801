package com.milanor.launchpad.manager

import io.reactivex.internal.operators.completable.CompletableFromSingle

/**
 * Queues a file download. allowMobileNetwork decides whether metered networks may be used.
 */
interface IDownloadManager {

    fun downloadFile(
        url: String,
        fileName: String,
        title: String,
        allowMobileNetwork: Boolean,
        mimeType: String,
        description: String
    ): CompletableFromSingle<*>

}
