package com.milanor.launchpad.files

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import com.milanor.launchpad.AppDriver
import com.milanor.launchpad.android.R
import org.robolectric.Shadows.shadowOf
import java.io.File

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

/** Creates the folder [name] in the shown folder from the screen's menu. */
fun AppDriver.createFolder(name: String) {
    shadowOf(activity).clickMenuItem(R.id.create_folder_menu)
    type("", name)
    click("Create")
    waitForText(name)
}

/** Uploads a file [name] holding [text] into the shown folder: the user picks it in the system's picker, which hands back its Uri. */
fun AppDriver.upload(name: String, text: String) {
    val picked = File(File(System.getProperty("java.io.tmpdir")).resolve("files-test").apply { mkdirs() }, name).apply { writeText(text) }
    shadowOf(activity).clickMenuItem(R.id.upload_menu)
    waitFor { outside.isNotEmpty() }
    shadowOf(activity).receiveResult(outside.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
    waitForText(name)
}

/** Opens the row [name] in another app ("Open in"), which downloads it; waits for it in Downloads holding [text]. */
fun AppDriver.download(name: String, text: String) {
    rowMenu(name, "Open in")
    val downloaded = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name)
    waitFor { downloaded.exists() && downloaded.readText() == text }
}
