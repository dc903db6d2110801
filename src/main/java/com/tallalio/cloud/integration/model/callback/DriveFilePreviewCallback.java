/*
 * Reports a preview outcome: a preview URL string on success, or the failure's Throwable.
 */
package com.tallalio.cloud.integration.model.callback;

public interface DriveFilePreviewCallback {

    void onPreviewReady(String previewUrl);

    void onPreviewFailed(Throwable throwable);
}
