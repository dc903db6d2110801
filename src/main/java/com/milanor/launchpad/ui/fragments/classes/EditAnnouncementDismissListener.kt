/*
 * Tells the edit view model when the classes popup built by EditAnnouncementInitializer is
 * dismissed.
 */
package com.milanor.launchpad.ui.fragments.classes

import android.widget.PopupWindow

class EditAnnouncementDismissListener(
    private val fragment: EditAnnouncementFragment,
) : PopupWindow.OnDismissListener {

    override fun onDismiss() {
        fragment.editViewModel.onDismiss()
    }
}
