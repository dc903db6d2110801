/*
 * Acts as a layout listener: once the view has a width, it gives the view a solid rectangular
 * background whose corner radius is a fraction of the shorter side. It then removes itself, so
 * later layouts keep that background.
 */
package com.milanor.launchpad.ui.binding.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt

internal class RoundedBackgroundListener(
    val cornerRadiusPercent: Float,
    @ColorInt val backgroundColor: Int,
) : View.OnLayoutChangeListener {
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
            with(
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    val size = minOf(view.width, view.height)

                    // A 300 by 80 view with 0.5 gets 80 * 0.5 = 40 pixels, which gives a pill
                    // shape.
                    cornerRadius = size * cornerRadiusPercent
                },
            ) {
                setColor(backgroundColor)

                view.background = this
            }

            view.removeOnLayoutChangeListener(this)
        }
    }
}
