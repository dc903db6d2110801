package com.milanor.launchpad.ui.binding.model.files;

import com.milanor.authentication.SingleLiveEvent;

/**
 * The folder list shown while picking where a file is copied to.
 */
public interface ICopyFileViewModel extends IFilesViewModel {
    /**
     * The message shown once the copy is done.
     */
    SingleLiveEvent<String> getCopyEvent();

    void onCopy();
}
