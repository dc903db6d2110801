package com.milanor.launchpad.ui.binding.model.notes

import androidx.paging.PagingData
import com.milanor.authentication.SingleLiveEvent
import com.milanor.authentication.ui.model.base.IEventViewModel
import com.milanor.authentication.ui.model.base.INetworkViewModel
import com.milanor.launchpad.model.notes.Note
import com.milanor.launchpad.ui.binding.model.base.ISearchViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Use this ViewModel interface for two way binding of notes view.
 */
interface INotesViewModel : INetworkViewModel<Note>,
    ISearchViewModel,
    IEventViewModel {

    /**
     * Paging data as flow.
     */
    val items: StateFlow<PagingData<INoteItemViewModel>>

    /**
     * Invalidate the data source and refresh UI.
     */
    fun invalidate()

    /**
     * Single live event to fire when user delete.
     */
    val delete: SingleLiveEvent<Int>

    /**
     * Delete the note with the given id.
     */
    fun deleteNote(id: Int)

    /**
    * Flag indicating there are no notes to show.
    */
    val empty: StateFlow<Boolean>

    /**
    * Flag set by the view while its list of notes holds no items.
    */
    val listEmpty: MutableStateFlow<Boolean>
}
