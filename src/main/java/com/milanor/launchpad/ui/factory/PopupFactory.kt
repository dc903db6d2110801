package com.milanor.launchpad.ui.factory

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.adapter.GroupedMenuItemAdapter
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.apps.AppActionType
import com.milanor.launchpad.ui.binding.model.base.IMenuItemViewModel

object PopupFactory {

    @Suppress("UNCHECKED_CAST")
    fun <T> createPopup(anchor: View, type: PopupType, menu: List<IMenuItemViewModel<T>>): PopupWindow {
        val view = LayoutInflater.from(anchor.context).inflate(R.layout.popup_window_grouped, null, false)

        view.findViewById<RecyclerView>(R.id.recycler_view)!!.apply {
            layoutManager = LinearLayoutManager(anchor.context)
            // The adapter is typed for app actions; the menu items are handed over unchecked
            adapter = GroupedMenuItemAdapter().apply { setItems(menu as List<IMenuItemViewModel<AppActionType>>) }
        }

        // Measure with UNSPECIFIED specs so the popup is sized to its content; the measured width
        // and height become the popup's fixed size.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = view.measuredWidth
        val height = view.measuredHeight

        return PopupWindow(view, width, height, true).apply {
            // Determine yoffset based on height of container and anchor position
            var yoffset = 0
            if (type == PopupType.STAGGERED) {
                // Get bounding rect for container
                val container = anchor.parent as ViewGroup
                val containerBottom = IntArray(2)
                container.getLocationOnScreen(containerBottom)
                val containerMax = containerBottom[1] + container.measuredHeight

                // Get bounding rect for anchor view
                val location = IntArray(2)
                anchor.getLocationOnScreen(location)
                val anchorBottom = location[1] + anchor.measuredHeight

                // Popup fits below the anchor inside the container, so it moves up a third of the
                // anchor's height: an anchor of 90px gives yoffset -30.
                if (anchorBottom + view.measuredHeight <= containerMax) {
                    yoffset = (-anchor.measuredHeight * (1.0f / 3.0f)).toInt()
                } else if ((location[1]
                                + anchor.measuredHeight * 2 / 3
                                + view.measuredHeight)
                        < containerMax) {
                    // Otherwise, if it fits when started two thirds down the anchor, the popup moves
                    // up by its height plus that two thirds. If neither fits, yoffset stays 0.
                    yoffset = -(view.measuredHeight + anchor.measuredHeight * 2 / 3)
                }
            }

            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Staggered popups also shift left by small_margin; grouped ones sit at the anchor's
            // left edge.
            showAsDropDown(anchor, if (type == PopupType.STAGGERED) anchor.context.resources.getDimensionPixelSize(R.dimen.small_margin) * -1 else 0, yoffset, Gravity.NO_GRAVITY)
        }
    }
}
