/*
 * Reports a folder-create outcome: onCreated without data, or onCreateFailed with the cause.
 */
package com.tallalio.cloud.integration.model.callback;

public interface DriveFolderCreateCallback {

    void onCreated();

    void onCreateFailed(Throwable throwable);
}
