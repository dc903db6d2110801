/*
 * Routes a note item event by case index: 0 passes the item's note to itemClick, and any other
 * index calls deleteClick.
 */
package com.milanor.launchpad.ui.binding.model.notes

class NoteItemEventObserver(val viewModel: NoteItemViewModel, val caseIndex: Int) :
		(Any?) -> Unit {
	override operator fun invoke(it: Any?) = when (caseIndex) {
		0    -> viewModel.itemClick(viewModel.note)
		else -> viewModel.deleteClick()
	}
}
