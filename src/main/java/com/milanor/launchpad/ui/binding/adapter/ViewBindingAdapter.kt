/*
 * Provides data-binding adapters for plain views: visibility, state descriptions, custom
 * accessibility actions, colors, rounded backgrounds, clickable and enabled flags, and popups.
 * Popup state lives in view tags. The showing menu is stored under windowKey so a later bind can
 * dismiss it, and a tap-to-open listener is stored under clickListener so it can be removed. Menus
 * opened by a tap go through PopupListener into setPopup. Menus opened by a visible flag are
 * posted as a BindingAdapterRunnable, and option-list popups come from PopupFactory.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.annotation.MenuRes
import androidx.annotation.StringRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.databinding.BindingAdapter
import view.binding.BindingAdapterRunnable
import com.milanor.authentication.ui.model.accessibility.IAccessibilityActionItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel
import com.milanor.launchpad.ui.factory.PopupFactory
import com.milanor.launchpad.ui.factory.PopupType

object ViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("isInvisible")
    fun setInvisible(
        view: View,
        invisible: Boolean,
    ) {
        // INVISIBLE keeps the view's space in the layout, unlike setVisible below, which uses
        // GONE.
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("isVisible")
    fun setVisible(
        view: View,
        visible: Boolean,
    ) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("android:stateDescription")
    fun setStateDescription(
        view: View,
        description: String?,
    ) {
        // A null description leaves the current one unchanged.
        if (description != null) {
            // The platform setter exists from API 30; older versions go through ViewCompat.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                view.stateDescription = description
            } else {
                ViewCompat.setStateDescription(view, description)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("android:stateDescriptionResource")
    fun setStateDescriptionResource(
        view: LinearLayout,
        @StringRes descriptionRes: Int?,
    ) {
        // The string is resolved here and handed to the String adapter; only LinearLayout hosts
        // match this attribute.
        if (descriptionRes != null) {
            setStateDescription(view, view.context.resources.getString(descriptionRes))
        }
    }

    @JvmStatic
    @BindingAdapter("android:accessibilityActions", "android:accessibilityDescription")
    fun setAccessibilityActions(
        view: View,
        viewModels: List<IAccessibilityActionItemViewModel>?,
        description: String?,
    ) {
        // The delegate replaces any earlier one and captures this bind's list and description, so
        // each rebind swaps in the new values.
        ViewCompat.setAccessibilityDelegate(
            view,
            object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat,
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)

                    info.setContentDescription(description)

                    // Each view model becomes a custom action announced with its id and label; a
                    // null list adds none.
                    viewModels?.forEach {
                        info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                it.id,
                                it.label,
                            ),
                        )
                    }
                }

                override fun performAccessibilityAction(
                    host: View,
                    action: Int,
                    args: Bundle?,
                ): Boolean {
                    // Only entries that have a callback can handle the action, and the first one
                    // with a matching id wins. Any other action, including standard ones, falls
                    // through to the default handling.
                    val item =
                        viewModels?.firstOrNull {
                            (it.id == action) && (it.action != null)
                        }

                    if (item != null) {
                        // The filter above already required a non-null action.
                        item.action!!.invoke()

                        return true
                    }

                    return super.performAccessibilityAction(host, action, args)
                }
            },
        )
    }

    /**
     * Builds, shows and records a popup menu anchored to the view in one call. Each item is
     * enabled and visible unless the matching callback returns false for its id. The shown
     * callback runs after show, by which time the menu is already stored under windowKey.
     */
    @JvmStatic
    @BindingAdapter(
        "popupResource",
        "popupMenuEnables",
        "popupMenuVisibles",
        "popupMenuItemClicked",
        "popupMenuShown",
        "popupMenuDismissed",
        requireAll = false,
    )
    fun setPopup(
        view: View,
        popupMenuResId: Int,
        popupMenuEnabling: ((Int) -> Boolean)?,
        popupMenuVisibling: ((Int) -> Boolean)?,
        popupMenuItemCallback: ((Int) -> Unit)?,
        popupMenuShownCallback: (() -> Unit)?,
        popupMenuDismissedCallback: (() -> Unit)?,
    ) {
        val context = view.context

        val popup = PopupMenu(context, view)
        val menuInflater = SupportMenuInflater(context)

        val men = popup.menu
        menuInflater.inflate(popupMenuResId, men)

        val items =
            (0 until men.size()).map {
                men.getItem(it)
            }

        items.forEach {
            it.isEnabled = popupMenuEnabling?.invoke(it.itemId) ?: true
            it.isVisible = popupMenuVisibling?.invoke(it.itemId) ?: true
        }

        popup.setOnMenuItemClickListener(
            object : PopupMenu.OnMenuItemClickListener {
                // Because invoke returns Unit, which is never null, let turns a present callback
                // into true and a missing one into false.
                override fun onMenuItemClick(menuItem: MenuItem) =
                    popupMenuItemCallback?.invoke(menuItem.itemId)?.let {
                        true
                    } ?: false
            },
        )
        popup.setOnDismissListener {
            popupMenuDismissedCallback?.invoke()
        }

        popup.show()

        // The menu is stored so that setPopupVisible can dismiss it later.
        view.setTag(R.id.windowKey, popup)

        popupMenuShownCallback?.invoke()
    }

    /**
     * The mode depends on popupMenuVisible. Null means tap-to-open: a resource installs a
     * PopupListener, and no resource removes it. True with a resource posts a
     * BindingAdapterRunnable to the view, and true without a resource, or false, dismisses the
     * stored menu.
     */
    @JvmStatic
    @BindingAdapter(
        "popupMenuResource",
        "popupMenuVisible",
        "popupMenuEnabled",
        "popupMenuItemClicked",
        "popupMenuShown",
        "popupMenuDismissed",
        requireAll = false,
    )
    fun setPopupVisible(
        view: ImageView,
        @MenuRes popupMenuResId: Int?,
        popupMenuVisible: Boolean?,
        popupMenuVisibling: ((Int) -> Boolean)?,
        popupMenuItemCallback: ((Int) -> Unit)?,
        popupMenuShownCallback: (() -> Unit)?,
        popupMenuDismissedCallback: (() -> Unit)?,
    ) {
        if (popupMenuVisible == null) {
            if (popupMenuResId == null) {
                val listener = view.getTag(R.id.clickListener)

                if (listener != null) {
                    // The tag and the click listener are cleared only when this adapter had
                    // installed one, so other click listeners are left alone.
                    view.setTag(R.id.clickListener, null)

                    view.setOnClickListener(null)
                }
            } else {
                // The function bound to popupMenuEnabled arrives here as popupMenuVisibling and is
                // passed last, as the enabling check. The visibility check is null, so every item
                // stays visible and only its enabled state varies.
                val listener =
                    PopupListener(
                        popupMenuResId,
                        null,
                        popupMenuItemCallback,
                        popupMenuShownCallback,
                        popupMenuDismissedCallback,
                        popupMenuVisibling,
                    )

                view.setTag(R.id.clickListener, listener)

                view.setOnClickListener(listener)
            }
        } else {
            if (popupMenuVisible) {
                if (popupMenuResId != null) {
                    view.post(
                        BindingAdapterRunnable(
                            view,
                            popupMenuResId,
                            popupMenuVisibling,
                            popupMenuItemCallback,
                            popupMenuShownCallback,
                            popupMenuDismissedCallback,
                        ),
                    )
                } else {
                    (view.getTag(R.id.windowKey) as? PopupMenu)?.dismiss()

                    view.setTag(R.id.windowKey, null)
                }
            } else {
                (view.getTag(R.id.windowKey) as? PopupMenu)?.dismiss()

                // Only a PopupMenu stored under windowKey is dismissed, but the tag is cleared
                // whatever it holds.
                view.setTag(R.id.windowKey, null)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("popupOptions", "popupVisible", "popupType", "popupDismissed", requireAll = false)
    fun setPopupMenu(
        view: View,
        options: List<IMenuItemViewModel<AppActionType>>?,
        visible: Boolean,
        type: PopupType?,
        popupDismissedCallback: (() -> Unit)?,
    ) {
        // The popup shown is kept under windowKey until it is dismissed.
        val shown = view.getTag(R.id.windowKey) as? PopupWindow

        // A popup is created only when none is stored, so repeated binds with visible true do not
        // stack popups.
        if (visible && options != null && type != null) {
            if (shown == null) {
                val popup = PopupFactory.createPopup(view, type, options)
                // Any dismissal clears the tag first, so the next visible bind can create a fresh
                // popup.
                popup.setOnDismissListener {
                    view.setTag(R.id.windowKey, null)
                    popupDismissedCallback?.invoke()
                }
                view.setTag(R.id.windowKey, popup)
            }
        } else {
            // For a popup created above, dismissing it triggers its listener, which clears the tag
            // and reports the dismissal.
            shown?.dismiss()
        }
    }

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibility(
        view: View,
        visibility: Int,
    ) {
        view.visibility = visibility
    }

    @JvmStatic
    @BindingAdapter("backgroundColor")
    fun setBackgroundColor(
        view: View,
        color: Int,
    ) {
        view.setBackgroundColor(color)
    }

    @JvmStatic
    @BindingAdapter("roundedBackgroundPercent", "roundedBackgroundColor")
    fun setRoundedBackground(
        view: View,
        cornerRadiusPercent: Float,
        color: Int,
    ) {
        // Each bind adds a new one-shot listener; the background appears on the next layout pass
        // with a nonzero width.
        view.addOnLayoutChangeListener(RoundedBackgroundListener(cornerRadiusPercent, color))
    }

    @JvmStatic
    @BindingAdapter("isClickable")
    fun setClickable(
        view: View,
        clickable: Boolean,
    ) {
        view.isClickable = clickable
    }

    @JvmStatic
    @BindingAdapter("enabledUnlessProgress")
    fun setButtonEnabled(
        view: View,
        progress: Boolean,
    ) {
        // The flag is inverted: the view is enabled only while no progress is shown.
        view.isEnabled = !progress
    }

    @JvmStatic
    @BindingAdapter("fullScreen")
    fun setFullScreen(
        view: View,
        fullScreen: Boolean,
    ) {
        // Full screen (phones) lets the view pad itself for the system bars.
        view.fitsSystemWindows = fullScreen
    }

    /**
     * Acts as a click listener that holds a menu's arguments and opens the menu through setPopup
     * on every tap. Its constructor takes the enabling check last, with a default of null, while
     * setPopup takes it before the visibility check, so onClick reorders them.
     */
    class PopupListener(
        @MenuRes private val popupMenuResId: Int,
        private val popupMenuVisibling: ((Int) -> Boolean)?,
        private val popupMenuItemCallback: ((Int) -> Unit)?,
        private val popupMenuShownCallback: (() -> Unit)?,
        private val popupMenuDismissedCallback: (() -> Unit)?,
        private val popupMenuEnabling: ((Int) -> Boolean)? = null,
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            setPopup(
                view,
                popupMenuResId,
                popupMenuEnabling,
                popupMenuVisibling,
                popupMenuItemCallback,
                popupMenuShownCallback,
                popupMenuDismissedCallback,
            )
        }
    }
}
