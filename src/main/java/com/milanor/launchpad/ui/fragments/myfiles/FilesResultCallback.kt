/*
 * Forwards successful results of activities launched by FilesFragment to its view model as
 * uploads, and ignores any other result code.
 */
package com.milanor.launchpad.ui.fragments.myfiles

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.io.ByteArrayInputStream
import kotlin.text.Charsets

// kind selects the result: 0 uploads a picked URI, else uploads text content returned by name
class FilesResultCallback(
    private val fragment: FilesFragment,
    private val kind: Int
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The else branch needs both the name and content extras, and uploads the content as UTF-8
        // bytes from an in-memory stream.
        when (kind) {
            // A successful result must carry a URI, or the non-null assertions throw.
            0 -> if (result.resultCode == Activity.RESULT_OK) fragment.filesViewModel.uploadUri(result.data!!.data!!)
            else -> if (result.resultCode == Activity.RESULT_OK) result.data!!.let { it.getStringExtra("name")!! to it.getStringExtra("content")!! }.let { (name, content) -> fragment.filesViewModel.uploadStream(ByteArrayInputStream(content.toByteArray(Charsets.UTF_8)), name) }
        }
    }
}
