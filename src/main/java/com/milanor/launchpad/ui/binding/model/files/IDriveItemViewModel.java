package com.milanor.launchpad.ui.binding.model.files;

import com.milanor.authentication.ui.model.base.IEventViewModel;

/**
 * One drive card of My Files.
 */
public interface IDriveItemViewModel extends IEventViewModel {
    int getIcon();

    int getName();

    /**
     * Total space in bytes, 0 when unknown.
     */
    long getSize();

    float getProgressFraction();

    /**
     * Background colour resource of the card.
     */
    int getBackgroundRes();
}
