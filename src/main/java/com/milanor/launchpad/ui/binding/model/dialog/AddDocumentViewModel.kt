/*
 * Publishes the dialog's title and content as a file name and content pair through event.
 */
package com.milanor.launchpad.ui.binding.model.dialog

import com.milanor.launchpad.ui.binding.model.base.CreateFileViewModel

class AddDocumentViewModel : CreateFileViewModel<Pair<String, String>>() {

    fun publishDocument() {
        // Appends .txt to the title, so "Notes" is published as "Notes.txt".
        event.value = title.get() + FILE_EXTENSION_TXT to content.get().toString()
    }

    companion object {
        private const val FILE_EXTENSION_TXT = ".txt"
    }
}
