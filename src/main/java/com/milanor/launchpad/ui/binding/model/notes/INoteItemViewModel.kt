package com.milanor.launchpad.ui.binding.model.notes

import com.milanor.authentication.ui.model.base.IEventViewModel
import java.util.Date

/**
 * Use this ViewModel interface for binding notes items to UI.
 */
interface INoteItemViewModel : IEventViewModel {
    /**
     * Unique ID of the note.
     */
    val id: Int

    /**
     * Title of the note.
     */
    val title: String

    /**
     * Date of the note.
     */
    val date: Date

    /**
     * Current filter value.
     */
    val query: String?
}
