/*
 * Reports a delete outcome: onDeleted on success, otherwise onDeleteFailed with the cause.
 */
package com.tallalio.cloud.integration.model.callback;

public interface DriveFileDeleteCallback {

    void onDeleted();

    void onDeleteFailed(Throwable throwable);
}
