/*
 * Provides data-binding adapters for CardView. One sets the card background color directly. The
 * other sets the corner radius as a fraction of the card's shorter side, which is only known after
 * layout, so it defers its work to a one-shot layout listener.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

object CardViewBindingAdapter {
    @JvmStatic
    @BindingAdapter("android:radiusPercent")
    fun setRadiusPercent(
        view: CardView,
        radius: Float,
    ) {
        // Each binding call adds its own listener, and the radius is applied on the next layout
        // pass with a nonzero width rather than at once.
        view.addOnLayoutChangeListener(
            object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    val width = view.width
                    if (width > 0) {
                        view as CardView

                        val size = minOf(view.width, view.height)

                        // A 200 by 120 card bound with 0.5 gets 120 * 0.5 = 60 pixels, which fully
                        // rounds the two shorter sides.
                        view.radius = size * radius
                        view.removeOnLayoutChangeListener(this)
                    }
                }
            },
        )
    }

    @JvmStatic
    @BindingAdapter("cardColor")
    fun setCardColor(
        view: CardView,
        color: Int,
    ) {
        view.setCardBackgroundColor(color)
    }
}
