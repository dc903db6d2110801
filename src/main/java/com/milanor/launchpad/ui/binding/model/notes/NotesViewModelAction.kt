package com.milanor.launchpad.ui.binding.model.notes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.milanor.launchpad.repository.source.NoteDataSource
import com.milanor.launchpad.utils.mutableStateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class NotesViewModelAction(val viewModel: NotesViewModel, val caseIndex: Int) :
		() -> Any? {
	override operator fun invoke() = when (caseIndex) {
		// Index 4 falls to the else branch, so every page source comes from
		// viewModel.pagingFactory().
		0    -> Pager(PagingConfig(pageSize = 40, enablePlaceholders = false),
		             pagingSourceFactory = NotesViewModelAction(viewModel, 4) as () -> NoteDataSource)
				.flow
				.mapItems(viewModel)
				.cachedIn(viewModel.viewModelScope)
				.mutableStateIn(viewModel.viewModelScope, PagingData.empty())
		// filter.value is read once here, so a changed filter takes effect only in a new source.
		1    -> NoteDataSource(viewModel.repository,
		                       viewModel.searchFlow,
		                       viewModel.removeEvent.value as MutableStateFlow<Int>,
		                       viewModel.loading.value as MutableLiveData<Boolean>,
		                       viewModel.error,
		                       viewModel.filter.value)
		// Recomputes whenever the search or remove flow emits and starts as false.
		2    -> combine(viewModel.searchFlow,
		                viewModel.removeEvent.value as MutableStateFlow<Int>,
		                emptyCheck(3))
				.mutableStateIn(viewModel.viewModelScope, false)
		3    -> {
			viewModel.loading.value!!.value = false
			viewModel.invalidate()
		}
		else -> viewModel.pagingFactory()
	}
}
