package com.milanor.launchpad.ui.fragments.login

import android.view.View

/** Click listener of the [DialogMultiEditor] buttons; [index] selects the button. */
class EditorClickListener(val editor: DialogMultiEditor, val index: Int) : View.OnClickListener {
	override fun onClick(view: View) {
		when (index) {
			// Index 0 submits, and any other index cancels.
			0 -> editor.viewModel.submit()

			else -> editor.viewModel.cancel()
		}
	}
}
