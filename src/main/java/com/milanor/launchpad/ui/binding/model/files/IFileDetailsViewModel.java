package com.milanor.launchpad.ui.binding.model.files;

import androidx.lifecycle.MutableLiveData;

import com.milanor.authentication.SingleLiveEvent;
import com.milanor.launchpad.model.drive.Drive;
import com.milanor.launchpad.ui.binding.model.base.ITitleViewModel;

/**
 * Preview of one file and the operations on it.
 */
public interface IFileDetailsViewModel extends IFileOperationViewModel<Void>, ITitleViewModel {
    /**
     * The address the preview loads.
     */
    MutableLiveData<String> getUrl();

    /**
     * A page the preview shows as it is.
     */
    MutableLiveData<String> getPreviewPage();

    /**
     * The address kept for the browser, when the preview shows something else.
     */
    MutableLiveData<String> getBrowserUrl();

    /**
     * Fires once the screen is to be left.
     */
    SingleLiveEvent<Void> getCloseEvent();

    Drive getDrive();

    void close();

    void onCopy();

    void onOpenIn();

    void onEmail();

    void print();
}
