/*
 * Reports an upload outcome: onUploaded without data, or onUploadFailed with the cause.
 */
package com.tallalio.cloud.integration.model.callback;

public interface DriveFileUploadCallback {
    void onUploaded();

    void onUploadFailed(Throwable throwable);
}
