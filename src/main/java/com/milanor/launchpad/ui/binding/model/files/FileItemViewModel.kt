/*
 * Turns one CloudFile into a list row. Icon, tint, section letter, visibility and menu are all
 * worked out once at construction, so the getters only return stored values. Menu and action
 * callbacks go through two FileMenuHandler instances, and update sends a CLICK action for the file
 * to the list's handler.
 */
package com.milanor.launchpad.ui.binding.model.files

import android.view.View
import android.webkit.MimeTypeMap
import androidx.lifecycle.MutableLiveData
import com.milanor.authentication.manager.base.IResourceManager
import com.milanor.authentication.ui.model.accessibility.BaseAccessibilityItemViewModel
import com.milanor.launchpad.android.R
import com.milanor.launchpad.ui.binding.model.base.Action
import com.tallalio.cloud.integration.model.base.CloudFile
import java.util.Locale

class FileItemViewModel constructor(val cloudFile: CloudFile,
                                    val resourceManager: IResourceManager,
                                    private val hasMenu: Boolean,
                                    private val sectionVisible: Boolean,
                                    private val enabled: Boolean,
                                    val onItemClick: FilesListHandler)
    : BaseAccessibilityItemViewModel(), IFileItemViewModel {

    private val fileId: String = cloudFile.id

    private val fileName: String = cloudFile.name

    /**
     * A file gets the icon of the FileType matching its name's extension, e.g. "report.pdf" looks
     * up "pdf", or the unknown-file icon; a folder always gets the folder icon.
     */
    private val iconRes: Int = if (cloudFile.isFile) {

        MimeTypeMap.getFileExtensionFromUrl(cloudFile.name).let { extension ->

            // falls back to the generic file icon when no file type matches the extension
            FileType.findByExtension(extension)?.iconResId ?: R.drawable.ic_file_unknown
        }
    } else {
        R.drawable.ic_folder
    }

    /**
     * Folders get the accent color and files get none; getTintRes returns this value.
     */
    private val countRes: Int? = if (cloudFile.isFile) null else R.color.accent

    /**
     * Needs a non-empty name, since first() throws on an empty string; the root locale keeps the
     * letter the same whatever the device language.
     */
    private val initialLetter: String = fileName.first().toString().uppercase(Locale.ROOT)

    /**
     * Visible only when the section is shown and the row is enabled; a shown section on a disabled
     * row keeps its space as INVISIBLE, and a hidden section is GONE.
     */
    private val itemVisibility: Int = when {
        sectionVisible -> when {
            enabled -> View.VISIBLE
            else -> View.INVISIBLE
        }
        else -> View.GONE
    }

    /**
     * No menu when hasMenu is false; otherwise files and folders get different menus.
     */
    private val menuRes: Int? = when {
        hasMenu -> when {
            cloudFile.isFile -> R.menu.menu_file
            else -> R.menu.menu_file_folder
        }
        else -> null
    }

    /**
     * The handlers built with 0 and 1 both wrap this item; getActions returns the first and
     * getMenuItems the second.
     */
    private val actionHandler = FileMenuHandler(this, 0)

    private val menuItemHandler = FileMenuHandler(this, 1)

    private val selectedLiveData by lazy { MutableLiveData<String>() }

    override fun getId(): String = fileId

    override fun getName(): String = fileName

    override fun getIcon(): Int = iconRes

    override fun getTintRes(): Int? = countRes

    override fun getStateDescription(): MutableLiveData<String> = selectedLiveData

    /**
     * True only when the row has a menu and the item is a file or can be written or deleted.
     */
    override fun isSelected(): Boolean = hasMenu && (cloudFile.isFile || cloudFile.isWritable || cloudFile.isDeletable)

    override fun getSection(): String = initialLetter

    override fun getSectionVisibility(): Int = itemVisibility

    override fun getMenuItems(): FileMenuHandler = menuItemHandler

    override fun getPopupMenuRes(): Int? = menuRes

    override fun getActions(): FileMenuHandler = actionHandler

    override fun update() {

        onItemClick(Action(FileActionType.CLICK, cloudFile))
    }

    /**
     * Compares id, name, type, permissions and the three flags, so rows that differ in any of them
     * count as unequal; objects of other types fall back to the parent's equals.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is FileItemViewModel -> cloudFile.id == other.cloudFile.id &&
                cloudFile.name == other.cloudFile.name &&
                cloudFile.isFile == other.cloudFile.isFile &&
                cloudFile.isWritable == other.cloudFile.isWritable &&
                cloudFile.isDeletable == other.cloudFile.isDeletable &&
                hasMenu == other.hasMenu &&
                sectionVisible == other.sectionVisible &&
                enabled == other.enabled
        else -> super.equals(other)
    }
}
