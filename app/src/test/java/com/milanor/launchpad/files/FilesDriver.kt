package com.milanor.launchpad.files

import android.view.View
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
    val row = views(activity!!.window.decorView).first { it is TextView && it.isShown && it.text == name }
    val more = (row.parent as View).findViewById<View>(R.id.more)!!
    more.performClick()
    waitForText(item)
    val popup = more.getTag(R.id.windowKey) as PopupMenu
    popup.menu.performIdentifierAction((0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == item }.itemId, 0)
}
