/*
 * Reports a download outcome: the local File on success, or the failure's Throwable.
 */
package com.tallalio.cloud.integration.model.callback;

import java.io.File;

public interface DriveFileDownloadCallback {

    void onDownloaded(File downloadedFile);

    void onDownloadFailed(Throwable throwable);
}
