package com.milanor.launchpad.ui.binding.model.files;

import androidx.lifecycle.LiveData;

import com.milanor.authentication.ui.model.base.IItemViewModel;

/**
 * One row of a file list.
 */
public interface IFileItemViewModel extends IItemViewModel<Object> {
    String getId();

    String getName();

    int getIcon();

    /**
     * Colour resource the icon is tinted with, or null for none.
     */
    Integer getTintRes();

    LiveData<String> getStateDescription();

    boolean isSelected();

    /**
     * The section the row is listed under, its upper-case initial.
     */
    String getSection();

    /**
     * Visibility of the section header.
     */
    int getSectionVisibility();

    FileMenuHandler getMenuItems();

    /**
     * Menu resource of the row's pop-up, or null for none.
     */
    Integer getPopupMenuRes();

    FileMenuHandler getActions();
}
