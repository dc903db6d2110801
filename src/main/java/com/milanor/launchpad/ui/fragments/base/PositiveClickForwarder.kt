package com.milanor.launchpad.ui.fragments.base

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

// Every kind forwards the picked selection to the callback unchanged.
class PositiveClickForwarder(val kind: Int, val callback: (Any?) -> Unit): MaterialPickerOnPositiveButtonClickListener<Any> {

    /**
     * The selection, null included, reaches the callback as is; kind never changes it.
     */
    override fun onPositiveButtonClick(selection: Any?) {
        callback(selection)
    }

}
