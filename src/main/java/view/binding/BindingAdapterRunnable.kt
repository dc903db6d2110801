/*
 * Defers one popup-menu setup on an image view: the constructor captures the view and the popup
 * callbacks, and each run hands them to ViewBindingAdapter.setPopup.
 */
package view.binding

import android.view.View
import android.widget.ImageView
import com.milanor.launchpad.ui.binding.adapter.ViewBindingAdapter

class BindingAdapterRunnable(
    view: ImageView,
    val popupMenuResId: Int,
    val popupMenuEnabling: ((Int) -> Boolean)?,
    val popupMenuItemCallback: ((Int) -> Unit)?,
    val popupMenuShownCallback: (() -> Unit)?,
    val popupMenuDismissedCallback: (() -> Unit)?,
) : Runnable {

    /**
     * The ImageView is held as a plain View, so only View members can be reached through this
     * property.
     */
    val view: View = view;
    val popupMenuVisibling: ((Int) -> Boolean)? = null;

    override fun run() {
        // Each run passes the same arguments to setPopup; popupMenuVisibling is always null here.
        ViewBindingAdapter.setPopup(view, popupMenuResId, popupMenuEnabling, popupMenuVisibling, popupMenuItemCallback, popupMenuShownCallback, popupMenuDismissedCallback);
    }

}
