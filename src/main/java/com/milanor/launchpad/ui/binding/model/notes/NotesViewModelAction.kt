/*
 * Builds pieces of the notes view model by case index. Case 0 builds the paged item flow, and its
 * source factory is another instance with index 4 that calls back into viewModel.pagingFactory.
 * Case 1 builds a NoteDataSource from the view model's repository, empty, loading and error state
 * and its current filter. The paged flow is cached in viewModelScope before it becomes state, so
 * new collectors in that scope share the pages already loaded.
 */
package com.milanor.launchpad.ui.binding.model.notes

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.milanor.launchpad.repository.source.NoteDataSource
import com.milanor.launchpad.utils.mutableStateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import androidx.paging.map
import com.milanor.launchpad.model.notes.Note

/** Wraps each loaded note in its item view model, as the view model's own items flow does. */
private fun Flow<PagingData<Note>>.mapItems(viewModel: NotesViewModel): Flow<PagingData<INoteItemViewModel>> = map { data ->
	data.map { note -> NoteItemViewModel(note, viewModel.filter.get(), viewModel.itemClickCallback) { viewModel.delete.postValue(note.id) } }
}

class NotesViewModelAction(val viewModel: NotesViewModel, val caseIndex: Int) :
		() -> Any? {
	override operator fun invoke() = when (caseIndex) {
		// Pages hold 40 notes with no placeholders. Each invalidation asks the factory for a new
		// source, and the state starts from PagingData.empty().
		0    -> Pager(PagingConfig(pageSize = 40, enablePlaceholders = false),
		             pagingSourceFactory = NotesViewModelAction(viewModel, 4) as () -> NoteDataSource)
				.flow
				.mapItems(viewModel)
				.cachedIn(viewModel.viewModelScope)
				.mutableStateIn(viewModel.viewModelScope, PagingData.empty())
		// The MutableStateFlow(false) is created fresh for each source and is not shared with the
		// view model.
		1    -> NoteDataSource(viewModel.repository,
		                       viewModel.listEmpty,
		                       MutableStateFlow(false),
		                       viewModel.loading,
		                       viewModel.error,
		                       viewModel.filter.get())
		// Recomputes whenever the loading or search flow emits and starts as false.
		2    -> combine(viewModel.loading.asFlow(),
		                viewModel.listEmpty)
		                { isLoading, listEmpty -> !isLoading && listEmpty }
				.mutableStateIn(viewModel.viewModelScope, false)
		// Lowers loading before invalidate so the reload starts from a cleared loading flag.
		3    -> {
			viewModel.loading.value = false
			viewModel.invalidate()
		}
		else -> viewModel.pagingFactory()
	}
}
