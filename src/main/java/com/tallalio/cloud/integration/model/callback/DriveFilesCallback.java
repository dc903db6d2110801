/*
 * Reports a listing outcome: a raw, untyped List on success, or the failure's Throwable.
 */
package com.tallalio.cloud.integration.model.callback;

import java.util.List;

public interface DriveFilesCallback {

    void onFilesLoaded(List files);

    void onFilesFailed(Throwable throwable);
}
