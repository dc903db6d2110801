/*
 * Image view that sizes its height and vertical margins from the space a sibling target view
 * leaves in their shared parent. The target's id comes from a styled attribute read once at
 * construction. Attaching to the window hooks a layout listener onto that target, and detaching
 * removes it. Each time the target lays out, the listener recomputes the values only if the
 * leftover space has changed.
 */
package com.milanor.launchpad.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.milanor.launchpad.android.R.styleable
import com.milanor.launchpad.android.R
import kotlin.math.max
import kotlin.math.roundToInt

class ScalingImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? =
        null, defStyleAttr: Int = 0
) :
    ImageView(context, attrs, defStyleAttr) {
    /**
     * Holds the leftover height last applied; it is null until the first layout, so the first pass
     * always resizes.
     */
    private var lastOffset: Int? = null
    private val targetViewId: Int

    // Resizes this view relative to the space left over by the target view in the parent
    private val layoutListener = View.OnLayoutChangeListener { v: View,
                                                               _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int,
                                                               _: Int ->
        val newOffset = (v.parent as View).let {
            val offset = (it.height -
                    v.height)
            if (lastOffset == null || offset != lastOffset) offset else null
        }
        newOffset?.let {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Example: a 1000 px parent and a 400 px target give an offset of 600, so top 87,
                // bottom 54 and height 228, unless the dimension minimums are larger.
                topMargin = max(it * 0.145f, resources.getDimension(R.dimen.scaling_image_min_margin)).roundToInt()
                bottomMargin = max(it * 0.09f, resources.getDimension(R.dimen.scaling_image_min_margin)).roundToInt()
                height = max(it * 0.38f, resources.getDimension(R.dimen.scaling_image_min_size)).roundToInt()
                layoutParams = this
            }


        }
        if (newOffset != null) lastOffset = newOffset

    }


    init {
        val obtainStyledAttributes =
            context.theme.obtainStyledAttributes(attrs, styleable.ScalingImageView, 0, 0)
        targetViewId = try {
            // Index 0 is the only attribute read; it is -1 when unset, so the lookups for the
            // target find nothing.
            obtainStyledAttributes.getResourceId(0, -1)
        } finally {
            obtainStyledAttributes.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as View).findViewById<View>(targetViewId)?.addOnLayoutChangeListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        (parent as View).findViewById<View>(targetViewId)?.removeOnLayoutChangeListener(layoutListener)
        super.onDetachedFromWindow()
    }
}
