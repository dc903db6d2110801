/*
 * Draws a vertical divider drawable after leading children of a RecyclerView, limited by
 * dividerCount, by overriding onDraw of DividerItemDecoration and taking each child's decorated
 * bounds from the layout manager.
 */
package com.milanor.launchpad.adapter.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.milanor.launchpad.android.R
import kotlin.math.min
import kotlin.math.roundToInt

class CustomVerticalItemDecoration(
  context: Context
) : DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL) {

  val dividerCount = 2
  val divider: Drawable = ContextCompat.getDrawable(context, R.drawable.list_divider)!!
  val bounds = Rect()

  override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    // Saved so that the padding clip below is undone by the restore at the end and does not affect
    // later drawing.
    canvas.save()

    val top: Int
    val bottom: Int
    if (parent.clipToPadding) {
      top = parent.paddingTop
      bottom = parent.height - parent.paddingBottom

      canvas.clipRect(
        parent.paddingLeft, top,
        parent.width - parent.paddingRight, bottom
      )
    } else {
      top = 0
      bottom = parent.height
    }

    // a divider is drawn after each child except the last of the first dividerCount children
    val childCount = min(dividerCount, parent.childCount) - 1
    // With 5 children, min(2, 5) - 1 gives 1, so one divider follows child 0; with 0 or 1 child
    // the loop never runs.
    for (i in 0 until childCount) {
      val child = parent.getChildAt(i)
      parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)

      // Adding translationX keeps the divider on a moving child; its left edge sits one intrinsic
      // width inside the child's right bound.
      val right: Int = bounds.right + child.translationX.roundToInt()
      val left = right - divider.intrinsicWidth

      divider.setBounds(left, top, right, bottom)
      divider.draw(canvas)
    }
    canvas.restore()
  }
}
