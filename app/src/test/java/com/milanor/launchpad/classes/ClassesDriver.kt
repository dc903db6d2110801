package com.milanor.launchpad.classes

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.milanor.launchpad.AppDriver

/** The views on screen (a pager's pages beside the shown one are left out). */
private fun views(view: View): List<View> =
    if (!view.isShown || !view.getGlobalVisibleRect(Rect())) emptyList() else listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(it.let(view::getChildAt)) } else emptyList()

/** The shown windows (the activity's, its dialogs and pop-ups), the top one first. */
private fun roots(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    @Suppress("UNCHECKED_CAST")
    return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).filter { it.isShown }.reversed()
}

/** Taps the item showing [text] in a shown list or grid (e.g. a day of a date picker). */
fun AppDriver.pick(text: String) {
    waitFor {
        val cell = roots().flatMap { views(it) }.firstOrNull { it is TextView && it.text.toString() == text && it.parent is AdapterView<*> } ?: return@waitFor false
        val list = cell.parent as AdapterView<*>
        val position = list.getPositionForView(cell)
        list.performItemClick(cell, position, list.getItemIdAtPosition(position))
    }
}

/** Taps the shown view with the id [id] once it is enabled (e.g. a floating add button, which shows an icon only). */
fun AppDriver.tap(id: Int) {
    waitFor { views(it.window.decorView).firstOrNull { v -> v.id == id && v.isEnabled }?.performClick() ?: false }
}

/** Types [value] into the [index]-th shown text field of the screen's views. */
fun AppDriver.edit(index: Int, value: String) {
    waitFor { views(it.window.decorView).filterIsInstance<EditText>().getOrNull(index)?.setText(value) != null }
}

/** Picks the item [id] of the shown toolbar's menu, as from its overflow (a disabled item does nothing). */
fun AppDriver.menu(id: Int) {
    waitFor { views(it.window.decorView).filterIsInstance<Toolbar>().firstOrNull()?.menu?.performIdentifierAction(id, 0) ?: false }
}

/** Touches the screen outside the top pop-up, which closes it. */
fun AppDriver.touchOutside() {
    roots().first().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
    waitFor { true }
}

/** Pulls the shown list down to refresh it, as a user does. */
fun AppDriver.pullToRefresh() {
    waitFor { views(it.window.decorView).filterIsInstance<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>().firstOrNull()?.let { layout ->
        (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout)
            as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh() } != null }
}

