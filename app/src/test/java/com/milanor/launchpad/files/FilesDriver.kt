package com.milanor.launchpad.files

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.android.R

/** From the main menu: My Files, the school's drive, its Documents folder. */
fun AppDriver.openSchoolDocuments() {
    openMenu()
    click("My Files")
    click("School Network")
    click("My Drive")
    click("Documents")
}

/** Taps the "more" button of the row named [name] and picks [item] in the pop-up it shows. */
fun AppDriver.rowMenu(name: String, item: String) {
    fun find(v: View): View? = if (v is TextView && v.isShown && v.text == name) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { i -> g.getChildAt(i)?.let { find(it) } } }
    val more = (find(activity!!.window.decorView)!!.parent as View).findViewById<View>(R.id.more)!!
    more.performClick()
    waitForText(item)
    val popup = more.getTag(R.id.windowKey) as PopupMenu
    popup.menu.performIdentifierAction((0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == item }.itemId, 0)
}
