/*
 * Reports a rename outcome: onRenamed without data, or onRenameFailed with the cause.
 */
package com.tallalio.cloud.integration.model.callback;

public interface DriveFileRenameCallback {

    void onRenamed();

    void onRenameFailed(Throwable throwable);
}
